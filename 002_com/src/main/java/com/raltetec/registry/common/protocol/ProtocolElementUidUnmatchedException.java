/*
 * Records an element whose own uid differs from the uid read before it in the stream;
 * ProtocolPacket wraps it in an InvalidElement instead of throwing it.
 */
package com.raltetec.registry.common.protocol;

public class ProtocolElementUidUnmatchedException extends ProtocolException {

    private final ProtocolElement element;
    private final int             actualUid;

    private static final long serialVersionUID = 1L;

    public ProtocolElementUidUnmatchedException(ProtocolElement invalidElement, int actualUid) {
        // The element must be non-null, since its class name goes into the message.
        super("ProtocolElement " + invalidElement.getClass().getName()
              + " with unmatched uid " + actualUid + " received.");
        this.element = invalidElement;
        this.actualUid = actualUid;
    }

    public ProtocolElement getElement() {
        return this.element;
    }

    public int getActualUid() {
        return this.actualUid;
    }
}
