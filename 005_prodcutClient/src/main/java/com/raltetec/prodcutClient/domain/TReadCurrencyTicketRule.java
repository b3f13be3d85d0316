/*
 * Serializable bean for one ticket rule, with only getters and setters and no logic. Every field
 * is a wrapper or reference type, so each starts null. No setter checks or converts its argument.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 阅币卡券规则（含包月产品卡规则）
 */
public class TReadCurrencyTicketRule implements Serializable {

	/**
	 * Kept at 1, so adding or removing a field stays serialization-compatible with older data. A
	 * field missing from the stream reads back as null.
	 */
	private static final long serialVersionUID = 1L;

	private Long readCurrencyTicketRuleId;
	private String readCurrencyTicketName;
	private String ticketFrontName;
	private Integer readCurrencyTickeType;	//类型
	/**
	 * The face value is held as a String, so arithmetic needs parsing, and the caller must handle
	 * null or non-numeric text.
	 */
	private String readCurrencyTickePrice;	//面额
	/**
	 * Boxed, so a check written as getReadCurrencyTickeState() == 2 unboxes and throws
	 * NullPointerException while the state is unset.
	 */
	private Integer readCurrencyTickeState;	//状态 2有效
	private Integer breakRule;	//拆分规则
	private Integer limit;
	/**
	 * Also boxed: an unset minimum reads as null, not zero.
	 */
	private Integer consume;	//最低消费
	private String rangeType;
	private String rangeId;
	private String userLevel;
	private String useDesc;
	private Integer productLine;	//产品线编码
	private Integer ticketVersions;	//卡券版本
	/**
	 * Timestamp is mutable, and the getters and setters of every Timestamp field here share the
	 * object rather than copying it.
	 */
	private Timestamp useStartTime;
	private Timestamp rechargeEndTime;	//兑换截止时间
	private Long exchangeProductId;	//兑换包月产品id
	private String exchangeProductName;
	/**
	 * Boxed month count that stays null until set, so date arithmetic with it must check for null
	 * first.
	 */
	private Integer useRelativeEffectTime;	//有效月数
	private Integer useEffectType;
	private Integer relativeType;
	/**
	 * Both counts are Strings, and compared as text "9" sorts after "10", so parse them before
	 * comparing or subtracting.
	 */
	private String totalCount;	//申请张数
	private String rechargeCount;	//已兑换张数
	private String description;
	private Timestamp createTime;
	private Timestamp ticketCreateTime;	//工单创建日期
	private String downloadPasswork;	//解压密码
	private Integer downloadFlg;
	private String omsNumber;	//OMS申请单单号
	private String applyer;	//申请人

	/**
	 * Ids are boxed Longs, so compare them with equals; == compares references outside the small
	 * cached range.
	 */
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

	public String getTicketFrontName() {
		return ticketFrontName;
	}

	public void setTicketFrontName(String ticketFrontName) {
		this.ticketFrontName = ticketFrontName;
	}

	public Integer getReadCurrencyTickeType() {
		return readCurrencyTickeType;
	}

	public void setReadCurrencyTickeType(Integer readCurrencyTickeType) {
		this.readCurrencyTickeType = readCurrencyTickeType;
	}

	public String getReadCurrencyTickePrice() {
		return readCurrencyTickePrice;
	}

	public void setReadCurrencyTickePrice(String readCurrencyTickePrice) {
		this.readCurrencyTickePrice = readCurrencyTickePrice;
	}

	/**
	 * Returns null, not a default, when the state was never set.
	 */
	public Integer getReadCurrencyTickeState() {
		return readCurrencyTickeState;
	}

	public void setReadCurrencyTickeState(Integer readCurrencyTickeState) {
		this.readCurrencyTickeState = readCurrencyTickeState;
	}

	public Integer getBreakRule() {
		return breakRule;
	}

	public void setBreakRule(Integer breakRule) {
		this.breakRule = breakRule;
	}

	public Integer getLimit() {
		return limit;
	}

	/**
	 * Accepts any value, including null or a negative number; nothing here enforces a range.
	 */
	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public Integer getConsume() {
		return consume;
	}

	public void setConsume(Integer consume) {
		this.consume = consume;
	}

	public String getRangeType() {
		return rangeType;
	}

	public void setRangeType(String rangeType) {
		this.rangeType = rangeType;
	}

	public String getRangeId() {
		return rangeId;
	}

	public void setRangeId(String rangeId) {
		this.rangeId = rangeId;
	}

	public String getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}

	public String getUseDesc() {
		return useDesc;
	}

	public void setUseDesc(String useDesc) {
		this.useDesc = useDesc;
	}

	public Integer getProductLine() {
		return productLine;
	}

	public void setProductLine(Integer productLine) {
		this.productLine = productLine;
	}

	public Integer getTicketVersions() {
		return ticketVersions;
	}

	public void setTicketVersions(Integer ticketVersions) {
		this.ticketVersions = ticketVersions;
	}

	/**
	 * Returns the stored object itself, so calling setTime on the result changes this rule's start
	 * time.
	 */
	public Timestamp getUseStartTime() {
		return useStartTime;
	}

	/**
	 * Stores the caller's Timestamp, so the caller's later changes to it show here.
	 */
	public void setUseStartTime(Timestamp useStartTime) {
		this.useStartTime = useStartTime;
	}

	/**
	 * Returns the same shared rechargeEndTime object; no copy is made.
	 */
	public Timestamp getRechargeEndTime() {
		return rechargeEndTime;
	}

	public void setRechargeEndTime(Timestamp rechargeEndTime) {
		this.rechargeEndTime = rechargeEndTime;
	}

	/**
	 * Boxed Long: comparing two product ids with == compares references, so use equals.
	 */
	public Long getExchangeProductId() {
		return exchangeProductId;
	}

	public void setExchangeProductId(Long exchangeProductId) {
		this.exchangeProductId = exchangeProductId;
	}

	public String getExchangeProductName() {
		return exchangeProductName;
	}

	public void setExchangeProductName(String exchangeProductName) {
		this.exchangeProductName = exchangeProductName;
	}

	public Integer getUseRelativeEffectTime() {
		return useRelativeEffectTime;
	}

	public void setUseRelativeEffectTime(Integer useRelativeEffectTime) {
		this.useRelativeEffectTime = useRelativeEffectTime;
	}

	public Integer getUseEffectType() {
		return useEffectType;
	}

	public void setUseEffectType(Integer useEffectType) {
		this.useEffectType = useEffectType;
	}

	public Integer getRelativeType() {
		return relativeType;
	}

	public void setRelativeType(Integer relativeType) {
		this.relativeType = relativeType;
	}

	/**
	 * Returns the count text exactly as stored; no parsing happens here.
	 */
	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public String getRechargeCount() {
		return rechargeCount;
	}

	public void setRechargeCount(String rechargeCount) {
		this.rechargeCount = rechargeCount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the stored createTime object, not a copy.
	 */
	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	/**
	 * Returns the stored ticketCreateTime object, not a copy.
	 */
	public Timestamp getTicketCreateTime() {
		return ticketCreateTime;
	}

	public void setTicketCreateTime(Timestamp ticketCreateTime) {
		this.ticketCreateTime = ticketCreateTime;
	}

	public String getDownloadPasswork() {
		return downloadPasswork;
	}

	public void setDownloadPasswork(String downloadPasswork) {
		this.downloadPasswork = downloadPasswork;
	}

	public Integer getDownloadFlg() {
		return downloadFlg;
	}

	public void setDownloadFlg(Integer downloadFlg) {
		this.downloadFlg = downloadFlg;
	}

	public String getOmsNumber() {
		return omsNumber;
	}

	public void setOmsNumber(String omsNumber) {
		this.omsNumber = omsNumber;
	}

	public String getApplyer() {
		return applyer;
	}

	public void setApplyer(String applyer) {
		this.applyer = applyer;
	}

}
