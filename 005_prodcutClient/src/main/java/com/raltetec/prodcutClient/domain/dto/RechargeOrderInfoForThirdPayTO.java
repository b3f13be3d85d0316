/*
 * Extends the base recharge order with data from a third-party payment: the external trade number,
 * the payer's account, whether the recharge is made for someone else, and the payer's user id.
 */
package com.raltetec.prodcutClient.domain.dto;

public class RechargeOrderInfoForThirdPayTO extends RechargeOrderInfoTO{

	private static final long serialVersionUID = 1L;
	//第三方支付订单号
	private String tradeNo;
	//用户支付账号
	private String userPayAccount;
	
	//是否为他人充值
	private boolean isOtherPay = false;
	//付费用户的id
	private Long payUserId;

	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public String getUserPayAccount() {
		return userPayAccount;
	}
	public void setUserPayAccount(String userPayAccount) {
		this.userPayAccount = userPayAccount;
	}
	/**
	 * The is/set naming makes the bean property "otherPay". It is a primitive that starts as
	 * false, so it is never null.
	 */
	public boolean isOtherPay() {
		return isOtherPay;
	}
	public void setOtherPay(boolean isOtherPay) {
		this.isOtherPay = isOtherPay;
	}
	public Long getPayUserId() {
		return payUserId;
	}
	public void setPayUserId(Long payUserId) {
		this.payUserId = payUserId;
	}
	
}
