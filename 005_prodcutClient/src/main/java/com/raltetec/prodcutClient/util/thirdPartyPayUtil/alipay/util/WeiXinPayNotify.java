/*
 * Checks a WeChat Pay notification by signing its parameters again with the merchant key and
 * comparing the result with the sign it carried. It relies on WeiXinPaySubmit.buildRequestPara, so
 * notifications and outgoing requests share one signing routine.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.WeiXinPayConfig;

/**
 * 微信支付通知处理类
 */
public class WeiXinPayNotify {

    /**
     * 验证消息是否是微信发出的合法消息
     * @param params 通知返回来的参数数组
     * @return 验证结果
     */
    public static boolean verify(Map<String, String> params) {
    	// remove changes the caller's map, so after this call the sign entry is gone from params.
    	String sign = params.remove("sign");
        // 未配置商户密钥时无法校验签名
        if (StringUtils.isBlank(WeiXinPayConfig.key) || StringUtils.isBlank(sign)) {
            return false;
        }
        // 生成签名结果
        params = WeiXinPaySubmit.buildRequestPara(params);
        
        //重新生成的签名与通知中的签名一致才算验证通过
        if (StringUtils.isNotBlank(params.get("sign")) && params.get("sign").equals(sign) ) {
            return true;
        } else {
            return false;
        }
    }

}
