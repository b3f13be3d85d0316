/*
 * Carries eighteen values in a serializable bean: Long ids paired with String names, String cp
 * fields, four Integer fields, a text cost and two Timestamps. It can be built in one call with
 * the full constructor, whose parameters follow field declaration order, or built empty and filled
 * through setters. Each accessor reads or writes its field directly, with no validation, so every
 * value, null included, passes through unchanged.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable without a declared serialVersionUID, so the runtime-derived id changes whenever the
 * field list changes.
 */
public class TOrderForOtherPlatform implements Serializable{

	private Long orderId;
	private Long userId;
	private String userAccount;
	private Long monthProductId;
	private String monthProductName;
	private Long bookId;
	private String bookName;
	private Long chapterId;
	private String chapterName;
	private String cpId;
	private String cpName;
	private Integer expensesMode;
	private Integer speakforState;
	private Integer platformType;
	/**
	 * An Integer, not a boolean. Nothing here limits it to particular values, and null is allowed.
	 */
	private Integer isDeleted;
	/**
	 * Text, not a number; this class neither parses nor checks it.
	 */
	private String cost;
	private Timestamp speakforDate;
	private Timestamp unsubscribeDate;
	
	public TOrderForOtherPlatform(){       
	}
	
	/**
	 * Takes all eighteen fields in declaration order and assigns each unchanged. Several
	 * parameters share a type: bookId and chapterId are both Long, cpId and cpName are adjacent
	 * Strings, and expensesMode, speakforState, platformType and isDeleted are four Integers in a
	 * row. Swapping any of these compiles and quietly stores values in the wrong fields.
	 */
	public TOrderForOtherPlatform(Long orderId, Long userId, String userAccount, Long monthProductId, String monthProductName, Long bookId,
			String bookName, Long chapterId, String chapterName, String cpId, String cpName, Integer expensesMode,
			Integer speakforState, Integer platformType, Integer isDeleted, String cost, Timestamp speakforDate, Timestamp unsubscribeDate) {
		this.orderId = orderId;
		this.userId = userId;
		this.userAccount = userAccount;
		this.monthProductId = monthProductId;
		this.monthProductName = monthProductName;
		this.bookId = bookId;
		this.bookName = bookName;
		this.chapterId = chapterId;
		this.chapterName = chapterName;
		this.cpId = cpId;
		this.cpName = cpName;
		this.expensesMode = expensesMode;
		this.speakforState = speakforState;
		this.platformType = platformType;
		this.isDeleted = isDeleted;
		this.cost = cost;
		this.speakforDate = speakforDate;
		this.unsubscribeDate = unsubscribeDate;
	}
	
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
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
	public Long getMonthProductId() {
		return monthProductId;
	}
	public void setMonthProductId(Long monthProductId) {
		this.monthProductId = monthProductId;
	}
	public String getMonthProductName() {
		return monthProductName;
	}
	public void setMonthProductName(String monthProductName) {
		this.monthProductName = monthProductName;
	}
	public Long getBookId() {
		return bookId;
	}
	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}
	public String getBookName() {
		return bookName;
	}
	public void setBookName(String bookName) {
		this.bookName = bookName;
	}
	public Long getChapterId() {
		return chapterId;
	}
	public void setChapterId(Long chapterId) {
		this.chapterId = chapterId;
	}
	public String getChapterName() {
		return chapterName;
	}
	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}
	public String getCpId() {
		return cpId;
	}
	public void setCpId(String cpId) {
		this.cpId = cpId;
	}
	public String getCpName() {
		return cpName;
	}
	public void setCpName(String cpName) {
		this.cpName = cpName;
	}
	public Integer getExpensesMode() {
		return expensesMode;
	}
	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}	
	
	public Integer getSpeakforState() {
		return speakforState;
	}
	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}
	public Integer getPlatformType() {
		return platformType;
	}
	public void setPlatformType(Integer platformType) {
		this.platformType = platformType;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public Timestamp getSpeakforDate() {
		return speakforDate;
	}

	public void setSpeakforDate(Timestamp speakforDate) {
		this.speakforDate = speakforDate;
	}

	/**
	 * Returns the held Timestamp reference directly, so mutating it changes this object's state.
	 */
	public Timestamp getUnsubscribeDate() {
		return unsubscribeDate;
	}

	public void setUnsubscribeDate(Timestamp unsubscribeDate) {
		this.unsubscribeDate = unsubscribeDate;
	}
	
	
}
