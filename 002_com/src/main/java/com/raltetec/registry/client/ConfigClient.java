package com.raltetec.registry.client;

/**
 * Package-private, so only classes in this package can implement or reference it.
 */
interface ConfigClient {
    /**
     * @return the client id
     */
    String getClientId();

    ConfigClientRegistration getRegistration();
}
