/*
 * Carries the parameters of an order request, covering buyer identity, client details, voucher
 * list, monthly product, chapters, payment result and gift recipient, as one serializable bean on
 * top of BaseEntity. Every accessor only stores or returns its field, with no validation, defaults
 * or links between fields, so each value is null until a caller sets it. Fields that look related,
 * such as a single chapter id and a chapter id list, or a gift user id and a gift account, are
 * kept apart and never synchronised.
 */
package com.raltetec.prodcutClient.util.paramUtil;

import com.raltetec.prodcutClient.domain.BaseEntity;
import com.raltetec.prodcutClient.domain.dto.UserTicket;

import java.io.Serializable;
import java.util.List;

/**
 * 订单页面的参数
 */
public class OrderParam extends BaseEntity implements Serializable {
	/**
	 * Fixed at 1 so that serialized forms stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;
	/**用户账号*/
	private String userAccount;
	/**用户id*/
	private Long userId;
	/**立即购买点值*/
	private String speakforChannel;
	/**客户端包类型*/
	private Integer speakforMode;
	/**是否消费包月包网络点*/
	private Boolean consumeBuyReadPoint;
	/**sn号*/
	private String snNumber;
	/**是否支付成功*/
	private Boolean paid;
	/**当前版本号*/
	private String clientVersionNum;
	/**代金券集合参数*/
	private List<UserTicket> userTicketList;
    /**包月产品id*/
	private Long monthProductId;
	/**包月续订*/
	private Integer callsRenew;
	/**内容id**/
	private Long contentId;
	/**章节ID集合*/
	private List<Long> chapterIdList;
	/**单个章节ID*/
	private Long chapterId;
    /**支付序号*/
	private String tradeNo;
	/**支付金额*/
	private Integer payTotal;
	/**计费点id*/
	private String duandaiProductId;
	/**充值渠道*/
	private Integer chargeChannel;
	/**产品外部id*/
	private String productOutId;
	/**赠送用户id**/
	private Long giftUserId;
	/**是否发站内信**/
	private Integer isSendMsg;
	/**赠送用户手机号**/
	private String giftAccount;
	/**赠言**/
	private String giftMessage;
	/**赠送还是自己购买*/
	private Integer isGift;

	public String getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getSpeakforChannel() {
		return speakforChannel;
	}
	public void setSpeakforChannel(String speakforChannel) {
		this.speakforChannel = speakforChannel;
	}
	public Integer getSpeakforMode() {
		return speakforMode;
	}
	public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}
	/**
	 * Returns a Boolean wrapper that is null when unset, so unboxing it to a primitive boolean
	 * throws a NullPointerException.
	 */
	public Boolean getConsumeBuyReadPoint() {
		return consumeBuyReadPoint;
	}
	public void setConsumeBuyReadPoint(Boolean consumeBuyReadPoint) {
		this.consumeBuyReadPoint = consumeBuyReadPoint;
	}
	public String getSnNumber() {
		return snNumber;
	}
	public void setSnNumber(String snNumber) {
		this.snNumber = snNumber;
	}
	/**
	 * The paid flag is also a nullable wrapper, so an unset value is neither true nor false.
	 */
	public Boolean getPaid() {
		return paid;
	}
	public void setPaid(Boolean paid) {
		this.paid = paid;
	}
	public String getClientVersionNum() {
		return clientVersionNum;
	}
	public void setClientVersionNum(String clientVersionNum) {
		this.clientVersionNum = clientVersionNum;
	}
	public Long getMonthProductId() {
		return monthProductId;
	}
	public void setMonthProductId(Long monthProductId) {
		this.monthProductId = monthProductId;
	}
	/**
	 * The renewal setting is an Integer with no default, so callers must handle null before
	 * comparing it.
	 */
	public Integer getCallsRenew() {
		return callsRenew;
	}
	public void setCallsRenew(Integer callsRenew) {
		this.callsRenew = callsRenew;
	}
	public Long getContentId() {
		return contentId;
	}
	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}
	/**
	 * Returns the stored list reference itself, not a copy, so changes made through it also change
	 * this object.
	 */
	public List<Long> getChapterIdList() {
		return chapterIdList;
	}
	/**
	 * Keeps the caller's list as given, so later changes to that list are seen through this
	 * object.
	 */
	public void setChapterIdList(List<Long> chapterIdList) {
		this.chapterIdList = chapterIdList;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	/**
	 * The payment total is an Integer; the code says nothing about its unit, and it is null until
	 * set.
	 */
	public Integer getPayTotal() {
		return payTotal;
	}
	public void setPayTotal(Integer payTotal) {
		this.payTotal = payTotal;
	}
	public String getDuandaiProductId() {
		return duandaiProductId;
	}
	public void setDuandaiProductId(String duandaiProductId) {
		this.duandaiProductId = duandaiProductId;
	}
	public Integer getChargeChannel() {
		return chargeChannel;
	}
	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}
	/**
	 * Returns the voucher list by reference, exactly as it was set, which may be null.
	 */
	public List<UserTicket> getUserTicketList() {
		return userTicketList;
	}
	public void setUserTicketList(List<UserTicket> userTicketList) {
		this.userTicketList = userTicketList;
	}
	/**
	 * This single chapter id is independent of chapterIdList; setting one leaves the other
	 * unchanged.
	 */
	public Long getChapterId() {
		return chapterId;
	}
	public void setChapterId(Long chapterId) {
		this.chapterId = chapterId;
	}
	public String getProductOutId() {
		return productOutId;
	}
	public void setProductOutId(String productOutId) {
		this.productOutId = productOutId;
	}
	/**
	 * The gift user id and the gift account are set separately, so either can be present without
	 * the other.
	 */
	public Long getGiftUserId() {
		return giftUserId;
	}
	public void setGiftUserId(Long giftUserId) {
		this.giftUserId = giftUserId;
	}
	/**
	 * Returns the send-message flag as a nullable Integer, with no default value.
	 */
	public Integer getIsSendMsg() {
		return isSendMsg;
	}
	public void setIsSendMsg(Integer isSendMsg) {
		this.isSendMsg = isSendMsg;
	}
	public String getGiftAccount() {
		return giftAccount;
	}
	public void setGiftAccount(String giftAccount) {
		this.giftAccount = giftAccount;
	}
	public String getGiftMessage() {
		return giftMessage;
	}
	public void setGiftMessage(String giftMessage) {
		this.giftMessage = giftMessage;
	}
	/**
	 * The gift-or-self-purchase flag is a nullable Integer; unset means null, not zero.
	 */
	public Integer getIsGift() {
		return isGift;
	}
	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}
	
	
}
