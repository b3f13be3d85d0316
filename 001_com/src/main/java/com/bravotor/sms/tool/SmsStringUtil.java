package com.bravotor.sms.tool;

import org.apache.commons.lang.StringUtils;

/**
 * 字符串工具类
 * Title: com.bravotor.sms.tool.SmsStringUtil.java
 *
 */
public class SmsStringUtil {
	/**
	 * 如果str为空或为null,就返回默认值
	 * @param str
	 * @param defaultStr
	 * @return
	 */
	public static String nvl(String str,String defaultStr){
		return StringUtils.isBlank(str) ? defaultStr : str;
	}
	
	/**
	 * Zero is treated like null, so nvl(0, 5) returns 5; a negative value is kept.
	 */
	public static int nvl(Integer val, int defaultVal) {
		return (val != null && val != 0) ? val : defaultVal;
	}

}
