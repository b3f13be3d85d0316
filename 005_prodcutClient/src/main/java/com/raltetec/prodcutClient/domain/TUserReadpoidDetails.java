/*
 * Records one serializable line of a user's account history: expend and income amounts, the
 * balance, a description, the product involved, a channel, a time and three further Integer
 * values. Two full constructors sit side by side. The ten-argument one fills the first ten fields,
 * and the thirteen-argument one also fills isReadPoint, buyRc and giftRc, so the constructor a
 * caller picks decides whether those three start as null.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TUserReadpoidDetails implements Serializable {
	
	private Long userReadpoidDetailsId;
	private Long userId;
	/**
	 * expend and income are separate Integers rather than one signed amount, and nothing here
	 * checks that accountBalance follows from them.
	 */
	private Integer expend;
	private Integer income;
	private Integer accountBalance;
	private String operationDescription;
	private Long productId;
	private Integer productType;
	private Timestamp createTime;
	private Integer channel;
	/**
	 * isReadPoint, buyRc and giftRc are set only by the thirteen-argument constructor or by their
	 * setters. The ten-argument constructor leaves them null.
	 */
	private Integer isReadPoint;
	private Integer buyRc;
	private Integer giftRc;

	public Long getUserReadpoidDetailsId() {
		return this.userReadpoidDetailsId;
	}

	public void setUserReadpoidDetailsId(Long userReadpoidDetailsId) {
		this.userReadpoidDetailsId = userReadpoidDetailsId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getExpend() {
		return this.expend;
	}

	public void setExpend(Integer expend) {
		this.expend = expend;
	}

	public Integer getIncome() {
		return this.income;
	}

	public void setIncome(Integer income) {
		this.income = income;
	}

	public Integer getAccountBalance() {
		return this.accountBalance;
	}

	public void setAccountBalance(Integer accountBalance) {
		this.accountBalance = accountBalance;
	}

	public String getOperationDescription() {
		return this.operationDescription;
	}

	public void setOperationDescription(String operationDescription) {
		this.operationDescription = operationDescription;
	}

	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Integer getProductType() {
		return this.productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public Timestamp getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Integer getChannel() {
		return channel;
	}

	public void setChannel(Integer channel) {
		this.channel = channel;
	}
	
	public Integer getIsReadPoint() {
		return isReadPoint;
	}

	public void setIsReadPoint(Integer isReadPoint) {
		this.isReadPoint = isReadPoint;
	}

	public TUserReadpoidDetails() {
	}

	/**
	 * Its parameters match the first ten parameters of the next constructor one for one, so adding
	 * the last three arguments switches a call to that constructor without reordering anything.
	 */
	public TUserReadpoidDetails(Long userReadpoidDetailsId, Long userId, Integer expend, Integer income, Integer accountBalance, String operationDescription,
                                Long productId, Integer productType, Timestamp createTime, Integer channel) {
		this.userReadpoidDetailsId = userReadpoidDetailsId;
		this.userId = userId;
		this.expend = expend;
		this.income = income;
		this.accountBalance = accountBalance;
		this.operationDescription = operationDescription;
		this.productId = productId;
		this.productType = productType;
		this.createTime = createTime;
		this.channel = channel;
	}
	
	/**
	 * Assigns every field from the parameter of the same name with no null or range checks, so the
	 * thirteen values are stored exactly as passed.
	 */
	public TUserReadpoidDetails(Long userReadpoidDetailsId, Long userId, Integer expend, Integer income, Integer accountBalance, String operationDescription,
                                Long productId, Integer productType, Timestamp createTime, Integer channel, Integer isReadPoint, Integer buyRc, Integer giftRc) {
		this.userReadpoidDetailsId = userReadpoidDetailsId;
		this.userId = userId;
		this.expend = expend;
		this.income = income;
		this.accountBalance = accountBalance;
		this.operationDescription = operationDescription;
		this.productId = productId;
		this.productType = productType;
		this.createTime = createTime;
		this.channel = channel;
		this.isReadPoint = isReadPoint;
		this.buyRc = buyRc;
		this.giftRc = giftRc;
	}
	
	public Integer getBuyRc() {
		return buyRc;
	}

	public void setBuyRc(Integer buyRc) {
		this.buyRc = buyRc;
	}

	public Integer getGiftRc() {
		return giftRc;
	}

	public void setGiftRc(Integer giftRc) {
		this.giftRc = giftRc;
	}

}
