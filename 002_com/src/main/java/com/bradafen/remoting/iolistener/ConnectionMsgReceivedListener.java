/*
 * Receives every decoded message on a connection and holds that connection's request processors,
 * keyed by business-request class. MessageReceivedProcessor implements it and checks this map
 * before the factory's.
 */
package com.bradafen.remoting.iolistener;

import com.bradafen.remoting.Processor;
import com.bradafen.remoting.impl.Connection;

import java.util.Map;

/**
 * 消息接收事件, 并持有本连接的消息处理器.
 */
public interface ConnectionMsgReceivedListener extends ConnectionEvtListener {
	void messageReceived(Connection conn, Object message);

	void registerProcessor(Class<?> messageClass, Processor processor);

	void removeProcessor(Class<?> messageClass);

	Map<Class<?>, Processor> getProcessors();

	void updateProcessors(Map<Class<?>, Processor> processors);
}
