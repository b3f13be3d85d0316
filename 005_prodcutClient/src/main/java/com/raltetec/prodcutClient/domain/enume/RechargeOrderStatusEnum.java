/*
 * Maps recharge order states to int codes and descriptions: 0 new, 1 paid and recharged, -1
 * payment failed, -3 recharged before charging, and 3 charged.
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 充值订单状态枚举对象
 *
 */

public enum RechargeOrderStatusEnum {
	
	ORDER_STATUS_NEW_CREATE(0,"新建订单"),  					
	ORDER_STATUS_PAY_FINISHED_AND_RECHARGED(1,"支付完成并充值"),
	ORDER_STAUTS_PAY_FAILED(-1,"支付失败"),
	ORDER_STATUS_NO_PAY(-3,"短代新流程先充值再扣费"),
	ORDER_STATUS_PAY_FINISHED_NEW(3,"短代新流程已扣费");

	private int num;
	private String desc;
	
	private RechargeOrderStatusEnum(int num,String desc) {
		this.num = num;
		this.desc = desc;
	}

	public int getNum() {
		return num;
	}

	public String getDesc() {
		return desc;
	}
	
	 
}
