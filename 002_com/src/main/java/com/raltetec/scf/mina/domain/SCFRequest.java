/*
 * Serializable request holding an id, target service, method name and argument signatures, with
 * protocol and argument values kept out of default serialization.
 */
package com.raltetec.scf.mina.domain;

import java.io.Serializable;

/**
 * 旧版整包格式的SCF请求; 协议和参数不随对象序列化.
 */
public class SCFRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Serialized with the request, unlike protocol.
	 */
	private long requestId;
	/**
	 * transient: after deserialization protocol reads 0 until set.
	 */
	private transient byte protocol;
	private String targetServiceUniqueName;
	private String methodName;
	private String[] methodArgSigs;
	/**
	 * Also transient: null after deserialization until set.
	 */
	private transient Object[] methodArgs;

	public long getRequestId() {
		return requestId;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}

	public byte getProtocol() {
		return protocol;
	}

	public void setProtocol(byte protocol) {
		this.protocol = protocol;
	}

	public String getTargetServiceUniqueName() {
		return targetServiceUniqueName;
	}

	public void setTargetServiceUniqueName(String targetServiceUniqueName) {
		this.targetServiceUniqueName = targetServiceUniqueName;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String[] getMethodArgSigs() {
		return methodArgSigs;
	}

	public void setMethodArgSigs(String[] methodArgSigs) {
		this.methodArgSigs = methodArgSigs;
	}

	public Object[] getMethodArgs() {
		return methodArgs;
	}

	public void setMethodArgs(Object[] methodArgs) {
		this.methodArgs = methodArgs;
	}
}
