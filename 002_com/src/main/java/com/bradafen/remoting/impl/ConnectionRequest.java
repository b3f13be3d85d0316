/*
 * Request envelope passed between the codec and the message processor: an id, a serialization
 * protocol byte and the business object. Each construction takes the next id from a counter shared
 * across the JVM. The decoder then overwrites that id with the one read from the frame, so the
 * response can be matched to the sender's request.
 */
package com.bradafen.remoting.impl;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 通讯层请求: 请求ID, 序列化协议和业务请求对象.
 */
public class ConnectionRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared by all instances, so ids are unique only within one JVM. The first request gets 1.
	 */
	private static final AtomicLong ID_GENERATOR = new AtomicLong();

	private long id;
	/**
	 * Stays 0 until set. The codec writes it into the frame and uses it to choose the payload
	 * serializer.
	 */
	private byte serializeProtocol;
	private Object applicationRequest;

	public ConnectionRequest() {
		this.id = ID_GENERATOR.incrementAndGet();
	}

	public ConnectionRequest(Object applicationRequest) {
		this();
		this.applicationRequest = applicationRequest;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public byte getSerializeProtocol() {
		return serializeProtocol;
	}

	public void setSerializeProtocol(byte serializeProtocol) {
		this.serializeProtocol = serializeProtocol;
	}

	public Object getApplicationRequest() {
		return applicationRequest;
	}

	public void setApplicationRequest(Object applicationRequest) {
		this.applicationRequest = applicationRequest;
	}

	@Override
	public String toString() {
		return "ConnectionRequest[id=" + id + ", protocol=" + serializeProtocol + ", app=" + applicationRequest + "]";
	}
}
