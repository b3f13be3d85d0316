/*
 * Prepares Alipay request parameters for signing. One method copies the map without empty values
 * or the sign and sign_type keys; the other joins what remains as key=value pairs, sorted by key
 * and separated by &. AlipaySubmit applies them in that order, so the string being signed never
 * contains a signature.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 支付宝接口公用函数类
 */
public class AlipayCore {

	/**
	 * 除去数组中的空值和签名参数（sign、sign_type）
	 */
	public static Map<String, String> paraFilter(Map<String, String> sArray) {
		Map<String, String> result = new HashMap<String, String>();
		if (sArray == null) {
			return result;
		}
		for (Map.Entry<String, String> e : sArray.entrySet()) {
			String key = e.getKey();
			// The key match ignores case, so SIGN and Sign_Type are dropped too.
			if (StringUtils.isEmpty(e.getValue()) || key.equalsIgnoreCase("sign") || key.equalsIgnoreCase("sign_type")) {
				continue;
			}
			result.put(key, e.getValue());
		}
		return result;
	}

	/**
	 * 把数组所有元素按参数名排序，并按照“参数=参数值”的模式用“&”字符拼接成字符串
	 */
	public static String createLinkString(Map<String, String> params) {
		List<String> keys = new ArrayList<String>(params.keySet());
		// Natural String order: {b=2, a=1} joins as a=1&b=2. Values are appended as they are,
		// without URL encoding.
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(key).append('=').append(params.get(key));
		}
		return sb.toString();
	}
}
