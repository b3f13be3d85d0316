/*
 * Holds twenty-three instance values in a serializable bean: ids, Integer fields, Timestamps, a
 * text cost, three picture strings and several other String fields. It can be built empty and
 * filled through setters, or built in one call with the twenty-two-argument constructor, which
 * sets everything except cancelChannel. Getters and setters store and return each value as given,
 * with no checks, defaults or copies. Every field is a wrapper or reference type, so any of them
 * may be null.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TMonthSpeakforRelation implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;
	private Long speakforId;
	private String userPhoneno;
    /**
     * Boxed Integer like the other numeric fields here, so null means never set, and unboxing a
     * null value throws NullPointerException.
     */
    private Integer userAccountType;
    private Long productId;
    private String productName;
    private Integer speakforState;
    private Timestamp speakforDate;
    private Timestamp unsubscribeDate;
    private Integer speakforMode;
    private Integer chargeChannel;
    private Integer outPackageType;
    /**
     * Stored as text; this class neither parses nor validates it.
     */
    private String cost;
    private Timestamp arrearStopTime;
    private Timestamp arrearUnsubscribeTime;
    private String monthProductPicture1;
    private String monthProductPicture2;
    private String monthProductPicture3;
    /**
     * Both this and readCurrency are Strings, so any numeric meaning is left to callers to parse,
     * including handling null.
     */
    private String readCurrencyDiscount;
    private String readCurrency;
	private String publicChannel;
	private String billingPointId;
	private String billingPointName;
	/**
	 * Not a constructor parameter, so it is null on every instance until setCancelChannel is
	 * called.
	 */
	private String cancelChannel;
	
	/**
	 * Leaves every field null. Callers fill the bean through the setters, which are the only way
	 * in this class to set cancelChannel.
	 */
	public TMonthSpeakforRelation() {
	}
	
	/**
	 * Assigns its twenty-two arguments by position to the fields of the same names, covering every
	 * field but cancelChannel. Eight String parameters run in a row, from monthProductPicture1 to
	 * billingPointName. Swapping two of them, for example readCurrency and readCurrencyDiscount,
	 * still compiles and silently stores each value in the other field, so keep call sites in this
	 * exact order.
	 */
	public TMonthSpeakforRelation(Long speakforId, String userPhoneno, Integer userAccountType, 
			Long productId, String productName, Integer speakforState, Timestamp speakforDate,
			Timestamp unsubscribeDate, Integer speakforMode, Integer chargeChannel, Integer outPackageType, 
			String cost, Timestamp arrearStopTime, Timestamp arrearUnsubscribeTime, String monthProductPicture1, 
			String monthProductPicture2, String monthProductPicture3, String readCurrencyDiscount, 
			String readCurrency, String publicChannel, String billingPointId, String  billingPointName) {
		this.speakforId = speakforId;
	    this.userPhoneno = userPhoneno;
	    this.userAccountType = userAccountType;
	    this.productId = productId;
	    this.productName = productName;
	    this.speakforState = speakforState;
	    this.speakforDate = speakforDate;
	    this.unsubscribeDate = unsubscribeDate;
	    this.speakforMode = speakforMode;
	    this.chargeChannel = chargeChannel;
	    this.outPackageType = outPackageType;
	    this.cost = cost;
	    this.arrearStopTime = arrearStopTime;
	    this.arrearUnsubscribeTime = arrearUnsubscribeTime;
	    this.monthProductPicture1 = monthProductPicture1;
	    this.monthProductPicture2 = monthProductPicture2;
	    this.monthProductPicture3 = monthProductPicture3;
	    this.readCurrencyDiscount = readCurrencyDiscount;
	    this.readCurrency = readCurrency;
	    this.publicChannel = publicChannel;
	    this.billingPointId = billingPointId;
	    this.billingPointName = billingPointName;
	}
	
	public Long getSpeakforId() {
		return speakforId;
	}
	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}
	public String getUserPhoneno() {
		return userPhoneno;
	}
	public void setUserPhoneno(String userPhoneno) {
		this.userPhoneno = userPhoneno;
	}
	public Integer getUserAccountType() {
		return userAccountType;
	}
	public void setUserAccountType(Integer userAccountType) {
		this.userAccountType = userAccountType;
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
	public Integer getSpeakforState() {
		return speakforState;
	}
	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}
	/**
	 * Returns the stored Timestamp itself rather than a copy, so changes made to it through
	 * setTime are seen by this object too. The same holds for the other Timestamp getters and
	 * setters.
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
	public Integer getSpeakforMode() {
		return speakforMode;
	}
	public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}
	public Integer getChargeChannel() {
		return chargeChannel;
	}
	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}
	public Integer getOutPackageType() {
		return outPackageType;
	}
	public void setOutPackageType(Integer outPackageType) {
		this.outPackageType = outPackageType;
	}
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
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
	public String getMonthProductPicture1() {
		return monthProductPicture1;
	}
	public void setMonthProductPicture1(String monthProductPicture1) {
		this.monthProductPicture1 = monthProductPicture1;
	}
	public String getMonthProductPicture2() {
		return monthProductPicture2;
	}
	public void setMonthProductPicture2(String monthProductPicture2) {
		this.monthProductPicture2 = monthProductPicture2;
	}
	public String getMonthProductPicture3() {
		return monthProductPicture3;
	}
	public void setMonthProductPicture3(String monthProductPicture3) {
		this.monthProductPicture3 = monthProductPicture3;
	}
	public String getReadCurrencyDiscount() {
		return readCurrencyDiscount;
	}
	public void setReadCurrencyDiscount(String readCurrencyDiscount) {
		this.readCurrencyDiscount = readCurrencyDiscount;
	}
	public String getReadCurrency() {
		return readCurrency;
	}
	public void setReadCurrency(String readCurrency) {
		this.readCurrency = readCurrency;
	}
	public String getPublicChannel() {
		return publicChannel;
	}
	public void setPublicChannel(String publicChannel) {
		this.publicChannel = publicChannel;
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
	public String getCancelChannel() {
		return cancelChannel;
	}
	public void setCancelChannel(String cancelChannel) {
		this.cancelChannel = cancelChannel;
	}
}
