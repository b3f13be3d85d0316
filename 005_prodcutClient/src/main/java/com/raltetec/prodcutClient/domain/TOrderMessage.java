/*
 * Holds eight values in a serializable bean: two trade-number strings, orderReqtranseq, a product
 * name, an Integer totalFee, a gmtPayment Timestamp and two buyer strings. It is filled either all
 * at once through the eight-argument constructor or field by field through setters. No accessor
 * checks or converts anything.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TOrderMessage implements Serializable{

	private String outTradeNo;
	private String tradeNo;
	private String orderReqtranseq;
	private String productName;
	/**
	 * Boxed Integer with no unit conversion or range check here. A null value throws
	 * NullPointerException if a caller unboxes it into an int.
	 */
	private Integer totalFee;
	/**
	 * The same Timestamp instance is stored and returned, so later changes to it by a caller show
	 * through this object.
	 */
	private Timestamp gmtPayment;
	private String buyerEmail;
	private String buyerId;
	
	public TOrderMessage() {
	}
	
	public TOrderMessage(String outTradeNo, String tradeNo, String orderReqtranseq, String productName,
			Integer totalFee, Timestamp gmtPayment, String buyerEmail, String buyerId) {
		this.outTradeNo = outTradeNo;
		this.tradeNo = tradeNo;
		this.orderReqtranseq = orderReqtranseq;
		this.productName = productName;
		this.totalFee = totalFee;
		this.gmtPayment = gmtPayment;
		this.buyerEmail = buyerEmail;
		this.buyerId = buyerId;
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
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public Integer getTotalFee() {
		return totalFee;
	}
	public void setTotalFee(Integer totalFee) {
		this.totalFee = totalFee;
	}
	public Timestamp getGmtPayment() {
		return gmtPayment;
	}
	public void setGmtPayment(Timestamp gmtPayment) {
		this.gmtPayment = gmtPayment;
	}
	public String getBuyerEmail() {
		return buyerEmail;
	}
	public void setBuyerEmail(String buyerEmail) {
		this.buyerEmail = buyerEmail;
	}
	public String getBuyerId() {
		return buyerId;
	}
	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

}
