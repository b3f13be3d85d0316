/*
 * User data element that also records the publishing client id and reports kind
 * ELEMENT_PUBLISHER_DATA; UserDataResultElement copies its ids and revision.
 */
package com.raltetec.registry.common.protocol;

import com.raltetec.registry.common.Revision;

/**
 * publisher reg data 
 */
public final class PublisherDataElement extends UserDataElement {

    public String            clientId;

    private static final long serialVersionUID = 1L;

    /**
     * The superclass rejects a null dataId and replaces a null revision with the uninitialized
     * one.
     */
    public PublisherDataElement(String dataId, String clientId, Revision revision) {
        super(dataId, revision);
        this.clientId = clientId;
    }

    /**
     * Getter method for property<tt>clientId</tt>.
     *
     * @return property value of clientId
     */
    public String getClientId() {
        return clientId;
    }

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_PUBLISHER_DATA;
    }
}
