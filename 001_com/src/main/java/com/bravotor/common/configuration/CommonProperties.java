package com.bravotor.common.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class CommonProperties {
	/**
	 * 读取配置信息从properties格式中
	 * @param properties
	 * @param key
	 * @return
	 */
	public static Boolean getBooleanValue(Properties properties, String key){
		Boolean mark = false;
		if (null != properties) {
			// A missing key gives null here, which the blank check treats as false.
			String tempString = StringUtils.trim(properties.getProperty(key));
			if (StringUtils.isNotBlank(tempString)) {
				// Only the exact lowercase "true" counts; "TRUE" or "yes" give false.
				if (tempString.equals("true")) {
					mark = true;
				}
				return mark;
			}
		}
		return mark;
	}
	/**
	 * 读取配置信息从properties格式中
	 * @param properties
	 * @param key
	 * @return
	 */
	public static List<String> getListValue(Properties properties, String key){
		List<String> tmp = new ArrayList<String>();
		if (null != properties) {
			// A missing key gives an empty list; entries are not trimmed, so "a, b" yields
			// "a" and " b".
			String[] strList = properties.getProperty(key) == null ? new String[0] : properties.getProperty(key).split(",");
			for (String obj : strList) {
				tmp.add(obj);
			}
		}
		return tmp;
	}
	public static String getStringValue(Properties properties, String key){
		if (null != properties) {
			String tempString = properties.getProperty(key);
			// Blank values come back as null, not "", so callers see one result for both.
			if (StringUtils.isNotBlank(tempString)) {
				return (StringUtils.trim(tempString));
			}
		}
		return null;
	}
}
