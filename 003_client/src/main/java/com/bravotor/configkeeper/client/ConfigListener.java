/*
 * Callback contract for configuration updates: receiveConfig gets the new configuration text and
 * getExecutor names the executor for the notification. Adaptor answers null for the executor,
 * leaving only receiveConfig to implement.
 */
package com.bravotor.configkeeper.client;

import java.util.concurrent.Executor;

/**
 * 监听器接口
 *
 */
public interface ConfigListener {

	/**
	 * 接收配置
	 * @param configInfo 配置
	 */
	void receiveConfig(String configInfo);
	/**
	 * 
	 * @return 执行通知的Executor
	 */
	public Executor getExecutor();
	
	/**
	 * 监听器适配器
	 *
	 */
	public abstract static class Adaptor implements ConfigListener {
        
		@Override
		public Executor getExecutor() {
			return null;
		}
    }
}
