/*
 * Holds one read-currency ticket record as a serializable bean of twenty wrapper, String and
 * Timestamp fields. It can be filled all at once through the long constructor, or started empty
 * and filled one field at a time through the setters. Every getter returns its field as stored,
 * and every setter overwrites it with no checks, conversion or derived values, so null is a legal
 * value for each field. Values pass in and out unchanged, and the class gives no meaning to any
 * code or time it holds.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class ReadCurrencyTicketsBase implements Serializable {

	/**
	 * Fixed at 1, so the serialization runtime uses this id instead of computing one from the
	 * class shape, and adding or removing fields does not change it.
	 */
	private static final long serialVersionUID = 1L;

	private Long readCurrencyTicketId;
	
	/**
	 * 优策类型
	 */
	private Integer readCurrencyTickeType;

	private Long readCurrencyTicketRuleId;
	
	private String readCurrencyTicketName;
	
	private String cardNumber;
	
	private String password;
	
	private String useDesc;
	
	/**
	 * The price is held as a String, so no numeric range or scale is checked when it is set.
	 */
	private String readCurrencyTickePrice;
	
	private Integer limit;
	
	private Integer state;
	
	private String userAccount;
	
	private Timestamp getTicketTime;
	
	private Integer deactivateTicket;
	
	/**
	 * Like the other Timestamp fields, this keeps the very object handed to the constructor or
	 * setter, so a later change to that Timestamp (for example through setTime) also changes what
	 * the getter returns.
	 */
	private Timestamp createTime;
	
	private Timestamp useStartTime;
	
	private Timestamp useEndTime;
	
	private Integer useRelativeEffectTime;
	
	private Long giftBagId;
	
	private Integer useEffectType;
	
	private Timestamp rechargeEndTime;


	/**
	 * The parameter order differs from the field order: limit comes before readCurrencyTickePrice
	 * here, though the fields declare the price first. A positional call such as (..., useDesc, 5,
	 * "10", ...) sets limit to 5 and the price to "10". Because one is an Integer and the other a
	 * String, the compiler rejects the two if they are swapped.
	 */
	public ReadCurrencyTicketsBase(Long readCurrencyTicketId,
			Integer readCurrencyTickeType, Long readCurrencyTicketRuleId,
			String readCurrencyTicketName, String cardNumber, String password,
			String useDesc, Integer limit,
			String readCurrencyTickePrice, Integer state,
			String userAccount, Timestamp getTicketTime,
			Integer deactivateTicket, Timestamp createTime,
			Timestamp useStartTime, Timestamp useEndTime,
			Integer useRelativeEffectTime,
			Long giftBagId, Integer useEffectType, Timestamp rechargeEndTime) {
		super();
		this.readCurrencyTicketId = readCurrencyTicketId;
		this.readCurrencyTickeType = readCurrencyTickeType;
		this.readCurrencyTicketRuleId = readCurrencyTicketRuleId;
		this.readCurrencyTicketName = readCurrencyTicketName;
		this.cardNumber = cardNumber;
		this.password = password;
		this.useDesc = useDesc;
		this.readCurrencyTickePrice = readCurrencyTickePrice;
		this.limit = limit;
		this.state = state;
		this.userAccount = userAccount;
		this.getTicketTime = getTicketTime;
		this.deactivateTicket = deactivateTicket;
		this.createTime = createTime;
		this.useStartTime = useStartTime;
		this.useEndTime = useEndTime;
		this.useRelativeEffectTime = useRelativeEffectTime;
		this.giftBagId = giftBagId;
		this.useEffectType = useEffectType;
		this.rechargeEndTime = rechargeEndTime;
	}

	/**
	 * Leaves every field null; the setters below then fill the record piece by piece.
	 */
	public ReadCurrencyTicketsBase() {
		
	}
	
	public Long getReadCurrencyTicketId() {
		return readCurrencyTicketId;
	}
    
	public void setReadCurrencyTicketId(Long readCurrencyTicketId) {
		this.readCurrencyTicketId = readCurrencyTicketId;
	}
    
	public Integer getReadCurrencyTickeType() {
		return readCurrencyTickeType;
	}
    
	public void setReadCurrencyTickeType(Integer readCurrencyTickeType) {
		this.readCurrencyTickeType = readCurrencyTickeType;
	}
    
	public Long getReadCurrencyTicketRuleId() {
		return readCurrencyTicketRuleId;
	}
    
	public void setReadCurrencyTicketRuleId(Long readCurrencyTicketRuleId) {
		this.readCurrencyTicketRuleId = readCurrencyTicketRuleId;
	}
    
	public String getReadCurrencyTicketName() {
		return readCurrencyTicketName;
	}
    
	public void setReadCurrencyTicketName(String readCurrencyTicketName) {
		this.readCurrencyTicketName = readCurrencyTicketName;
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
    
	public String getUseDesc() {
		return useDesc;
	}
    
	public void setUseDesc(String useDesc) {
		this.useDesc = useDesc;
	}
    
	public String getReadCurrencyTickePrice() {
		return readCurrencyTickePrice;
	}
    
	public void setReadCurrencyTickePrice(String readCurrencyTickePrice) {
		this.readCurrencyTickePrice = readCurrencyTickePrice;
	}
    
	public Integer getLimit() {
		return limit;
	}
    
	public void setLimit(Integer limit) {
		this.limit = limit;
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
    
	/**
	 * The field is named getTicketTime, so its accessors come out as getGetTicketTime and
	 * setGetTicketTime, and the bean property name stays getTicketTime.
	 */
	public Timestamp getGetTicketTime() {
		return getTicketTime;
	}
    
	public void setGetTicketTime(Timestamp getTicketTime) {
		this.getTicketTime = getTicketTime;
	}
    
	public Integer getDeactivateTicket() {
		return deactivateTicket;
	}
    
	public void setDeactivateTicket(Integer deactivateTicket) {
		this.deactivateTicket = deactivateTicket;
	}
    
	public Timestamp getCreateTime() {
		return createTime;
	}
    
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
    
	/**
	 * The start and end times are stored independently; nothing here checks that either is set or
	 * that useStartTime comes before useEndTime.
	 */
	public Timestamp getUseStartTime() {
		return useStartTime;
	}
    
	public void setUseStartTime(Timestamp useStartTime) {
		this.useStartTime = useStartTime;
	}
    
	public Timestamp getUseEndTime() {
		return useEndTime;
	}
    
	public void setUseEndTime(Timestamp useEndTime) {
		this.useEndTime = useEndTime;
	}
    
	public Integer getUseRelativeEffectTime() {
		return useRelativeEffectTime;
	}
    
	public void setUseRelativeEffectTime(Integer useRelativeEffectTime) {
		this.useRelativeEffectTime = useRelativeEffectTime;
	}
    
	public Long getGiftBagId() {
		return giftBagId;
	}
    
	public void setGiftBagId(Long giftBagId) {
		this.giftBagId = giftBagId;
	}

    
    /**
     * useEffectType and useRelativeEffectTime are plain Integers kept beside the absolute start
     * and end times; this class does not combine them into any period.
     */
    public Integer getUseEffectType() {
		return useEffectType;
	}

    
    public void setUseEffectType(Integer useEffectType) {
		this.useEffectType = useEffectType;
	}

    
    public Timestamp getRechargeEndTime() {
		return rechargeEndTime;
	}

    
    public void setRechargeEndTime(Timestamp rechargeEndTime) {
		this.rechargeEndTime = rechargeEndTime;
	}


}
