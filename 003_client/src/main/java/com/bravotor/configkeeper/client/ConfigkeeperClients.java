/*
 * Static entry point that hands every manager creation to DefaultConfigManager factory methods and
 * adds no logic of its own. Overloads without a group leave the group to DefaultConfigManager, and
 * those with one pass it through. shutdown stops the registry obtained from SubscriberFactory, so
 * it reaches beyond any single manager returned here.
 */
package com.bravotor.configkeeper.client;

import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;
import com.bravotor.configkeeper.client.internal.impl.SubscriberFactory;

/**
 * 入口类...
 *
 */
public class ConfigkeeperClients {

    /**
     * 创建一个拥有后备storage和支持容灾的ConfigManager 
     */
    public static DefaultConfigManager createSafeConfigManager(String dataId, ConfigListener... configListeners) {
        // The listeners may be empty; they are forwarded as the same array.
        return DefaultConfigManager.createSafeConfigManager(dataId, configListeners);
    }
    
    /**
     * 创建一个指定group的ConfigManager 
     */
    public static DefaultConfigManager createSafeConfigManager(String dataId, String group, ConfigListener... configListeners) {
        return DefaultConfigManager.createDefaultConfigManager(dataId, group, configListeners);
    }

    /**
     * 创建一个拥有默认group的ConfigManager 
     */
    public static DefaultConfigManager createDefaultConfigManager(String dataId, ConfigListener... configListeners) {
        return DefaultConfigManager.createDefaultConfigManager(dataId, configListeners);
    }

    /**
     * 创建一个指定group的ConfigManager 
     */
    public static DefaultConfigManager createDefaultConfigManager(String dataId, String group, ConfigListener... configListeners) {
        return DefaultConfigManager.createDefaultConfigManager(dataId, group, configListeners);
    }

    
    /**
     * 关闭订阅者注册器
     */
    public static void shutdown() {
        SubscriberFactory.getSingletonSubscriberRegistry().shutdown();
    }
}
