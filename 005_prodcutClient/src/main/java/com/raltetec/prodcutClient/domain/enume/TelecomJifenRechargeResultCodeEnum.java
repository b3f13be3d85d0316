/*
 * Result codes for recharging with telecom points: S, P and T codes have Chinese descriptions, and
 * the B codes have English ones about accounts and cards.
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 电信积分充值状态
 *
 */

public enum TelecomJifenRechargeResultCodeEnum {
	S001("系统异常"),
	P001("参数为空"),
	T001("电信商城返回数据格式错误"),
	T002("用户积分不足"),
	T003("积分查询失败"),
	T004("电信商城阅点券已兑换完"),
	T005("电信商城返回的积分扣减失败其他原因"),
	T006("积分扣减失败其他原因"),
	B001("user account no exist"),
	B002("card or password is wrong"),
	B003("this card has used"),
	B004("this card is expired"),
	B005("recharge fail"),
	B006("已经充值成功了");
	
	private String description;
	private TelecomJifenRechargeResultCodeEnum(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	/**
	 * Changes the shared constant, so every later caller in the JVM sees the new text.
	 */
	public void setDescription(String description) {
		this.description = description;
	} 
}
