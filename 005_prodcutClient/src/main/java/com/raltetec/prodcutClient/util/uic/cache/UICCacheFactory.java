/*
 * Keeps one UICMemcacheClient per module name for each node type, built on the shared memcached
 * client from MemcacheClientFactory. Each getter first looks in its map without locking. It then
 * locks the shared monitor, checks again, and creates and stores the client only if it is still
 * missing.
 */
package com.raltetec.prodcutClient.util.uic.cache;

import java.util.HashMap;
import java.util.Map;

public class UICCacheFactory {
    //三类节点对应的客户端缓存
	 private static Map<String,UICMemcacheClient> lowClientMap = new HashMap<String, UICMemcacheClient>();
	 private static Map<String,UICMemcacheClient> commonClientMap = new HashMap<String, UICMemcacheClient>();
	 private static Map<String,UICMemcacheClient> userClientMap = new HashMap<String, UICMemcacheClient>();
		/**
		 * One lock serves both getters, so creating a user client and creating a common client
		 * never run at the same time.
		 */
		private static Object moniter = new Object();
	 /**
	  * 获取用户模块对应的memcache客户端
	  * @param moduleName 模块名称
	  * @return UICMemcacheClient
	  */
	 public static UICMemcacheClient getUserCacheClient(String moduleName){
			UICMemcacheClient client = null;
			client = userClientMap.get(moduleName);
			if (client != null) {
				return client;
			}
			synchronized (moniter) {
				client = userClientMap.get(moduleName);
				if (client == null) {
					client = new UICMemcacheClient(moduleName,
							MemcacheClientFactory.getUserCacheClient(), MemcacheConstant.NODE_TYPE_USER);
					userClientMap.put(moduleName, client);
				}
			}
			return client;
	 }
	 /*
	  * 获取一般节点对应的memcache客户端
	  */
	 public static UICMemcacheClient getCommonCacheClient(String moduleName){
		 UICMemcacheClient client = null;
			client = commonClientMap.get(moduleName);
			if (client != null) {
				// Prints to standard out on every cache hit.
				System.out.println("return it.");
				return client;
			}
			synchronized (moniter) {
				client = commonClientMap.get(moduleName);
				if (client == null) {
					client = new UICMemcacheClient(moduleName, MemcacheClientFactory
							.getCommonCacheClient(), MemcacheConstant.NODE_TYPE_COMMON);
					commonClientMap.put(moduleName, client);
				}
			}
			return client;
	 }
	 
}
