/*
 * Startable and stoppable registry that stores ConfigListener lists under dataKey, group and name.
 * It answers configuration reads for a dataKey and group within a timeout in milliseconds, in
 * plain, snapshot-only or snapshot-excluding form, and accepts changed data from the server.
 */
package com.bravotor.configkeeper.client.internal;

import com.bravotor.configkeeper.client.ConfigListener;

import java.util.List;

/**
 * 订阅者注册器接口类...
 * 
 */
public interface SubscriberRegistry extends Shutdownable {

    void addSubscriber(String dataKey, String group, String name, List<ConfigListener> configListeners);

    List<ConfigListener> getConfigListeners(String dataKey, String group, String name);

    String getConfigure(String dataKey, String group, long timeoutInMillis);

    String getConfigureFromSnapshot(String dataKey, String group, long timeoutInMillis);

    String getConfigureExcludeSnapshot(String dataKey, String group, long timeoutInMillis);

    void receiveChangedFromServer(String dataKey, String group, String data);

}
