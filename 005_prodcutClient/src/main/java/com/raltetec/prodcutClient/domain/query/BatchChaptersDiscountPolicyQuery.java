/*
 * Carries the inputs of a batch chapters discount policy lookup as plain fields with getters and
 * setters. These are the user (account and id), the client context (active channel, client
 * version, promotion channel), the charge type, the book and book type ids, and a chapter count.
 * The class implements Serializable, so it can be passed whole between components.
 */
package com.raltetec.prodcutClient.domain.query;

import java.io.Serializable;

public class BatchChaptersDiscountPolicyQuery implements Serializable {

	private static final long serialVersionUID = 6986086272568508582L;
	
	private String userAccount;
	private String activeChannel;
	private String clientVersion;
	private String promotionChannel;
	private Long userId;
	/**
	 * chargeType and chapterNumber are primitive ints, so they read as 0 when never set. The Long
	 * and String fields read as null instead, and a caller cannot tell an unset int from a real 0.
	 */
	private int chargeType;
	private Long bookId;
	private Long bookTypeId;
	private int chapterNumber;
	
	
	public String getUserAccount() {
		return userAccount;
	}
	
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	
	public String getActiveChannel() {
		return activeChannel;
	}
	
	public void setActiveChannel(String activeChannel) {
		this.activeChannel = activeChannel;
	}
	
	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getPromotionChannel() {
		return promotionChannel;
	}

	public void setPromotionChannel(String promotionChannel) {
		this.promotionChannel = promotionChannel;
	}
	
	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public int getChargeType() {
		return chargeType;
	}
	
	public void setChargeType(int chargeType) {
		this.chargeType = chargeType;
	}
	
	public Long getBookId() {
		return bookId;
	}

	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}

	public Long getBookTypeId() {
		return bookTypeId;
	}
	
	public void setBookTypeId(Long bookTypeId) {
		this.bookTypeId = bookTypeId;
	}
	
	public int getChapterNumber() {
		return chapterNumber;
	}
	
	public void setChapterNumber(int chapterNumber) {
		this.chapterNumber = chapterNumber;
	}
	
}
