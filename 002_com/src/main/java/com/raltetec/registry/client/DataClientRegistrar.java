package com.raltetec.registry.client;

/**
 * A container of either publishers or subscribers.
 */
class DataClientRegistrar {
    /**
     * Forwards a lost connection to publishers first, then to subscribers.
     */
    static void notifyDisconnection() {
        PublisherRegistrar.notifyDisconnection();
        SubscriberRegistrar.notifyDisconnection();
    }
}
