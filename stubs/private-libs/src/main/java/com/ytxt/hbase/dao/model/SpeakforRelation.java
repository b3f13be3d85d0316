package com.ytxt.hbase.dao.model;

import java.io.Serializable;

/**
 * Stand-in for the private HBase model library's SpeakforRelation (com.ytxt.hbase.dao.model):
 * the row 005's NOSQLUtils copies a subscription into; dates are epoch milliseconds.
 */
public class SpeakforRelation implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long speakforId;
	private String userPhoneno;
	private String giftAccount;
	private Integer isGift;
	private String giftMessage;
	private Long productId;
	private String productName;
	private String productCpId;
	private String productCpName;
	private Long bookId;
	private String bookName;
	private Long bookCpId;
	private String bookCpName;
	private Long chapterId;
	private String chapterName;
	private String billingPointId;
	private String billingPointName;
	private Integer speakforState;
	private long speakforDate;
	private long unsubscribeDate;
	private String areaId;
	private String areaName;
	private Integer speakforMode;
	private Integer expensesMode;
	private String points;
	private Integer isDeleted;
	private String packageOutId;
	private String packageName;
	private Integer isPackbookCharge;
	private Integer chargeChannel;
	private Integer outPackageType;
	private Integer disPackageType;
	private String cost;
	private String settlementFee;
	private Integer userAccountType;
	private long arrearStopTime;
	private long arrearUnsubscribeTime;
	private Integer giftAccountType;
	private Long userId;
	private Long giftUserId;

	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}

	public void setUserPhoneno(String userPhoneno) {
		this.userPhoneno = userPhoneno;
	}

	public void setGiftAccount(String giftAccount) {
		this.giftAccount = giftAccount;
	}

	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}

	public void setGiftMessage(String giftMessage) {
		this.giftMessage = giftMessage;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductCpId(String productCpId) {
		this.productCpId = productCpId;
	}

	public void setProductCpName(String productCpName) {
		this.productCpName = productCpName;
	}

	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public void setBookCpId(Long bookCpId) {
		this.bookCpId = bookCpId;
	}

	public void setBookCpName(String bookCpName) {
		this.bookCpName = bookCpName;
	}

	public void setChapterId(Long chapterId) {
		this.chapterId = chapterId;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public void setBillingPointId(String billingPointId) {
		this.billingPointId = billingPointId;
	}

	public void setBillingPointName(String billingPointName) {
		this.billingPointName = billingPointName;
	}

	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}

	public void setSpeakforDate(long speakforDate) {
		this.speakforDate = speakforDate;
	}

	public void setUnsubscribeDate(long unsubscribeDate) {
		this.unsubscribeDate = unsubscribeDate;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}

	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setPackageOutId(String packageOutId) {
		this.packageOutId = packageOutId;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setIsPackbookCharge(Integer isPackbookCharge) {
		this.isPackbookCharge = isPackbookCharge;
	}

	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}

	public void setOutPackageType(Integer outPackageType) {
		this.outPackageType = outPackageType;
	}

	public void setDisPackageType(Integer disPackageType) {
		this.disPackageType = disPackageType;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public void setSettlementFee(String settlementFee) {
		this.settlementFee = settlementFee;
	}

	public void setUserAccountType(Integer userAccountType) {
		this.userAccountType = userAccountType;
	}

	public void setArrearStopTime(long arrearStopTime) {
		this.arrearStopTime = arrearStopTime;
	}

	public void setArrearUnsubscribeTime(long arrearUnsubscribeTime) {
		this.arrearUnsubscribeTime = arrearUnsubscribeTime;
	}

	public void setGiftAccountType(Integer giftAccountType) {
		this.giftAccountType = giftAccountType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setGiftUserId(Long giftUserId) {
		this.giftUserId = giftUserId;
	}
}
