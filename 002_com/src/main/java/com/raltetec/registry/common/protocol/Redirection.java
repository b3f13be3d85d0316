/*
 * Element carrying a suggested server, an urgency flag that defaults to false, and a reason, all
 * as public fields.
 */
package com.raltetec.registry.common.protocol;

public final class Redirection implements ProtocolElement {

    public String            suggestedServer;
    public boolean           isUrgent = false;
    public String            reason;

    private static final long serialVersionUID = 1L;

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_USER_DATA_RESULT;
    }
}
