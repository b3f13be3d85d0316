/*
 * Builds the process-wide SubscriberRegistry once, on first call, under the class lock, and wires
 * its parts together. The node store is SimpleServerNodeStore when the configured type is "simple"
 * (case ignored), and DefaultServerNodeStore otherwise. Every later call returns the same
 * instance.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.client.internal.ServerNodeStore;
import com.bravotor.configkeeper.client.internal.SubscriberListener;
import com.bravotor.configkeeper.client.internal.SubscriberRegistry;
import com.bravotor.configkeeper.utils.Constants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SubscriberFactory {
	
	private static final Log logger = LogFactory.getLog(SubscriberFactory.class);

	private static SubscriberRegistry subscriberRegistry;

	/**
	 * 线程安全的单例模式
	 */
	public synchronized static SubscriberRegistry getSingletonSubscriberRegistry() {

		if (null == subscriberRegistry) {

			ServerNodeStore serverNodeStore;

			if (ClientConfig.getServerNodeType().equalsIgnoreCase("simple")) {
				serverNodeStore = new SimpleServerNodeStore();
			} else {
				serverNodeStore = new DefaultServerNodeStore();
			}

			logger.info("serverNodeStore :" + serverNodeStore.getClass().getName());

			// The same snapshot store goes to both the invoker and the registry, so a snapshot the
			// invoker deletes after a 404 is gone for the registry as well.
			final SnapshotConfigStore snapshotConfigStore = new SnapshotConfigStore(Constants.CLIENT_SNAPSHOT_CONFIG_BASEPATH);

			final LocalConfigStore localConfigStore = new LocalConfigStore(Constants.CLIENT_LOCAL_CONFIG_BASEPATH);

			// The invoker shares the same node store as the registry, so the server rotation is
			// common to both.
			final ServerInvoker serverInvoker = new ServerInvoker(serverNodeStore, snapshotConfigStore);

			final SubscriberListener subscriberListener = new ConfigSubscriberListener();

			subscriberRegistry = new ConfigSubscriberRegistry(serverNodeStore, snapshotConfigStore,
					localConfigStore, serverInvoker, subscriberListener);
		}

		return subscriberRegistry;
	}
}
