package com.ytxt.memcached;

/**
 * Stand-in for the private memcached client library's CacheClient (com.ytxt.memcached):
 * the members 005 calls. Implemented by {@link CacheClientFactory} over xmemcached.
 */
public interface CacheClient {

	/** 存入缓存，expSeconds 秒后过期 */
	boolean set(String key, Object value, int expSeconds);

	/** 取缓存，无值时为 null */
	Object get(String key);

	/** 删除缓存 */
	boolean delete(String key);
}
