/*
 * Order request for audiobook purchases. It carries the user, the order type, item and chapter
 * ids, a batch list, the payment type and price, the billing point, the paying phone, the
 * promotion, channels, the request source flag and the client version. toString lists all fields
 * reflectively for logging.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SpeakforOrderInfoTO implements Serializable{

	private static final long serialVersionUID = -2001430104834775209L;
	//用户id
	private Long userId;
	//用户名
	private String userAccount;
	/**
	 * Has no field comment and no code set defined here; it is an Integer that stays null until
	 * set.
	 */
	private Integer orderType;
	private Long itemId;
	private Long chapterId;
	/**
	 * Held as a single String; its format is not parsed or checked in this class.
	 */
	private String batchOrderList;
	private Integer payType;
	/**
	 * Integer, not Long like payFee in RechargeOrderInfoTO, so copying a Long amount here needs a
	 * narrowing conversion.
	 */
	private Integer payPrice;
	private String billingPointId;
	private String costPhone;
	/**
	 * Boxed Long, null when no promotion id has been set.
	 */
	private Long promotionId;
	private Integer orderChannel;
	private String thirdPartChannel;
	/**
	 * 下单类型：1,订单来自客户端新的听书下单接口 0,订单来自以前的订单接口
	 */
	private Integer speakforType;
	//下单时使用的客户端版本号
	private String clientVersionNum;
	 
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Integer getOrderType() {
		return orderType;
	}
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public Long getChapterId() {
		return chapterId;
	}
	public void setChapterId(Long chapterId) {
		this.chapterId = chapterId;
	}
	public String getBatchOrderList() {
		return batchOrderList;
	}
	public void setBatchOrderList(String batchOrderList) {
		this.batchOrderList = batchOrderList;
	}
	public Integer getPayType() {
		return payType;
	}
	public void setPayType(Integer payType) {
		this.payType = payType;
	}
	public Integer getPayPrice() {
		return payPrice;
	}
	public void setPayPrice(Integer payPrice) {
		this.payPrice = payPrice;
	}
	public String getBillingPointId() {
		return billingPointId;
	}
	public void setBillingPointId(String billingPointId) {
		this.billingPointId = billingPointId;
	}
	public String getCostPhone() {
		return costPhone;
	}
	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}
 
	public Long getPromotionId() {
		return promotionId;
	}
	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	public Integer getOrderChannel() {
		return orderChannel;
	}
	public void setOrderChannel(Integer orderChannel) {
		this.orderChannel = orderChannel;
	}
	/**
	 * Per the field comment, 1 marks the newer order interface and 0 the older one; null matches
	 * neither.
	 */
	public Integer getSpeakforType() {
		return speakforType;
	}
	public void setSpeakforType(Integer speakforType) {
		this.speakforType = speakforType;
	}
	public String getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	public String getThirdPartChannel() {
		return thirdPartChannel;
	}
	public void setThirdPartChannel(String thirdPartChannel) {
		this.thirdPartChannel = thirdPartChannel;
	}
	public String getClientVersionNum() {
		return clientVersionNum;
	}
	public void setClientVersionNum(String clientVersionNum) {
		this.clientVersionNum = clientVersionNum;
	}
	
	/**
	 * Reflective output includes every field, costPhone among them, whenever an instance is logged
	 * or concatenated into a string.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
