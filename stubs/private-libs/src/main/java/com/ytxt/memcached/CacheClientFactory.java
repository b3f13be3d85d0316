package com.ytxt.memcached;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.rubyeye.xmemcached.MemcachedClient;

import com.ytxt.memcached.xmemcached.CacheClientInitilize;

/**
 * Stand-in for the private memcached client library's CacheClientFactory (com.ytxt.memcached):
 * one CacheClient per node name ("low", "common", "user"), handing on to an xmemcached client.
 */
public class CacheClientFactory {

	private static final ConcurrentMap<String, CacheClient> clients = new ConcurrentHashMap<String, CacheClient>();

	public static CacheClient getCacheClient(String nodeName) throws IOException {
		CacheClient client = clients.get(nodeName);
		if (client == null) {
			MemcachedClient mc = CacheClientInitilize.getInstance().getMemcachedClient(nodeName);
			clients.putIfAbsent(nodeName, new XCacheClient(mc));
			client = clients.get(nodeName);
		}
		return client;
	}

	/** 交给 xmemcached 的实现；操作失败抛 RuntimeException */
	static class XCacheClient implements CacheClient {

		private final MemcachedClient mc;

		XCacheClient(MemcachedClient mc) {
			this.mc = mc;
		}

		public boolean set(String key, Object value, int expSeconds) {
			try {
				return mc.set(key, expSeconds, value);
			} catch (Exception e) {
				throw new IllegalStateException("memcached set fail: " + key, e);
			}
		}

		public Object get(String key) {
			try {
				return mc.get(key);
			} catch (Exception e) {
				throw new IllegalStateException("memcached get fail: " + key, e);
			}
		}

		public boolean delete(String key) {
			try {
				return mc.delete(key);
			} catch (Exception e) {
				throw new IllegalStateException("memcached delete fail: " + key, e);
			}
		}
	}
}
