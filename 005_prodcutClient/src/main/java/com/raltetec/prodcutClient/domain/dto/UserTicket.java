/*
 * Serializable bean for one ticket a user holds. It groups the ticket's identity (number,
 * password, rule, activity), its money (face value and balance), its lifecycle (state, validity
 * window, creation time, deactivation flag) and its use limits (minimum spend, range, user level,
 * product line). It holds plain data with getters and setters and no validation, so every field
 * starts as null. Changing a field's type while serialVersionUID stays 1 makes old and new
 * serialized forms fail to deserialize into each other.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 用户卡券（代金券、包月卡）；TicketParam 继承它，父类字段随参数一起序列化
 */
public class UserTicket implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;	//用户id
	private String userAccount;	//用户账号
	private String type;	//卡券类型
	private String ticketName;	//卡券名称
	private String ticketFrontName;	//卡券前台名称
	private String ticketNumber;	//卡号
	private String ticketPassword;	//卡密
	/**
	 * Every id field here is a boxed Long, so any of them may be null and must be checked before
	 * unboxing.
	 */
	private Long ticketRuleId;	//卡券规则id
	private Long actId;	//活动id
	/**
	 * ticketPrice and ticketBalancePrice are Strings, so parse them before comparing or
	 * subtracting; compared as text, "10" sorts before "9".
	 */
	private String ticketPrice;	//面额
	private String ticketBalancePrice;	//余额
	/**
	 * ticketState is a Long, so test it with equals or longValue(); for example,
	 * getTicketState().longValue() == 1L checks for unused, and a null state throws on unboxing.
	 */
	private Long ticketState;	//状态 1未使用，大于2已使用或已过期
	private String ticketReuse;	//是否可拆分使用
	/**
	 * useStartTime and useEndTime bound when the ticket may be used;
	 * DateUtil.timeCompare(useEndTime) is true only while the end still lies ahead of now, and
	 * false for null.
	 */
	private Timestamp useStartTime;	//生效时间
	private Timestamp useEndTime;	//到期时间
	private Long limit;
	/**
	 * consume is the minimum spend as a Long, unlike the String face value and balance, so
	 * comparing the two needs a conversion.
	 */
	private Long consume;	//最低消费
	private String rangeidType;	//使用范围类型
	private String rangeidId;	//使用范围id
	private String userLevel;	//用户等级
	private String useDesc;	//使用说明
	private Long productLine;	//产品线
	private Long giftBagId;	//礼包id
	private Long rechargeId;	//充值记录id
	private Long ticketVersions;	//卡券版本
	private Timestamp ticketCreateTime;	//卡券生成时间
	/**
	 * deactivateTicket is a Long flag where 1 marks a stopped ticket;
	 * Long.valueOf(1).equals(getDeactivateTicket()) reads it without failing on null.
	 */
	private Long deactivateTicket;	//1 已停用

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTicketName() {
		return ticketName;
	}

	public void setTicketName(String ticketName) {
		this.ticketName = ticketName;
	}

	public String getTicketFrontName() {
		return ticketFrontName;
	}

	public void setTicketFrontName(String ticketFrontName) {
		this.ticketFrontName = ticketFrontName;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public String getTicketPassword() {
		return ticketPassword;
	}

	public void setTicketPassword(String ticketPassword) {
		this.ticketPassword = ticketPassword;
	}

	public Long getTicketRuleId() {
		return ticketRuleId;
	}

	public void setTicketRuleId(Long ticketRuleId) {
		this.ticketRuleId = ticketRuleId;
	}

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	public String getTicketPrice() {
		return ticketPrice;
	}

	public void setTicketPrice(String ticketPrice) {
		this.ticketPrice = ticketPrice;
	}

	public String getTicketBalancePrice() {
		return ticketBalancePrice;
	}

	public void setTicketBalancePrice(String ticketBalancePrice) {
		this.ticketBalancePrice = ticketBalancePrice;
	}

	public Long getTicketState() {
		return ticketState;
	}

	public void setTicketState(Long ticketState) {
		this.ticketState = ticketState;
	}

	public String getTicketReuse() {
		return ticketReuse;
	}

	public void setTicketReuse(String ticketReuse) {
		this.ticketReuse = ticketReuse;
	}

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

	public Long getLimit() {
		return limit;
	}

	public void setLimit(Long limit) {
		this.limit = limit;
	}

	public Long getConsume() {
		return consume;
	}

	public void setConsume(Long consume) {
		this.consume = consume;
	}

	public String getRangeidType() {
		return rangeidType;
	}

	public void setRangeidType(String rangeidType) {
		this.rangeidType = rangeidType;
	}

	public String getRangeidId() {
		return rangeidId;
	}

	public void setRangeidId(String rangeidId) {
		this.rangeidId = rangeidId;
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

	public Long getProductLine() {
		return productLine;
	}

	public void setProductLine(Long productLine) {
		this.productLine = productLine;
	}

	public Long getGiftBagId() {
		return giftBagId;
	}

	public void setGiftBagId(Long giftBagId) {
		this.giftBagId = giftBagId;
	}

	public Long getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(Long rechargeId) {
		this.rechargeId = rechargeId;
	}

	public Long getTicketVersions() {
		return ticketVersions;
	}

	public void setTicketVersions(Long ticketVersions) {
		this.ticketVersions = ticketVersions;
	}

	public Timestamp getTicketCreateTime() {
		return ticketCreateTime;
	}

	public void setTicketCreateTime(Timestamp ticketCreateTime) {
		this.ticketCreateTime = ticketCreateTime;
	}

	public Long getDeactivateTicket() {
		return deactivateTicket;
	}

	public void setDeactivateTicket(Long deactivateTicket) {
		this.deactivateTicket = deactivateTicket;
	}

}
