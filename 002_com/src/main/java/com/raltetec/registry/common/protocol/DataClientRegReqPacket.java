/*
 * Registration request packet that stores its attributes as AttributeElement entries in its own
 * element list.
 */
package com.raltetec.registry.common.protocol;

import java.io.Serializable;
import java.util.List;

public abstract class DataClientRegReqPacket extends ProtocolPacket {
    
    /**
     * A null name is ignored. The first attribute with an equal name gets its value replaced;
     * otherwise a new one is appended. Setting "!Group" twice therefore leaves one entry holding
     * the second value.
     */
    public void setAttribute(String attr, Serializable value) {
        if (attr == null) {
            return;
        }

        List<ProtocolElement> elements = getAll();

        for (ProtocolElement element : elements) {
            if (!(element instanceof AttributeElement)) {
                continue;
            }

            AttributeElement attribute = (AttributeElement) element;

            if (attr.equals(attribute.name)) {
                attribute.value = value;
                return;
            }
        }

        // If the attribute to be set is not in the elements list.
        AttributeElement attribute = new AttributeElement(attr, value);
        addElement(attribute);
    }
}
