/*
 * Server side of the remoting layer: it starts, stops and keeps Processors registered by message
 * class.
 */
package com.bradafen.remoting;

/**
 * 通讯层服务端.
 */
public interface Server {
	void start() throws RemotingException;

	void stop() throws RemotingException;

	void registerProcessor(Class<?> messageClass, Processor processor);

	void removeProcessor(Class<?> messageClass);
}
