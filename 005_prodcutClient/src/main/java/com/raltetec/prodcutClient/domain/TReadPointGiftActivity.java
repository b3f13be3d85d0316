/*
 * Holds one gift activity's settings as a mutable JavaBean. You can build it empty and fill it
 * through setters, or build it in one call with the positional constructor, and the paired getters
 * read the values back with no logic or derived values. The fields cover the activity's identity,
 * type and state; a ticket rule with its price, name and count; targeting by user source, channel
 * and login count; begin, end and recevice time windows; limits and gift settings; message texts
 * for SMS, email and system messages; and audit data on who created and last updated it. Nothing
 * here checks ranges or relations between fields. All fields are object types, so each one starts
 * as null.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The class is Serializable but declares no serialVersionUID, so Java serialization computes one
 * from the class structure. Adding, removing or retyping a field changes that value, and
 * previously serialized instances then fail to deserialize with InvalidClassException.
 */
public class TReadPointGiftActivity implements Serializable {
	
	/**
	 * This is a boxed Long, so it reads null on an instance built with the no-arg constructor
	 * until setReadPointGiftActivityId or the full constructor supplies a value. Unboxing it to
	 * long while it is null throws NullPointerException.
	 */
	private Long readPointGiftActivityId;             
	
	private String activityName;                 
	
	/**
	 * activityType and activityState are both Integer and sit next to each other in the full
	 * constructor. Passing them in swapped order still compiles and stores each value in the
	 * other's field. Nothing here restricts which numbers are allowed.
	 */
	private Integer activityType;                   
	private Integer activityState;                  
	
	private Long readCurrencyTicketRuleId;          
	
	private Integer readCurrencyTicketPrice;       
	
	private String readCurrencyTicketName;  
	
	private Integer ticketCount;  
	
	private Integer userSource;                     
	private String channel;  
	
	private Integer loginNum;  
	
	/**
	 * activityBeginTime and activityEndTime are stored exactly as given, with no check that begin
	 * comes before end. For example, an end one hour earlier than the begin is kept unchanged.
	 */
	private Timestamp activityBeginTime;  
	
	private Timestamp activityEndTime; 
	
	private Integer costLimit;    
	
	private Integer includeReadpoint; 
	
	private Integer giftType;    
	
	private Integer rechargeType; 
	
	private Integer maxGiftNum;
	
	/**
	 * activityRpTotal and activityRpRemain are not parameters of the full constructor, so they
	 * stay null after it runs and can only be set through their setters. Nothing ties the
	 * remaining value to the total: a total of 100 with a remain of 150 is stored as is.
	 */
	private Integer activityRpTotal;     
	
	private Integer activityRpRemain;  
	
	/**
	 * rechargeWayList is kept as one String with no parsing, splitting or format check. Like
	 * useEndTime, the full constructor leaves it null.
	 */
	private String rechargeWayList; 
	
	/**
	 * useEndTime is an Integer, not a Timestamp like the other time fields, and the code defines
	 * no unit for it. The full constructor leaves it null.
	 */
	private Integer useEndTime;
	
	/**
	 * imUserCount and giftUserCount are plain stored numbers. No method here counts anything or
	 * keeps them consistent with each other or with maxGiftNum.
	 */
	private Integer imUserCount; 
	private Integer giftUserCount; 
	
	private String adviceChannel; 
	
	private String smsContent; 
	private String smsTitle;	
	private String emailContent; 
	private String emailTitle;	
	private String systemMsgContent; 
	private String systemMsgTitle;
	
	private String description;	
	
	private Timestamp createTime;	
	private Long creatorId;                            
	private String creatorName;                        
	
	private Timestamp updateTime;                        
	private Long updateUserId;                           
	private String updateUserName;                        
	private Integer orderObject;  
	private Integer billingType;  
	/**
	 * JavaBeans introspection takes property names from the accessors, so these appear as
	 * receviceBeginTime and receviceEndTime. Renaming the accessors changes the names that
	 * bean-based mappers look for.
	 */
	private Timestamp receviceBeginTime;
	private Timestamp receviceEndTime;	
	
	private String upgradeUserType; 
	
	private String computeMode; 		
	
	/**
	 * The getter returns the stored Timestamp reference itself, not a copy, and the setter stores
	 * the caller's reference. Timestamp is mutable, so calling setTime on either side changes what
	 * this object holds, and the same applies to every Timestamp field here.
	 */
	public Timestamp getReceviceBeginTime() {
		return receviceBeginTime;
	}

	public void setReceviceBeginTime(Timestamp receviceBeginTime) {
		this.receviceBeginTime = receviceBeginTime;
	}

	public Timestamp getReceviceEndTime() {
		return receviceEndTime;
	}

	public void setReceviceEndTime(Timestamp receviceEndTime) {
		this.receviceEndTime = receviceEndTime;
	}

	public Integer getOrderObject() {
		return orderObject;
	}

	public void setOrderObject(Integer orderObject) {
		this.orderObject = orderObject;
	}

	public Integer getBillingType() {
		return billingType;
	}

	public void setBillingType(Integer billingType) {
		this.billingType = billingType;
	}

	/**
	 * This constructor leaves all fields null. Callers then fill them through the setters, which
	 * accept any field in any order with no checks.
	 */
	public TReadPointGiftActivity() {
	}

	/**
	 * Fields are assigned purely by position, following declaration order. Same-typed neighbours,
	 * such as smsContent and smsTitle or orderObject and billingType, swap silently if passed out
	 * of order. Four fields are skipped: activityRpTotal, activityRpRemain, rechargeWayList and
	 * useEndTime stay null until their setters run.
	 */
	public TReadPointGiftActivity(Long readPointGiftActivityId,
			String activityName, Integer activityType, Integer activityState,
			Long readCurrencyTicketRuleId, Integer readCurrencyTicketPrice,
			String readCurrencyTicketName, Integer ticketCount,
			Integer userSource, String channel, Integer loginNum,
			Timestamp activityBeginTime, Timestamp activityEndTime,
			Integer costLimit, Integer includeReadpoint, Integer giftType,
			Integer rechargeType, Integer maxGiftNum, Integer imUserCount,
			Integer giftUserCount, String adviceChannel, String smsContent,
			String smsTitle, String emailContent, String emailTitle,
			String systemMsgContent, String systemMsgTitle, String description,
			Timestamp createTime, Long creatorId, String creatorName,
			Timestamp updateTime, Long updateUserId, String updateUserName,
			Integer orderObject, Integer billingType,Timestamp receviceBeginTime, Timestamp receviceEndTime,
			String upgradeUserType,
			String computeMode) {
		// This only runs Object's constructor and has no effect on the fields assigned below.
		super();
		this.readPointGiftActivityId = readPointGiftActivityId;
		this.activityName = activityName;
		this.activityType = activityType;
		this.activityState = activityState;
		this.readCurrencyTicketRuleId = readCurrencyTicketRuleId;
		this.readCurrencyTicketPrice = readCurrencyTicketPrice;
		this.readCurrencyTicketName = readCurrencyTicketName;
		this.ticketCount = ticketCount;
		this.userSource = userSource;
		this.channel = channel;
		this.loginNum = loginNum;
		this.activityBeginTime = activityBeginTime;
		this.activityEndTime = activityEndTime;
		this.costLimit = costLimit;
		this.includeReadpoint = includeReadpoint;
		this.giftType = giftType;
		this.rechargeType = rechargeType;
		this.maxGiftNum = maxGiftNum;
		this.imUserCount = imUserCount;
		this.giftUserCount = giftUserCount;
		this.adviceChannel = adviceChannel;
		this.smsContent = smsContent;
		this.smsTitle = smsTitle;
		this.emailContent = emailContent;
		this.emailTitle = emailTitle;
		this.systemMsgContent = systemMsgContent;
		this.systemMsgTitle = systemMsgTitle;
		this.description = description;
		this.createTime = createTime;
		this.creatorId = creatorId;
		this.creatorName = creatorName;
		this.updateTime = updateTime;
		this.updateUserId = updateUserId;
		this.updateUserName = updateUserName;
		this.orderObject = orderObject;   
		this.billingType = billingType;   
		this.receviceBeginTime = receviceBeginTime;
		this.receviceEndTime = receviceEndTime;		
		this.upgradeUserType = upgradeUserType;
		this.computeMode = computeMode;
	}

	public Long getReadPointGiftActivityId() {
		return readPointGiftActivityId;
	}

	public void setReadPointGiftActivityId(Long readPointGiftActivityId) {
		this.readPointGiftActivityId = readPointGiftActivityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public Integer getActivityType() {
		return activityType;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public Integer getActivityState() {
		return activityState;
	}

	public void setActivityState(Integer activityState) {
		this.activityState = activityState;
	}

	public Long getReadCurrencyTicketRuleId() {
		return readCurrencyTicketRuleId;
	}

	public void setReadCurrencyTicketRuleId(Long readCurrencyTicketRuleId) {
		this.readCurrencyTicketRuleId = readCurrencyTicketRuleId;
	}

	public Integer getReadCurrencyTicketPrice() {
		return readCurrencyTicketPrice;
	}

	public void setReadCurrencyTicketPrice(Integer readCurrencyTicketPrice) {
		this.readCurrencyTicketPrice = readCurrencyTicketPrice;
	}

	public String getReadCurrencyTicketName() {
		return readCurrencyTicketName;
	}

	public void setReadCurrencyTicketName(String readCurrencyTicketName) {
		this.readCurrencyTicketName = readCurrencyTicketName;
	}

	public Integer getTicketCount() {
		return ticketCount;
	}

	public void setTicketCount(Integer ticketCount) {
		this.ticketCount = ticketCount;
	}

	public Integer getUserSource() {
		return userSource;
	}

	public void setUserSource(Integer userSource) {
		this.userSource = userSource;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Integer getLoginNum() {
		return loginNum;
	}

	public void setLoginNum(Integer loginNum) {
		this.loginNum = loginNum;
	}

	public Timestamp getActivityBeginTime() {
		return activityBeginTime;
	}

	public void setActivityBeginTime(Timestamp activityBeginTime) {
		this.activityBeginTime = activityBeginTime;
	}

	public Timestamp getActivityEndTime() {
		return activityEndTime;
	}

	public void setActivityEndTime(Timestamp activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public Integer getCostLimit() {
		return costLimit;
	}

	public void setCostLimit(Integer costLimit) {
		this.costLimit = costLimit;
	}

	public Integer getIncludeReadpoint() {
		return includeReadpoint;
	}

	public void setIncludeReadpoint(Integer includeReadpoint) {
		this.includeReadpoint = includeReadpoint;
	}

	public Integer getGiftType() {
		return giftType;
	}

	public void setGiftType(Integer giftType) {
		this.giftType = giftType;
	}

	public Integer getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(Integer rechargeType) {
		this.rechargeType = rechargeType;
	}

	public Integer getMaxGiftNum() {
		return maxGiftNum;
	}

	public void setMaxGiftNum(Integer maxGiftNum) {
		this.maxGiftNum = maxGiftNum;
	}

	public Integer getImUserCount() {
		return imUserCount;
	}

	public void setImUserCount(Integer imUserCount) {
		this.imUserCount = imUserCount;
	}

	public Integer getGiftUserCount() {
		return giftUserCount;
	}

	public void setGiftUserCount(Integer giftUserCount) {
		this.giftUserCount = giftUserCount;
	}

	public String getAdviceChannel() {
		return adviceChannel;
	}

	public void setAdviceChannel(String adviceChannel) {
		this.adviceChannel = adviceChannel;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

	public String getSmsTitle() {
		return smsTitle;
	}

	public void setSmsTitle(String smsTitle) {
		this.smsTitle = smsTitle;
	}

	public String getEmailContent() {
		return emailContent;
	}

	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}

	public String getEmailTitle() {
		return emailTitle;
	}

	public void setEmailTitle(String emailTitle) {
		this.emailTitle = emailTitle;
	}

	public String getSystemMsgContent() {
		return systemMsgContent;
	}

	public void setSystemMsgContent(String systemMsgContent) {
		this.systemMsgContent = systemMsgContent;
	}

	public String getSystemMsgTitle() {
		return systemMsgTitle;
	}

	public void setSystemMsgTitle(String systemMsgTitle) {
		this.systemMsgTitle = systemMsgTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public Timestamp getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}

	public Long getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(Long updateUserId) {
		this.updateUserId = updateUserId;
	}

	public String getUpdateUserName() {
		return updateUserName;
	}

	public void setUpdateUserName(String updateUserName) {
		this.updateUserName = updateUserName;
	}

	/**
	 * Returns null on any instance whose setActivityRpTotal has not run, including ones built by
	 * the full constructor. For example, int t = getActivityRpTotal() then throws
	 * NullPointerException during unboxing.
	 */
	public Integer getActivityRpTotal() {
		return activityRpTotal;
	}

	public void setActivityRpTotal(Integer activityRpTotal) {
		this.activityRpTotal = activityRpTotal;
	}

	public Integer getActivityRpRemain() {
		return activityRpRemain;
	}

	public void setActivityRpRemain(Integer activityRpRemain) {
		this.activityRpRemain = activityRpRemain;
	}

	public String getRechargeWayList() {
		return rechargeWayList;
	}

	public void setRechargeWayList(String rechargeWayList) {
		this.rechargeWayList = rechargeWayList;
	}

	public Integer getUseEndTime() {
		return useEndTime;
	}

	public void setUseEndTime(Integer useEndTime) {
		this.useEndTime = useEndTime;
	}

	public String getUpgradeUserType() {
		return upgradeUserType;
	}

	public void setUpgradeUserType(String upgradeUserType) {
		this.upgradeUserType = upgradeUserType;
	}

	public String getComputeMode() {
		return computeMode;
	}

	public void setComputeMode(String computeMode) {
		this.computeMode = computeMode;
	}

}
