package com.raltetec.registry.client;

/**
 * 订阅者注册
 *
 */
public class SubscriberRegistration extends DataClientRegistration {

    /**
     * Shared across all registrations, so instance ids come from one counter per key.
     */
    private static final InstanceIdKeeper instanceIdKeeper = new InstanceIdKeeper();
    private static final String ANONYMOUS_SUBSCRIBER_ID = "Anonymous";

    /**
     * 用于注册数据读者(subscriber)
     * <p/>
     * Used to register a subscriber.
     *
     * @param subscriberName Subscriber name. If the name is null, "Anonymous" is used instead.
     * @param dataId         Data ID to subscribe to.
     */
    public SubscriberRegistration(String subscriberName, String dataId) {
        // The id key joins dataId with the raw name, so a null name gives a key ending in "null"
        // while the client name becomes "Anonymous".
        super(subscriberName == null ? ANONYMOUS_SUBSCRIBER_ID : subscriberName, instanceIdKeeper
                .getNewInstanceId(dataId + subscriberName), dataId, null);
    }

    public String getSubscriberName() {
        return this.getClientName();
    }

    @Override
    public String toString() {
        // The group part is added only when a group is set.
        String ret = "Subscriber registration of " + this.getClientId() + " for " + this.getDataId();
        String group = this.getGroup();
        if (group != null) {
            ret += " in group " + group;
        }
        return ret;
    }
}
