/*
 * Extends the audiobook status-sync base object with the Alipay recharge channel code.
 */
package com.raltetec.prodcutClient.domain.dto;

public class SpeakforOrderStatusSyncForAlipayOrderTO extends SpeakforOrderStatusSyncBaseTO{
	private static final long serialVersionUID = 8203249161331330006L;
	
	/**
	 * 更新型支付宝充值 906：PC支付宝，907：WAP支付宝,901：支付宝钱包，923：支付宝直连充值
	 *  927：平台支付
	 *  10002:支付宝独立充值
	 */
	private Integer rechargeChannel;

	/**
	 * Returns the channel as set, with no check against the codes listed in the field comment.
	 */
	public Integer getRechargeChannel() {
		return rechargeChannel;
	}

	public void setRechargeChannel(Integer rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}
	
}
