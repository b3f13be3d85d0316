/*
 * Serializable bean describing a batch of product cards: its request number, purpose, card type,
 * count, the product being exchanged, validity data, archive password, applicant, reviewer and
 * timestamps. The accessors only store and return fields, with no checks, so unset fields are
 * null.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProductCardRule implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long productCardRuleId;
	/**
	 * No code set is defined for state here; it is a free Integer, null until set.
	 */
	private Integer state;
	private Timestamp createTime;				//申请创建时间
	private String omsNumber;					//OMS申请单单号
	private String description;					//用途描述
	/**
	 * Same Integer type and name as ProductCard.productCardType, so a card and its rule can be
	 * compared with equals, not ==, since both are boxed.
	 */
	private Integer productCardType;			//产品卡类型
	/**
	 * A count held as a String. It must be parsed before any arithmetic; for example "500" needs
	 * Integer.parseInt, and a null or non-numeric value would make that call throw.
	 */
	private String totalCount;					//申请张数
	private String exchangeProductName;			//兑换产品名称
	/**
	 * The rule stores both the id and the name of the exchanged product, while ProductCard carries
	 * only the name.
	 */
	private Long exchangeProductId;				//兑换产品的ID
	private Integer useRelativeEffectTime;		//生效时间
	/**
	 * Kept by reference like the other Timestamp fields here; the getter returns the stored object
	 * itself.
	 */
	private Timestamp rechargeEndTime;			//过期时间
	private String downloadPassword;			//解压密码
	private String applyer;						//申请人
	private String operator;					//审核人
	/**
	 * ticketCreateTime is separate from createTime; the setters do not relate or order the two
	 * values.
	 */
	private Timestamp ticketCreateTime;			//工单创建日期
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
