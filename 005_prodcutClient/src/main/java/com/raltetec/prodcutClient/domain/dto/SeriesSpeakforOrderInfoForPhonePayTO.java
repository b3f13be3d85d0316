/*
 * Order request for buying a whole audiobook series paid by phone bill. It carries the user, the
 * series product id, the paying phone, the order channel, the third-party channel and the client
 * version. It is standalone rather than a subclass of SpeakforOrderInfoTO, so its shared fields
 * are declared again here.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

/**
 * Has no toString override, so logging an instance prints only the default class-and-hash form,
 * unlike SpeakforOrderInfoTO.
 */
public class SeriesSpeakforOrderInfoForPhonePayTO implements Serializable{
	private static final long serialVersionUID = 1253134905390697188L;
	//用户id
	private Long userId;
	//用户名
	private String userAccount;
	// bookList表中整张套装的ID
	private Long seriesProductId;
	//话费支付手机号
	private String costPhone;
	//下单渠道 1:手厂渠道下单，2:主站渠道下单
	private Integer orderChannel;
	//第三方支付渠道
	private String thirdPartChannel;
	// 下单时使用的客户端版本号
	private String clientVersionNum;
	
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
	public String getCostPhone() {
		return costPhone;
	}
	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}
	/**
	 * The field comment lists 1 and 2; nothing here enforces them, and the value is null until
	 * set.
	 */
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
	/**
	 * Named clientVersionNum, unlike clientVersion in RechargeOrderInfoTO, so code mapping between
	 * the two must copy the value explicitly.
	 */
	public String getClientVersionNum() {
		return clientVersionNum;
	}
	public void setClientVersionNum(String clientVersionNum) {
		this.clientVersionNum = clientVersionNum;
	}

}
