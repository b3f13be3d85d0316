/*
 * Records thirteen values in a serializable bean: two Long ids, ten Strings covering trade
 * numbers, buyer data, mm ids, application id, client version and snNumber, and a createTime
 * Timestamp. The thirteen-argument constructor fills every field in declaration order. The
 * no-argument constructor leaves all of them null for the setters to fill. Accessors pass values
 * through as given, with no checks, trimming or copies.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TOrderPayMes implements Serializable{
	/**
	 * Boxed Long, so a bean built with the no-argument constructor holds null here, not 0, until
	 * setOrderPayMesId is called.
	 */
	private Long orderPayMesId;
	private Long speakforId;
	private String outTradeNo;
	private String tradeNo;
	private String orderReqtranseq;
	private String buyerId;
	private String buyerAccount;
	private Timestamp createTime;
	private String mmTradeNo;
	private String mmProductId;
	private String applicationId;
	private String clientVersionNum;
	private String snNumber;
	
	public TOrderPayMes(){
	}
	
	/**
	 * Assigns all thirteen arguments in declaration order. Five String parameters run from
	 * outTradeNo to buyerAccount, and five more from mmTradeNo to snNumber, so a misplaced
	 * argument within either run still compiles and lands in the wrong field. The two leading
	 * Longs can likewise be swapped without a compile error.
	 */
	public TOrderPayMes(Long orderPayMesId, Long speakforId, String outTradeNo, String tradeNo, String orderReqtranseq,
			String buyerId, String buyerAccount, Timestamp createTime, String mmTradeNo, String mmProductId, String applicationId, 
			String clientVersionNum, String snNumber) {
		this.orderPayMesId = orderPayMesId;
		this.speakforId = speakforId;
		this.outTradeNo = outTradeNo;
		this.tradeNo = tradeNo;
		this.orderReqtranseq = orderReqtranseq;
		this.buyerId = buyerId;
		this.buyerAccount = buyerAccount;
		this.createTime = createTime;
		this.mmTradeNo = mmTradeNo;
		this.mmProductId = mmProductId;
		this.applicationId = applicationId;
		this.clientVersionNum = clientVersionNum;
		this.snNumber = snNumber;
	}

	public Long getOrderPayMesId() {
		return orderPayMesId;
	}

	public void setOrderPayMesId(Long orderPayMesId) {
		this.orderPayMesId = orderPayMesId;
	}

	public Long getSpeakforId() {
		return speakforId;
	}

	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getOrderReqtranseq() {
		return orderReqtranseq;
	}

	public void setOrderReqtranseq(String orderReqtranseq) {
		this.orderReqtranseq = orderReqtranseq;
	}

	public String getBuyerId() {
		return buyerId;
	}

	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

	public String getBuyerAccount() {
		return buyerAccount;
	}

	public void setBuyerAccount(String buyerAccount) {
		this.buyerAccount = buyerAccount;
	}

	/**
	 * Returns the stored Timestamp itself, not a copy.
	 */
	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public String getMmTradeNo() {
		return mmTradeNo;
	}

	public void setMmTradeNo(String mmTradeNo) {
		this.mmTradeNo = mmTradeNo;
	}

	public String getMmProductId() {
		return mmProductId;
	}

	public void setMmProductId(String mmProductId) {
		this.mmProductId = mmProductId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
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

}
