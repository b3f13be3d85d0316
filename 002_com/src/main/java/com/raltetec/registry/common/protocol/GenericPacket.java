/*
 * Concrete packet of kind PACKET_GENERIC with no fixed elements; its entries are added by code in
 * this package.
 */
package com.raltetec.registry.common.protocol;

final class GenericPacket extends ProtocolPacket {

    private static final long serialVersionUID = 1L;

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.PACKET_GENERIC;
    }
}
