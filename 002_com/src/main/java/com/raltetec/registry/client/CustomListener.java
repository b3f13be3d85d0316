package com.raltetec.registry.client;

import java.util.List;

/**
 * The listener interface for self defined listening.
 * 
 * {@deprecated Use {@link InternalSubscriberDataObserver} instead.}
 * 
 */
@Deprecated
public interface CustomListener {

    /**
     * Process.
     * 
     * @param dataId the uniquely identifier of the data.
     * @param data the data updated.
     */
    void process(String dataId, List<Object> data);

}
