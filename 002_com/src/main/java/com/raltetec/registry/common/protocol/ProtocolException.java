/*
 * Extends IOException so serialization hooks such as readObject can throw it without extra
 * declarations.
 */
package com.raltetec.registry.common.protocol;

import java.io.IOException;

public class ProtocolException extends IOException {

    private static final long serialVersionUID = 1L;

    public ProtocolException() {

    }

    public ProtocolException(String info) {
        super(info);
    }
}
