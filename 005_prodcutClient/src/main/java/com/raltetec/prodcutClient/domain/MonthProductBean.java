/*
 * Serializable bean describing a monthly product together with its linked product, the productCp
 * and sp ids, six picture slots, two addresses, currency values and several timestamps. It has
 * only accessors, so any check on these values happens outside this class.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class MonthProductBean implements Serializable{
	private static final long serialVersionUID = -4287778271806783689L;

	/**
	 * Ids are boxed Long values, so null marks an unset id, and unboxing a null into a long throws
	 * NullPointerException.
	 */
	private Long monthProductId;

    private String monthProductName;

    /**
     * State and type codes are Integers; null means unset and is distinct from any code.
     */
    private Integer monthProductState;

    private String monthProductDescription;

    /**
     * accountMsg, like description, is free text that its accessors pass through unchanged.
     */
    private String accountMsg;

    /**
     * productId links to a product by numeric id, while productOutId keeps a separate string id;
     * the two are never checked against each other here.
     */
    private Long productId;

    private String productOutId;

    private String productName;

    /**
     * The productCp id and name are stored independently, so updating one does not update the
     * other.
     */
    private String productCpId;

    private String productCpName;

    /**
     * createTime and updateTime have independent setters; nothing here keeps updateTime at or
     * after createTime.
     */
    private Timestamp createTime;

    private Timestamp updateTime;

    /**
     * offTime, like the other Timestamps, is a mutable java.sql.Timestamp stored by reference, so
     * changing the passed object after set also changes this bean's value.
     */
    private Timestamp offTime;
    
    /**
     * This update time is separate from updateTime, and its accessors sit at the end of the class
     * rather than beside the other time fields.
     */
    private Timestamp mpbrelationUpdateTime;

    /**
     * There are six fixed picture fields instead of a list, so adding a seventh means a new field
     * with its own getter and setter.
     */
    private String monthProductPicture1;

    private String monthProductPicture2;

    private String monthProductPicture3;

    private String monthProductPicture4;

    private String monthProductPicture5;

    private String monthProductPicture6;

    private String serviceId;

    private String productSpId;

    /**
     * Both addresses are stored as plain strings with no format check.
     */
    private String confirmationAddress;

    private String accountAddress;

    private Integer monthProductType;

    /**
     * readCurrencyDiscount and readCurrency are strings, so any arithmetic on them needs parsing
     * first, and a non-numeric value fails only at that point.
     */
    private String readCurrencyDiscount;

    private String readCurrency;

    private String publicChannel;

    /**
     * publicTime is kept separate from createTime and updateTime and stays null until set.
     */
    private Timestamp publicTime;

    /**
     * isOrder is an Integer rather than a boolean, so it can hold null or any number, not just two
     * values.
     */
    private Integer isOrder;

    /**
     * This is boxed, so sorting by it needs a null check; unboxing a null serialNumber throws
     * NullPointerException.
     */
    private Integer serialNumber;

    public Long getMonthProductId() {
        return monthProductId;
    }

    public void setMonthProductId(Long monthProductId) {
        this.monthProductId = monthProductId;
    }

    public String getMonthProductName() {
        return monthProductName;
    }

    public void setMonthProductName(String monthProductName) {
        this.monthProductName = monthProductName;
    }

    public Integer getMonthProductState() {
        return monthProductState;
    }

    public void setMonthProductState(Integer monthProductState) {
        this.monthProductState = monthProductState;
    }

    public String getMonthProductDescription() {
        return monthProductDescription;
    }

    public void setMonthProductDescription(String monthProductDescription) {
        this.monthProductDescription = monthProductDescription;
    }

    public String getAccountMsg() {
        return accountMsg;
    }

    public void setAccountMsg(String accountMsg) {
        this.accountMsg = accountMsg;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductOutId() {
        return productOutId;
    }

    public void setProductOutId(String productOutId) {
        this.productOutId = productOutId;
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

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public Timestamp getOffTime() {
        return offTime;
    }

    public void setOffTime(Timestamp offTime) {
        this.offTime = offTime;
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

    public String getMonthProductPicture4() {
        return monthProductPicture4;
    }

    public void setMonthProductPicture4(String monthProductPicture4) {
        this.monthProductPicture4 = monthProductPicture4;
    }

    public String getMonthProductPicture5() {
        return monthProductPicture5;
    }

    public void setMonthProductPicture5(String monthProductPicture5) {
        this.monthProductPicture5 = monthProductPicture5;
    }

    public String getMonthProductPicture6() {
        return monthProductPicture6;
    }

    public void setMonthProductPicture6(String monthProductPicture6) {
        this.monthProductPicture6 = monthProductPicture6;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getProductSpId() {
        return productSpId;
    }

    public void setProductSpId(String productSpId) {
        this.productSpId = productSpId;
    }

    public String getConfirmationAddress() {
        return confirmationAddress;
    }

    public void setConfirmationAddress(String confirmationAddress) {
        this.confirmationAddress = confirmationAddress;
    }

    public String getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(String accountAddress) {
        this.accountAddress = accountAddress;
    }

    public Integer getMonthProductType() {
        return monthProductType;
    }

    public void setMonthProductType(Integer monthProductType) {
        this.monthProductType = monthProductType;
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

    public Timestamp getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(Timestamp publicTime) {
        this.publicTime = publicTime;
    }

    public Integer getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(Integer isOrder) {
        this.isOrder = isOrder;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }
	/**
	 * Reads and writes mpbrelationUpdateTime only; updateTime is a separate field and is not
	 * changed by these accessors.
	 */
	public Timestamp getMpbrelationUpdateTime() {
		return mpbrelationUpdateTime;
	}

	public void setMpbrelationUpdateTime(Timestamp mpbrelationUpdateTime) {
		this.mpbrelationUpdateTime = mpbrelationUpdateTime;
	}
}
