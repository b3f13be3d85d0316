/*
 * Declares a network connection's contract: lifecycle and endpoint queries, a per-connection
 * attribute map, writing outgoing objects, and the event listeners attached to it.
 * MessageReceivedProcessor casts connections to DefaultConnection to queue responses.
 * SharedResourcesInit sets the initClose attribute on a connection before destroying its client.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.Client;
import com.bradafen.remoting.ConnectionFactory;
import com.bradafen.remoting.iolistener.ConnectionEvtListener;
import com.bradafen.remoting.iolistener.ConnectionMsgReceivedListener;

import java.util.List;

/**
 * 通讯连接.
 */
public interface Connection {
	void close();

	boolean isConnected();

	boolean isClosing();

	String getRemoteAddress();

	int getRemotePort();

	String getLocalAddress();

	int getLocalPort();

	boolean isClientSide();

	Client getClient();

	ConnectionFactory getConnectionFactory();

	Object setAttribute(String key, Object value);

	Object removeAttribute(String key);

	Object getAttribute(String key);

	void write(Object connObject);

	void addConnectionEvtListener(ConnectionEvtListener listener);

	void removeConnectionEvtListener(ConnectionEvtListener listener);

	List<ConnectionEvtListener> getConnectionEvtListeners();

	ConnectionMsgReceivedListener getMsgReceivedListener();
}
