/*
 * Serializable base data for ordering a series product: user id and account, series product id,
 * order channel, third-party channel, client version and serial number. OrderSeriesCommonInfoTO
 * extends it. toString prints the fields by reflection.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderSeriesBaseInfoTO implements Serializable{

	/**
	 * Changing this value stops earlier serialized instances, including those of the subclass,
	 * from deserializing.
	 */
	private static final long serialVersionUID = 4941190783538563553L;
	private Long userId;
	private String userAccount;
	private Long seriesProductId;
	/**
	 * A boxed Integer, unlike a primitive, so an unset channel stays null.
	 */
	private Integer orderChannel;
	private String thirdPartChannel;
	private String clientVersionNum;
	private String snNumber;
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
	public Long getSeriesProductId() {
		return seriesProductId;
	}
	public void setSeriesProductId(Long seriesProductId) {
		this.seriesProductId = seriesProductId;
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
	public String getClientVersionNum() {
		return clientVersionNum;
	}
	public void setClientVersionNum(String clientVersionNum) {
		this.clientVersionNum = clientVersionNum;
	}
	public String getSnNumber() {
		return snNumber;
	}
	public void setSnNumber(String snNumber) {
		this.snNumber = snNumber;
	}
	
	/**
	 * Reflection output lists every field of this class, and for subclass instances their own
	 * fields as well.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}
}
