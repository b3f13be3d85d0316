/*
 * Holds the configuration of one service as a mutable, serializable object. This covers
 * identifiers and names, type, trust and check flags, several notification callback URLs with
 * their notification modes, a mapping mode, state, keyword, access number, whitelist flag, icon
 * URLs and a creation time. Values come in through one of three constructors or the setters, and
 * go out unchanged through the getters. The numeric codes documented on the fields are stored as
 * plain Integers, and nothing in the class restricts them to the listed values.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/** 
 * 业务实体类
 */
public class TService implements Serializable {

	/**
	 * The class declares no serialVersionUID, so Java serialization derives one from the class
	 * structure. Adding, removing or retyping a field changes it, and objects serialized
	 * beforehand can no longer be read back.
	 */
	private Long serviceId;  /** 业务ID*/
	private String serviceOutId;  /**业务代码*/
	private String serviceName;     /**业务名称*/
	private Integer serviceType; /**  业务类型*/
	private Integer serviceTrustDegree;  /**业务可信度*/
	private Integer serviceNocheckPurview; /**业务免校验权限*/
	private String speakforNotifyUrl;  /**计费通知URL*/
	private String managerinfoNotifyUrl;  /** 管理信息通知URL*/
	private String serviceExecnotifyUrl;  /**执行协议通知URL*/
	private String consuTerminalTable; /** 消费终端列表*/
	private String serviceExecflow; /**  执行协议流程*/
	private Integer serviceIsagConnect; /** 业务与AG是否连接*/
	private Integer serviceCallnotifyFacetype; /**  ETB流程呼叫通知FaceType*/
	private Integer messNotifyType; /**  短信业务订购时的通知方式*/
	private String  messNotifycallbackUrl; /**  短信业务订购时的通知地址*/
	private String stateNotifycallbackUrl; /** 状态通知地址*/
	private Integer stateNotifyType;  /**状态码通知方式，0：HTTP同步通知，1：HTTP异步通知，2：界面通知方式*/
	private Integer connnumMapMode; /** CONNNUM映射方式 0：通过CALLNUM来映射唯一的CONNNUM  1：通过CALLNUM和SMSCNO映射唯一的CONNNUM*/
    private Integer serviceState;       /**业务状态 1：测试中、2：已发布、3：暂停使用、4：已删除*/
	private String serviceKeyword;   /** 业务关键字*/
	private String serviceAccessNo;  /** 业务接入号*/
	private Integer serviceWritelistFlag;  /** 业务白名单标志*/
	private String serviceWapiconUrl;  /** 业务相关ICON WAP端URL*/
	private String serviceWebiconUrl;   /** 业务相关ICON WEB端URL*/
	private String firstServiceCapabilityName; /** 第一业务功能名称*/
	/**
	 * Has no default value; it stays null unless given to the full constructor or to
	 * setCreateTime.
	 */
	private Timestamp createTime;
    
	
    /**
     * Leaves all 26 fields null, for code that fills the object through setters.
     */
    public TService() {
	}	


  	/**
  	 * Sets only serviceId and leaves the other 25 fields null. For example, new TService(7L)
  	 * yields an object whose getServiceName and getServiceState both return null.
  	 */
  	public TService(Long serviceId) {
		this.serviceId = serviceId;
	}


	/**
	 * Takes all 26 fields positionally, in declaration order. Runs of same-typed parameters mean a
	 * misplaced argument still compiles: swapping serviceTrustDegree and serviceNocheckPurview, or
	 * two of the notify URL Strings, silently stores each value in the other field.
	 */
	public TService(Long serviceId, String serviceOutId, String serviceName, Integer serviceType,
			Integer serviceTrustDegree, Integer serviceNocheckPurview, String speakforNotifyUrl,
			String managerinfoNotifyUrl, String serviceExecnotifyUrl, String consuTerminalTable, String serviceExecflow,
			Integer serviceIsagConnect, Integer serviceCallnotifyFacetype, Integer messNotifyType,
			String messNotifycallbackUrl, String stateNotifycallbackUrl, Integer stateNotifyType,
			Integer connnumMapMode, Integer serviceState, String serviceKeyword, String serviceAccessNo,
			Integer serviceWritelistFlag, String serviceWapiconUrl, String serviceWebiconUrl,
			String firstServiceCapabilityName, Timestamp createTime) {
		super();
		this.serviceId = serviceId;
		this.serviceOutId = serviceOutId;
		this.serviceName = serviceName;
		this.serviceType = serviceType;
		this.serviceTrustDegree = serviceTrustDegree;
		this.serviceNocheckPurview = serviceNocheckPurview;
		this.speakforNotifyUrl = speakforNotifyUrl;
		this.managerinfoNotifyUrl = managerinfoNotifyUrl;
		this.serviceExecnotifyUrl = serviceExecnotifyUrl;
		this.consuTerminalTable = consuTerminalTable;
		this.serviceExecflow = serviceExecflow;
		this.serviceIsagConnect = serviceIsagConnect;
		this.serviceCallnotifyFacetype = serviceCallnotifyFacetype;
		this.messNotifyType = messNotifyType;
		this.messNotifycallbackUrl = messNotifycallbackUrl;
		this.stateNotifycallbackUrl = stateNotifycallbackUrl;
		this.stateNotifyType = stateNotifyType;
		this.connnumMapMode = connnumMapMode;
		this.serviceState = serviceState;
		this.serviceKeyword = serviceKeyword;
		this.serviceAccessNo = serviceAccessNo;
		this.serviceWritelistFlag = serviceWritelistFlag;
		this.serviceWapiconUrl = serviceWapiconUrl;
		this.serviceWebiconUrl = serviceWebiconUrl;
		this.firstServiceCapabilityName = firstServiceCapabilityName;
		this.createTime = createTime;
	}




	public Long getServiceId() {
		return serviceId;
	}

	/**
	 * Stores the argument as given, null included; none of the setters in this class validate.
	 */
	public void setServiceId(Long serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceOutId() {
		return serviceOutId;
	}

	/**
	 * serviceOutId and serviceId are independent, so setting one never updates the other.
	 */
	public void setServiceOutId(String serviceOutId) {
		this.serviceOutId = serviceOutId;
	}


	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

    public Integer getServiceTrustDegree() {
		return serviceTrustDegree;
	}

	public void setServiceTrustDegree(Integer serviceTrustDegree) {
		this.serviceTrustDegree = serviceTrustDegree;
	}

	public Integer getServiceNocheckPurview() {
		return serviceNocheckPurview;
	}

	public void setServiceNocheckPurview(Integer serviceNocheckPurview) {
		this.serviceNocheckPurview = serviceNocheckPurview;
	}

	public String getSpeakforNotifyUrl() {
		return speakforNotifyUrl;
	}

	public void setSpeakforNotifyUrl(String speakforNotifyUrl) {
		this.speakforNotifyUrl = speakforNotifyUrl;
	}

	public String getManagerinfoNotifyUrl() {
		return managerinfoNotifyUrl;
	}

	public void setManagerinfoNotifyUrl(String managerinfoNotifyUrl) {
		this.managerinfoNotifyUrl = managerinfoNotifyUrl;
	}

	public String getServiceExecnotifyUrl() {
		return serviceExecnotifyUrl;
	}

	public void setServiceExecnotifyUrl(String serviceExecnotifyUrl) {
		this.serviceExecnotifyUrl = serviceExecnotifyUrl;
	}

	public String getConsuTerminalTable() {
		return consuTerminalTable;
	}

	public void setConsuTerminalTable(String consuTerminalTable) {
		this.consuTerminalTable = consuTerminalTable;
	}

	public String getServiceExecflow() {
		return serviceExecflow;
	}

	public void setServiceExecflow(String serviceExecflow) {
		this.serviceExecflow = serviceExecflow;
	}

	/**
	 * Returns an Integer that is null until set, and unboxing it into an int then throws
	 * NullPointerException; this holds for every Integer getter here.
	 */
	public Integer getServiceIsagConnect() {
		return serviceIsagConnect;
	}

	public void setServiceIsagConnect(Integer serviceIsagConnect) {
		this.serviceIsagConnect = serviceIsagConnect;
	}

	public Integer getServiceCallnotifyFacetype() {
		return serviceCallnotifyFacetype;
	}

	public void setServiceCallnotifyFacetype(Integer serviceCallnotifyFacetype) {
		this.serviceCallnotifyFacetype = serviceCallnotifyFacetype;
	}

	public Integer getMessNotifyType() {
		return messNotifyType;
	}

	public void setMessNotifyType(Integer messNotifyType) {
		this.messNotifyType = messNotifyType;
	}

	public String getMessNotifycallbackUrl() {
		return messNotifycallbackUrl;
	}

	public void setMessNotifycallbackUrl(String messNotifycallbackUrl) {
		this.messNotifycallbackUrl = messNotifycallbackUrl;
	}

	public String getStateNotifycallbackUrl() {
		return stateNotifycallbackUrl;
	}

	public void setStateNotifycallbackUrl(String stateNotifycallbackUrl) {
		this.stateNotifycallbackUrl = stateNotifycallbackUrl;
	}

	public Integer getStateNotifyType() {
		return stateNotifyType;
	}

	/**
	 * Accepts null or any Integer, including values beyond the codes documented on the field.
	 */
	public void setStateNotifyType(Integer stateNotifyType) {
		this.stateNotifyType = stateNotifyType;
	}


	public Integer getConnnumMapMode() {
		return connnumMapMode;
	}

	/**
	 * Likewise stores values other than the two documented modes without complaint.
	 */
	public void setConnnumMapMode(Integer connnumMapMode) {
		this.connnumMapMode = connnumMapMode;
	}

	public Integer getServiceState() {
		return serviceState;
	}


	/**
	 * Any Integer is stored, including ones outside the documented range of 1 to 4, and null as
	 * well.
	 */
	public void setServiceState(Integer serviceState) {
		this.serviceState = serviceState;
	}

	public String getServiceKeyword() {
		return serviceKeyword;
	}

	public void setServiceKeyword(String serviceKeyword) {
		this.serviceKeyword = serviceKeyword;
	}

	public String getServiceAccessNo() {
		return serviceAccessNo;
	}

	public void setServiceAccessNo(String serviceAccessNo) {
		this.serviceAccessNo = serviceAccessNo;
	}


	/**
	 * Reads the field under its own spelling, serviceWritelistFlag; code that looks the value up
	 * by accessor name depends on that exact name.
	 */
	public Integer getServiceWritelistFlag() {
		return serviceWritelistFlag;
	}


	public void setServiceWritelistFlag(Integer serviceWritelistFlag) {
		this.serviceWritelistFlag = serviceWritelistFlag;
	}

	public String getServiceWapiconUrl() {
		return serviceWapiconUrl;
	}

	public void setServiceWapiconUrl(String serviceWapiconUrl) {
		this.serviceWapiconUrl = serviceWapiconUrl;
	}

	public String getServiceWebiconUrl() {
		return serviceWebiconUrl;
	}

	public void setServiceWebiconUrl(String serviceWebiconUrl) {
		this.serviceWebiconUrl = serviceWebiconUrl;
	}

	public String getFirstServiceCapabilityName() {
		return firstServiceCapabilityName;
	}

	public void setFirstServiceCapabilityName(String firstServiceCapabilityName) {
		this.firstServiceCapabilityName = firstServiceCapabilityName;
	}


	/**
	 * Hands back the stored Timestamp itself, so calling setTime on the result alters this
	 * object's createTime.
	 */
	public Timestamp getCreateTime() {
		return createTime;
	}


	/**
	 * Keeps the caller's Timestamp reference, so later changes the caller makes to it show through
	 * getCreateTime.
	 */
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}




}
