/*
 * Holds one order that links a user id to a product id, with a state, creation and update times
 * and a callsRenew value, as a mutable JavaBean without logic. The seven-argument constructor sets
 * every field, while the no-arg constructor leaves all of them null for the setters to fill.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 包月订单表
 * 
 */
public class TReadpointMpOrder implements Serializable {
	
	private Long readpointMpOrderId;

	private Long userId;

	private Long monthProductId;

	/**
	 * state is a bare Integer. No allowed set of values, and no transition between values, is
	 * enforced here.
	 */
	private Integer state;

	private Timestamp createTime;

	private Timestamp updateTime;

	/**
	 * callsRenew is an Integer, not a boolean, so it can hold null or any number. The class gives
	 * no meaning to particular values.
	 */
	private Integer callsRenew;

	public TReadpointMpOrder() {
		super();
	}

	/**
	 * Fields are assigned by position. userId and monthProductId are adjacent Long parameters, so
	 * swapping them compiles and stores each value in the other's field.
	 */
	public TReadpointMpOrder(Long readpointMpOrderId, Long userId, Long monthProductId, Integer state,
			Timestamp createTime, Timestamp updateTime, Integer callsRenew) {
		super();
		this.readpointMpOrderId = readpointMpOrderId;
		this.userId = userId;
		this.monthProductId = monthProductId;
		this.state = state;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.callsRenew = callsRenew;
	}

	public Long getReadpointMpOrderId() {
		return readpointMpOrderId;
	}

	public void setReadpointMpOrderId(Long readpointMpOrderId) {
		this.readpointMpOrderId = readpointMpOrderId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getMonthProductId() {
		return monthProductId;
	}

	public void setMonthProductId(Long monthProductId) {
		this.monthProductId = monthProductId;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Timestamp getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getCallsRenew() {
		return callsRenew;
	}

	public void setCallsRenew(Integer callsRenew) {
		this.callsRenew = callsRenew;
	}
	
}
