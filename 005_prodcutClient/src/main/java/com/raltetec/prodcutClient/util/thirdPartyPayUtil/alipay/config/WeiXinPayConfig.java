/*
 * Static WeChat Pay settings read by WeiXinPaySubmit when signing and by WeiXinPayNotify when
 * verifying.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config;

/**
 * 微信支付基础配置类
 * 设置帐户有关信息
 */

public class WeiXinPayConfig {

    public static String mch_id        = "20xxxxxxxxxxxxxxx95";

    public static String appid = "20xxxxxxxxxxxxxxx95";

	/**
	 * While this is blank, WeiXinPayNotify.verify returns false for every notification.
	 */
	public static String key = null;

    // 字符编码格式
    public static String input_charset = "utf-8";

    //签名方式
    public static String sign_type = "MD5";

}
