/*
 * Serializable bean for a single product card: its number and password, type, expiry data, usage
 * flag and the account and time of redemption. It carries the same productCardRuleId field that
 * ProductCardRule holds. Every field is a boxed or reference type, so anything not set stays null.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProductCard implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Long, so it is null until set, and unboxing it into a long would then throw
	 * NullPointerException.
	 */
	private Long productCardRuleId;
	private String exchangeProductName;			//兑换书籍
	private Integer productCardType;			//产品卡类型
	private Integer useRelativeEffectTime;		//有效时间
	/**
	 * The setter stores and the getter returns the same mutable Timestamp reference, so changing
	 * the returned object changes this card's value.
	 */
	private Timestamp rechargeEndTime;			//到期时间
	private String cardNumber;					//产品卡号
	private String password;					//密码
	/**
	 * Integer rather than int: besides 0 and 1 from the field comment, it is null until set, and
	 * nothing here restricts it to those two values.
	 */
	private Integer state;						//是否使用 0为未使用 1为已经使用
	private String userAccount;					//用户账号
	/**
	 * Like rechargeEndTime, this Timestamp is kept by reference with no copy on set or get.
	 */
	private Timestamp rechargeTime;				//充值时间
	public Long getProductCardRuleId() {
		return productCardRuleId;
	}
	public void setProductCardRuleId(Long productCardRuleId) {
		this.productCardRuleId = productCardRuleId;
	}
	public String getExchangeProductName() {
		return exchangeProductName;
	}
	public void setExchangeProductName(String exchangeProductName) {
		this.exchangeProductName = exchangeProductName;
	}
	public Integer getProductCardType() {
		return productCardType;
	}
	public void setProductCardType(Integer productCardType) {
		this.productCardType = productCardType;
	}
	public Integer getUseRelativeEffectTime() {
		return useRelativeEffectTime;
	}
	public void setUseRelativeEffectTime(Integer useRelativeEffectTime) {
		this.useRelativeEffectTime = useRelativeEffectTime;
	}
	public Timestamp getRechargeEndTime() {
		return rechargeEndTime;
	}
	public void setRechargeEndTime(Timestamp rechargeEndTime) {
		this.rechargeEndTime = rechargeEndTime;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public String getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	public Timestamp getRechargeTime() {
		return rechargeTime;
	}
	public void setRechargeTime(Timestamp rechargeTime) {
		this.rechargeTime = rechargeTime;
	}
	
}
