package com.raltetec.registry.client;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * It describes complete consumer (consumer) information.
 * 
 * {@deprecated Use {@link SubscriberRegistration} instead.}
 * 
 */
@Deprecated
public class ConsumerInfo implements Serializable {
    /** The Constant DEFAULT_GROUP. */
    public static final String DEFAULT_GROUP = "DEFAULT_GROUP";

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The consumer id. */
    private String consumerId;

    /** The host id. */
    private String hostId;

    /** The service type. */
    private String type;

    /** The data. */
    private Object data;

    /** the group of the consumer. */
    private String group = DEFAULT_GROUP;

    /** The service ids. */
    private List<String> providerIds = new LinkedList<String>();

    /** The Constant ANONYMOUS_CONSUMER_ID. */
    private static final String ANONYMOUS_CONSUMER_ID = "Anonymous"; //$NON-NLS-1$

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Instantiates a new consumer info.
     * 
     * @param hostId
     *            the host id
     */
    public ConsumerInfo(String hostId) {
        super();
        this.hostId = hostId;
        // Both constructors set the consumer ID to "Anonymous" until setConsumerId is called.
        consumerId = ANONYMOUS_CONSUMER_ID;
    }

    /**
     * Instantiates a new consumer info.
     */
    public ConsumerInfo() {
        super();

        try {
            InetAddress addr = InetAddress.getLocalHost();
            this.hostId = addr.getHostName();
        } catch (IOException e) {
            this.hostId = "";
        }
        consumerId = ANONYMOUS_CONSUMER_ID;
    }

    /**
     * Gets the consumer id.
     * 
     * @return the consumer id
     */
    public String getConsumerId() {
        return consumerId;
    }

    /**
     * Sets the consumer id.
     * 
     * @param consumerId
     *            the new consumer id
     */
    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    /**
     * Gets the host id.
     * 
     * @return the host id
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Gets the service type.
     * 
     * @return the service type
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the service type.
     * 
     * @param type
     *            the new service type
     * 
     * {@deprecated Use {@link SubscriberRegistration} instead.}
     */
    @Deprecated
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Gets the service id list.
     * 
     * @return the service id
     */
    public List<String> getProviderIds() {
        // Returns the live list, so changes made through it change this object.
        return providerIds;
    }

    /**
     * Adds the provider id.
     * 
     * @param providerId
     *            the provider id
     */
    public void addProviderId(String providerId) {
        providerIds.add(providerId);
    }

    /**
     * Adds the provider ids.
     * 
     * @param ids
     *            the provider id list
     */
    public void addProviderIds(Collection<String> ids) {
        // A null collection is ignored; duplicate IDs are kept, since the list is never checked.
        if (null != ids) {
            providerIds.addAll(ids);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Trims the stored IDs in place, so calling hashCode changes the fields. Only the consumer
        // and host IDs take part, so " a " and "a" hash alike.
        consumerId = null == consumerId ? consumerId : consumerId.trim();
        hostId = null == hostId ? hostId : hostId.trim();
        return (new HashCodeBuilder()).append(consumerId).append(hostId).toHashCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ConsumerInfo)) {
            return false;
        }

        // Only the trimmed consumer and host IDs are compared; provider IDs, type, group and data
        // play no part.
        ConsumerInfo other = (ConsumerInfo) obj;
        String consumerIdOther = other.getConsumerId();
        consumerIdOther = null == consumerIdOther ? consumerIdOther : consumerIdOther.trim();
        consumerId = null == consumerId ? consumerId : consumerId.trim();
        // A null ID matches only another null ID.
        if (consumerId == null) {
            if (consumerIdOther != null) {
                return false;
            }
        } else if (!consumerId.equals(consumerIdOther)) {
            return false;
        }

        String hostIdOther = other.getHostId();
        hostIdOther = null == hostIdOther ? hostIdOther : hostIdOther.trim();
        hostId = null == hostId ? hostId : hostId.trim();
        if (hostId == null) {
            if (hostIdOther != null) {
                return false;
            }
        } else if (!hostId.equals(hostIdOther)) {
            return false;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return (new ToStringBuilder(this)).append(consumerId).append(hostId).append(providerIds).toString();
    }

    /**
     * Gets the consumer data.
     * 
     * @return the consumer data
     */
    public Object getData() {
        return data;
    }

    /**
     * Sets the consumer data. It only needs to be set once.
     * 
     * @param data
     *            the consumer data
     */
    public void setData(Object data) {
        this.data = data;
    }

}
