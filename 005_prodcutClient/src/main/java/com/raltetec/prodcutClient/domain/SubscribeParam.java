/*
 * Carries the inputs of a subscribe call as a serializable bean: the user, an optional gift target
 * with its message, the product, content and chapter ids, and client details. With no explicit
 * constructor, an instance starts with every field null except pointType. Fields are then set and
 * read through the getter and setter pairs, with no validation between them.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class SubscribeParam implements Serializable {
    
	private static final long serialVersionUID = 1L;
	// 用户账号
	private String userAccount;
	// 赠送账号
	private String giftAccount;
	// 赠送留言
	private String giftMessage;
	// 是否赠送
	private Integer isGift;
	// 产品外码
	private String productOutId;
	// 内容外码
	private Long contentId;

	private Long chapterId;
	
	private Integer speakforMode;

	/**
	 * userId and giftUserId sit alongside userAccount and giftAccount; the class does not keep an
	 * id consistent with its account.
	 */
	private Long userId;

	private Long giftUserId;
	
	private String speakforChannel;
	
	/**
	 * isGift and isSendMsg are Integer flags, so any integer or null can be stored, and this class
	 * gives no meaning to particular values.
	 */
	private Integer isSendMsg;

	private String clientVersionNum;

	private String snNumber;

	/**
	 * Defaults to false, so getPointType returns false rather than null until a setter changes it;
	 * setPointType(null) can still make it null.
	 */
	private Boolean pointType = false;

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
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

	public Integer getIsGift() {
		return isGift;
	}

	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}

	public String getProductOutId() {
		return productOutId;
	}
	
	public void setProductOutId(String productOutId) {
		this.productOutId = productOutId;
	}

	public Long getContentId() {
		return contentId;
	}

	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	public Long getChapterId() {
		return chapterId;
	}

	public void setChapterId(Long chapterId) {
		this.chapterId = chapterId;
	}

	
    public Integer getSpeakforMode() {
		return speakforMode;
	}

    
    public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}

    
    public Long getUserId() {
		return userId;
	}

    
    public void setUserId(Long userId) {
		this.userId = userId;
	}

	
    public Long getGiftUserId() {
		return giftUserId;
	}

	
    public void setGiftUserId(Long giftUserId) {
		this.giftUserId = giftUserId;
	}

	
    public String getSpeakforChannel() {
		return speakforChannel;
	}

	
    public void setSpeakforChannel(String speakforChannel) {
		this.speakforChannel = speakforChannel;
	}

	
    public Integer getIsSendMsg() {
		return isSendMsg;
	}

	
    public void setIsSendMsg(Integer isSendMsg) {
		this.isSendMsg = isSendMsg;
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
	
    public Boolean getPointType() {
		return pointType;
	}
    
    public void setPointType(Boolean pointType) {
		this.pointType = pointType;
	}
    
}
