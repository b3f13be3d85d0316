package com.bravotor.configkeeper.client.internal;

/**
 * 可关闭接口
 * 
 * 
 */
public interface Shutdownable {

    /**
     * 启动
     */
    void start();

    /**
     * 关闭
     */
    void shutdown();

    /**
     * 是否启动
     */
    boolean isStarted();
}
