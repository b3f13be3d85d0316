package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.AlipayConfig;

/**
 * 支付宝通知处理类（MD5 验签）
 */
public class AlipayNotify {

	/**
	 * 验证消息是否是支付宝发出的合法消息：按 AlipayConfig.key 重新签名，与通知中的 sign 比较
	 * @param params 通知返回来的参数数组
	 * @return 验证结果
	 */
	public static boolean verify(Map<String, String> params) {
		String sign = params.get("sign");
		// 未配置密钥或没有签名时不能通过
		if (StringUtils.isBlank(AlipayConfig.key) || StringUtils.isBlank(sign)) {
			return false;
		}
		// Uses the static AlipayConfig.key, so the channel's config must be loaded before this
		// call.
		return AlipaySubmit.buildRequestMysign(AlipayCore.paraFilter(params)).equals(sign);
	}
}
