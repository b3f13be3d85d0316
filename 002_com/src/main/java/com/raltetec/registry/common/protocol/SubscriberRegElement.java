/*
 * Subscriber registration element of kind ELEMENT_SUBSCRIBER_REG, adding no fields to its base.
 */
package com.raltetec.registry.common.protocol;

public final class SubscriberRegElement extends DataClientRegElement {

    private static final long serialVersionUID = 1L;

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_SUBSCRIBER_REG;
    }
}
