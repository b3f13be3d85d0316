/*
 * String emptiness check and random id helpers.
 */
package com.raltetec.prodcutClient.util;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * 通用工具
 */
public class Tools {

	/**
	 * null 或空串
	 */
	public static boolean isEmpty(String str) {
		// Whitespace-only text such as " " counts as not empty here.
		return StringUtils.isEmpty(str);
	}

	/**
	 * 32 位不带横线的随机串
	 */
	public static String getUUID() {
		// randomUUID gives 36 characters; removing the four hyphens leaves 32 hex digits.
		return UUID.randomUUID().toString().replace("-", "");
	}
}
