/*
 * Holds one subscription relation as a mutable Serializable bean. It links user identifiers, the
 * product, book and chapter it refers to, a billing point, gift details, package data, charging
 * values and state timestamps. There is no behaviour beyond storing fields. The three constructors
 * fill none, one or 44 of the 47 fields, and the rest can only be set through setters. Nothing
 * checks or links values, so keeping related fields consistent is left to whoever fills the bean.
 * Examples are the String userPhoneno and the Long userId, or isGift and the gift target fields.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TSpeakforRelation implements Serializable {

	/**
	 * Explicit version 1L: serialized instances stay readable only while this value is unchanged.
	 * The subclass TSpeakforRelationGift serializes these same fields, so layout changes here
	 * affect it too.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The only field the one-argument constructor sets. It is null after the no-argument
	 * constructor.
	 */
	private Long speakforId;
	// userId
	private String userPhoneno;
	// 赠送给谁
	private String giftAccount;
	// 是否赠送
	private Integer isGift;
	// 赠言
	private String giftMessage;
	// 产品id
	private Long productId;
	// 产品名称
	private String productName;
	// 产品CP编码
	private String productCpId;
	// 产品CP名称
	private String productCpName;
	// 图书ID
	private Long bookId;
	// 图书名称
	private String bookName;
	// 图书编码
	private Long bookCpId;
	// 图书CP名称
	private String bookCpName;
	// 章节ID
	private Long chapterId;
	// 章节名称
	private String chapterName;
	// 计费点ID
	private String billingPointId;
	// 计费点名称
	private String billingPointName;
	// 订阅状态
	private Integer speakforState;
	// 订阅时间
	private Timestamp speakforDate;
	// 退订时间
	private Timestamp unsubscribeDate;
	// 地区ID
	private String areaId;
	// 地区名称
	private String areaName;
	// 订购方式
	private Integer speakforMode;
	// 消费方式
	private Integer expensesMode;
	// 余额
	private String points;
	// 是否已删除
	private Integer isDeleted;
	// 包时产品ID
	private String packageOutId;
	// 包时产品名称
	private String packageName;
	// 是否包月计费
	private Integer isPackbookCharge;
	// 上线渠道
	private Integer chargeChannel;
	// 包时产品类型
	private Integer outPackageType;
	// 退订后包时产品类型
	private Integer disPackageType;
	// CP分成价格
	private String cost;
	// 版权分成价格
	private String settlementFee;
	// userId用户类型
	private Integer userAccountType;
	// 欠费包月停开始时间
	private Timestamp arrearStopTime;
	// 欠费包月停转退订时间
	private Timestamp arrearUnsubscribeTime;
	// 赠送目标号码类型
	private Integer giftAccountType;
	// userId
	private Long userId;
	// 赠送目标号码ID
	private Long giftUserId;
	// 计费号码
	private String costPhone;
	// 端代productId
	private String duandaiProductId;
	// 渠道
	private String speakforChannel;
	// 交易号
	private String tradeNo;
	//更新标记时间		
	private Timestamp updateDate;	
	//连续订单
	private Integer continuousOrder;
	//保留字段
	private String reserved1;
	
	/**
	 * Leaves every field null; all values must then come from setters.
	 */
	public TSpeakforRelation() {
		
	}

	/**
	 * Sets only speakforId; the other 46 fields stay null.
	 */
	public TSpeakforRelation(Long speakforId) {
		this.speakforId = speakforId;
	}

	/**
	 * Copies 44 arguments into the fields of the same name. updateDate, continuousOrder and
	 * reserved1 are not parameters and stay null until their setters run. Many neighbouring
	 * parameters share a type, such as productName, productCpId and productCpName, or userId and
	 * giftUserId. Arguments passed out of order therefore still compile and land in the wrong
	 * field.
	 */
	public TSpeakforRelation(Long speakforId, String userPhoneno,
			String giftAccount, Integer isGift, String giftMessage,
			Long productId, String productName, String productCpId,
			String productCpName, Long bookId, String bookName, Long bookCpId,
			String bookCpName, Long chapterId, String chapterName,
			String billingPointId, String billingPointName,
			Integer speakforState, Timestamp speakforDate,
			Timestamp unsubscribeDate, String areaId, String areaName,
			Integer speakforMode, Integer expensesMode, String points,
			Integer isDeleted, String packageOutId, String packageName,
			Integer isPackbookCharge, Integer chargeChannel,
			Integer outPackageType, Integer disPackageType, String cost,
			String settlementFee, Integer userAccountType,
			Timestamp arrearStopTime, Timestamp arrearUnsubscribeTime,
			Integer giftAccountType, Long userId, Long giftUserId,
			String costPhone, String duandaiProductId,String speakforChannel,String tradeNo) {
		// No argument is checked or converted; nulls are stored as given.
		this.speakforId = speakforId;
		this.userPhoneno = userPhoneno;
		this.giftAccount = giftAccount;
		this.isGift = isGift;
		this.giftMessage = giftMessage;
		this.productId = productId;
		this.productName = productName;
		this.productCpId = productCpId;
		this.productCpName = productCpName;
		this.bookId = bookId;
		this.bookName = bookName;
		this.bookCpId = bookCpId;
		this.bookCpName = bookCpName;
		this.chapterId = chapterId;
		this.chapterName = chapterName;
		this.billingPointId = billingPointId;
		this.billingPointName = billingPointName;
		this.speakforState = speakforState;
		this.speakforDate = speakforDate;
		this.unsubscribeDate = unsubscribeDate;
		this.areaId = areaId;
		this.areaName = areaName;
		this.speakforMode = speakforMode;
		this.expensesMode = expensesMode;
		this.points = points;
		this.isDeleted = isDeleted;
		this.packageOutId = packageOutId;
		this.packageName = packageName;
		this.isPackbookCharge = isPackbookCharge;
		this.chargeChannel = chargeChannel;
		this.outPackageType = outPackageType;
		this.disPackageType = disPackageType;
		this.cost = cost;
		this.settlementFee = settlementFee;
		this.userAccountType = userAccountType;
		this.arrearStopTime = arrearStopTime;
		this.arrearUnsubscribeTime = arrearUnsubscribeTime;
		this.giftAccountType = giftAccountType;
		this.userId = userId;
		this.giftUserId = giftUserId;
		this.costPhone = costPhone;
		this.duandaiProductId = duandaiProductId;
		this.speakforChannel = speakforChannel;
		this.tradeNo = tradeNo;
		
	}

	public Long getSpeakforId() {
		return this.speakforId;
	}

	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}

	/**
	 * A String identifier kept separately from the Long returned by getUserId; nothing ties the
	 * two together.
	 */
	public String getUserPhoneno() {
		return this.userPhoneno;
	}

	public void setUserPhoneno(String userPhoneno) {
		this.userPhoneno = userPhoneno;
	}

	/**
	 * Stored independently of isGift, giftUserId and giftAccountType; setting one does not set or
	 * clear the others.
	 */
	public String getGiftAccount() {
		return this.giftAccount;
	}

	public void setGiftAccount(String giftAccount) {
		this.giftAccount = giftAccount;
	}

	/**
	 * Nullable Integer flag: unboxing an unset value into an int throws NullPointerException.
	 */
	public Integer getIsGift() {
		return this.isGift;
	}

	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}

	public String getGiftMessage() {
		return this.giftMessage;
	}

	public void setGiftMessage(String giftMessage) {
		this.giftMessage = giftMessage;
	}

	public Long getProductId() {
		return this.productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return this.productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductCpId() {
		return this.productCpId;
	}

	public void setProductCpId(String productCpId) {
		this.productCpId = productCpId;
	}

	public String getProductCpName() {
		return this.productCpName;
	}

	public void setProductCpName(String productCpName) {
		this.productCpName = productCpName;
	}

	public Long getBookId() {
		return this.bookId;
	}

	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}

	public String getBookName() {
		return this.bookName;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	/**
	 * A Long here, while productCpId is a String, so the two cannot be compared or swapped without
	 * conversion.
	 */
	public Long getBookCpId() {
		return this.bookCpId;
	}

	public void setBookCpId(Long bookCpId) {
		this.bookCpId = bookCpId;
	}

	public String getBookCpName() {
		return this.bookCpName;
	}

	public void setBookCpName(String bookCpName) {
		this.bookCpName = bookCpName;
	}

	public Long getChapterId() {
		return this.chapterId;
	}

	public void setChapterId(Long chapterId) {
		this.chapterId = chapterId;
	}

	public String getChapterName() {
		return this.chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getBillingPointId() {
		return this.billingPointId;
	}

	public void setBillingPointId(String billingPointId) {
		this.billingPointId = billingPointId;
	}

	public String getBillingPointName() {
		return this.billingPointName;
	}

	public void setBillingPointName(String billingPointName) {
		this.billingPointName = billingPointName;
	}

	/**
	 * Nullable Integer; no range of states is enforced, any Integer is accepted.
	 */
	public Integer getSpeakforState() {
		return this.speakforState;
	}

	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}

	/**
	 * Returns the stored mutable Timestamp itself, so changing the returned object also changes
	 * this bean.
	 */
	public Timestamp getSpeakforDate() {
		return this.speakforDate;
	}

	public void setSpeakforDate(Timestamp speakforDate) {
		this.speakforDate = speakforDate;
	}

	/**
	 * No ordering against speakforDate is enforced; either timestamp may be null or earlier than
	 * the other.
	 */
	public Timestamp getUnsubscribeDate() {
		return this.unsubscribeDate;
	}

	public void setUnsubscribeDate(Timestamp unsubscribeDate) {
		this.unsubscribeDate = unsubscribeDate;
	}

	public String getAreaId() {
		return this.areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return this.areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public Integer getSpeakforMode() {
		return this.speakforMode;
	}

	public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}

	public Integer getExpensesMode() {
		return this.expensesMode;
	}

	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}

	/**
	 * Kept as text; callers must parse it before any arithmetic.
	 */
	public String getPoints() {
		return this.points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	/**
	 * Only records the value; setting it removes nothing and no getter filters on it.
	 */
	public Integer getIsDeleted() {
		return this.isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getPackageOutId() {
		return this.packageOutId;
	}

	public void setPackageOutId(String packageOutId) {
		this.packageOutId = packageOutId;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * Another nullable Integer flag, with the same unboxing rule as isGift.
	 */
	public Integer getIsPackbookCharge() {
		return this.isPackbookCharge;
	}

	public void setIsPackbookCharge(Integer isPackbookCharge) {
		this.isPackbookCharge = isPackbookCharge;
	}

	public Integer getChargeChannel() {
		return this.chargeChannel;
	}

	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}

	public Integer getOutPackageType() {
		return this.outPackageType;
	}

	public void setOutPackageType(Integer outPackageType) {
		this.outPackageType = outPackageType;
	}

	public Integer getDisPackageType() {
		return this.disPackageType;
	}

	public void setDisPackageType(Integer disPackageType) {
		this.disPackageType = disPackageType;
	}

	/**
	 * Like points and settlementFee, a String rather than a number, so parsing and rounding are
	 * left to the caller.
	 */
	public String getCost() {
		return this.cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getSettlementFee() {
		return this.settlementFee;
	}

	public void setSettlementFee(String settlementFee) {
		this.settlementFee = settlementFee;
	}

	public Integer getUserAccountType() {
		return this.userAccountType;
	}

	public void setUserAccountType(Integer userAccountType) {
		this.userAccountType = userAccountType;
	}

	/**
	 * Independent of arrearUnsubscribeTime; no ordering between the two is checked.
	 */
	public Timestamp getArrearStopTime() {
		return this.arrearStopTime;
	}

	public void setArrearStopTime(Timestamp arrearStopTime) {
		this.arrearStopTime = arrearStopTime;
	}

	public Timestamp getArrearUnsubscribeTime() {
		return this.arrearUnsubscribeTime;
	}

	public void setArrearUnsubscribeTime(Timestamp arrearUnsubscribeTime) {
		this.arrearUnsubscribeTime = arrearUnsubscribeTime;
	}

	public Integer getGiftAccountType() {
		return this.giftAccountType;
	}

	public void setGiftAccountType(Integer giftAccountType) {
		this.giftAccountType = giftAccountType;
	}

	/**
	 * Numeric user id, set separately from userPhoneno and giftUserId.
	 */
	public Long getUserId() {
		return this.userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getGiftUserId() {
		return this.giftUserId;
	}

	public void setGiftUserId(Long giftUserId) {
		this.giftUserId = giftUserId;
	}

	public String getCostPhone() {
		return this.costPhone;
	}

	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}
	
	public String getDuandaiProductId() {
		return this.duandaiProductId;
	}

	public void setDuandaiProductId(String duandaiProductId) {
		this.duandaiProductId = duandaiProductId;
	}
	
	public String getSpeakforChannel() {
		return this.speakforChannel;
	}

	public void setSpeakforChannel(String speakforChannel) {
		this.speakforChannel = speakforChannel;
	}
	
	public String getTradeNo() {
		return this.tradeNo;
	}

	/**
	 * Stores the reference as given; no format or uniqueness is checked.
	 */
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}  

	/**
	 * @return the updateDate
	 */
	public Timestamp getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Not covered by the 44-argument constructor, so it stays null unless this setter is called.
	 */
	public Integer getContinuousOrder() {
		return continuousOrder;
	}

	public void setContinuousOrder(Integer continuousOrder) {
		this.continuousOrder = continuousOrder;
	}

	/**
	 * Also outside the full constructor; it holds whatever text is set, with no format applied.
	 */
	public String getReserved1() {
		return reserved1;
	}

	public void setReserved1(String reserved1) {
		this.reserved1 = reserved1;
	}

	
}
