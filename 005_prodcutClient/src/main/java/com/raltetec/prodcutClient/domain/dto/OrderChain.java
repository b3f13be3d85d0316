/*
 * Serializable bean for one order chain row, with plain getters and setters and no checks on any
 * value. The 11-argument constructor fills every field except id, which stays null until setId is
 * called. The no-argument constructor leaves all fields null.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 订购链单：一条订购关系的每次订购（支付、卡券兑换、代扣）
 */
public class OrderChain implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long userId;
	private Long relationId;	//订购关系id
	private Integer chargeChannel;	//计费渠道
	private Timestamp speakforDate;	//订购时间
	private String ticketNumber;
	/**
	 * Both ticket fields are plain non-transient Strings, so serialization writes the password
	 * with the rest of the object.
	 */
	private String ticketPassword;
	private Integer totalMoney;
	/**
	 * Boxed Integer: compare with Integer.valueOf(1).equals(...) rather than unboxing, which
	 * throws while the field is null.
	 */
	private Integer agentState;	//代扣标识 1代扣
	private String payTradeNo;	//第三方支付订单号
	private String remark;
	private Long orderId;	//充值订单id

	/**
	 * Needed wherever the class is built reflectively and then filled through setters; without it
	 * only the 11-argument constructor remains.
	 */
	public OrderChain() {
	}

	/**
	 * Arguments are matched by position only, so neighbouring Strings such as ticketNumber and
	 * ticketPassword can be swapped without a compile error.
	 */
	public OrderChain(Long userId, Long relationId, Integer chargeChannel, Timestamp speakforDate, String ticketNumber, String ticketPassword, Integer totalMoney, Integer agentState, String payTradeNo, String remark, Long orderId) {
		this.userId = userId;
		this.relationId = relationId;
		this.chargeChannel = chargeChannel;
		this.speakforDate = speakforDate;
		this.ticketNumber = ticketNumber;
		this.ticketPassword = ticketPassword;
		this.totalMoney = totalMoney;
		this.agentState = agentState;
		this.payTradeNo = payTradeNo;
		this.remark = remark;
		this.orderId = orderId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getRelationId() {
		return relationId;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	public Integer getChargeChannel() {
		return chargeChannel;
	}

	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}

	public Timestamp getSpeakforDate() {
		return speakforDate;
	}

	public void setSpeakforDate(Timestamp speakforDate) {
		this.speakforDate = speakforDate;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public String getTicketPassword() {
		return ticketPassword;
	}

	public void setTicketPassword(String ticketPassword) {
		this.ticketPassword = ticketPassword;
	}

	public Integer getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(Integer totalMoney) {
		this.totalMoney = totalMoney;
	}

	public Integer getAgentState() {
		return agentState;
	}

	public void setAgentState(Integer agentState) {
		this.agentState = agentState;
	}

	public String getPayTradeNo() {
		return payTradeNo;
	}

	public void setPayTradeNo(String payTradeNo) {
		this.payTradeNo = payTradeNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

}
