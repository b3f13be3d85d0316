/*
 * Subscribes to a data ID pattern and keeps the latest list for each matched data ID. It passes
 * all of them to the observer whenever its revision is newer than the last notified one. Blocking
 * subscriptions and peekData are not supported.
 */
package com.raltetec.registry.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * subscriber with patternized data ID
 */
class PatternizedSubscriber extends DefaultSubscriber implements Subscriber, InternalSubscriberDataObserver {

	private Map<String, List<Object>> dataList = new ConcurrentHashMap<String, List<Object>>();
	
	public PatternizedSubscriber(SubscriberRegistration registration) {
		super(registration);
	}

	@Override
	public void update(String dataId, RevisedData revisedData) {
		localRevision = localRevision.getUpdatedRevision();
		dataList.put(dataId, revisedData.getData());
	}

	@Override
	public void signal() {
		if (dataList == null || dataObserver == null || !localRevision.isNewerThan(notifiedRevision)) {
			return;
		}

		notifiedRevision = localRevision;
		// Every stored data ID is reported again on each notification, not only the one that
		// changed.
		for (Map.Entry<String, List<Object>> data : dataList.entrySet()) {
			dataObserver.handleData(data.getKey(), new ArrayList<Object>(data.getValue()));
		}
	}
	
	@Override
	public Subscription getSubscription() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public List<Object> peekData() {
		throw new UnsupportedOperationException();
	}
}
