/*
 * Holds a subscription relation in reduced form as a standalone Serializable bean. It has 22
 * fields matching fields of TSpeakforRelation by name and type, plus an accountMsg text with no
 * counterpart there. It is not a subclass, and nothing here converts between the two types, so
 * values have to be copied field by field. Three constructors fill none, one or all 23 fields, and
 * everything else is plain getter/setter storage without checks.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TSpeakforRelationForWap implements Serializable {

	//订阅id
	private Long speakforId;
	//userid
	private String userPhoneno;
	//产品id
	private Long productId;
	//产品名称
	private String productName;
	//产品cpid
	private String productCpId;
	//产品cp名称
	private String productCpName;
	//图书id
	private Long bookId;
	//图书名称
	private String bookName;
	//图书cpid
	private Long bookCpId;
	//图书cp名称
	private String bookCpName;
	//章节id
	private Long chapterId;
	//章节名称
	private String chapterName;
	//计费点id
	private String billingPointId;
	//计费点名称
	private String billingPointName;
	//订阅状态
	private Integer speakforState;
	//订阅时间
	private Timestamp speakforDate;
	//退订时间
	private Timestamp unsubscribeDate;
	//地区id
	private String areaId;
	//地区名称
	private String areaName;
	//定购方式
	private Integer speakforMode;
	//消费方式
	private Integer expensesMode;
	//余额
	private String points;
	//帐户信息
	private String accountMsg;
	
	/**
	 * Leaves all 23 fields null.
	 */
	public TSpeakforRelationForWap(){
		
	}
	/**
	 * Sets only speakforId, leaving the other 22 fields null.
	 */
	public TSpeakforRelationForWap(Long speakforId){
		this.speakforId=speakforId;
	}
	/**
	 * Assigns all 23 arguments to the fields of the same name, without checks. Neighbouring
	 * parameters of the same type still compile if swapped and land in the wrong field. Examples
	 * are productName and productCpId, or areaId and areaName. bookCpId is a Long while
	 * productCpId is a String.
	 */
	public TSpeakforRelationForWap(Long speakforId,String userPhoneno,Long productId,String productName,
				String productCpId,String productCpName,Long bookId,String bookName,Long bookCpId,String bookCpName,
				Long chapterId,String chapterName,String billingPointId,String billingPointName,
				Integer speakforState,Timestamp speakforDate,Timestamp unsubscribeDate,
				String areaId,String areaName,Integer speakforMode,Integer expensesMode,String points,
				String accountMsg){
		this.speakforId=speakforId;
		this.userPhoneno=userPhoneno;
		this.productId=productId;
		this.productName=productName;
		this.productCpId=productCpId;
		this.productCpName=productCpName;
		this.bookId=bookId;
		this.bookName=bookName;
		this.bookCpId=bookCpId;
		this.bookCpName=bookCpName;
		this.chapterId=chapterId;
		this.chapterName=chapterName;
		this.billingPointId=billingPointId;
		this.billingPointName=billingPointName;
		this.speakforState=speakforState;
		this.speakforDate=speakforDate;
		this.unsubscribeDate=unsubscribeDate;
		this.areaId=areaId;
		this.areaName=areaName;
		this.speakforMode=speakforMode;
		this.expensesMode=expensesMode;
		this.points=points;
		// accountMsg is the only field with no counterpart in TSpeakforRelation.
		this.accountMsg=accountMsg;
	}
	public Long getSpeakforId() {
		return speakforId;
	}
	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}
	public String getUserPhoneno() {
		return userPhoneno;
	}
	public void setUserPhoneno(String userPhoneno) {
		this.userPhoneno = userPhoneno;
	}
	public Long getProductId() {
		return productId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductCpId() {
		return productCpId;
	}
	public void setProductCpId(String productCpId) {
		this.productCpId = productCpId;
	}
	public String getProductCpName() {
		return productCpName;
	}
	public void setProductCpName(String productCpName) {
		this.productCpName = productCpName;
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
	public Long getBookCpId() {
		return bookCpId;
	}
	public void setBookCpId(Long bookCpId) {
		this.bookCpId = bookCpId;
	}
	public String getBookCpName() {
		return bookCpName;
	}
	public void setBookCpName(String bookCpName) {
		this.bookCpName = bookCpName;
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
	public String getBillingPointId() {
		return billingPointId;
	}
	public void setBillingPointId(String billingPointId) {
		this.billingPointId = billingPointId;
	}
	public String getBillingPointName() {
		return billingPointName;
	}
	public void setBillingPointName(String billingPointName) {
		this.billingPointName = billingPointName;
	}
	/**
	 * Nullable Integer; unboxing an unset state into an int throws NullPointerException.
	 */
	public Integer getSpeakforState() {
		return speakforState;
	}
	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}
	/**
	 * Returns the stored mutable Timestamp itself, so callers that change it change this bean.
	 */
	public Timestamp getSpeakforDate() {
		return speakforDate;
	}
	public void setSpeakforDate(Timestamp speakforDate) {
		this.speakforDate = speakforDate;
	}
	public Timestamp getUnsubscribeDate() {
		return unsubscribeDate;
	}
	public void setUnsubscribeDate(Timestamp unsubscribeDate) {
		this.unsubscribeDate = unsubscribeDate;
	}
	public String getAreaId() {
		return areaId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public Integer getSpeakforMode() {
		return speakforMode;
	}
	public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}
	public Integer getExpensesMode() {
		return expensesMode;
	}
	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}
	/**
	 * Text, not a number; it must be parsed before arithmetic.
	 */
	public String getPoints() {
		return points;
	}
	public void setPoints(String points) {
		this.points = points;
	}
	/**
	 * Free text; no format or length is enforced here.
	 */
	public String getAccountMsg() {
		return accountMsg;
	}
	public void setAccountMsg(String accountMsg) {
		this.accountMsg = accountMsg;
	}
	
}
