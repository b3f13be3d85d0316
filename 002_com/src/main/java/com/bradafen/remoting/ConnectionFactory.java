/*
 * Keeps a set of connection event listeners and a registry of Processors keyed by message class,
 * and can be torn down with destory.
 */
package com.bradafen.remoting;

import com.bradafen.remoting.iolistener.ConnectionEvtListener;

import java.util.Map;

/**
 * 连接工厂: 管理全局连接监听器和消息处理器.
 */
public interface ConnectionFactory {
	void addListener(ConnectionEvtListener listener);

	void removeListener(ConnectionEvtListener listener);

	void registerProcessor(Class<?> messageClass, Processor processor);

	void removeProcessor(Class<?> messageClass);

	Map<Class<?>, Processor> getProcessors();

	void destory();
}
