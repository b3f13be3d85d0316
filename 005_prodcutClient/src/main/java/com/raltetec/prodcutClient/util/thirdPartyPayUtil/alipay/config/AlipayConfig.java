package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config;

/**
 * 支付宝基础配置类
 * partner、key、seller_id、alipay_public_key 由 AliPayUtil.getAliPayConfig 按渠道写入
 */
public class AlipayConfig {

	// 合作身份者ID
	public static String partner = "";

	// 商户的MD5密钥
	public static String key = "";

	// 收款支付宝账号
	public static String seller_id = "";

	// 支付宝公钥（RSA2验签）
	public static String alipay_public_key = "";

	// 字符编码格式
	public static String input_charset = "utf-8";

	// 签名方式
	public static String sign_type = "MD5";

	// 支付宝网关（MAPI）：系统属性 alipay.gateway，默认公网网关
	public static String alipay_gateway = System.getProperty("alipay.gateway", "https://mapi.alipay.com/gateway.do?");
}
