/*
 * Result of a subscriber registration, of kind ELEMENT_SUBSCRIBER_REG_RESULT, which succeeds while
 * its inherited error stays null.
 */
package com.raltetec.registry.common.protocol;

public class SubscriberRegResultElement extends DataClientRegResultElement {

    private static final long serialVersionUID = 1L;

    public SubscriberRegResultElement(String dataId, String clientId) {
        super(dataId, clientId);
    }

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_SUBSCRIBER_REG_RESULT;
    }
}
