/*
 * Serializable record of a purchase's progress through the security-code steps: order and trade
 * numbers, sync status, the step reached, and the time and result of requesting and then
 * validating the code. Plain getters and setters, no checks, and toString prints every field.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;

public class EmpOrderSyncTO implements Serializable{

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -1298228338317697316L;
	
	
	private Long orderId;
	private String tradeNo;
	private String syncStatus;
	/**
	 0--- 操作未成功
	 1--- 操作到达发送验证码阶段
	 2--- 操作到达交易确认阶段
	 3--- 交易确认完毕
	 */
	private Integer operationStep;
	/**
	 * Paired with getSecurityCodeResult: the time and outcome of the same request call.
	 */
	private Timestamp getSecurityCodeTime;
	/**
	 * 0－－－－验证码接口调用失败,1----次验证码发送成功，2----验证次数达到上线
	 */
	private Integer getSecurityCodeResult;
	/**
	 * Paired with validateSecurityCodeResult for the validation step, the same way as the request
	 * time and result above.
	 */
	private Timestamp validateSecurityCodeTime;
	/**
	 * 1----验证码正确，2－－－验证码错误
	 */
	private Integer validateSecurityCodeResult;
	
	/**
	 * Bean-style names for the property getSecurityCodeTime give "getGetSecurityCodeTime";
	 * renaming the field changes the property name seen by reflection-based tools.
	 */
	public Timestamp getGetSecurityCodeTime() {
		return getSecurityCodeTime;
	}
	public void setGetSecurityCodeTime(Timestamp getSecurityCodeTime) {
		this.getSecurityCodeTime = getSecurityCodeTime;
	}
	public Integer getGetSecurityCodeResult() {
		return getSecurityCodeResult;
	}
	public void setGetSecurityCodeResult(Integer getSecurityCodeResult) {
		this.getSecurityCodeResult = getSecurityCodeResult;
	}
	public Timestamp getValidateSecurityCodeTime() {
		return validateSecurityCodeTime;
	}
	public void setValidateSecurityCodeTime(Timestamp validateSecurityCodeTime) {
		this.validateSecurityCodeTime = validateSecurityCodeTime;
	}
	public Integer getValidateSecurityCodeResult() {
		return validateSecurityCodeResult;
	}
	public void setValidateSecurityCodeResult(Integer validateSecurityCodeResult) {
		this.validateSecurityCodeResult = validateSecurityCodeResult;
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public Integer getOperationStep() {
		return operationStep;
	}
	public void setOperationStep(Integer operationStep) {
		this.operationStep = operationStep;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public String getSyncStatus() {
		return syncStatus;
	}
	public void setSyncStatus(String syncStatus) {
		this.syncStatus = syncStatus;
	}
	
	
	/**
	 * Prints every field by reflection, including both timestamps.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}
	
}
