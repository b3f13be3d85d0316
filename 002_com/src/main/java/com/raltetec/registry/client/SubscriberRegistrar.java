/*
 * Static facade that forwards subscriber registration, lookup, disconnection notice and client
 * shutdown to one shared implementation object.
 */
package com.raltetec.registry.client;

/**
 * 订阅者注册器
 *
 */
public class SubscriberRegistrar {
    /**
     * Non-final and package-visible; each static method reads this field on every call, so a
     * reassignment takes effect at once.
     */
    static SubscriberRegistrarImpl impl = new DefaultSubscriberRegistrarImpl();

    public static Subscriber register(SubscriberRegistration reg) {
        return impl.register(reg);
    }

    static Subscriber find(String dataId, String clientId) {
        return impl.find(dataId, clientId);
    }

    static void notifyDisconnection() {
        impl.notifyDisconnection();
    }

    public static void shutdownClient() {
        impl.shutdownClient();
    }
}
