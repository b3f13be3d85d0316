/*
 * Serializable message carrying a single metaKey, fixed at construction. toString shows the key in
 * brackets for logging, e.g. ConnectionMetadata[k].
 */
package com.bradafen.remoting.impl;

import java.io.Serializable;

/**
 * 连接归组请求: 服务端把连接归入 metaKey 组.
 */
public class ConnectionMetadata implements Serializable {
	private static final long serialVersionUID = 1L;
	private String metaKey;

	public ConnectionMetadata(String metaKey) {
		this.metaKey = metaKey;
	}

	public String getMetaKey() {
		return metaKey;
	}

	@Override
	public String toString() {
		return "ConnectionMetadata[" + metaKey + "]";
	}
}
