/*
 * Gives one dataId and group a read API backed by the registry that
 * SubscriberFactory.getSingletonSubscriberRegistry() returns. The constructor registers the given
 * listeners under a numbered subscriber name and then starts the registry. Every getter delegates
 * to the registry; the forms without a timeout fill in ClientConfig.getGetConfigTimeout(), and the
 * forms without a dataId use the manager's own dataId. getConfigureAsProperties parses the fetched
 * text as properties.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigManager;
import com.bravotor.configkeeper.client.ConfigkeeperClientRuntimeException;
import com.bravotor.configkeeper.client.internal.SubscriberRegistry;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一个 dataId/group 的配置管理器: 把监听器登记到共享的订阅者注册器并启动其轮询,
 * 读取委托给注册器 (本地 -> 服务端 -> 快照)。
 */
public class DefaultConfigManager implements ConfigManager {

	/**
	 * Numbers the instances so that each subscriber name differs, e.g. DefaultConfigManager-1,
	 * then DefaultConfigManager-2.
	 */
	private static final AtomicInteger INSTANCE_COUNTER = new AtomicInteger();

	private final String dataId;
	private final String group;
	private final SubscriberRegistry registry;

	/**
	 * Builds the same manager as the two-argument createDefaultConfigManager, with group passed as
	 * null.
	 */
	public static DefaultConfigManager createSafeConfigManager(String dataId, ConfigListener... configListeners) {
		return new DefaultConfigManager(dataId, null, configListeners);
	}

	public static DefaultConfigManager createDefaultConfigManager(String dataId, ConfigListener... configListeners) {
		return new DefaultConfigManager(dataId, null, configListeners);
	}

	public static DefaultConfigManager createDefaultConfigManager(String dataId, String group,
			ConfigListener... configListeners) {
		return new DefaultConfigManager(dataId, group, configListeners);
	}

	DefaultConfigManager(String dataId, String group, ConfigListener... configListeners) {
		this.dataId = dataId;
		this.group = group;
		this.registry = SubscriberFactory.getSingletonSubscriberRegistry();
		// A null varargs array becomes an empty list; Arrays.asList is a fixed-size view of the
		// caller's array.
		List<ConfigListener> listeners = configListeners == null ? new ArrayList<ConfigListener>()
				: Arrays.asList(configListeners);
		registry.addSubscriber(dataId, group, "DefaultConfigManager-" + INSTANCE_COUNTER.incrementAndGet(), listeners);
		// Called on every construction, after the subscriber has been added.
		registry.start();
	}

	@Override
	public String getConfigure() {
		return getConfigure(dataId, ClientConfig.getGetConfigTimeout());
	}

	@Override
	public String getConfigure(String dataId) {
		return getConfigure(dataId, ClientConfig.getGetConfigTimeout());
	}

	@Override
	public String getConfigure(long timeout) {
		return getConfigure(dataId, timeout);
	}

	@Override
	public String getConfigure(String dataId, long timeout) {
		return registry.getConfigure(dataId, group, timeout);
	}

	@Override
	public Properties getConfigureAsProperties() {
		return getConfigureAsProperties(ClientConfig.getGetConfigTimeout());
	}

	@Override
	public Properties getConfigureAsProperties(long timeout) {
		String content = getConfigure(timeout);
		// Missing content gives null, not an empty Properties.
		if (content == null) {
			return null;
		}
		try {
			Properties properties = new Properties();
			properties.load(new StringReader(content));
			return properties;
		} catch (IOException e) {
			// The message names dataId and group, and the IOException is kept as the cause.
			throw new ConfigkeeperClientRuntimeException("配置内容不是properties格式, dataId=" + dataId + ",group=" + group, e);
		}
	}

	@Override
	public String getConfigureFromSnapshot() {
		return getConfigureFromSnapshot(ClientConfig.getGetConfigTimeout());
	}

	@Override
	public String getConfigureFromSnapshot(long timeout) {
		// Asks the registry for the snapshot copy only.
		return registry.getConfigureFromSnapshot(dataId, group, timeout);
	}

	@Override
	public String getConfigureExcludeSnapshot() {
		return getConfigureExcludeSnapshot(ClientConfig.getGetConfigTimeout());
	}

	@Override
	public String getConfigureExcludeSnapshot(long timeout) {
		// Asks the registry while leaving the snapshot out.
		return registry.getConfigureExcludeSnapshot(dataId, group, timeout);
	}
}
