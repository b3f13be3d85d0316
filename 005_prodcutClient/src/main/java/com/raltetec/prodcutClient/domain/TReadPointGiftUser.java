/*
 * Holds one user's gift record as a mutable JavaBean with paired getters and setters and no logic.
 * It carries ids for the record, the user, an activity and a ticket, along with an account string,
 * a card number, a state, a recharge time and totals, a creation time and a features string. You
 * can build it empty and fill it through setters, or build it with the positional constructor. All
 * fields are object types and start as null.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * No serialVersionUID is declared, so any change to the fields alters the computed value and
 * breaks deserialization of older serialized instances.
 */
public class TReadPointGiftUser implements Serializable {
	
	private Long readPointGiftUserId;                       
	
	private String userAccount;                       
	
	/**
	 * This id has the same name and type as TReadPointGiftActivity's id. Nothing in this class
	 * checks that such an activity exists or loads it.
	 */
	private Long readPointGiftActivityId;                        
	
	/**
	 * cardNumber is stored as a String exactly as given, with no format or length check.
	 */
	private String cardNumber;                   
	
	private Timestamp rechargeTime;                         
	
	private Integer state;                               
	
	/**
	 * rechargeTotal and giftTotal are not constructor parameters, so they stay null after the
	 * constructor runs until set directly. Unboxing either one while it is null throws
	 * NullPointerException.
	 */
	private Integer rechargeTotal;                         
	
	private Integer giftTotal;                          
	
	private Long userId;                              
	
	private Long readCurrencyTicketId;                       
	
	private Timestamp createTime;                         
	
	private String features;                   
	
	
	public Integer getRechargeTotal() {
		return rechargeTotal;
	}


	public void setRechargeTotal(Integer rechargeTotal) {
		this.rechargeTotal = rechargeTotal;
	}


	public Integer getGiftTotal() {
		return giftTotal;
	}


	public void setGiftTotal(Integer giftTotal) {
		this.giftTotal = giftTotal;
	}


	public TReadPointGiftUser() {
	}

	
	/**
	 * Fields are assigned by position. userId and readCurrencyTicketId are adjacent Long
	 * parameters, so swapping them compiles and stores each value in the other's field.
	 */
	public TReadPointGiftUser(Long readPointGiftUserId, String userAccount,
			Long readPointGiftActivityId, String cardNumber,
			Timestamp rechargeTime, Integer state, Long userId,
			Long readCurrencyTicketId, Timestamp createTime, String features) {
		super();
		this.readPointGiftUserId = readPointGiftUserId;
		this.userAccount = userAccount;
		this.readPointGiftActivityId = readPointGiftActivityId;
		this.cardNumber = cardNumber;
		this.rechargeTime = rechargeTime;
		this.state = state;
		this.userId = userId;
		this.readCurrencyTicketId = readCurrencyTicketId;
		this.createTime = createTime;
		this.features = features;
	}


	public Long getReadPointGiftUserId() {
		return readPointGiftUserId;
	}


	public void setReadPointGiftUserId(Long readPointGiftUserId) {
		this.readPointGiftUserId = readPointGiftUserId;
	}


	public String getUserAccount() {
		return userAccount;
	}


	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}


	public Long getReadPointGiftActivityId() {
		return readPointGiftActivityId;
	}


	public void setReadPointGiftActivityId(Long readPointGiftActivityId) {
		this.readPointGiftActivityId = readPointGiftActivityId;
	}


	public String getCardNumber() {
		return cardNumber;
	}


	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}


	public Timestamp getRechargeTime() {
		return rechargeTime;
	}


	public void setRechargeTime(Timestamp rechargeTime) {
		this.rechargeTime = rechargeTime;
	}


	public Integer getState() {
		return state;
	}


	public void setState(Integer state) {
		this.state = state;
	}


	public Long getUserId() {
		return userId;
	}


	public void setUserId(Long userId) {
		this.userId = userId;
	}


	public Long getReadCurrencyTicketId() {
		return readCurrencyTicketId;
	}


	public void setReadCurrencyTicketId(Long readCurrencyTicketId) {
		this.readCurrencyTicketId = readCurrencyTicketId;
	}


	public Timestamp getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}


	public String getFeatures() {
		return features;
	}


	public void setFeatures(String features) {
		this.features = features;
	}

}
