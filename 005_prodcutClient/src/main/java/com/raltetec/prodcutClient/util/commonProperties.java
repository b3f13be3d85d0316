package com.raltetec.prodcutClient.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/** 
  * properties工具类 
  */ 
public class commonProperties {

	public static Boolean getBooleanValue(Properties properties, String key) {
		if (null != properties) {
			// A missing key gives null here, which the blank check treats as false; only the exact
			// trimmed text "true" gives true.
			String tempString = StringUtils.trim(properties.getProperty(key));
			if (StringUtils.isNotBlank(tempString) && tempString.equals("true")) {
				return true;
			}
		}
		return false;
	}

	public static List<String> getListValue(Properties properties, String key) {
		List<String> tmp = new ArrayList<String>();
		if (null != properties) {
			// Items are split on commas without trimming, so "a, b" yields "a" and " b"; a missing
			// key gives an empty list.
			String[] strList = properties.getProperty(key) == null ? new String[0] : properties.getProperty(key).split(",");
			for (String obj : strList) {
				tmp.add(obj);
			}
		}
		return tmp;
	}
	
	public static String getStringValue(Properties properties, String key) {
		if (null != properties) {
			String tempString = properties.getProperty(key);
			if(StringUtils.isNotBlank(tempString)) 
				return StringUtils.trim(tempString);
		}
		return null;
	}
}
