/*
 * Points query result. It inherits the success flag, code, message and modules from BaseResult,
 * and adds three boxed Long balances.
 */
package com.raltetec.prodcutClient.domain.result;

/**
 * 电信类用户积分情况查询
 */
public class TelecomJifenQueryResult extends BaseResult {
	private static final long serialVersionUID = 3254265615623938049L;
	
	/**
	 * 积分
	 */
	private Long integral;
	/**
	 * 抵用券
	 */
	private Long vouchers;
	/**
	 * 年终奖金
	 */
	private Long yearEndBounds;
	
	
	public Long getIntegral() {
		return integral;
	}
	public void setIntegral(Long integral) {
		this.integral = integral;
	}
	public Long getVouchers() {
		return vouchers;
	}
	public void setVouchers(Long vouchers) {
		this.vouchers = vouchers;
	}
	public Long getYearEndBounds() {
		return yearEndBounds;
	}
	public void setYearEndBounds(Long yearEndBounds) {
		this.yearEndBounds = yearEndBounds;
	}
	
	
}
