package com.raltetec.registry.client;

/**
 * An object that could be managed by {@link DataClientRegistrar}.
 */
interface DataClient extends ConfigClient {
    /**
     * Gets uniquely identifier of this datum.
     * 
     * @return the data's unique identifier.
     */
    String getDataId();
    
    /**
     * Gets registration information of this client.
     * 
     * @return registration data of this client.
     */
    DataClientRegistration getRegistration();
}
