/*
 * Listener pair for a connection's open and close events, each receiving the affected connection.
 */
package com.bradafen.remoting.iolistener;

import com.bradafen.remoting.impl.Connection;

/**
 * 连接建立/关闭事件.
 */
public interface ConnectionLifecycleListener extends ConnectionEvtListener {
	void connectionOpened(Connection conn);

	void connectionClosed(Connection conn);
}
