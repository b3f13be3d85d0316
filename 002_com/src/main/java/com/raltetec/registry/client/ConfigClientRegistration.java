package com.raltetec.registry.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class describes registration information from {@link PublisherRegistrar publishers} or
 * {@link SubscriberRegistrar subscribers}.
 */
class ConfigClientRegistration {
    /** Name of this client. */
    private final String clientName;
    /** Instance ID of this client. */
    private final int instanceId;
    /** Attached {@link Serializable serializable} attributes, can be anything more to be recorded if necessary. */
    private Map<String, Serializable> attributes = new HashMap<String, Serializable>();
    
    /**
     * Creates an instance with client name and instance ID specified.
     * 
     * @param clientName the client name.
     * @param instanceId the client ID.
     */
    protected ConfigClientRegistration(String clientName, int instanceId) {
        this.clientName = clientName;
        this.instanceId = instanceId;
    }
    
    /**
     * Registers a serializable attribute. It will be overwritten by a later registration with the same ID.
     * 
     * @param attribute the attribute to be registered.
     * @param value the value to be attached.
     */
    protected void setAttribute(String attribute, Serializable value) {
        // A null value removes the attribute, so null is never stored and a null from getAttribute
        // always means the attribute is absent.
        if (value == null) {
            // The instance wishes to unregister this attribute.
            attributes.remove(attribute);
        } else {
            attributes.put(attribute, value);
        }
    }
    
    /**
     * Gets a attribute.
     * 
     * @param id the specific ID of the attribute to query.
     * @return the value of the attribute.
     */
    protected Serializable getAttribute(String id) {
        return attributes.get(id);
    }
    
    /**
     * Gets a <code>String</code> attribute.
     * 
     * @param id the specific ID of the attribute to query.
     * @return the value of the attribute.
     */
    protected String getStringAttribute(String id) {
        Object value = getAttribute(id);
        // Absent attributes and values of other types both read as null; callers cannot tell the
        // two cases apart.
        if (!(value instanceof String)) {
            // Perhaps {@link getAttribute(String)} returns null.
            return null;
        }
        return (String) value;
    }
    
    /**
     * Returns a view of all attributes.
     * 
     * @return the set view of the key-value pairs.
     */
    protected Set<Map.Entry<String, Serializable>> getAllAttributes() {
        // The set is backed by the live HashMap, which has no synchronization, so removing entries
        // through it changes this registration.
        return attributes.entrySet();
    }
    
    /**
     * Gets locale client name.
     * 
     * @return locale client name.
     */
    protected String getClientName() {
        return clientName;
    }
    
    public String getClientId() {
        // For example, client name "orders" with instance ID 3 gives "orders.3".
        return clientName + "." + instanceId;
    }
}
