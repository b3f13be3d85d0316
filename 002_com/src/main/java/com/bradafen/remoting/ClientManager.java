/*
 * Hands out a Client for an application name and a target URL, optionally with Processors for it.
 */
package com.bradafen.remoting;

import java.util.Map;

/**
 * 客户端管理: 按应用名和目标URL获取(缓存的)客户端.
 */
public interface ClientManager {
	Client get(String appName, String targetUrl) throws RemotingException;

	Client get(String appName, String targetUrl, Map<Class<?>, Processor> processors) throws RemotingException;
}
