/*
 * Pairs a revision with one datum as public fields; the datum is typed Object, so default
 * serialization fails unless it is serializable.
 */
package com.raltetec.registry.common.protocol;

import com.raltetec.registry.common.Revision;

public class RevisedDatumElement implements ProtocolElement {

    public Revision            revision;
    public Object              datum;

    private static final long serialVersionUID = 1L;

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_REVISED_DATUM;
    }
}
