/*
 * Deprecated wrapper that forwards each call to the client returned by
 * DefaultConfigClient.getDefaultConfigClient(), which is fetched when a wrapper is constructed.
 * The static setName and addServerAddress accept arguments and do nothing. addDataChangedListener
 * adapts a DataChangedListener into a CustomListener registered for provider-data events. The
 * remaining methods are plain one-line delegations.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.EventType;

import java.io.IOException;
import java.util.List;

/**
 *
 * @see DefaultConfigClient
 * @deprecated
 */
@Deprecated
public class ClusterConfigClient {
    private final DefaultConfigClient client = DefaultConfigClient.getDefaultConfigClient();

    /**
     *
     * @deprecated does nothing
     */
    @Deprecated
    public static void setName(String hostname) {}

    /**
     *
     * @deprecated use {@link DefaultConfigClient#getDefaultConfigClient()}
     */
    @Deprecated
    public static ClusterConfigClient getClusterConfigClient() {
        // Each call builds a new wrapper; getDefaultConfigClient() decides whether the wrappers
        // share one underlying client.
        return new ClusterConfigClient();
    }

    /**
     *
     * @deprecated use {@link DefaultConfigClient#close()}
     */
    @Deprecated
    public synchronized void close() throws IOException {
        // Closes the delegated client itself, not just this wrapper.
        client.close();
    }

    /**
     *
     * @deprecated does nothing
     */
    @Deprecated
    public static void addServerAddress(String ip, int port) {}

    /**
     *
     * @deprecated use {@link DefaultConfigClient#getProviderData(String)}
     */
    @Deprecated
    public List<Object> getProviderData(String provider) {
        return client.getProviderData(provider);
    }

    /**
     *
     * @deprecated use {@link DefaultConfigClient#registerConsumer(ConsumerInfo)}
     */
    @Deprecated
    public void registerConsumer(final ConsumerInfo consumer) {
        client.registerConsumer(consumer);
    }

    /**
     *
     * @deprecated use {@link DefaultConfigClient#registerProvider(ProviderInfo)}
     */
    @Deprecated
    public void registerProvider(final ProviderInfo provider) {
        client.registerProvider(provider);
    }

    /**
     *
     * @deprecated use {@link DefaultConfigClient#setDataChangedListener(DataChangedListener)}
     */
    @Deprecated
    public void setDataChangedListener(DataChangedListener changedListener) {
        // Delegates to setDataChangedListener, whereas addDataChangedListener below goes through
        // the custom-listener path.
        client.setDataChangedListener(changedListener);
    }

    /**
     *
     * @deprecated
     */
    @Deprecated
    public void addDataChangedListener(DataChangedListener changedListener) {
        // The parameter is copied into a final local so the anonymous class below can capture it
        // under pre-Java 8 rules.
        final DataChangedListener finalListener = changedListener;
        client.addCustomListener(EventType.RECEIVING_PROVIDER_DATA, new CustomListener() {
            final DataChangedListener target = finalListener;

            @Override
            public void process(String providerId, List<Object> data) {
                // Only RECEIVING_PROVIDER_DATA events reach here, and the provider id and data
                // pass through unchanged.
                target.onDataChanged(providerId, data);
            }
        });

    }

    /**
     *
     * @deprecated
     */
    @Deprecated
    public void addCustomListener(EventType eventType, CustomListener listener) {
        client.addCustomListener(eventType, listener);
    }
}
