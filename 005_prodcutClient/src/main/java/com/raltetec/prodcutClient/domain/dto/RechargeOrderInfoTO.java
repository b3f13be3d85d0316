/*
 * Base transfer object for creating a recharge order. It carries user identity, amounts in fen,
 * recharge way and channel, client data, a gift-campaign version, a message and an operator id.
 * Subclasses add fields for each payment kind. toString lists fields reflectively.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RechargeOrderInfoTO implements Serializable {

	private static final long serialVersionUID = 1L;
	// 用户id
	private Long userId;
	// 用户名
	private String userAccount;
	// 实际支付金额（分）
	private Long payFee;
	// 实际充值金额（分）
	private Long rechargeTotal;
	// 充值方式：0预存款，1支付宝，2话费支付
	private Integer rechargeWay;
	// 充值渠道：0默认 渠道（CP充值等）（个人使用渠道分别为：支付宝钱包充值：901、PC支付宝充值
	// 906、Wap支付宝充值 907、支付宝直连充值923、平台支付
	// 927）
	private Integer rechargeChannel;
	// 下单时选择的支付渠道
	private String thirdPartChannel;
	// qdid
	private String qdid;
	// 客户端版本
	private String clientVersion;
	// 手机终端信息：手机型号，Android系统版本，应用版本号（例如 nubia Z5 5.0.2),选传用于CP分析数据
	private String phoneInfo;
	// 送红包活动的版本号 0为默认不参加活动 其他的数字如101 201 301均为参加活动
	private Integer giveGiftVersion = 0;
	// 赠送的短信
	private String message;
	// 该订单所属运营人员ID
	private Long operatorId;
	 
	public Long getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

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

	/**
	 * Amount actually paid, in fen; for example 1000 is 10 yuan. Because it is a Long, it is null
	 * until set.
	 */
	public Long getPayFee() {
		return payFee;
	}

	public void setPayFee(Long payFee) {
		this.payFee = payFee;
	}

	/**
	 * Credited amount, also in fen, held separately from payFee; the two are not tied together
	 * here and may differ.
	 */
	public Long getRechargeTotal() {
		return rechargeTotal;
	}

	public void setRechargeTotal(Long rechargeTotal) {
		this.rechargeTotal = rechargeTotal;
	}

	public Integer getRechargeWay() {
		return rechargeWay;
	}

	/**
	 * Stores any Integer without checking it against the 0, 1 and 2 codes listed in the field
	 * comment.
	 */
	public void setRechargeWay(Integer rechargeWay) {
		this.rechargeWay = rechargeWay;
	}

	public Integer getRechargeChannel() {
		return rechargeChannel;
	}

	/**
	 * No validation; any channel code, including ones not listed in the field comment, is kept as
	 * given.
	 */
	public void setRechargeChannel(Integer rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}

	public String getThirdPartChannel() {
		return thirdPartChannel;
	}

	public void setThirdPartChannel(String thirdPartChannel) {
		this.thirdPartChannel = thirdPartChannel;
	}

	/**
	 * Reflection works on the runtime class, so for a subclass instance the output also includes
	 * the subclass fields and inherited private fields.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getPhoneInfo() {
		return phoneInfo;
	}

	public void setPhoneInfo(String phoneInfo) {
		this.phoneInfo = phoneInfo;
	}
 

	public String getQdid() {
		return qdid;
	}

	public void setQdid(String qdid) {
		this.qdid = qdid;
	}
 

	/**
	 * The only field given an initial value, so it reads 0 (not in a campaign) unless explicitly
	 * set, including to null.
	 */
	public Integer getGiveGiftVersion() {
		return giveGiftVersion;
	}

	public void setGiveGiftVersion(Integer giveGiftVersion) {
		this.giveGiftVersion = giveGiftVersion;
	}
 

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	 
}
