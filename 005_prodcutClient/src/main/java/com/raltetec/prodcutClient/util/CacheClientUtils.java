/*
 * Wraps CacheClientFactory for two named memcached nodes: set and get use the common node, setLow
 * and getLow use the low node, and all four go through private helpers that fetch the client on
 * each call. getLowClient and getCommonClient instead return the raw client and let its
 * IOException through to the caller.
 */
package com.raltetec.prodcutClient.util;

import java.io.IOException;

import org.apache.log4j.Logger;

import com.ytxt.memcached.CacheClient;
import com.ytxt.memcached.CacheClientFactory;

/**
 * memcached 节点 low、common 的缓存读写；读写失败只记日志
 */
public class CacheClientUtils {

	private static Logger logger = Logger.getLogger(CacheClientUtils.class);

	private static final String NODE_LOW = "low";

	private static final String NODE_COMMON = "common";

	public static CacheClient getLowClient() throws IOException {
		return CacheClientFactory.getCacheClient(NODE_LOW);
	}

	public static CacheClient getCommonClient() throws IOException {
		return CacheClientFactory.getCacheClient(NODE_COMMON);
	}

	/** 写 common 节点 */
	public static boolean set(String key, Object value, int seconds) {
		return set(NODE_COMMON, key, value, seconds);
	}

	/** 读 common 节点 */
	public static Object get(String key) {
		return get(NODE_COMMON, key);
	}

	/** 写 low 节点 */
	public static boolean setLow(String key, Object value, int seconds) {
		return set(NODE_LOW, key, value, seconds);
	}

	/** 读 low 节点 */
	public static Object getLow(String key) {
		return get(NODE_LOW, key);
	}

	private static boolean set(String node, String key, Object value, int seconds) {
		try {
			// Any exception, including a failed client lookup, is logged and turned into false;
			// seconds is passed to the client unchanged.
			return CacheClientFactory.getCacheClient(node).set(key, value, seconds);
		} catch (Exception e) {
			logger.error("cache set fail, node=" + node + ", key=" + key, e);
			return false;
		}
	}

	private static Object get(String node, String key) {
		try {
			// A null result means either a cache miss or a logged failure, and callers cannot tell
			// the two apart.
			return CacheClientFactory.getCacheClient(node).get(key);
		} catch (Exception e) {
			logger.error("cache get fail, node=" + node + ", key=" + key, e);
			return null;
		}
	}
}
