/*
 * Groups a user, a list of order products and the client details used when working out purchase
 * point values and building long or short messages. It is a serializable bean with plain accessors
 * that hold references exactly as given.
 */
package com.raltetec.prodcutClient.util.paramUtil;

import com.raltetec.prodcutClient.domain.TOrderProducts;

import java.io.Serializable;
import java.util.List;

/***
 * @Desc:计算购买点值 和长短信封装的类
 *
 */
public class SubscribeProductsParam implements Serializable {
	
	/**
	 * Fixed at 1 so that serialized data stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**用户id*/
	private Long userId;
	/**用户账号*/
	private String userAccount;
	/**计费点基类*/
	private List<TOrderProducts> tOrderProducts;
	/**客户端包类型*/
	private Integer speakforMode;
	/**立即购买点值*/
	private String speakforChannel;
	/**当前版本号*/
	private String clientVersionNum;
	/**sn号*/
	private String snNumber;
	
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
	/**
	 * Named with a lowercase t after get to follow the field tOrderProducts, so callers must use
	 * this exact spelling; it returns the stored list, not a copy.
	 */
	public List<TOrderProducts> gettOrderProducts() {
		return tOrderProducts;
	}
	/**
	 * Stores the caller's list reference, so later changes to that list show through here.
	 */
	public void settOrderProducts(List<TOrderProducts> tOrderProducts) {
		this.tOrderProducts = tOrderProducts;
	}
	public Integer getSpeakforMode() {
		return speakforMode;
	}
	public void setSpeakforMode(Integer speakforMode) {
		this.speakforMode = speakforMode;
	}
	public String getSpeakforChannel() {
		return speakforChannel;
	}
	public void setSpeakforChannel(String speakforChannel) {
		this.speakforChannel = speakforChannel;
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
}
