/*
 * Result codes for gifting flow coins, each with a Chinese description read through
 * getDescription.
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 流量币返回值枚举对象
 *
 */

public enum GiftCoinResultCodeEnum {
	S001("系统异常"),
	A001("活动结束"),
	P001("参数为空"),
	P002("参数小于0"),
	P003("用户账号必须是手机号码"),
	T001("返回数据格式错误"),
	T002("赠送流量币记录发生异常"),
	T003("赠送流量币成功"),
	T004("赠送流量币失败其他原因"),;
	
	private String description;
	private GiftCoinResultCodeEnum(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	/**
	 * Changes the shared constant, so every later reader in the JVM sees the new text.
	 */
	public void setDescription(String description) {
		this.description = description;
	} 
}
