/*
 * Caches one ConfigManager per dataId and group in a static concurrent map that lasts for the life
 * of the class. Each manager is created through ConfigkeeperClients on its first request, and
 * every call returns that manager's getConfigure() result.
 */
package com.bravotor.configkeeper.client.extension;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigManager;
import com.bravotor.configkeeper.client.ConfigkeeperClients;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 缓存ConfigkeeperClient客户端
 * <p>
 * 这是一个扩展实用类,解耦使用方对客户端的细节要求，采用缓存池模式，由使用方传需拉取的配置文件名即可得到配置
 *
 */
public class ConfigkeeperClientsPool {
    
    private static final ConcurrentMap<String, ConfigManager> cache = new ConcurrentHashMap<>();
    
    
    /**
     * 使用缺省分组获取配置
     */
    public static String getConfigure(String dataId) {
        // Passes an explicit null listener array, which the varargs call forwards as null rather
        // than as an empty array.
        return getConfigure(dataId, "DEFAULT_GROUP", (ConfigListener[]) null);
    }
    
    /**
     * 使用缺省分组获取配置
     */
    public static String getConfigure(String dataId, ConfigListener... configListeners) {
        return getConfigure(dataId, "DEFAULT_GROUP", configListeners);
    }

    /**
     * 获取指定配置文件的值
     */
    public static String getConfigure(String dataId, String group, ConfigListener... configListeners) {
    	String managerKey = managerKey(dataId, group);
        ConfigManager configManager = cache.get(managerKey);
        // Two threads can both miss and build a manager; putIfAbsent keeps the first one stored,
        // and the other is dropped without being used.
        if(configManager == null) {
        	configManager = ConfigkeeperClients.createSafeConfigManager(dataId, group, configListeners);
        	ConfigManager oldConfigManager = cache.putIfAbsent(managerKey, configManager);
        	if(oldConfigManager != null) {
        		configManager = oldConfigManager;
        	}
        }
        // Listeners given on later calls for an existing key are ignored, because only the stored
        // manager's creation received listeners.
        return configManager.getConfigure();
    }
    
    private static String managerKey(String dataId, String group) {
		// For example, dataId app with the default group gives the key app-DEFAULT_GROUP.
		return (new StringBuilder()).append(dataId).append("-").append(group).toString();
	}
}
