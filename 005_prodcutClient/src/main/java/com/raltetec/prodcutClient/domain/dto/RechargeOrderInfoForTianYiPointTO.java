/*
 * Recharge order for point-based payment. Unlike the other RechargeOrderInfo classes it extends
 * TRechargeOrder, and it adds the user's phone, a membership month count and a note.
 */
package com.raltetec.prodcutClient.domain.dto;

import com.raltetec.prodcutClient.domain.TRechargeOrder;

public class RechargeOrderInfoForTianYiPointTO extends TRechargeOrder{
	private static final long serialVersionUID = 1L;
	private String userPhone;				//用户电话
	/**
	 * Numeric month count held as a String; for example "3" must be parsed before use.
	 */
	private String valMonth;				//会员月份 为数字形式
	private String note;					//更新的备注
	public String getUserPhone() {
		return userPhone;
	}
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	public String getValMonth() {
		return valMonth;
	}
	public void setValMonth(String valMonth) {
		this.valMonth = valMonth;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	
}
