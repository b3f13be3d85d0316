/*
 * Replaces the registrar implementations through their static fields, for use in tests.
 */
package com.raltetec.registry.client;

public class ConfigClientMockManager {
    public static void mockSubscriberRegistrar(SubscriberRegistrarImpl impl) {
        SubscriberRegistrar.impl = impl;
    }
    
    public static void mockPublisherRegistrar(PublisherRegistrarImpl impl) {
        PublisherRegistrar.impl = impl;
    }
}
