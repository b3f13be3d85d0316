/*
 * Bean holding a method name and a timeout, parsed from and printed back to the "#name=ms" form.
 */
package com.raltetec.scf.domain;

import java.io.Serializable;

/**
 * 方法级的客户端超时, 在服务地址串中写作 "#方法名=毫秒".
 */
public class MethodSpecial implements Serializable {
	private static final long serialVersionUID = 1L;

	private String methodName;
	private long clientTimeout;

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public long getClientTimeout() {
		return clientTimeout;
	}

	public void setClientTimeout(long clientTimeout) {
		this.clientTimeout = clientTimeout;
	}

	/** 解析 "#方法名=毫秒", 不符合格式时返回 null. */
	public static MethodSpecial parseMethodSpecial(String str) {
		// An indexOf('=') below 2 rejects a missing '=' (-1) and an empty name such as "#=5".
		if (str == null || !str.startsWith("#") || str.indexOf('=') < 2) return null;
		MethodSpecial special = new MethodSpecial();
		special.setMethodName(str.substring(1, str.indexOf('=')).trim());
		try {
			// Name and value are trimmed, e.g. "#query = 500" gives query and 500; a non-number
			// makes the whole parse return null.
			special.setClientTimeout(Long.parseLong(str.substring(str.indexOf('=') + 1).trim()));
		} catch (NumberFormatException e) {
			return null;
		}
		return special;
	}

	@Override
	public String toString() {
		return "#" + methodName + "=" + clientTimeout;
	}
}
