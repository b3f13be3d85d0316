/*
 * A list helper that copies the non-null elements into a new list.
 */
package com.bravotor.configkeeper.utils;

import java.util.ArrayList;
import java.util.List;

public class ConfigKeeperUtils {

	/** 去掉 null 元素; list 为 null 时返回空列表 */
	public static <T> List<T> removeNull(List<T> list) {
		// The result is always a new ArrayList, so callers may change it without touching the
		// input.
		List<T> result = new ArrayList<T>();
		if (list != null) {
			for (T each : list) {
				if (each != null) {
					result.add(each);
				}
			}
		}
		return result;
	}
}
