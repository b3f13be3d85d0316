/*
 * Common base of connection listeners, each bound to one ConnectionFactory through this getter and
 * setter pair.
 */
package com.bradafen.remoting.iolistener;

import com.bradafen.remoting.ConnectionFactory;

/**
 * 连接事件监听器的基础接口.
 */
public interface ConnectionEvtListener {
	ConnectionFactory getConnectionFactory();

	void setConnectionFactory(ConnectionFactory factory);
}
