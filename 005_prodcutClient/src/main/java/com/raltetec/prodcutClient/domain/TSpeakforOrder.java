/*
 * Holds one order as a mutable Serializable bean. Its identifiers, status, pricing, channel and
 * subscription timestamps are plain getter/setter pairs with no validation. The only logic is in
 * the features string, a text-encoded map. addFeature appends to it and getFeature scans it, both
 * using that one field. So text set through setFeatures is read back by getFeature as long as it
 * keeps the same pair format. toString dumps every field through reflection.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSpeakforOrder implements Serializable{

	/**
	 * Fixed stream version id. Java serialization refuses to read instances written under a
	 * different value, so keep it when adding or removing fields.
	 */
	private static final long serialVersionUID = -6409834594660244642L;
	
	private Long id;
	private Long userId;
	private String userAccount;
	private String tradeNo;
	private String payTradeNo;
	/**
	 * Like the other Integer and Long fields, this may be null, and unboxing an unset value into
	 * an int throws NullPointerException.
	 */
	private Integer orderStatus;
	private String statusReason;
	private Integer orderType;
	private Long itemId;
	private Long chapterId;
	private String batchOrderList;
	private Integer payType;
	private Integer payPrice;
	
	private String billingPointId;
	private String costPhone;
	private String userPayAccount;
	private Long promotionId;
	private Integer orderChannel;
	private String thirdPartChannel;
	
	private Integer speakforType;
	private Long giftUserId;
	/**
	 * These Timestamps are stored and returned by reference, not copied, so a caller that mutates
	 * one after setting it changes this order as well.
	 */
	private Timestamp payTime;
	private Timestamp subscribeTime;
	private Timestamp unSubscribeTime;
	private Timestamp subscribeExpireTime;
	private String clientVersionNum;
	
	private Timestamp createTime;
	private Timestamp updateTime;
	
	// "name=value;" pairs
	private String features;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public String getPayTradeNo() {
		return payTradeNo;
	}
	public void setPayTradeNo(String payTradeNo) {
		this.payTradeNo = payTradeNo;
	}
	public Integer getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getStatusReason() {
		return statusReason;
	}
	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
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
	public String getUserPayAccount() {
		return userPayAccount;
	}
	public void setUserPayAccount(String userPayAccount) {
		this.userPayAccount = userPayAccount;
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
	public String getThirdPartChannel() {
		return thirdPartChannel;
	}
	public void setThirdPartChannel(String thirdPartChannel) {
		this.thirdPartChannel = thirdPartChannel;
	}
	public Integer getSpeakforType() {
		return speakforType;
	}
	public void setSpeakforType(Integer speakforType) {
		this.speakforType = speakforType;
	}
	public Long getGiftUserId() {
		return giftUserId;
	}
	public void setGiftUserId(Long giftUserId) {
		this.giftUserId = giftUserId;
	}
	public Timestamp getPayTime() {
		return payTime;
	}
	public void setPayTime(Timestamp payTime) {
		this.payTime = payTime;
	}
	public Timestamp getSubscribeTime() {
		return subscribeTime;
	}
	public void setSubscribeTime(Timestamp subscribeTime) {
		this.subscribeTime = subscribeTime;
	}
	public Timestamp getUnSubscribeTime() {
		return unSubscribeTime;
	}
	public void setUnSubscribeTime(Timestamp unSubscribeTime) {
		this.unSubscribeTime = unSubscribeTime;
	}
	public Timestamp getSubscribeExpireTime() {
		return subscribeExpireTime;
	}
	public void setSubscribeExpireTime(Timestamp subscribeExpireTime) {
		this.subscribeExpireTime = subscribeExpireTime;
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
	public String getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	public String getClientVersionNum() {
		return clientVersionNum;
	}
	public void setClientVersionNum(String clientVersionNum) {
		this.clientVersionNum = clientVersionNum;
	}
	public String getFeatures() {
		return features;
	}
	public void setFeatures(String features) {
		this.features = features;
	}
	/**
	 * Appends name=value; to the end of features, starting from empty when features is null, and
	 * silently ignores a blank name or value. Nothing is escaped or replaced, so neither part may
	 * contain ';' or '='. Adding a name that already exists keeps the older pair ahead of the new
	 * one. Example: features "a=1;" plus addFeature("b", "2") gives "a=1;b=2;".
	 */
	public void addFeature(String name, String value){
		if(StringUtils.isBlank(name) || StringUtils.isBlank(value)) return;
		StringBuilder newFeatures = new StringBuilder();
		// Without this check StringBuilder would append the literal text "null" before the new
		// pair.
		if(null != features){
			newFeatures.append(features);
		}
		newFeatures.append(name).append("=").append(value).append(";");
		features = newFeatures.toString();
	}
	/**
	 * Returns the value of the first pair whose key equals name exactly (case-sensitive). It
	 * returns null when name is blank, features is null or empty, or no pair matches. Example:
	 * features "color=red;size=9;" with name "size" splits into "color=red" and "size=9". The
	 * second splits into size and 9, so "9" is returned.
	 */
	public String getFeature(String name){
		if(StringUtils.isBlank(name)) return null;
		// StringUtils.split returns null for null input and merges adjacent separators, so
		// "a=1;;b=2" still gives two entries and no empty ones.
		String [] featureArray = StringUtils.split(features, ";");
		if(null != featureArray && featureArray.length >0){
			String [] keyValueArray = null;
			for(String aFeature : featureArray){
				if(StringUtils.isNotBlank(aFeature) && aFeature.contains("=")){
					// Splitting on '=' also merges runs and drops leading empties. "=x" yields one
					// token and is skipped by the length check, while "k=v=w" yields three tokens
					// and only v is used as the value.
					keyValueArray = StringUtils.split(aFeature, "=");
					if(null != keyValueArray && keyValueArray.length >1){
						String key = keyValueArray[0];
						String value = keyValueArray[1];
						// The first match wins: with "k=1;k=2;" the result is 1 and later pairs
						// for k are never reached.
						if(name.equals(key)){
							return value;
						}
					}
				}
			}
		}
		return null;
	}
	@Override
	public String toString(){
		// Lists every field by reflection, including the raw features text and any null values.
		return ToStringBuilder.reflectionToString(this);
	}
}
