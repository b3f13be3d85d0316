package com.raltetec.registry.client;

import java.util.List;

/**
 * This interface describes a listener that is invoked when subscribed data are changed.
 * 
 * {@deprecated Use {@link InternalSubscriberDataObserver} instead.}
 * 
 */
@Deprecated
public interface DataChangedListener {

    /**
     * Invoked when a subscribed provider data are received.
     * 
     * @param dataId the unique identifier of the provider.
     * @param data the data received from configuration manager.
     */
    public void onDataChanged(String dataId, List<Object> data);

}
