/*
 * Serializable heartbeat message that carries only the client's connection string, set once in the
 * constructor.
 */
package com.bradafen.remoting.impl;

import java.io.Serializable;

/**
 * 客户端心跳, 携带客户端连接串; 服务端以 Byte 1 应答.
 */
public class ConnectionHeartBeat implements Serializable {
	private static final long serialVersionUID = 1L;
	private String clientUrl;

	public ConnectionHeartBeat(String clientUrl) {
		this.clientUrl = clientUrl;
	}

	public String getClientUrl() {
		return clientUrl;
	}
}
