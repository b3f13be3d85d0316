package com.raltetec.registry.client;

import java.util.List;

/**
 * 订阅者数据观察者
 *
 */
public interface SubscriberDataObserver {
    /**
     * 处理数据
     */
    void handleData(String dataId, List<Object> data);
}
