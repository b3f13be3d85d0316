/*
 * Holds a user object either live or as encoded bytes tagged with the format used. Writing encodes
 * a live object with Java serialization or Hessian, depending on the output stream. Reading keeps
 * only the bytes, and extract decodes them on demand, so a deserialized copy is written out again
 * byte for byte without decoding.
 */
package com.raltetec.registry.common.protocol;

import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Packs user object by bytes array.
 */
class Swizzle implements Serializable {

    private byte[]         bytes;
    /**
     * Format tag: 1 for Java serialization and 2 for Hessian; it is written as a single byte.
     */
    private int            serialization;
    private Object         object;

    private static final int SERIALIZED_BY_JAVA    = 1;
    private static final int SERIALIZED_BY_HESSIAN = 2;

    private static final long serialVersionUID = 1L;

    public Swizzle(Object object) {
        this.object = object;
        this.serialization = SERIALIZED_BY_JAVA;
    }

    /**
     * Decodes on every call while bytes are held, returning a fresh object each time; an unknown
     * tag throws IOException.
     */
    public Object extract() throws IOException, ClassNotFoundException {
        if (this.isInBytes()) {
            ByteArrayInputStream bis = new ByteArrayInputStream(this.bytes);

            if (this.serialization == SERIALIZED_BY_JAVA) {
                ObjectInputStream in = new ObjectInputStream(bis);
                this.object = in.readObject();
            } else if (this.serialization == SERIALIZED_BY_HESSIAN) {
                Hessian2Input h2input = new Hessian2Input(bis);
                this.object = h2input.readObject();
                h2input.close();
            } else {
                throw new IOException("Unsupported serialization type: " + this.serialization);
            }
        }

        return this.object;
    }

    private boolean isInBytes() {
        return this.bytes != null;
    }

    /**
     * Only the tag, the length and the raw bytes are read; the object stays null until extract
     * runs.
     */
    private void readObject(ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        serialization = in.readByte();
        int size = in.readInt();
        bytes = new byte[size];
        in.readFully(bytes);
    }

    private void writeObject(ObjectOutputStream out) throws java.io.IOException {
        if (isInBytes()) {
            out.writeByte(serialization);
            out.writeInt(bytes.length);
            out.write(bytes);
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // Only a plain ObjectOutputStream gets Java serialization; any subclass of it gets
            // Hessian encoding.
            if (out.getClass() == ObjectOutputStream.class) {
                out.writeByte(SERIALIZED_BY_JAVA);
                ObjectOutputStream javaOut = new ObjectOutputStream(bos);
                javaOut.writeObject(object);
                // The length prefix lets readObject allocate exactly the bytes that follow.
                out.writeInt(bos.size());
                out.write(bos.toByteArray());
            } else {
                out.writeByte(SERIALIZED_BY_HESSIAN);
                Hessian2Output hessian = new Hessian2Output(bos);
                hessian.writeObject(object);
                hessian.close();
                out.writeInt(bos.size());
                out.write(bos.toByteArray());
            }
        }
    }
}
