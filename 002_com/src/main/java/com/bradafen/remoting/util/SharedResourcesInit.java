/*
 * Lazily creates and caches resources, either one singleton or one per key, and validates the
 * resource on every getResource call. Subclasses supply creation and validation. A resource that
 * fails validation is removed from the cache and destroyed according to its type (client, object
 * pool or connection factory), and the exception is rethrown. The next call then creates a fresh
 * one.
 */
package com.bradafen.remoting.util;

import com.bradafen.remoting.Client;
import com.bradafen.remoting.ConnectionFactory;
import com.bradafen.remoting.impl.Connection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.pool2.ObjectPool;

/**
 * 共享资源的创建与缓存: 单例资源或按键创建的资源. 取用时校验, 校验失败的资源被移除并销毁.
 */
public abstract class SharedResourcesInit<T> {
	/**
	 * Fixed cache key used for every lookup when the resource is a singleton, whatever key the
	 * caller passes.
	 */
	private static final String SINGLETON_KEY = "";
	private final Map<String, T> resources = new ConcurrentHashMap<String, T>();

	protected abstract boolean isSingletonResource();

	protected abstract T initResource() throws Exception;

	protected abstract T keyedInitResource(String key) throws Exception;

	protected abstract void validate(T resource) throws ResourceInvalidException;

	public T getResource(String key) throws Exception {
		String realKey = isSingletonResource() ? SINGLETON_KEY : key;
		T resource = resources.get(realKey);
		// Double-checked: creation happens under the lock, so concurrent callers for one key
		// create the resource only once.
		if (resource == null) {
			synchronized (this) {
				resource = resources.get(realKey);
				if (resource == null) {
					resource = isSingletonResource() ? initResource() : keyedInitResource(key);
					// A null result is not cached, so the next call tries again. validate still
					// receives the null.
					if (resource != null) resources.put(realKey, resource);
				}
			}
		}
		try {
			validate(resource);
		} catch (ResourceInvalidException e) {
			// remove(key, value) succeeds only for the instance still cached, so two threads
			// failing validation on it destroy it only once.
			if (resource != null && resources.remove(realKey, resource)) destroy(resource);
			throw e;
		}
		return resource;
	}

	/** 销毁全部资源. */
	public void close() {
		// Each destroy failure is logged rather than thrown, so one failing resource does not stop
		// the rest from being destroyed.
		for (T resource : resources.values()) {
			destroy(resource);
		}
		resources.clear();
	}

	private void destroy(Object resource) {
		try {
			if (resource instanceof Client) {
				Connection conn = ((Client) resource).getConnection();
				// 主动关闭, 不触发重连.
				if (conn != null && conn.isConnected()) conn.setAttribute("initClose", Boolean.TRUE);
				((Client) resource).destroy();
			} else if (resource instanceof ObjectPool) {
				((ObjectPool<?>) resource).close();
			} else if (resource instanceof ConnectionFactory) {
				((ConnectionFactory) resource).destory();
			}
		} catch (Exception e) {
			LoggerInit.LOGGER.warn("销毁资源失败: " + resource, e);
		}
	}
}
