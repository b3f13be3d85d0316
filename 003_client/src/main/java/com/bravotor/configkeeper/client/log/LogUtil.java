/*
 * Hands out one commons-logging logger named configkeeper-data, created once when the class loads.
 */
package com.bravotor.configkeeper.client.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 配置数据日志 (logger 名 configkeeper-data)
 */
public class LogUtil {

	private static final Log CONFIGKEEPER_DATA_LOG = LogFactory.getLog("configkeeper-data");

	public static Log getConfigkeeperDataLog() {
		return CONFIGKEEPER_DATA_LOG;
	}
}
