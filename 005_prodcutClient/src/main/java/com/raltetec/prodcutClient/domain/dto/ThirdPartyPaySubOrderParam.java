/*
 * Carries a recharge order's data as the parameter object for other recharge methods. It extends
 * TRechargeOrder and adds no fields, and its copy constructor fills a new instance from an
 * existing order.
 */
package com.raltetec.prodcutClient.domain.dto;

import com.raltetec.prodcutClient.domain.TRechargeOrder;

import java.io.Serializable;

/**
 * 其他充值方式参数对象
 *
 */

public class ThirdPartyPaySubOrderParam extends TRechargeOrder implements Serializable{

	private static final long serialVersionUID = 1L;

	public ThirdPartyPaySubOrderParam() {
		 
	}
	/**
	 * Copies thirteen fields one by one; a TRechargeOrder field not listed here is not copied, and
	 * a null rcObj throws NullPointerException at the first getter.
	 */
	public ThirdPartyPaySubOrderParam(TRechargeOrder rcObj) {
		this.setOrderId(rcObj.getOrderId());
		this.setUserAccount(rcObj.getUserAccount());
		this.setUserId(rcObj.getUserId());
		this.setPayFee(rcObj.getPayFee());
		this.setRechargeTotal(rcObj.getRechargeTotal());
		this.setRechargeChannel(rcObj.getRechargeChannel());
		this.setRechargeWay(rcObj.getRechargeWay());
		this.setTradeCreateType(rcObj.getTradeCreateType());
		this.setExpensesMode(rcObj.getExpensesMode());
		this.setBookId(rcObj.getBookId());
		this.setMessage(rcObj.getMessage());
		this.setPayTradeNo(rcObj.getPayTradeNo());
		this.setPayTime(rcObj.getPayTime());
	}
}
