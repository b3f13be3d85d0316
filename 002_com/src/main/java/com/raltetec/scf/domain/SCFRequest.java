/*
 * Serializable holder of target service, method name and argument type signatures; the argument
 * values sit in a transient field.
 */
package com.raltetec.scf.domain;

import java.io.Serializable;
import java.util.Arrays;

/**
 * SCF服务调用请求. 参数不随对象序列化, 由 SCFSerialization 逐个写在对象之后.
 */
public class SCFRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private String targetServiceUniqueName;
	private String methodName;
	private String[] methodArgSigs;
	/**
	 * transient: default serialization skips it, so a deserialized request has null here until
	 * set.
	 */
	private transient Object[] methodArgs;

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

	@Override
	public String toString() {
		// Shows signatures, not argument values, e.g. "svc.find[java.lang.String]".
		return targetServiceUniqueName + "." + methodName + Arrays.toString(methodArgSigs);
	}
}
