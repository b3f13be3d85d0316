/*
 * Serializable protocol item that names its kind through uid().
 */
package com.raltetec.registry.common.protocol;

import java.io.Serializable;

public interface ProtocolElement extends Serializable {

    public ProtocolElementUid uid();
}
