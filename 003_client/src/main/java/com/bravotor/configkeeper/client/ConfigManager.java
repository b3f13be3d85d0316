/*
 * Interface for fetching configuration text, with overloads that add a dataId, a timeout, a
 * Properties result, or restrict reads to the snapshot or exclude it.
 */
package com.bravotor.configkeeper.client;

import java.util.Properties;

/**
 * 配置管理接口
 * 
 */
public interface ConfigManager {

    String getConfigure();

    String getConfigure(String dataId);

    String getConfigure(long timeout);

    String getConfigure(String dataId, long timeout);

    Properties getConfigureAsProperties();

    Properties getConfigureAsProperties(long timeout);

    String getConfigureFromSnapshot();

    String getConfigureFromSnapshot(long timeout);

    String getConfigureExcludeSnapshot();

    String getConfigureExcludeSnapshot(long timeout);

}
