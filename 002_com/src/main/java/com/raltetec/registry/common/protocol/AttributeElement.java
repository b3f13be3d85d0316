/*
 * Named attribute carried inside a packet as a string name and a Serializable value; it is created
 * only within this package and serialized by hand as name, then value.
 */
package com.raltetec.registry.common.protocol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class AttributeElement implements ProtocolElement {

    public String                 name;
    public Serializable           value;

    public static final String    ATTRIBUTE_GROUP       = "!Group";
    public static final String    ATTRIBUTE_PERSISTENCY = "!Persist";

    private static final long serialVersionUID = 1L;

    /**
     * Package-private, so code outside this package cannot build attributes directly; setAttribute
     * in DataClientRegReqPacket creates them.
     */
    AttributeElement(String name, Serializable value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison against the name; a null name throws NullPointerException.
     */
    public boolean isMatchType(String type) {
        return name.equals(type);
    }

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_ATTRIBUTE;
    }

    /**
     * A bad cast becomes ProtocolException, which is an IOException, so ProtocolPacket.readObject
     * catches it and keeps an InvalidElement in this element's place.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.name = (String) in.readObject();
        } catch (ClassCastException e) {
            throw new ProtocolException("Attribute name is not a string.");
        }
        try {
            this.value = (Serializable) in.readObject();
        } catch (ClassCastException e) {
            throw new ProtocolException("Attribute value is not serializable.");
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this.name);
        out.writeObject(this.value);
    }
}
