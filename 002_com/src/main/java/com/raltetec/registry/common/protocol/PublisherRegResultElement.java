/*
 * Result of a publisher registration, of kind ELEMENT_PUBLISHER_REG_RESULT; success or failure
 * comes from the inherited error field.
 */
package com.raltetec.registry.common.protocol;

public class PublisherRegResultElement extends DataClientRegResultElement {

    private static final long serialVersionUID = 1L;

    public PublisherRegResultElement(String dataId, String clientId) {
        super(dataId, clientId);
    }

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_PUBLISHER_REG_RESULT;
    }
}
