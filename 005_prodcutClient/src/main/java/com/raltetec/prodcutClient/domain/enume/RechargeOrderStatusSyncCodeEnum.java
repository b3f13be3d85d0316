/*
 * Codes for synchronizing an order's payment outcome, finished or failed, each with a description.
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 订单状态同步代号
 *
 */

public enum RechargeOrderStatusSyncCodeEnum {
	STATUS_SYNC_CODE_FAY_FINISHED("支付完成"),  					
	STATUS_SYNC_CODE_PAY_FAILED("支付失败");

	private String desc;
	
	private RechargeOrderStatusSyncCodeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
