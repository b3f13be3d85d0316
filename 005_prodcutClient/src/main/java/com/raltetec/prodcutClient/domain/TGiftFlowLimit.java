/*
 * Serializable bean holding one limit row: an id, an activity type, a configured limitCount and a
 * current count, all as Long.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

/**
 * 赠送流量限制
 */
public class TGiftFlowLimit implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键id
	 */
	private Long id;
	/**
	 * 活动类型
	 */
	private Long activityType;
	/**
	 * 设置的赠送额度
	 */
	private Long limitCount;
	/**
	 * 当前已赠送额度
	 */
	private Long currentCount;

	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getActivityType() {
		return activityType;
	}

	public void setActivityType(Long activityType) {
		this.activityType = activityType;
	}

	public Long getLimitCount() {
		return limitCount;
	}

	public void setLimitCount(Long limitCount) {
		this.limitCount = limitCount;
	}
	
	/**
	 * This class neither compares currentCount with limitCount nor increments it; both are plain
	 * values set from outside.
	 */
	public Long getCurrentCount() {
		return currentCount;
	}

	public void setCurrentCount(Long currentCount) {
		this.currentCount = currentCount;
	}
}
