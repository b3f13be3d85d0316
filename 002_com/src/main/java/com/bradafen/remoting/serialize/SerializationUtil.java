/*
 * Converts remoting payload objects to bytes and back. Both directions first look in a shared
 * concurrent map for a custom serializer keyed by fully qualified class name, which addCustom
 * fills. Only when no entry exists does the protocol byte choose the format: 1 is Hessian2, 2 is
 * Java serialization, and anything else raises IOException. Java reads pass through a class
 * filter. serialize looks up the object's runtime class, while deserialize looks up the name the
 * caller passes, so both sides must use the same class name.
 */
package com.bradafen.remoting.serialize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;

/**
 * 通讯层负载的序列化: 已注册自定义序列化的类用自定义方式, 其他按协议 1 Hessian2, 2 Java.
 */
public class SerializationUtil {
	/** 协议 2 (Java 原生序列化) 只读入 JDK 的值, 集合与异常类和本项目的类, 其余类拒绝. */
	public static final ObjectInputFilter JAVA_CLASS_FILTER = ObjectInputFilter.Config.createFilter(
			"java.lang.*;java.math.*;java.util.**;java.sql.*;java.time.**;java.io.*;com.raltetec.**;com.bradafen.**;!*");
	/**
	 * Keyed by Class.getName(); a second addCustom for the same name replaces the earlier
	 * serializer.
	 */
	private static final Map<String, CustomSerialization<?>> customs = new ConcurrentHashMap<String, CustomSerialization<?>>();
	/** 旧版整包格式的序列化, 目前没有对端使用. */
	private static volatile CustomSerialization<Object> oldVersionSerialization;

	public static void addCustom(String className, CustomSerialization<?> serialization) {
		customs.put(className, serialization);
	}

	public static void setOldVersionSerialization(CustomSerialization<Object> serialization) {
		oldVersionSerialization = serialization;
	}

	@SuppressWarnings("unchecked")
	public static byte[] serialize(byte protocol, Object object) throws IOException {
		// Matches the exact runtime class name, so a subclass of a registered class takes the
		// generic path; a null object throws NullPointerException here.
		CustomSerialization<Object> custom = (CustomSerialization<Object>) customs.get(object.getClass().getName());
		if (custom != null) return custom.serialize(protocol, object);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (protocol == 1) {
			Hessian2Output out = new Hessian2Output(bos);
			out.writeObject(object);
			// Closing flushes Hessian's buffered output into bos; without it toByteArray could
			// return incomplete bytes.
			out.close();
		} else if (protocol == 2) {
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(object);
			out.close();
		} else throw new IOException("不可识别的序列化协议: " + protocol);
		return bos.toByteArray();
	}

	public static Object deserialize(byte protocol, String className, byte[] bytes, int idx) throws IOException {
		CustomSerialization<?> custom = customs.get(className);
		if (custom != null) return custom.deserialize(protocol, bytes, idx);
		// Reading starts at idx and leading bytes are skipped: with 10 bytes and idx 4, the
		// decoder sees the last 6.
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
		if (protocol == 1) return new Hessian2Input(bis).readObject();
		if (protocol == 2) {
			try {
				ObjectInputStream in = new ObjectInputStream(bis);
				// The filter is set before readObject, so a class outside the list fails with
				// InvalidClassException, which is an IOException.
				in.setObjectInputFilter(JAVA_CLASS_FILTER);
				return in.readObject();
			} catch (ClassNotFoundException e) {
				throw new IOException("反序列化时在本地无法找到类[" + e.getMessage() + "].", e);
			}
		}
		throw new IOException("不可识别的序列化协议: " + protocol);
	}
}
