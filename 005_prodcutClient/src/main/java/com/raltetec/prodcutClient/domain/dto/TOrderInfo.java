/*
 * Serializable bean describing one order: the buyer (userId, userPhoneno), the subscription it
 * belongs to (speakforId), the charge channel and billing mode, the product and chapters bought,
 * the amount, and when it was ordered. It has only getters and setters, with no checks or
 * defaults, so every field starts as null.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 订购信息
 */
public class TOrderInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;
	private String userPhoneno;
	private Long speakforId;
	private Integer chargeChannel;
	private String orderType;	//计费方式
	/**
	 * productId is a String because it holds either a month-product id or a book id, depending on
	 * orderType.
	 */
	private String productId;	//包月产品id或书id
	private String productName;
	private String chapterInfo;	//章节id，逗号分隔
	/**
	 * chapterCounts and totalValue are kept as strings, so they must be parsed before any
	 * arithmetic or numeric comparison.
	 */
	private String chapterCounts;
	private String totalValue;
	private Timestamp orderTime;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserPhoneno() {
		return userPhoneno;
	}

	public void setUserPhoneno(String userPhoneno) {
		this.userPhoneno = userPhoneno;
	}

	public Long getSpeakforId() {
		return speakforId;
	}

	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}

	public Integer getChargeChannel() {
		return chargeChannel;
	}

	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getChapterInfo() {
		return chapterInfo;
	}

	public void setChapterInfo(String chapterInfo) {
		this.chapterInfo = chapterInfo;
	}

	public String getChapterCounts() {
		return chapterCounts;
	}

	public void setChapterCounts(String chapterCounts) {
		this.chapterCounts = chapterCounts;
	}

	public String getTotalValue() {
		return totalValue;
	}

	public void setTotalValue(String totalValue) {
		this.totalValue = totalValue;
	}

	public Timestamp getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Timestamp orderTime) {
		this.orderTime = orderTime;
	}

}
