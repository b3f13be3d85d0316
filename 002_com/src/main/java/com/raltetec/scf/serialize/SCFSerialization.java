/*
 * Encodes and decodes the new-domain SCFRequest, with protocol 1 meaning Hessian and 2 meaning
 * Java serialization. The request object is written first, then each method argument. deserialize
 * reads the request, reads as many arguments as methodArgSigs has entries, and stores them back in
 * the request. In Java mode each value carries its own stream header. Reading therefore opens a
 * fresh ObjectInputStream per argument, starting where the previous read stopped.
 */
package com.raltetec.scf.serialize;

import com.bradafen.remoting.serialize.CustomSerialization;
import com.bradafen.remoting.serialize.SerializationUtil;
import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.util.LoggerInit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.logging.Log;

public class SCFSerialization implements CustomSerialization<SCFRequest> {

	private static final Log LOGGER = LoggerInit.LOGGER;
	
	@Override
    public byte[] serialize(byte protocol, SCFRequest scfRequest) throws IOException {
        
        // byteBuffer collects only the Java-mode output; the Hessian branch returns its own
        // buffer, and any protocol other than 1 or 2 returns byteBuffer with zero bytes.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // 1 = Hessian, 2 = Java: 请求对象之后逐个写参数
        if (protocol == 1) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Hessian2Output hessianOutput = new Hessian2Output(output);
            hessianOutput.writeObject(scfRequest);
            Object[] args = scfRequest.getMethodArgs();
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    hessianOutput.writeObject(args[i]);
                }
            }
            // Without the flush, bytes still held in Hessian's buffer would be missing from
            // toByteArray.
            hessianOutput.flush();
            return output.toByteArray();
        } else if (protocol == 2) {
            // 与 deserialize 对应: 请求与每个参数各用自己的 ObjectOutputStream
            ObjectOutputStream javaOutput = new ObjectOutputStream(byteBuffer);
            javaOutput.writeObject(scfRequest);
            // Each flush moves the value's bytes into byteBuffer before the next
            // ObjectOutputStream writes its header behind them, keeping every value contiguous.
            javaOutput.flush();
            Object[] args = scfRequest.getMethodArgs();
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    javaOutput = new ObjectOutputStream(byteBuffer);
                    javaOutput.writeObject(args[i]);
                    javaOutput.flush();
                }
            }
        }
        
        return byteBuffer.toByteArray();
    }

	@Override
    public SCFRequest deserialize(byte protocol, byte[] bytes, int idx) throws IOException {
        if (1 == protocol) {
            ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
            Hessian2Input hessianInput = new Hessian2Input(input);
            SCFRequest request = (SCFRequest) hessianInput.readObject();
            // The argument count is the signature count, so the args and signatures written by the
            // sender must match in length.
            String[] sig = request.getMethodArgSigs();
            Object[] args = new Object[sig.length];
            Class<?>[] classSig = new Class<?>[sig.length];
            // resolve each argument class from its signature name so the arguments can be read typed
            for (int x = 0; x < sig.length; x++) {
                Class<?> signature = getPrimitiveType(sig[x]);
                if (signature != null) {
                    classSig[x] = signature;
                } else {
                    try {
                        // If the class is not found, the exception is swallowed and the entry
                        // stays null, and that null is what readObject receives.
                        classSig[x] = Class.forName(sig[x]);
                    } catch (ClassNotFoundException e) {
                    }
                }
            }
            for (int i = 0; i < request.getMethodArgSigs().length; i++) {
                args[i] = hessianInput.readObject(classSig[i]);
            }
            request.setMethodArgs(args);
            return request;
        } else if (2 == protocol) {
            ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
            ObjectInputStream javaInput = new ObjectInputStream(input);
            // The filter is set on the first stream before reading the request; each per-argument
            // stream gets it again below.
            javaInput.setObjectInputFilter(SerializationUtil.JAVA_CLASS_FILTER);
            try {
                SCFRequest request = (SCFRequest) javaInput.readObject();
                
                Object[] args = new Object[request.getMethodArgSigs().length];
                for (int i = 0; i < request.getMethodArgSigs().length; i++) {
                    // Because input ran from idx to the end, available() is what remains, so this
                    // starts right after the last object read; for example, 100 bytes with 40
                    // remaining gives a stream from offset 60 over 40 bytes.
                    input = new ByteArrayInputStream(bytes, bytes.length - input.available(), input.available());
                    javaInput = new ObjectInputStream(input);
                    javaInput.setObjectInputFilter(SerializationUtil.JAVA_CLASS_FILTER);
                    args[i] = javaInput.readObject();
                }
                request.setMethodArgs(args);
                return request;
            } catch (ClassNotFoundException e) {
                LOGGER.fatal("反序列化时在本地无法找到类[" + e.getMessage() + "].", e);
                // The missing class is logged with its cause, while the rethrown IOException keeps
                // only the message.
                throw new IOException(e.getMessage());
            } finally {
                input.close();
                javaInput.close();
            }
        } else {
            // Unlike serialize, which returns an empty array, an unknown protocol here throws.
            throw new IllegalArgumentException("不可识别的序列化协议: " + protocol);
        }
    }
	
	/**
	 * Maps a primitive keyword to its Class and returns null for every other name, which
	 * deserialize then resolves with Class.forName.
	 */
	private Class<?> getPrimitiveType(String name) {
        if (name.equals("byte")) {
            return byte.class;
        } else if (name.equals("short")) {
            return short.class;
        } else if (name.equals("int")) {
            return int.class;
        } else if (name.equals("long")) {
            return long.class;
        } else if (name.equals("char")) {
            return char.class;
        } else if (name.equals("float")) {
            return float.class;
        } else if (name.equals("double")) {
            return double.class;

        } else if (name.equals("boolean")) {
            return boolean.class;
        } else if (name.equals("void")) {
            return void.class;
        } else
            return null;
    }

}
