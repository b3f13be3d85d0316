/*
 * Carries the data of one renewal package: its internal and external ids, name, state, user type,
 * first-time free read count, consecutive months, and the billing start and end, creation,
 * subscription and unsubscription times. It is a plain mutable holder, filled either all at once
 * through the twelve-argument constructor or field by field through setters after the no-argument
 * one. Nothing ties one field to another, and no value is derived.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 续费包相关信息
 * 
 */
@SuppressWarnings("serial")
public class TPackage implements Serializable {

	/** 主键 */
	private Long packageId;

	/** 外部编码 */
	private String packageOutId;

	/** 续费包名称 */
	private String packageName;

	/** 续费包状态 */
	private Integer packageState;

	/** 用户类型 */
	private String userType;

	/** 首次免费阅读次数 */
	private Integer freeReadCount;

	/** 连续月数 */
	private Integer continuousMonths;

	/** 计费开始时间 */
	private Timestamp pulStartTime;

	/** 计费结束时间 */
	private Timestamp pulEndTime;

	/** 续费包的创建时间 */
	private Timestamp createTime;

	/** 续费包的订购时间 */
	private Timestamp businessTime;

	/** 续费包的退订时间 */
	private Timestamp offTime;

	/**
	 * Every field starts null, including the Integer counts, so unboxing getFreeReadCount or
	 * getContinuousMonths before they are set throws a NullPointerException.
	 */
	public TPackage() {
	}

	/**
	 * Arguments are assigned in declaration order with no validation, so a billing start later
	 * than the billing end, or a negative month count, is stored as given; five adjacent Timestamp
	 * parameters mean a swapped pair still compiles.
	 */
	public TPackage(Long packageId, String packageOutId, String packageName,
			Integer packageState, String userType, Integer freeReadCount,
			Integer continuousMonths, Timestamp pulStartTime,
			Timestamp pulEndTime, Timestamp createTime, Timestamp businessTime,
			Timestamp offTime) {
		this.packageId = packageId;
		this.packageOutId = packageOutId;
		this.packageName = packageName;
		this.packageState = packageState;
		this.userType = userType;
		this.freeReadCount = freeReadCount;
		this.continuousMonths = continuousMonths;
		this.pulStartTime = pulStartTime;
		this.pulEndTime = pulEndTime;
		this.createTime = createTime;
		this.businessTime = businessTime;
		this.offTime = offTime;
	}

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}

	public String getPackageOutId() {
		return packageOutId;
	}

	public void setPackageOutId(String packageOutId) {
		this.packageOutId = packageOutId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Integer getPackageState() {
		return packageState;
	}

	public void setPackageState(Integer packageState) {
		this.packageState = packageState;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public Integer getFreeReadCount() {
		return freeReadCount;
	}

	public void setFreeReadCount(Integer freeReadCount) {
		this.freeReadCount = freeReadCount;
	}

	public Integer getContinuousMonths() {
		return continuousMonths;
	}

	public void setContinuousMonths(Integer continuousMonths) {
		this.continuousMonths = continuousMonths;
	}

	public Timestamp getPulStartTime() {
		return pulStartTime;
	}

	public void setPulStartTime(Timestamp pulStartTime) {
		this.pulStartTime = pulStartTime;
	}

	public Timestamp getPulEndTime() {
		return pulEndTime;
	}

	public void setPulEndTime(Timestamp pulEndTime) {
		this.pulEndTime = pulEndTime;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Timestamp getBusinessTime() {
		return businessTime;
	}

	public void setBusinessTime(Timestamp businessTime) {
		this.businessTime = businessTime;
	}

	public Timestamp getOffTime() {
		return offTime;
	}

	/**
	 * As with the other time setters, the Timestamp reference is kept directly, so mutating the
	 * passed object afterwards also changes this package's unsubscription time.
	 */
	public void setOffTime(Timestamp offTime) {
		this.offTime = offTime;
	}

}
