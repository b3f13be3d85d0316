package com.bravotor.configkeeper.client.internal;

import com.bravotor.configkeeper.client.internal.impl.GetConfigRequest;

/**
 * 请求处理类接口 
 * 
 */
public interface RequestProcessor {

    /**
     * 执行请求
     * 
     */
    void process(GetConfigRequest getConfigRequest) throws Exception;

}
