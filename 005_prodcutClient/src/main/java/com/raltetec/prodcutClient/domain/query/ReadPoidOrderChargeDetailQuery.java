/*
 * Carries the fields of a read-point order charge detail: user, speakfor id and type, order id and
 * time, channel, ticket id, and the charged total split into bought, gifted and ticket-deducted
 * read points. Each field has a getter and setter, and the amounts are Strings.
 */
package com.raltetec.prodcutClient.domain.query;

import java.io.Serializable;

public class ReadPoidOrderChargeDetailQuery implements Serializable{

	private static final long serialVersionUID = -1108108457347043905L;
	private Long userId;
	private String userAccount;
	private Long speakforId;
	/**
	 * The total and the three read-point parts are Strings, so callers must parse them before
	 * doing any arithmetic on them.
	 */
	private String chargebackTotal;
	private String buyRc; // 购买阅点
	private String giftRc; // 赠送阅点
	private String ticketRc; // 卡券抵扣阅点
	private Long orderTime;
	private Integer channel;
	private Integer speakforType;
	private Long orderId;
	/**
	 * talbeMark and ticketId have no access modifier. Classes in this package can read or write
	 * them directly as well as through the accessors.
	 */
	Integer talbeMark;
    Long ticketId;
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
	public Long getSpeakforId() {
		return speakforId;
	}
	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}
	public String getChargebackTotal() {
		return chargebackTotal;
	}
	public void setChargebackTotal(String chargebackTotal) {
		this.chargebackTotal = chargebackTotal;
	}
	public String getBuyRc() {
		return buyRc;
	}
	public void setBuyRc(String buyRc) {
		this.buyRc = buyRc;
	}
	public String getGiftRc() {
		return giftRc;
	}
	public void setGiftRc(String giftRc) {
		this.giftRc = giftRc;
	}
	public Long getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(Long orderTime) {
		this.orderTime = orderTime;
	}
	public Integer getChannel() {
		return channel;
	}
	public void setChannel(Integer channel) {
		this.channel = channel;
	}
	public Integer getSpeakforType() {
		return speakforType;
	}
	public void setSpeakforType(Integer speakforType) {
		this.speakforType = speakforType;
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public Integer getTalbeMark() {
		return talbeMark;
	}
	public void setTalbeMark(Integer talbeMark) {
		this.talbeMark = talbeMark;
	}
	
	public Long getTicketId() {
		return ticketId;
	}
	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}
	
	public String getTicketRc() {
		return ticketRc;
	}
	public void setTicketRc(String ticketRc) {
		this.ticketRc = ticketRc;
	}
	
	/**
	 * The label reads "ReadPoidOrderChargeDetail", and ticketRc, talbeMark and ticketId are not
	 * printed. A log line therefore shows the bought and gifted parts of the total but not the
	 * ticket-deducted part.
	 */
	@Override
	public String toString() {
		return "ReadPoidOrderChargeDetail [userId=" + userId + ", userAccount="
				+ userAccount + ", speakforId=" + speakforId
				+ ", chargebackTotal=" + chargebackTotal + ", buyRc=" + buyRc
				+ ", giftRc=" + giftRc + ", orderTime=" + orderTime
				+ ", channel=" + channel + ", speakforType=" + speakforType
				+ ", orderId=" + orderId + "]";
	}
	
	
	
	
}
