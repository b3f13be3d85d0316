/*
 * Gives WeChat Pay parameters the same filter-then-join preparation as the Alipay helpers. The
 * join step delegates to AlipayCore, so both payment paths sort and concatenate the same way.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 微信支付公用函数类
 */
public class WeiXinPayCore {

	/**
	 * 除去数组中的空值和签名参数（sign）
	 */
	public static Map<String, String> paraFilter(Map<String, String> sArray) {
		Map<String, String> result = new HashMap<String, String>();
		if (sArray == null) {
			return result;
		}
		for (Map.Entry<String, String> e : sArray.entrySet()) {
			// Unlike the Alipay filter, this drops only the exact lowercase key sign; sign_type
			// and any other spelling are kept.
			if (StringUtils.isEmpty(e.getValue()) || "sign".equals(e.getKey())) {
				continue;
			}
			result.put(e.getKey(), e.getValue());
		}
		return result;
	}

	/**
	 * 参数名按ASCII码从小到大排序，按照“参数=参数值”的模式用“&”字符拼接成字符串
	 */
	public static String createLinkString(Map<String, String> params) {
		return AlipayCore.createLinkString(params);
	}
}
