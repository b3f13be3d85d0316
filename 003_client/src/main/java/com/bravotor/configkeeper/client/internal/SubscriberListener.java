/*
 * Contract that is itself a ConfigListener and also keeps lists of ConfigListeners keyed by
 * dataKey, group and name, with receive accepting ConfigEvent instances.
 */
package com.bravotor.configkeeper.client.internal;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.internal.impl.ConfigEvent;

import java.util.List;

/**
 * SubscriberListener接口
 * 
 * 接收处理ConfigEvent事件
 * 一个subscriber可能有多个ConfigListener
 * 
 *
 */
public interface SubscriberListener extends ConfigListener{

    void addSubscriber(String dataKey, String group, String name, List<ConfigListener> configListeners);
    
    List<ConfigListener> getSubscriber(String dataKey, String group, String name);

    void receive(ConfigEvent configEvent);

}
