package com.raltetec.registry.client;

import java.util.List;

/**
 * The interface describes a listener for configuration updates.
 * 
 * {@deprecated Use {@link DataChangedListener} instead.}
 *
 */
@Deprecated
public interface ConfigListener {

    /**
     * Invoked when a subscribed provider data are received.
     * 
     * @param providerId the unique identifier of the provider.
     * @param version the version of the updated data.
     * @param addrs the data received from configuration manager.
     */
    public void onReceivingProviderInfos(String providerId, long version, List<Object> addrs);
    
}
