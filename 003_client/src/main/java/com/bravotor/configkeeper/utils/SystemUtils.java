/*
 * Reads JVM system properties as int or boolean, with fallbacks.
 */
package com.bravotor.configkeeper.utils;

/**
 * 读取 JVM 系统属性, 缺省或无法解析时返回默认值
 */
public class SystemUtils {

	public static int getSystemPropertyAsInt(String key, int defaultValue) {
		try {
			// Spaces are trimmed: " 12 " gives 12, while "x" gives the default.
			return Integer.parseInt(System.getProperty(key, String.valueOf(defaultValue)).trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static boolean getSystemPropertyAsBool(String key, boolean defaultValue) {
		String value = System.getProperty(key);
		// Any set value other than "true", ignoring case, gives false, not the default.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}
}
