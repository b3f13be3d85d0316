/*
 * Serializable carrier for one order or recharge request: user, fee, recharge way and channel,
 * book and chapters, product and client details and a purchase code. It only holds values through
 * getters and setters and checks none of them. toString prints every field by reflection.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class EmpOrderInfoTO implements Serializable{
	
	/**
	 * Kept fixed so that bytes serialized earlier still deserialize after the class changes;
	 * changing it makes those bytes unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All fields are boxed types or Strings, so each one stays null until it is set.
	 */
	private Long userId;
	private String userAccount;
	private Long payFee;
	private String payTreadNo;
	private String message;
	private Long rechargeTotal;
	private Integer rechargeWay;
	

	
	/**
	 * An Integer, so it can be passed straight to ChannelConstant.getRechargeChannelName to get a
	 * display name.
	 */
	private Integer rechargeChannel;
	private String costPhone;
	private Integer tradeCreateType;
	private String bookId;
	/**
	 * Held as one String; nothing in this class splits it or checks its format.
	 */
	private String chapterIds;
	private Integer expensesMode;
	private String productOutId;
	private String thirdPartChannel;
	private String clientVersion;
	//阅读币购买码
	private String empPayCode;
	/**
	 * The only field besides empPayCode that is declared after the spacing, and it is included in
	 * toString like the rest.
	 */
	private Integer giveGiftVersion;
	
	
	
	
	public String getEmpPayCode() {
		return empPayCode;
	}
	public void setEmpPayCode(String empPayCode) {
		this.empPayCode = empPayCode;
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
	public Long getPayFee() {
		return payFee;
	}
	public void setPayFee(Long payFee) {
		this.payFee = payFee;
	}
	public Long getRechargeTotal() {
		return rechargeTotal;
	}
	public void setRechargeTotal(Long rechargeTotal) {
		this.rechargeTotal = rechargeTotal;
	}
	public Integer getRechargeWay() {
		return rechargeWay;
	}
	public void setRechargeWay(Integer rechargeWay) {
		this.rechargeWay = rechargeWay;
	}
	public Integer getRechargeChannel() {
		return rechargeChannel;
	}
	public void setRechargeChannel(Integer rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}
	/**
	 * ToStringBuilder.reflectionToString reads every instance field, so the output includes
	 * userAccount, costPhone and empPayCode as well.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public String getChapterIds() {
		return chapterIds;
	}

	public void setChapterIds(String chapterIds) {
		this.chapterIds = chapterIds;
	}
	
	public Integer getExpensesMode() {
		return expensesMode;
	}

	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}

	public String getCostPhone() {
		return costPhone;
	}

	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}

	public Integer getTradeCreateType() {
		return tradeCreateType;
	}

	public void setTradeCreateType(Integer tradeCreateType) {
		this.tradeCreateType = tradeCreateType;
	}
	public String getProductOutId() {
		return productOutId;
	}
	public void setProductOutId(String productOutId) {
		this.productOutId = productOutId;
	}
	public String getThirdPartChannel() {
		return thirdPartChannel;
	}
	public void setThirdPartChannel(String thirdPartChannel) {
		this.thirdPartChannel = thirdPartChannel;
	}

	public String getClientVersion() {
		return clientVersion;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getPayTreadNo() {
		return payTreadNo;
	}
	public void setPayTreadNo(String payTreadNo) {
		this.payTreadNo = payTreadNo;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	public Integer getGiveGiftVersion() {
		return giveGiftVersion;
	}

	public void setGiveGiftVersion(Integer giveGiftVersion) {
		this.giveGiftVersion = giveGiftVersion;
	}
	
	

	
}
