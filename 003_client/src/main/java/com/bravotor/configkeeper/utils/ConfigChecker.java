/*
 * Checks dataId and group before they become file names; a bad value raises
 * IllegalArgumentException naming the field and the value.
 */
package com.bravotor.configkeeper.utils;

/**
 * dataId 与 group 会成为文件名, 不允许为空或含路径
 */
public class ConfigChecker {

	public static void assertDataId(String dataId) {
		assertName("dataId", dataId);
	}

	public static void assertGroup(String group) {
		assertName("group", group);
	}

	private static void assertName(String what, String value) {
		// Any "..", e.g. "a..b", is rejected, as is any slash or backslash.
		if (value == null || value.trim().isEmpty() || value.contains("/") || value.contains("\\")
				|| value.contains("..")) {
			throw new IllegalArgumentException("invalid " + what + ": " + value);
		}
	}
}
