/*
 * Reads a provider's data in order by remembering the revision it last returned; hasNext reports
 * whether the provider holds a newer one.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.Revision;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

class DefaultSubscription implements Subscription {

	private final SubscriptionProvider provider;
	private Revision revision = Revision.UNINITIALIZED_REVISION;
	
	public DefaultSubscription(SubscriptionProvider subscriber) {
		provider = subscriber;
	}

	@Override
	public boolean hasNext() {
		return !provider.isUpToDate(revision);
	}

	@Override
	public List<Object> waitNext() throws CancellationException, InterruptedException {
		RevisedData data = provider.waitIfUpToDate(revision);
		// Advancing the remembered revision makes the next call wait for data newer than this.
		revision = data.getRevision();
		return new ArrayList<Object>(data.getData());
	}

	@Override
	public List<Object> waitNext(long timeoutInMillis) throws CancellationException, InterruptedException {
		RevisedData data = provider.waitIfUpToDate(revision, timeoutInMillis);
		// On timeout the remembered revision is left unchanged, so the next call waits for the
		// same update.
		if (data == null) {
			return null;
		}
		revision = data.getRevision();
		return new ArrayList<Object>(data.getData());
	}

}
