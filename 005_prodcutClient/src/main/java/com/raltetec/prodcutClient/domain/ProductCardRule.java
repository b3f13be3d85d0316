/*
 * Serializable record of a product-card rule: the card type, how many cards it covers, the product
 * it exchanges for, time limits, a download password, who applied and who operated, its state and
 * two creation times. It holds values only and enforces no rule among them.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProductCardRule implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long productCardRuleId;

    /**
     * omsNumber is a string id kept alongside the numeric productCardRuleId; the class does not
     * relate the two.
     */
    private String omsNumber;

    private String description;

    private Integer productCardType;

    /**
     * totalCount is a String, not a number, so callers must parse it before counting and handle
     * non-numeric text themselves.
     */
    private String totalCount;

    /**
     * exchangeProductName and exchangeProductId are set separately and can disagree; nothing here
     * keeps them in step.
     */
    private String exchangeProductName;

    private Long exchangeProductId;

    /**
     * useRelativeEffectTime is an Integer, so it can be null and must be checked before unboxing.
     */
    private Integer useRelativeEffectTime;

    private Timestamp rechargeEndTime;

    /**
     * The download password is kept as a plain String, returned unchanged by its getter, and
     * included in the serialized form with the other fields.
     */
    private String downloadPassword;

    private String applyer;

    private Integer state;

    private String operator;

    private Timestamp createTime;

    /**
     * ticketCreateTime is independent of createTime; both are mutable Timestamps stored by
     * reference.
     */
    private Timestamp ticketCreateTime;

    public Long getProductCardRuleId() {
        return productCardRuleId;
    }

    public void setProductCardRuleId(Long productCardRuleId) {
        this.productCardRuleId = productCardRuleId;
    }

    public String getOmsNumber() {
        return omsNumber;
    }

    public void setOmsNumber(String omsNumber) {
        this.omsNumber = omsNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getProductCardType() {
        return productCardType;
    }

    public void setProductCardType(Integer productCardType) {
        this.productCardType = productCardType;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getExchangeProductName() {
        return exchangeProductName;
    }

    public void setExchangeProductName(String exchangeProductName) {
        this.exchangeProductName = exchangeProductName;
    }

    public Long getExchangeProductId() {
        return exchangeProductId;
    }

    public void setExchangeProductId(Long exchangeProductId) {
        this.exchangeProductId = exchangeProductId;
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

    public String getDownloadPassword() {
        return downloadPassword;
    }

    public void setDownloadPassword(String downloadPassword) {
        this.downloadPassword = downloadPassword;
    }

    public String getApplyer() {
        return applyer;
    }

    public void setApplyer(String applyer) {
        this.applyer = applyer;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getTicketCreateTime() {
        return ticketCreateTime;
    }

    public void setTicketCreateTime(Timestamp ticketCreateTime) {
        this.ticketCreateTime = ticketCreateTime;
    }
}
