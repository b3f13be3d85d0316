/*
 * Keeps publishers in one static map shared by every instance, keyed by the data ID concatenated
 * with the client ID, and routes register, find, remove, unregister and disconnection notices
 * through it. register reuses an existing entry. unregister only disables the publisher; the entry
 * is removed later, when DefaultPublisher.handleDataResult calls PublisherRegistrar.remove.
 */
package com.raltetec.registry.client;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

class DefaultPublisherRegistrarImpl implements PublisherRegistrarImpl {
	
    private static ConcurrentHashMap<String, DefaultPublisher<?>> clients = new ConcurrentHashMap<String, DefaultPublisher<?>>();
    private static final Logger log = ConfigClientManager.logger();
    
    @Override
    public <T extends Serializable> Publisher<T> register(PublisherRegistration<T> registration) {

        if (null == registration)
            throw new IllegalArgumentException("registration is null");

        String dataId = registration.getDataId();
        String groupId = registration.getGroup();
        String clientId = registration.getClientId();
        
        // A reused publisher keeps its first registration, and the attributes on the new
        // registration are ignored.
        DefaultPublisher<T> publisher = (DefaultPublisher<T>) find(dataId, clientId);
        
        if (null != publisher) {
        	//Existed a publisher for this dataId on this client, reuse it.
        	log.info("##########  [reuse-publisher] " + publisher);
            return publisher;
        }

        log.info("[Registrar] Register new publisher. dataId=" + dataId + ", groupId=" + groupId + ", clientId=" + clientId);
        
        try {
            // Registering delivers nothing; the first publish hands the publisher to
            // ConfigClientManager. If construction throws, the error is logged and null is
            // returned.
            publisher = new DefaultPublisher<T>(registration);
            clients.put(dataId + clientId, publisher);
        } catch (Exception e) {
            log.error("[Internal] Exception in registering subscriber: ", e);
        }
        
        return publisher;
    }

	@Override
	public DefaultPublisher<?> find(String dataId, String clientId) {
		return clients.get(dataId + clientId);
	}
	
	@Override
	public void notifyDisconnection() {
		// Publishers that are ServerConnectionObservers forget their last acknowledgement, so each
		// one resends its current datum on the next pack.
		for (Map.Entry<String, DefaultPublisher<?>> entry : clients.entrySet()) {
            DataClient makeWhiteLieClient = entry.getValue();
            if(makeWhiteLieClient instanceof ServerConnectionObserver) {
            	((ServerConnectionObserver)makeWhiteLieClient).handleDisconnection();
            }
        }
	}
	
	@Override
	public boolean remove(String dataId, String clientId) {
		return clients.remove(dataId + clientId) != null;
	}
	
	@Override
	public boolean unregister(Publisher<?> publisher) {
		if (null == publisher)
            throw new IllegalArgumentException("publisher is null");
		
        log.info("[Registrar] Unregister " + publisher.getRegistration());
        
        // Any exception, including a failed cast for a Publisher that is not a DefaultPublisher,
        // is logged and reported as false.
        try {
            ((DefaultPublisher<?>)publisher).unregister();
        } catch (Exception e) {
            log.error("[Internal] Exception in unregistering subscriber: ", e);
            return false;
        }

        return true;
    }
	
	@Override
	public void shutdownClient() {
    	ConfigClientManager.destroy();
    }
}
