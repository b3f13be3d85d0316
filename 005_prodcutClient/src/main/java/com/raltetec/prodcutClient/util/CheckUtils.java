/*
 * Normalizes an account string and classifies it as mobile (1) or other (2).
 */
package com.raltetec.prodcutClient.util;

import org.apache.commons.lang.StringUtils;

/**
 * 用户账号校验
 */
public class CheckUtils {

	/**
	 * 账号类型：手机号（可带 +86/86 前缀）为 1，其他为 2
	 */
	public static Integer checkUserType(String account) {
		String mobile = checkMobile(account);
		return mobile != null && mobile.matches("1\\d{10}") ? 1 : 2;
	}

	/**
	 * 手机号规整为 11 位：去空白、去 +86/86 前缀
	 */
	public static String checkMobile(String mobile) {
		if (mobile == null) {
			return null;
		}
		String m = StringUtils.deleteWhitespace(mobile);
		if (m.startsWith("+86")) {
			m = m.substring(3);
		} else if (m.startsWith("86") && m.length() == 13) {
			m = m.substring(2);
		}
		return m;
	}
}
