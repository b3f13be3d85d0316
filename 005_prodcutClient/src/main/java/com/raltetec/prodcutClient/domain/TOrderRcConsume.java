/*
 * Holds one read-coin consumption record for an order: the discount, gift and purchased coin
 * amounts spent, the channel, the charge time, the user id and account, and the order type. Every
 * value is stored and returned exactly as given, with no checks or conversion, so the three coin
 * amounts stay strings that callers must parse themselves.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The class is Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class shape; adding, removing or retyping a field changes it, and instances serialized earlier
 * will no longer deserialize.
 */
@SuppressWarnings("serial")
public class TOrderRcConsume implements Serializable {

	/** 主键 */
	private Long orderRcConsumeId;

	/** 订单id */
	private Long speakforId;

	/** 优惠消费read币 */
	private String discountRc;

	/** 赠送消费read币 */
	private String giftRc;

	/** 购买消费read币 */
	private String buyRc;

	/** 消费渠道 */
	private Integer channel;

	/** 消费日期 */
	private Timestamp chargeTime;

	/** 用户id */
	private Long userId;

	/** 用户账号 */
	private String userAccount;

	/** 订单类型 */
	private Integer speakforType;
	
	public TOrderRcConsume() {
	}

	/**
	 * Assigns every field except speakforType, which stays null until setSpeakforType is called,
	 * so unboxing it right after this constructor throws a NullPointerException.
	 */
	public TOrderRcConsume(Long orderRcConsumeId, Long speakforId, String discountRc, String giftRc, String buyRc,
			Integer channel, Timestamp chargeTime, Long userId, String userAccount) {
		this.orderRcConsumeId = orderRcConsumeId;
		this.speakforId = speakforId;
		this.discountRc = discountRc;
		this.giftRc = giftRc;
		this.buyRc = buyRc;
		this.channel = channel;
		this.chargeTime = chargeTime;
		this.userId = userId;
		this.userAccount = userAccount;
	}

	public Long getOrderRcConsumeId() {
		return orderRcConsumeId;
	}

	public void setOrderRcConsumeId(Long orderRcConsumeId) {
		this.orderRcConsumeId = orderRcConsumeId;
	}
	
	public Long getSpeakforId() {
		return speakforId;
	}

	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}

	public String getDiscountRc() {
		return discountRc;
	}

	public void setDiscountRc(String discountRc) {
		this.discountRc = discountRc;
	}

	public String getGiftRc() {
		return giftRc;
	}

	public void setGiftRc(String giftRc) {
		this.giftRc = giftRc;
	}

	public String getBuyRc() {
		return buyRc;
	}

	public void setBuyRc(String buyRc) {
		this.buyRc = buyRc;
	}

	public Integer getChannel() {
		return channel;
	}

	public void setChannel(Integer channel) {
		this.channel = channel;
	}

	public Timestamp getChargeTime() {
		return chargeTime;
	}

	/**
	 * The Timestamp reference is stored, not copied, so later changes to the caller's object show
	 * through getChargeTime.
	 */
	public void setChargeTime(Timestamp chargeTime) {
		this.chargeTime = chargeTime;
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

	public Integer getSpeakforType() {
		return speakforType;
	}

	public void setSpeakforType(Integer speakforType) {
		this.speakforType = speakforType;
	}

}
