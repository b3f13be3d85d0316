/*
 * Subscriber registration request; the constructor puts the registration element first, and
 * attributes set afterwards are appended behind it.
 */
package com.raltetec.registry.common.protocol;

public final class SubscriberRegReqPacket extends DataClientRegReqPacket {

    private static final long serialVersionUID = 1L;

    public SubscriberRegReqPacket(String dataId, String clientId, String datumId) {
        SubscriberRegElement reg = new SubscriberRegElement();
        reg.clientId = clientId;
        reg.dataId = dataId;
        reg.datumId = datumId;
        this.addElement(reg);
    }

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.PACKET_SUBSCRIBER_REG_REQUEST;
    }
}
