/*
 * Wraps an arbitrary object as an element of kind ELEMENT_GENERIC; writing it fails with
 * NotSerializableException if the object cannot be serialized.
 */
package com.raltetec.registry.common.protocol;

final class GenericElement implements ProtocolElement {

    final Object object;

    private static final long serialVersionUID = 1L;

    public GenericElement(Object object) {
        this.object = object;
    }

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_GENERIC;
    }
}
