package com.raltetec.registry.client;

import com.raltetec.registry.common.EventType;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A legacy configuration client built on publishers and subscribers.
 *
 * {@deprecated Use {@link SubscriberRegistrar} and {@link PublisherRegistrar} instead.}
 *
 */
@Deprecated
public class DefaultConfigClient {
    
    /**
     * Once set, public methods return without effect or return null; nothing clears it.
     */
    private boolean isClosed;

    private final Map<String, Publisher<Serializable>> publishers;

    private final DataObserverProxy dataObserverProxy;

    private DataChangedListener dataChangedListener;

    private final List<CustomListener> customListeners;

    /** The Logger. */
    private static final Logger log = ConfigClientManager.logger();

    /**
     * Creates a default client.
     * 
     * @return a new DefaultConfigClient.
     * 
     * {@deprecated Use {@link SubscriberRegistrar} and {@link PublisherRegistrar} instead.}
     * 
     */
    @Deprecated
    public static DefaultConfigClient getDefaultConfigClient() {
        // The constructor ignores host, port and name.
        return new DefaultConfigClient(null, 0, null);
    }

    @Deprecated
    public DefaultConfigClient(String host, int port, String name) {
        isClosed = false;
        publishers = new HashMap<String, Publisher<Serializable>>();
        dataObserverProxy = new DataObserverProxy();
        customListeners = new LinkedList<CustomListener>();
    }

    /**
     * 
     * @throws IOException
     * {@deprecated Use {@link SubscriberRegistrar} and {@link PublisherRegistrar} instead.}
     * 
     */
    @Deprecated
    public synchronized void close() throws IOException {
        // Subscribers and publishers stay registered; the proxy then simply finds no listeners.
        isClosed = true;
        dataChangedListener = null;
        customListeners.clear();
    }

    /**
     * 
     * {@deprecated Use {@link SubscriberRegistrar} instead.}
     * 
     */
    @Deprecated
    public List<Object> getProviderData(String providerId) {
        return isClosed ? null : DataRepository.get(providerId);
    }

    /**
     * 
     * {@deprecated Use {@link SubscriberRegistrar} instead.}
     * 
     */
    @Deprecated
    public void registerConsumer(ConsumerInfo consumerInfo) {
        if (isClosed) {
            return;
        }

        // One subscriber is registered per provider ID, named by the consumer ID; a group is set
        // only when it is not the default.
        for (String providerId : consumerInfo.getProviderIds()) {
            SubscriberRegistration registration = new SubscriberRegistration(consumerInfo.getConsumerId(), providerId);
            if (!ConsumerInfo.DEFAULT_GROUP.equals(consumerInfo.getGroup())) {
                registration.setGroup(consumerInfo.getGroup());
            }
            Subscriber subscriber = null;
            subscriber = SubscriberRegistrar.register(registration);
            // A failed registration is logged and the remaining provider IDs are still processed.
            if (subscriber == null) {
                log.error("[Internal] Failed register consumer: " + registration.getClientId() + " for " + providerId);
            } else {
                // All subscribers share one proxy, so every listener receives data for every
                // subscribed provider ID.
                subscriber.setDataObserver(dataObserverProxy);
            }
        }
    }

    /**
     * Register provider.
     * 
     * @param providerInfo
     *            the provider info
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    public void registerProvider(ProviderInfo providerInfo) {
        if (isClosed) {
            return;
        }

        String providerId = providerInfo.getProviderId();
        String hostId = providerInfo.getHostId();
        // Publishers are cached under providerId + hostId, for example "svc" and "h1" give
        // "svch1". The registration uses the provider ID as both the client name and the data ID.
        String key = providerId + hostId;

        Publisher<Serializable> publisher = publishers.get(key);
        if (null == publisher) {
            PublisherRegistration<Serializable> registration = new PublisherRegistration<Serializable>(providerId, providerId);
            if (!"DEFAULT_GROUP".equals(providerInfo.getGroup())) {
                registration.setGroup(providerInfo.getGroup());
            }
            publisher = PublisherRegistrar.register(registration);
            if (publisher == null) {
                log.error("[Internal] Failed to register provider: " + registration.getClientId());
                return;
            }
            publishers.put(key, publisher);
        }

        Object datum = providerInfo.getData();
        // Null data are published as is; non-serializable data are logged and not published, but
        // the publisher stays registered.
        if (datum != null && !(datum instanceof Serializable)) {
            log.error("[User] Data to be published is not serializable: " + datum.getClass().getName());
        } else {
            publisher.publish((Serializable) datum);
        }
    }

    /**
     * Sets the data changed listener.
     * 
     * @param listener
     *            the new data changed listener
     * 
     * {@deprecated Use {@link SubscriberRegistrar} instead.}
     * 
     */
    @Deprecated
    public void setDataChangedListener(DataChangedListener listener) {
        if (isClosed) {
            return;
        }

        this.dataChangedListener = listener;
    }

    /**
     * Adds the custom listener.
     * 
     * @param eventType the uniquely identifier of a certain type of data.
     * @param listener the listener instance.
     * 
     * {@deprecated Use {@link SubscriberRegistrar} instead.}
     * 
     */
    @Deprecated
    public void addCustomListener(EventType eventType, CustomListener listener) {
        if (isClosed) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Only RECEIVING_PROVIDER_DATA listeners are kept; one already added (by equals) is not
        // added twice.
        if (eventType != EventType.RECEIVING_PROVIDER_DATA) {
            return;
        }

        if (!customListeners.contains(listener)) {
            customListeners.add(listener);
        }
    }

    /**
     * The Class DataObserverProxy.
     * 
     * {@deprecated Use {@link SubscriberRegistrar} instead.}
     * 
     */
    private class DataObserverProxy implements SubscriberDataObserver {

        @Override
        public void handleData(String dataId, List<Object> data) {
            // The data-changed listener runs first, then the custom listeners in the order they
            // were added.
            if (dataChangedListener != null) {
                dataChangedListener.onDataChanged(dataId, data);
            }

            for (CustomListener cl : customListeners) {
                cl.process(dataId, data);
            }
        }
    }

}
