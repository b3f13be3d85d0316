/*
 * Holds the latest data list for one subscribed data ID and lets readers either receive callbacks
 * or block until newer data arrives. update stores the list and advances localRevision. signal
 * then wakes blocked waiters and, if the revision is newer than the last one passed to the
 * observer, calls the observer with a copy. Readers compare the revision they last saw against
 * localRevision through isUpToDate and the waitIfUpToDate methods, which DefaultSubscription uses.
 * pack sends only the registration request.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.Revision;
import com.raltetec.registry.common.protocol.ProtocolPackage;
import com.raltetec.registry.common.protocol.SubscriberRegReqPacket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

class DefaultSubscriber extends DefaultDataClient implements Subscriber, InternalSubscriberDataObserver, SubscriptionProvider {

	private final SubscriberRegReqPacket regRequest;
    
	private List<Object> data = null;

    /**
     * localRevision advances on each update; notifiedRevision records the last revision handed to
     * dataObserver, so each revision reaches the observer at most once.
     */
    protected Revision localRevision = Revision.UNINITIALIZED_REVISION;
    protected Revision notifiedRevision = Revision.UNINITIALIZED_REVISION;

    private final Lock lock = new ReentrantLock();
    private final Condition bell = lock.newCondition();
    
    protected SubscriberDataObserver dataObserver;
    
    private static final Logger log = ConfigClientManager.logger();
    
    @Override
    public Subscription getSubscription() {
        return new DefaultSubscription(this);
    }
    
    @Override
    public List<Object> peekData() {
        // Returns a copy, empty while no update has set data yet.
        return data == null ? new ArrayList<Object>() : new ArrayList<Object>(data);
    }
    
    @Override
    public SubscriberRegistration getRegistration() {
        return (SubscriberRegistration) registration;
    }
    
	public DefaultSubscriber(SubscriberRegistration registration) {
		super(registration);
		regRequest = new SubscriberRegReqPacket(registration.getDataId(), registration.getClientId(),
				registration.getDatumId());
		for (Map.Entry<String, Serializable> attribute : registration.getAllAttributes()) {
			regRequest.setAttribute(attribute.getKey(), attribute.getValue());
		}
	}
	
	@Override
	public boolean isDelivered() {
		// Don't know whether server has received subscribe data but don't care
		return isEnable() && isRegistered();
	}
	
	@Override
	public void setDataObserver(SubscriberDataObserver observer) {
		if (dataObserver == observer) {
			return;
		}

		dataObserver = observer;
		DataRepository.notifySubscriber(this);
	}

	@Override
	public boolean pack(ProtocolPackage protocolPackage) {
		if (isNotRegistered()) {
			protocolPackage.addElement(regRequest);
			log.debug("[Delivering] " + registration);
			return true;
		}
		return false;
	}

	@Override
	public void update(String dataId, RevisedData revisedData) {
		if (isDisable()) {
			return;
		}
		// Stores the data and bumps the revision without signalling; waiters and the observer see
		// the change only after signal is called.
		this.data = revisedData.getData();
		localRevision = localRevision.getUpdatedRevision();
	}

	@Override
	public void signal() {
		lock.lock();
		try {
			bell.signalAll();
		} finally {
			lock.unlock();
		}

		if (data != null && dataObserver != null && localRevision.isNewerThan(notifiedRevision)) {
			notifiedRevision = localRevision;
			dataObserver.handleData(getDataId(), new ArrayList<Object>(data));
		}
	}

	/**
	 * True while localRevision is not newer than the caller's revision, meaning the caller has
	 * nothing new to read.
	 */
	public boolean isUpToDate(Revision revision) {
		return !localRevision.isNewerThan(revision);
	}
	
	public RevisedData waitIfUpToDate(Revision revision) throws InterruptedException {

		if (!isUpToDate(revision)) {
			return new RevisedData(data, localRevision);
		} else {
			lock.lock();
			try {
				do {
					// Loops because await can wake spuriously, or on a signal that brought nothing
					// newer than the caller's revision.
					bell.await();
				} while (isUpToDate(revision));

				return new RevisedData(data, localRevision);

			} finally {
				lock.unlock();
			}
		}
	}

	public RevisedData waitIfUpToDate(Revision revision, long timeoutInMillis) throws InterruptedException {

		if (!isUpToDate(revision)) {
			return new RevisedData(data, localRevision);
		}

		lock.lock();
		// Example: a 50 ms timeout becomes 50,000,000 ns. awaitNanos returns the time left, and
		// once that reaches zero or below the method returns null. A timeout of zero returns null
		// at once when the caller is already up to date.
		long nano = timeoutInMillis * 1000000;
		try {
			do {
				if (nano <= 0) {
					// time out
					return null;
				}

				nano = bell.awaitNanos(nano);
			} while (isUpToDate(revision));

			return new RevisedData(data, localRevision);

		} finally {
			lock.unlock();
		}
	}

	public String toString() {
		String string = "Subscriber (" + getClientId() + " for " + getDataId() + ")";
		String group = registration.getGroup();
		if (group != null) {
			string += " in group " + group;
		}
		return string;
	}
}
