package com.bravotor.configkeeper.utils;

/**
 * 客户端版本 (User-Agent 与 Client-Version 请求头)
 */
public class VersionProperties {

	/**
	 * A compile-time constant. Classes that use it carry the value from when they were compiled.
	 */
	public static final String VERSION = "1.0.0";
}
