/*
 * Stores twenty-three values (Long ids, String names, Integer fields, a text cost and several
 * Timestamps) in a mutable serializable bean whose getters and setters read and write each field
 * directly, with no validation, defaults or copying. Only the compiler-supplied no-argument
 * constructor exists, so an instance starts with every field null and is filled one setter at a
 * time. No setter depends on another, so the order of calls does not matter. Because every field
 * is a wrapper or reference type, null is a legal value throughout, and callers must guard before
 * unboxing.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that id, and instances serialized before the change
 * then fail to deserialize with InvalidClassException.
 */
public class TMonthProductOrder implements Serializable{

	/**
	 * Boxed Long rather than long, so an id that was never set stays null instead of 0, and
	 * unboxing it throws NullPointerException.
	 */
	private Long speakforId;
	private Long userId;
	private String userPhoneno;
	/**
	 * Held as an Integer, not a Boolean, with no range imposed, so any value including null passes
	 * through the setter unchanged.
	 */
	private Integer isGift;
	private Long productId;
	private String productName;
	private String productCpId;
	private String productCpName;
	private String billingPointId;
	private String billingPointName;
	private Integer speakforState;
	private Timestamp speakforDate;
	private Timestamp unsubscribeDate;
	private Integer areaId;
	private String areaName;
	private Integer speakforMode;
	private Integer expensesMode;
	private Integer chargeChannel;
	/**
	 * Kept as a String, so no numeric parsing or rounding happens here; callers that do arithmetic
	 * must parse it themselves and handle null or non-numeric text.
	 */
	private String cost;
	private Timestamp updateTime;
	private Integer callsRenew;
	private Timestamp arrearStopTime;
	private Timestamp arrearUnsubscribeTime;
	
	public Long getSpeakforId() {
		return speakforId;
	}
	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getUserPhoneno() {
		return userPhoneno;
	}
	public void setUserPhoneno(String userPhoneno) {
		this.userPhoneno = userPhoneno;
	}
	public Long getProductId() {
		return productId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductCpId() {
		return productCpId;
	}
	public void setProductCpId(String productCpId) {
		this.productCpId = productCpId;
	}
	public String getProductCpName() {
		return productCpName;
	}
	public void setProductCpName(String productCpName) {
		this.productCpName = productCpName;
	}
	public String getBillingPointId() {
		return billingPointId;
	}
	public void setBillingPointId(String billingPointId) {
		this.billingPointId = billingPointId;
	}
	public String getBillingPointName() {
		return billingPointName;
	}
	public void setBillingPointName(String billingPointName) {
		this.billingPointName = billingPointName;
	}

	/**
	 * The Timestamp accessors hand over the same mutable object they received. A caller that
	 * changes a returned Timestamp with setTime also changes what this bean holds.
	 */
	public Timestamp getSpeakforDate() {
		return speakforDate;
	}
	public void setSpeakforDate(Timestamp speakforDate) {
		this.speakforDate = speakforDate;
	}
	public Timestamp getUnsubscribeDate() {
		return unsubscribeDate;
	}
	public void setUnsubscribeDate(Timestamp unsubscribeDate) {
		this.unsubscribeDate = unsubscribeDate;
	}
	public Integer getAreaId() {
		return areaId;
	}
	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public Integer getIsGift() {
		return isGift;
	}
	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}
	public Integer getSpeakforState() {
		return speakforState;
	}
	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}
	public Integer getSpeakforMode() {
		return speakforMode;
	}
	public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}
	public Integer getExpensesMode() {
		return expensesMode;
	}
	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}
	public Integer getChargeChannel() {
		return chargeChannel;
	}
	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public Timestamp getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}
	public Integer getCallsRenew() {
		return callsRenew;
	}
	public void setCallsRenew(Integer callsRenew) {
		this.callsRenew = callsRenew;
	}
	public Timestamp getArrearStopTime() {
		return arrearStopTime;
	}
	public void setArrearStopTime(Timestamp arrearStopTime) {
		this.arrearStopTime = arrearStopTime;
	}
	public Timestamp getArrearUnsubscribeTime() {
		return arrearUnsubscribeTime;
	}
	public void setArrearUnsubscribeTime(Timestamp arrearUnsubscribeTime) {
		this.arrearUnsubscribeTime = arrearUnsubscribeTime;
	}

}
