/*
 * Carries the request fields shared by the flexible-product calls and is the base for the batch
 * and policy-price parameter types. All fields are plain, unvalidated values filled through
 * setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

/**
 * 获取所有策略信息 参数信息
 */
public class FlexibleProductParam implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -7547366657697336072L;

	/**
	 * This is a primitive long, so an unset id reads as 0 and cannot be told apart from an
	 * explicit 0; bookId behaves the same way.
	 */
	private long userId;

	private long bookId;

	/**
	 * The int mode codes and priceType all read as 0 when unset, while qdid and clientVersion read
	 * as null.
	 */
	private int speakforMode;

	private String qdid;

	private int expensesMode;

	private String clientVersion;// 事件请求客户端版本

	private int priceType;// 价格类型

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getBookId() {
		return bookId;
	}

	public void setBookId(long bookId) {
		this.bookId = bookId;
	}

	public int getSpeakforMode() {
		return speakforMode;
	}

	public void setSpeakforMode(int speakforMode) {
		this.speakforMode = speakforMode;
	}

	public String getQdid() {
		return qdid;
	}

	public void setQdid(String qdid) {
		this.qdid = qdid;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public int getExpensesMode() {
		return expensesMode;
	}

	public void setExpensesMode(int expensesMode) {
		this.expensesMode = expensesMode;
	}
}
