/*
 * Listener callback that receives the connection that has gone idle.
 */
package com.bradafen.remoting.iolistener;

import com.bradafen.remoting.impl.Connection;

/**
 * 连接空闲事件.
 */
public interface ConnectionIdleListener extends ConnectionEvtListener {
	void connectionIdle(Connection conn);
}
