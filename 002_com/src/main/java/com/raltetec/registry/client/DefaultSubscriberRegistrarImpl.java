/*
 * Creates subscribers, choosing PatternizedSubscriber for data IDs that contain an asterisk, and
 * keeps them in a map keyed by the data ID plus the client ID.
 */
package com.raltetec.registry.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DefaultSubscriberRegistrarImpl implements SubscriberRegistrarImpl {
    private ConcurrentHashMap<String, Subscriber> clients = new ConcurrentHashMap<String, Subscriber>();

	@Override
	public Subscriber register(SubscriberRegistration registration) {
		Subscriber subscriber;
		// An asterisk anywhere in the data ID selects the pattern subscriber.
		if (registration.getDataId().contains("*")) {
			subscriber = new PatternizedSubscriber(registration);
		} else {
			subscriber = new DefaultSubscriber(registration);
		}
		// Only the first registration for a key is stored, registered with DataRepository and
		// delivered. A repeat gets null, and the newly built subscriber is discarded. Unlike the
		// publisher registrar, this map belongs to the instance.
		if (clients.putIfAbsent(registration.getDataId() + registration.getClientId(), subscriber) == null) {
			DataRepository.registerSubscriber(registration.getDataId(), subscriber);
			if (subscriber instanceof Deliverable) {
				ConfigClientManager.deliver((Deliverable) subscriber);
			}
			return subscriber;
		}
		return null;
	}

	@Override
	public Subscriber find(String dataId, String clientId) {
		return clients.get(dataId + clientId);
	}

	@Override
	public void notifyDisconnection() {
		for (Map.Entry<String, Subscriber> entry : clients.entrySet()) {
            DataClient makeWhiteLieClient = entry.getValue();
            if(makeWhiteLieClient instanceof ServerConnectionObserver) {
            	((ServerConnectionObserver)makeWhiteLieClient).handleDisconnection();
            }
        }
	}
	
	@Override
	public void shutdownClient() {
    	ConfigClientManager.destroy();
    }
}
