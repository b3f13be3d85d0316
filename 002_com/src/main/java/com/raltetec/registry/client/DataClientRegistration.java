package com.raltetec.registry.client;

/**
 * This class describes registration information from {@link DataClient data clients}. It is further
 * specialization with datum info.
 */
class DataClientRegistration extends ConfigClientRegistration {
    /** Uniquely name of a datum. */
    private final String dataId;
    /** A dotted name of a datum. */
    private final String datumId;
    
    public String getDataId() {
        return dataId;
    }
    
    public String getDatumId() {
        return datumId;
    }
    
    /**
     * Update group
     * @param group
     */
    public void setGroup(String group) {
        // Stored as the "!Group" attribute; passing null removes it, and getGroup then returns
        // null.
        setAttribute("!Group", group);
    }
    
    public String getGroup() {
        return getStringAttribute("!Group");
    }

    /**
     * Creates an instance with client name and instance ID specified.
     * 
     * @param clientName the client name.
     * @param instanceId the client ID.
     * @param dataId the datum's unique identifier.
     */
    protected DataClientRegistration(String clientName, int instanceId, String dataId, String datumId) {
        super(clientName, instanceId);
        // The data ID must be non-null; the datum ID may be null.
        if (dataId == null) {
            throw new NullPointerException("Data ID is null.");
        }
        this.dataId = dataId;
        this.datumId = datumId;
    }
}
