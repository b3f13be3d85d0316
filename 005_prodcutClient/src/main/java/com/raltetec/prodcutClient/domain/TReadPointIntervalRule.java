/*
 * Holds one rule that ties a numeric interval, bounded by intervalStrart and intervalEnd, to an
 * activity id and to three separate gift amounts. Creation and update audit data are kept as a
 * time plus a user string. It is a mutable JavaBean with no logic: the constructor and setters
 * store values as given, and the getters return them.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TReadPointIntervalRule implements Serializable {
	
	private Long intervalRuleId;                       
	
	private Long activityId;                       
	
	/**
	 * No check keeps intervalStrart at or below intervalEnd, and nothing here says whether either
	 * bound is inclusive. A start of 100 with an end of 50 is stored unchanged, and this class
	 * never tests whether a value falls inside the interval.
	 */
	private Integer intervalStrart;                         
	
	private Integer intervalEnd;                      
	
	/**
	 * The three gift amounts are independent Integers. None is derived from another, and any of
	 * them may be null.
	 */
	private Integer ordinaryGiftAmount;              
	
	private Integer memberGiftAmount;    
	
	private Integer vipGiftAmount;    
	
	private Timestamp createTime;          
	
	private String creatorUser;            
	
	private Timestamp updateTime;             
	
	private String updateUser;                 


	public TReadPointIntervalRule() {
	}


	/**
	 * All eleven fields are set by position. intervalStrart through vipGiftAmount are five
	 * adjacent Integer parameters, so a misordered call compiles and puts values in the wrong
	 * fields; for example, an end of 50 can land in the start field.
	 */
	public TReadPointIntervalRule(Long intervalRuleId, Long activityId,
			Integer intervalStrart, Integer intervalEnd,
			Integer ordinaryGiftAmount, Integer memberGiftAmount,
			Integer vipGiftAmount, Timestamp createTime, String creatorUser,
			Timestamp updateTime, String updateUser) {
		super();
		this.intervalRuleId = intervalRuleId;
		this.activityId = activityId;
		this.intervalStrart = intervalStrart;
		this.intervalEnd = intervalEnd;
		this.ordinaryGiftAmount = ordinaryGiftAmount;
		this.memberGiftAmount = memberGiftAmount;
		this.vipGiftAmount = vipGiftAmount;
		this.createTime = createTime;
		this.creatorUser = creatorUser;
		this.updateTime = updateTime;
		this.updateUser = updateUser;
	}


	public Long getIntervalRuleId() {
		return intervalRuleId;
	}


	public void setIntervalRuleId(Long intervalRuleId) {
		this.intervalRuleId = intervalRuleId;
	}


	public Long getActivityId() {
		return activityId;
	}


	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}


	/**
	 * The accessor keeps the field's spelling, so JavaBeans introspection names this property
	 * intervalStrart.
	 */
	public Integer getIntervalStrart() {
		return intervalStrart;
	}


	public void setIntervalStrart(Integer intervalStrart) {
		this.intervalStrart = intervalStrart;
	}


	public Integer getIntervalEnd() {
		return intervalEnd;
	}


	public void setIntervalEnd(Integer intervalEnd) {
		this.intervalEnd = intervalEnd;
	}


	public Integer getOrdinaryGiftAmount() {
		return ordinaryGiftAmount;
	}


	public void setOrdinaryGiftAmount(Integer ordinaryGiftAmount) {
		this.ordinaryGiftAmount = ordinaryGiftAmount;
	}


	public Integer getMemberGiftAmount() {
		return memberGiftAmount;
	}


	public void setMemberGiftAmount(Integer memberGiftAmount) {
		this.memberGiftAmount = memberGiftAmount;
	}


	public Integer getVipGiftAmount() {
		return vipGiftAmount;
	}


	public void setVipGiftAmount(Integer vipGiftAmount) {
		this.vipGiftAmount = vipGiftAmount;
	}


	public Timestamp getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}


	public String getCreatorUser() {
		return creatorUser;
	}


	public void setCreatorUser(String creatorUser) {
		this.creatorUser = creatorUser;
	}


	public Timestamp getUpdateTime() {
		return updateTime;
	}


	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}


	public String getUpdateUser() {
		return updateUser;
	}


	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

}
