/*
 * Serializable record of one ticket use against an order, holding the consumed and remaining
 * values, with only getters and setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 卡券使用记录
 */
public class TTicketUseRecords implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long ticketId;
	private String ticketName;
	private Long orderId;
	/**
	 * A java.util.Date, which is mutable and shared by its getter and setter rather than copied.
	 */
	private Date createTime;
	/**
	 * Boxed: a new record's type is null, so unboxing it for a comparison throws.
	 */
	private Integer type;	//1 卡券
	/**
	 * Nothing here keeps leftValue and consumeValue consistent; whoever fills the record sets
	 * both.
	 */
	private Long leftValue;	//剩余值
	private Long consumeValue;	//消费值

	public Long getTicketId() {
		return ticketId;
	}

	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}

	public String getTicketName() {
		return ticketName;
	}

	public void setTicketName(String ticketName) {
		this.ticketName = ticketName;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getLeftValue() {
		return leftValue;
	}

	public void setLeftValue(Long leftValue) {
		this.leftValue = leftValue;
	}

	public Long getConsumeValue() {
		return consumeValue;
	}

	public void setConsumeValue(Long consumeValue) {
		this.consumeValue = consumeValue;
	}

}
