package com.ytxt.memcached.xmemcached;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.rubyeye.xmemcached.MemcachedClient;
import net.rubyeye.xmemcached.XMemcachedClientBuilder;
import net.rubyeye.xmemcached.utils.AddrUtil;

import org.apache.log4j.Logger;

/**
 * Stand-in for the private memcached client library's CacheClientInitilize
 * (com.ytxt.memcached.xmemcached): builds one xmemcached client per node.
 * Node servers come from the system property {@code memcached.servers.<node>},
 * else {@code memcached.servers}, else 127.0.0.1:11211 ("host:port host:port" lists).
 */
public class CacheClientInitilize {

	private static final Logger log = Logger.getLogger(CacheClientInitilize.class);

	/** 节点名 */
	private static final String[] NODES = { "low", "common", "user" };

	private static final CacheClientInitilize instance = new CacheClientInitilize();

	private final ConcurrentMap<String, MemcachedClient> pool = new ConcurrentHashMap<String, MemcachedClient>();

	public static CacheClientInitilize getInstance() {
		return instance;
	}

	/** 初始化各节点的连接池 */
	public void cacheClientPoolInitialized() throws IOException {
		for (String node : NODES) {
			getMemcachedClient(node);
		}
	}

	public synchronized MemcachedClient getMemcachedClient(String node) throws IOException {
		MemcachedClient client = pool.get(node);
		if (client == null) {
			String servers = System.getProperty("memcached.servers." + node,
					System.getProperty("memcached.servers", "127.0.0.1:11211"));
			client = new XMemcachedClientBuilder(AddrUtil.getAddresses(servers)).build();
			pool.put(node, client);
			log.info("memcached node " + node + " -> " + servers);
		}
		return client;
	}
}
