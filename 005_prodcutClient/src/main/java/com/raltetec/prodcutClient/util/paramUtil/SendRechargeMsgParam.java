/*
 * Holds the values for an in-site message about a recharge: account, amounts, point expiry,
 * recharge details and a gift version. It is a serializable bean whose accessors only copy values
 * in and out. The only initialised field is giveGiftVersion, which starts at 0.
 */
package com.raltetec.prodcutClient.util.paramUtil;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 发站内信参数
 *
 */
public class SendRechargeMsgParam implements Serializable{
	
	/**
	 * Fixed at 1 to keep serialized instances compatible after compatible changes.
	 */
	private static final long serialVersionUID = 1L;
	/***用户账号**/
	private String userAccount;
	/***用户id**/
	private Long userId;
	/***充值金额**/
	private String income;
	/***总账户余额**/
	private String accountBalance;
	/***交易描述*/
	private String operationDescription;
	/***网络点是否过期*/
	private Boolean ReadpointExpiredFlg;
	/***网络点过期日期*/
	private Long UseEndTime;
	/***网络点类型*/
	private Integer readPointTypt;
	/***充值id*/
	private Long rechargeId;
	/***充值方式*/
	private Integer rechargeWay;
	/***购买方式*/
	private String buyMode;
	/***充值1元可以购买**/
	private String rechargeTotal;
	/***充值渠道*/
	private Integer rechargeChannel;
    /**充值时间**/
	private Timestamp rechargeTime;
    /***赠送版本，默认值为0**/
	private Integer giveGiftVersion=0;
	
	public String getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	/**
	 * Income, balance and recharge total are kept as strings and returned unchanged, with no
	 * number parsing or formatting.
	 */
	public String getIncome() {
		return income;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public String getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public String getOperationDescription() {
		return operationDescription;
	}
	public void setOperationDescription(String operationDescription) {
		this.operationDescription = operationDescription;
	}
	/**
	 * The field name starts with a capital letter, so the getter and setter are the only
	 * bean-style way to reach it.
	 */
	public Boolean getReadpointExpiredFlg() {
		return ReadpointExpiredFlg;
	}
	/**
	 * Assigns without this because the parameter name differs in case from the field, so there is
	 * no shadowing.
	 */
	public void setReadpointExpiredFlg(Boolean readpointExpiredFlg) {
		ReadpointExpiredFlg = readpointExpiredFlg;
	}
	/**
	 * The expiry time is a Long whose unit the code does not fix, and it is null until set.
	 */
	public Long getUseEndTime() {
		return UseEndTime;
	}
	public void setUseEndTime(Long useEndTime) {
		UseEndTime = useEndTime;
	}
	public Integer getReadPointTypt() {
		return readPointTypt;
	}
	public void setReadPointTypt(Integer readPointTypt) {
		this.readPointTypt = readPointTypt;
	}
	public Long getRechargeId() {
		return rechargeId;
	}
	public void setRechargeId(Long rechargeId) {
		this.rechargeId = rechargeId;
	}
	public Integer getRechargeWay() {
		return rechargeWay;
	}
	public void setRechargeWay(Integer rechargeWay) {
		this.rechargeWay = rechargeWay;
	}
	public String getBuyMode() {
		return buyMode;
	}
	public void setBuyMode(String buyMode) {
		this.buyMode = buyMode;
	}
	public String getRechargeTotal() {
		return rechargeTotal;
	}
	public void setRechargeTotal(String rechargeTotal) {
		this.rechargeTotal = rechargeTotal;
	}
	public Integer getRechargeChannel() {
		return rechargeChannel;
	}
	public void setRechargeChannel(Integer rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}
	/**
	 * Returns the stored Timestamp reference, so changing it also changes this object's recharge
	 * time.
	 */
	public Timestamp getRechargeTime() {
		return rechargeTime;
	}
	public void setRechargeTime(Timestamp rechargeTime) {
		this.rechargeTime = rechargeTime;
	}
	/**
	 * Returns 0 on a new instance because of the field initialiser, unless a setter has changed
	 * it.
	 */
	public Integer getGiveGiftVersion() {
		return giveGiftVersion;
	}
	/**
	 * Accepts null, which replaces the default of 0.
	 */
	public void setGiveGiftVersion(Integer giveGiftVersion) {
		this.giveGiftVersion = giveGiftVersion;
	}
	
}
