/*
 * Keeps ConfigListener lists in a two-level concurrent map, keyed first by data id plus group and
 * then by instance id, and hands each ConfigEvent to every listener filed under the event's key.
 * addSubscriber and receive both build that key through makeListenerKey, so a null or empty group
 * on either side is treated as DEFAULT_GROUP. A listener with its own executor gets the event on
 * that executor; otherwise it runs on the thread calling receive. Exceptions from a listener are
 * logged and not rethrown.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.internal.SubscriberListener;
import com.bravotor.configkeeper.client.log.LogUtil;
import org.springframework.util.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConfigSubscriberListener implements SubscriberListener {

	private static final Log logger = LogFactory.getLog(ConfigSubscriberListener.class);

	/**
	 * CopyOnWriteArrayList lets receive iterate a list while addSubscriber clears and refills it.
	 */
	private final ConcurrentMap<String, ConcurrentMap<String /* instanceId */, CopyOnWriteArrayList<ConfigListener>>> allListeners = new ConcurrentHashMap<String, ConcurrentMap<String, CopyOnWriteArrayList<ConfigListener>>>();

	// 配置变化时调用的方法
	@Override
	public void receiveConfig(String configInfomation) {
	}

	@Override
	public Executor getExecutor() {
		return null;
	}

	@Override
	public synchronized void addSubscriber(String dataId, String group, String instanceId,
							  List<ConfigListener> configListeners) {
		// A null group is allowed and is defaulted by makeListenerKey.
		if (null == dataId || null == configListeners || null == instanceId) {
			return;
		}

		if (configListeners.isEmpty()) {
			return;
		}

		String key = makeListenerKey(dataId, group);
		ConcurrentMap<String, CopyOnWriteArrayList<ConfigListener>> map = allListeners
				.get(key);
		if (map == null) {
			map = new ConcurrentHashMap<String, CopyOnWriteArrayList<ConfigListener>>();
			ConcurrentMap<String, CopyOnWriteArrayList<ConfigListener>> oldMap;
			// putIfAbsent keeps the map already stored for the key if there is one, so all
			// instances under a key share a single inner map.
			oldMap = allListeners.putIfAbsent(key, map);
			if (oldMap != null) {
				map = oldMap;
			}
		}

		CopyOnWriteArrayList<ConfigListener> listenerList = map
				.get(instanceId);
		if (listenerList == null) {
			listenerList = new CopyOnWriteArrayList<ConfigListener>();
			CopyOnWriteArrayList<ConfigListener> oldList = map.putIfAbsent(
					instanceId, listenerList);
			if (oldList != null) {
				listenerList = oldList;
			}
		} else {
			// Registering again replaces an instance's listeners instead of adding to them:
			// registering [A] and then [B] leaves only [B].
			listenerList.clear();
		}
		listenerList.addAll(configListeners);
	}

	@Override
	public List<ConfigListener> getSubscriber(String dataId, String group,
											  String instanceId) {
		if (dataId == null || instanceId == null) {
			return Collections.emptyList();
		}

		String keyString = makeListenerKey(dataId, group);
		ConcurrentMap<String, CopyOnWriteArrayList<ConfigListener>> listenerMap = allListeners
				.get(keyString);
		if (listenerMap == null) {
			return Collections.emptyList();
		}
		// Gives null when the key exists but this instance never registered under it.
		return listenerMap.get(instanceId);
	}

	@Override
	public void receive(final ConfigEvent configEvent) {

		String dataId = configEvent.getDataId();
		String group = configEvent.getGroup();

		if (null == dataId) {
			LogUtil.getConfigkeeperDataLog().error("服务器端返回了空的DataID");
			return;
		}

		String key = makeListenerKey(dataId, group);
		Map<String, CopyOnWriteArrayList<ConfigListener>> map = allListeners
				.get(key);

		if (null == map) {
			LogUtil.getConfigkeeperDataLog().warn("客户没有设置ConfigListener");
		} else if (map.isEmpty()) {
			LogUtil.getConfigkeeperDataLog().warn("客户没有设置ConfigListener");
			// The emptiness check is repeated under the same lock that addSubscriber holds.
			// remove(key, map) drops the entry only if it is still the exact map read above.
			synchronized (this) {
				if (map.isEmpty()) {
					allListeners.remove(key, map);
				}
			}
		} else {

			// The event goes to the listeners of every instance under the key, not only to one
			// instance.
			for (List<ConfigListener> listeners : map.values()) {
				for (final ConfigListener listener : listeners) {
					callListener(configEvent, listener);
				}
			}
		}
	}

	/**
	 * 将ConfigEvent转发给listener处理
	 */
	private static void callListener(final ConfigEvent configEvent,
									 final ConfigListener listener) {

		if (listener == null) {
			LogUtil.getConfigkeeperDataLog().warn("监听器为空警告：客户端在创建ConfigManager时没有指定监听器");
			return;
		}

		if (null != listener.getExecutor()) {
			// On this path receive returns before the listener runs, so no ordering between
			// listeners is kept.
			listener.getExecutor().execute(new Runnable() {
				@Override
				public void run() {
					callListener0(configEvent, listener);
				}
			});
		} else {
			callListener0(configEvent, listener);
		}
	}

	private static void callListener0(final ConfigEvent configEvent,
									  final ConfigListener listener) {
		String listenerName = listener.getClass().getName();
		try {
			listener.receiveConfig(configEvent.getContent());
			LogUtil.getConfigkeeperDataLog().info(
					"客户端正确处理了接收到的数据: listener=" + listenerName + " & "
							+ configEvent.toString());
		} catch (Throwable t) {
			// Throwable is caught so that one failing listener cannot stop the loop in receive
			// from reaching the rest.
			LogUtil.getConfigkeeperDataLog()
					.error("客户端MessageListener中抛异常，请客户自查：listener=" + listenerName
							+ " & " + configEvent.toString(), t);
		}
	}

	private static String makeListenerKey(String dataId, String group) {
		// ("app", null) and ("app", "") both give "app_DEFAULT_GROUP", and ("app", "g1") gives
		// "app_g1".
		if (!StringUtils.hasLength(group)) {
			group = "DEFAULT_GROUP";
		}

		return dataId + "_" + group;
	}
}
