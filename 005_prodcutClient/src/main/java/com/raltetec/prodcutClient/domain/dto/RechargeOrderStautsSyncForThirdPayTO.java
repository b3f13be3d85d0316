/*
 * Extends the recharge status-sync object with third-party payment results: the payer's account,
 * the amount paid and the external trade number.
 */
package com.raltetec.prodcutClient.domain.dto;

public class RechargeOrderStautsSyncForThirdPayTO extends RechargeOrderStatusSyncTO{
	private static final long serialVersionUID = 2475662822976922684L;
	//用户支付账号
	private String userPayAccount;
	//实际支付金额， 分
	private Long payFee;
	//第三方支付订单号
	private String payTradeNo;

	public String getUserPayAccount() {
		return userPayAccount;
	}

	public void setUserPayAccount(String userPayAccount) {
		this.userPayAccount = userPayAccount;
	}

	/**
	 * Amount in fen as a Long; for example 1050 is 10.50 yuan, and it is null until set.
	 */
	public Long getPayFee() {
		return payFee;
	}

	public void setPayFee(Long payFee) {
		this.payFee = payFee;
	}

	public String getPayTradeNo() {
		return payTradeNo;
	}

	public void setPayTradeNo(String payTradeNo) {
		this.payTradeNo = payTradeNo;
	}
	
}
