/*
 * Client-side handle on one connection. It sends a request and waits for the reply, optionally
 * with a protocol byte or a timeout; it can also return a ResponseFuture, report through a
 * CallbackListener, or send one-way. It also exposes connection details and a per-client map of
 * Processors keyed by message class.
 */
package com.bradafen.remoting;

import com.bradafen.remoting.impl.Connection;

import java.util.Map;

/**
 * 通讯层客户端: 在一条连接上发送请求.
 */
public interface Client {
	Object invoke(Object appRequest) throws RemotingException;

	Object invoke(Object appRequest, byte protocol) throws RemotingException;

	Object invoke(Object appRequest, long timeoutMs) throws RemotingException;

	ResponseFuture invokeWithFuture(Object appRequest) throws RemotingException;

	void invoke(Object appRequest, CallbackListener listener) throws RemotingException;

	void invoke(Object appRequest, CallbackListener listener, long timeoutMs) throws RemotingException;

	void oneway(Object appRequest) throws RemotingException;

	boolean isConnected();

	void destroy();

	String getConnectionUrl();

	String getConnectionProperty(String property);

	int getRemotePort();

	Connection getConnection();

	String getAppName();

	void registerProcessor(Class<?> messageClass, Processor processor);

	void removeProcessor(Class<?> messageClass);

	Map<Class<?>, Processor> getProcessors();

	void updateProcessors(Map<Class<?>, Processor> processors);

	Object getWaitTimeoutMs();
}
