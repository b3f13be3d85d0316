/*
 * Serializable holder for one recharge amount and the three gift amounts that go with it. It only
 * stores values and does no calculation.
 */
package com.raltetec.prodcutClient.domain.result;

import java.io.Serializable;

/**
 * 充值送蜀豆数量明细结果信息
 */
public class RechargeGiftAmountDetialResult implements Serializable{
	
	private static final long serialVersionUID = -7656171408345406228L;
	/**
	 * 充值蜀豆金额
	 */
    private Integer rechargeAmount;
    /**
     * 普通充值赠送蜀豆金额
     */
    private Integer ordinaryGiftAmount;
    /**
     * 会员充值赠送蜀豆金额
     */
    private Integer memberGiftAmount;
    /**
     * VIP充值赠送蜀豆金额
     */
    private Integer vipGiftAmount;
	/**
	 * Plain accessors with no validation. Negative or null amounts are stored as given.
	 */
	public Integer getRechargeAmount() {
		return rechargeAmount;
	}
	public void setRechargeAmount(Integer rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}
	public Integer getOrdinaryGiftAmount() {
		return ordinaryGiftAmount;
	}
	public void setOrdinaryGiftAmount(Integer ordinaryGiftAmount) {
		this.ordinaryGiftAmount = ordinaryGiftAmount;
	}
	public Integer getMemberGiftAmount() {
		return memberGiftAmount;
	}
	public void setMemberGiftAmount(Integer memberGiftAmount) {
		this.memberGiftAmount = memberGiftAmount;
	}
	public Integer getVipGiftAmount() {
		return vipGiftAmount;
	}
	public void setVipGiftAmount(Integer vipGiftAmount) {
		this.vipGiftAmount = vipGiftAmount;
	}
    
    
    
    
}
