/*
 * Placeholder that ProtocolPacket.readObject stores when an entry cannot be read or its uid
 * mismatches. It keeps the streamed uid and the cause but reports NULL, so uid lookups skip it.
 */
package com.raltetec.registry.common.protocol;

public final class InvalidElement implements ProtocolElement {

    final int             uid;
    final Exception       cause;

    private static final long serialVersionUID = 1L;

    public InvalidElement(int uid, Exception cause) {
        this.uid = uid;
        this.cause = cause;
    }

    public Exception getCause() {
        return cause;
    }

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.NULL;
    }
}
