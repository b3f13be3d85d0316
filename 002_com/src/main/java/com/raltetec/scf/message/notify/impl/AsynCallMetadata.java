/*
 * Serializable holder describing one asynchronous method call by its method name, argument type
 * names and argument values; it only stores what its setters receive and returns those same array
 * references from its getters.
 */
package com.raltetec.scf.message.notify.impl;

import java.io.Serializable;

public class AsynCallMetadata implements Serializable {

	private static final long serialVersionUID = 1182263546188551564L;
	private String methodName;
	private String[] argsType;
	private Object[] args;

	public String getMethodName() {
		return methodName;
	}

	public String[] getArgsType() {
		return argsType;
	}

	public Object[] getArgs() {
		return args;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setArgsType(String[] argsType) {
		this.argsType = argsType;
	}

	public void setArgs(Object[] args) {
		this.args = args;
	}

}
