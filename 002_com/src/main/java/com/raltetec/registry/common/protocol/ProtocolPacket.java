/*
 * Base packet: an ordered element list that is itself an element, so packets can nest. Subclasses
 * fill it through the protected methods. Its own stream format lets one bad entry become an
 * InvalidElement instead of failing the whole packet.
 */
package com.raltetec.registry.common.protocol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class ProtocolPacket implements ProtocolElement, Serializable, Iterable<ProtocolElement> {

    private static final long serialVersionUID = -8479067648599790588L;

    /**
     * Transient and rebuilt in readObject, because field initializers do not run when a
     * Serializable object is deserialized.
     */
    private transient List<ProtocolElement> elements = new ArrayList<ProtocolElement>();

    // ------------------------------------------------------------

    protected void addElement(ProtocolElement element) {
        elements.add(element);
    }

    /**
     * Replaces the first element of the same kind and returns false, or appends and returns true
     * when none matches.
     */
    protected boolean setElement(final ProtocolElement element) {
        for (int index = 0; index < elements.size(); index++) {
            if (elements.get(index).uid() == element.uid()) {
                elements.set(index, element);
                return false;
            }
        }

        elements.add(element);
        return true;
    }

    protected ProtocolElement getElement(final ProtocolElementUid uid) {
        for (ProtocolElement element : elements) {
            if (element.uid() == uid) {
                return element;
            }
        }
        return null;
    }

    /**
     * Returns the live list, so callers such as setAttribute change the packet directly.
     */
    protected List<ProtocolElement> getAll() {
        return this.elements;
    }

    protected void reset() {
        this.elements.clear();
    }

    public int countElements() {
        return elements.size();
    }

    // ------------------------------------------------------------

    private void readObject(ObjectInputStream in) throws java.io.IOException,
        ClassNotFoundException {
        final int count = in.readInt();
        elements = new ArrayList<ProtocolElement>(count);

        for (int i = 0; i < count; i++) {
            int uid = in.readInt();

            ProtocolElement element;

            try {
                Object object = in.readObject();
                element = (ProtocolElement) object;
                // A stream uid of 122 followed by an element that reports 120 is kept as an
                // InvalidElement wrapping ProtocolElementUidUnmatchedException.
                if (uid != element.uid().toInt()) {
                    element = new InvalidElement(uid, new ProtocolElementUidUnmatchedException(
                        element, uid));
                }
            } catch (Exception e) {
                // Any failure, including an unknown class or a failed cast, replaces only this
                // entry, and the loop moves on to the next.
                element = new InvalidElement(uid, e);
            }

            elements.add(element);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // A packet holding a registration element and one attribute writes 2, then 120 and that
        // element, then 122 and the attribute.
        out.writeInt(elements.size());

        for (ProtocolElement element : elements) {
            out.writeInt(element.uid().toInt());
            out.writeObject(element);
        }
    }

    @Override
    public Iterator<ProtocolElement> iterator() {
        return elements.iterator();
    }
}
