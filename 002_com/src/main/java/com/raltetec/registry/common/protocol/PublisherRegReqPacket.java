/*
 * Publisher registration request whose constructor places the registration element first;
 * attributes added later through setAttribute follow it in the list.
 */
package com.raltetec.registry.common.protocol;

public final class PublisherRegReqPacket extends DataClientRegReqPacket {

    private static final long serialVersionUID = 1L;

    public PublisherRegReqPacket(String dataId, String clientId, String datumId) {
        PublisherRegElement reg = new PublisherRegElement();
        reg.dataId = dataId;
        reg.clientId = clientId;
        reg.datumId = datumId;
        this.addElement(reg);
    }

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.PACKET_PUBLISHER_REG_REQUEST;
    }
}
