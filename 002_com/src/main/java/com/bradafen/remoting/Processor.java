/*
 * Handles one kind of incoming request object and writes any reply through AppResponseOutput,
 * which also gives the remote host and connection.
 */
package com.bradafen.remoting;

import com.bradafen.remoting.impl.Connection;

/**
 * 业务消息处理器: 按请求对象的类注册.
 */
public interface Processor {
	void handleRequest(Object appRequest, AppResponseOutput output);

	/**
	 * 处理器写回响应的出口.
	 */
	interface AppResponseOutput {
		void write(Object appResponse);

		String remoteHost();

		Connection getConnection();
	}
}
