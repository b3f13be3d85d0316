/*
 * Links one content item to a product and records the pricing and settlement terms of that link:
 * association date and state, an optional discount product and monthly product with their times,
 * read-coin price and discount, public channel and time, settlement type, share amount and
 * settlement window, a renewal command with prefix and suffix, and VIP discount, price and product
 * id. An object is built empty, with only the key, or fully through the twenty-four-argument
 * constructor, then read through getters; no field is derived from another.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 产品与内容的对应关系
 * 
 */
@SuppressWarnings("serial")
public class TProductBookRelation implements Serializable {

	/** 主键 */
	private Long prodContId;

	/** 内容ID */
	private Long contentId;

	/** 产品ID */
	private Long productId;

	/** 内容包关联日期 */
	private Timestamp contactDate;

	/** 内容包关联状态 */
	private Integer pcContactState;

	/** 单章液化率优惠产品ID */
	private Long discountProductId;

	/** 单章液化率优惠产品创建时间 */
	private Timestamp discountCreateTime;

	/** 数据更新时间 */
	private Timestamp updateTime;

	/** 包月产品ID */
	private Long monthProductId;

	/** 包月产品与内容的关联关系建立时间 */
	private Timestamp contactMpDate;

	/** 阅读币折扣 */
	private String readCurrencyDiscount;

	/** 阅读币 */
	private String readCurrency;

	/** 内容公开渠道 */
	private String publicChannel;

	/** 内容公开时间 */
	private Timestamp publicTime;

	/** 结算模式 */
	private Integer settlementType;

	/** 产品分成价格 */
	private Integer baseAmount;

	/** 结算开始时间 */
	private Timestamp settlementStartTime;

	/** 结算结束时间 */
	private Timestamp settlementEndTime;
	
	/** 续费命令 */
	private String command;
	
	/** 续费命令前缀 */
	private String commandPrefix;
	
	/** 续费命令后缀 */
	private String commandSuffix;
	
	/** VIP用户折扣率 */
	private Integer vipDiscount;
	
	/** VIP价格 */
	private Integer vipPrice;
	
	/** VIP 产品ID */
	private String vipProductId;

	/**
	 * All twenty-four fields start null.
	 */
	public TProductBookRelation() {
	}

	/**
	 * Only prodContId is set; every other getter returns null until its setter runs.
	 */
	public TProductBookRelation(Long prodContId) {
		this.prodContId = prodContId;
	}

	/**
	 * Parameter order differs from field declaration order: vipDiscount, vipPrice and vipProductId
	 * come right after publicChannel and before publicTime, though they are declared last. Callers
	 * must follow this parameter list, and since neighbours often share a type, a shifted argument
	 * compiles unnoticed.
	 */
	public TProductBookRelation(Long prodContId, Long contentId, Long productId, Timestamp contactDate,
			Integer pcContactState, Long discountProductId, Timestamp discountCreateTime, Timestamp updateTime,
			Long monthProductId, Timestamp contactMpDate, String readCurrencyDiscount, String readCurrency,
			String publicChannel, Integer vipDiscount, Integer vipPrice, String vipProductId, Timestamp publicTime,
			Integer settlementType, Integer baseAmount, Timestamp settlementStartTime, Timestamp settlementEndTime,
			String command, String commandPrefix, String commandSuffix) {
		this.prodContId = prodContId;
		this.contentId = contentId;
		this.productId = productId;
		this.contactDate = contactDate;
		this.pcContactState = pcContactState;
		this.discountProductId = discountProductId;
		this.discountCreateTime = discountCreateTime;
		this.updateTime = updateTime;
		this.monthProductId = monthProductId;
		this.contactMpDate = contactMpDate;
		this.readCurrencyDiscount = readCurrencyDiscount;
		this.readCurrency = readCurrency;
		this.publicChannel = publicChannel;
		// The three VIP values are assigned here, between publicChannel and publicTime, matching
		// their position in the parameter list rather than in the field list.
		this.vipDiscount = vipDiscount;
		this.vipPrice = vipPrice;
		this.vipProductId = vipProductId;
		this.publicTime = publicTime;
		this.settlementType = settlementType;
		this.baseAmount = baseAmount;
		this.settlementStartTime = settlementStartTime;
		this.settlementEndTime = settlementEndTime;
		
		// command, commandPrefix and commandSuffix are stored as three separate strings; nothing
		// here joins or checks them, so any combined renewal command is built by the caller.
		this.command = command;
		this.commandPrefix = commandPrefix;
		this.commandSuffix = commandSuffix;
	}

	public Long getProdContId() {
		return prodContId;
	}

	public void setProdContId(Long prodContId) {
		this.prodContId = prodContId;
	}

	public Long getContentId() {
		return contentId;
	}

	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Timestamp getContactDate() {
		return contactDate;
	}

	public void setContactDate(Timestamp contactDate) {
		this.contactDate = contactDate;
	}

	public Integer getPcContactState() {
		return pcContactState;
	}

	public void setPcContactState(Integer pcContactState) {
		this.pcContactState = pcContactState;
	}

	public Long getDiscountProductId() {
		return discountProductId;
	}

	public void setDiscountProductId(Long discountProductId) {
		this.discountProductId = discountProductId;
	}

	public Timestamp getDiscountCreateTime() {
		return discountCreateTime;
	}

	public void setDiscountCreateTime(Timestamp discountCreateTime) {
		this.discountCreateTime = discountCreateTime;
	}

	public Timestamp getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}

	public Long getMonthProductId() {
		return monthProductId;
	}

	public void setMonthProductId(Long monthProductId) {
		this.monthProductId = monthProductId;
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

	/**
	 * settlementType and baseAmount are boxed Integers that may be null, so unboxing them for
	 * arithmetic needs a null check first.
	 */
	public Integer getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(Integer settlementType) {
		this.settlementType = settlementType;
	}

	public Integer getBaseAmount() {
		return baseAmount;
	}

	public void setBaseAmount(Integer baseAmount) {
		this.baseAmount = baseAmount;
	}

	public Timestamp getSettlementStartTime() {
		return settlementStartTime;
	}

	public void setSettlementStartTime(Timestamp settlementStartTime) {
		this.settlementStartTime = settlementStartTime;
	}

	public Timestamp getSettlementEndTime() {
		return settlementEndTime;
	}

	public void setSettlementEndTime(Timestamp settlementEndTime) {
		this.settlementEndTime = settlementEndTime;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getCommandPrefix() {
		return commandPrefix;
	}

	public void setCommandPrefix(String commandPrefix) {
		this.commandPrefix = commandPrefix;
	}

	public String getCommandSuffix() {
		return commandSuffix;
	}

	public void setCommandSuffix(String commandSuffix) {
		this.commandSuffix = commandSuffix;
	}

	public Integer getVipDiscount() {
		return vipDiscount;
	}

	public void setVipDiscount(Integer vipDiscount) {
		this.vipDiscount = vipDiscount;
	}

	/**
	 * vipPrice is an Integer here while TProductPrice keeps vipPrice as a String, so copying
	 * between the two needs an explicit conversion in each direction.
	 */
	public Integer getVipPrice() {
		return vipPrice;
	}

	public void setVipPrice(Integer vipPrice) {
		this.vipPrice = vipPrice;
	}

	/**
	 * vipProductId is a String, unlike productId, discountProductId and monthProductId, which are
	 * Longs, so comparing it with those ids needs a conversion.
	 */
	public String getVipProductId() {
		return vipProductId;
	}

	public void setVipProductId(String vipProductId) {
		this.vipProductId = vipProductId;
	}

	public Timestamp getContactMpDate() {
		return contactMpDate;
	}

	public void setContactMpDate(Timestamp contactMpDate) {
		this.contactMpDate = contactMpDate;
	}

}
