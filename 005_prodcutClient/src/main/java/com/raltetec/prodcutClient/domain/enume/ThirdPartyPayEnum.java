/*
 * Each constant fixes a channel number and a bean name to pass to SpringContextHelper.getBean; the
 * enum has no lookup by type, so callers scan values().
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 三方支付类型：type 为代扣计费渠道，desc 为处理该支付的 BaseThirdPartyPayService 的 Spring bean 名
 */
public enum ThirdPartyPayEnum {

	ALIPAY(37, "aliPayService"),
	WEIXINPAY(38, "weiXinPayService");

	private int type;
	private String desc;

	private ThirdPartyPayEnum(int type, String desc) {
		this.type = type;
		this.desc = desc;
	}

	public int getType() {
		return type;
	}

	public String getDesc() {
		return desc;
	}
}
