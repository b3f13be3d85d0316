/*
 * A concurrent map cache in which each entry expires 10 seconds after it was put.
 */
package com.bravotor.configkeeper.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 带过期时间 (10秒) 的简单缓存; forceGet 忽略过期时间
 */
public class SimpleTTLCache<T> {

	private static final long TTL_MILLIS = 10000;

	private final ConcurrentMap<String, Entry<T>> cache = new ConcurrentHashMap<String, Entry<T>>();

	public T get(String key) {
		Entry<T> entry = cache.get(key);
		// Expired entries stay in the map and are only hidden. E.g. an entry put at t=0 expires at
		// 10000; get at 10000 still returns it, and get at 10001 returns null.
		return entry == null || entry.expireAt < System.currentTimeMillis() ? null : entry.value;
	}

	public T forceGet(String key) {
		Entry<T> entry = cache.get(key);
		return entry == null ? null : entry.value;
	}

	public void put(String key, T value) {
		// A repeated put replaces the value and restarts its 10 seconds.
		cache.put(key, new Entry<T>(value, System.currentTimeMillis() + TTL_MILLIS));
	}

	private static class Entry<T> {
		final T value;
		final long expireAt;

		Entry(T value, long expireAt) {
			this.value = value;
			this.expireAt = expireAt;
		}
	}
}
