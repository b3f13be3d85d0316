/*
 * Describes one product: its name, content provider and SP ids, state, type, billing mode and
 * message, share proportion, service code, external id, six picture values, several lifecycle
 * timestamps, a VIP flag and an employee payment code. An instance starts empty, with only the
 * primary key, or fully populated through the twenty-eight-argument constructor, and is then read
 * and changed through plain getters and setters. Nothing is checked or derived, and the class does
 * not override equals or hashCode, so two instances with the same productId are unequal and hash
 * differently in collections.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 产品相关信息
 * 
 */
@SuppressWarnings("serial")
public class TProduct implements Serializable {

	/** 主键 */
	private Long productId;

	/** 产品名称 */
	private String productName;

	/** 内容提供商id */
	private String productCpId;

	/** 内容提供商名称 */
	private String productCpName;

	/** 产品状态 */
	private Integer productState;

	/** 产品描述 */
	private String productDescription;

	/** 产品申请日期 */
	private Timestamp productApplicationTime;

	/** 分成比例 */
	private String proportion;

	/** 服务代码 */
	private String serviceId;

	/** 产品外部编码 */
	private String productOutId;

	/** 计费模式 */
	private Integer accountMode;

	/** 计费信息 */
	private String accountMsg;

	/** 确认订购说明地址 */
	private String confirmationAddress;

	/** 计费审批地址 */
	private String accountAddress;

	/** 产品类型 */
	private Integer productType;

	/** 停售时间 */
	private Timestamp productOffDate;

	/** 产品与SP端修改时间 */
	private Timestamp productUpdateTime;

	/** 产品包关系变更时间 */
	private Timestamp pbrelationUpdateTime;

	/** 产品图片1 */
	private String procuctPicture1;

	/** 产品图片2 */
	private String procuctPicture2;

	/** 产品图片3 */
	private String procuctPicture3;

	/** 产品图片4 */
	private String procuctPicture4;

	/** 产品图片5 */
	private String procuctPicture5;

	/** 产品图片6 */
	private String procuctPicture6;

	/** 产品SP id */
	private String productSpId;

	/** 结算起效时间 */
	private Timestamp settlementEffectiveTime;

	/** 是否是VIP产品 */
	private Integer isVip;

	/** 员工付费密码 */
	private String empPayCode;

	/**
	 * Every field, productId included, stays null until a setter is called.
	 */
	public TProduct() {
	}

	/**
	 * Sets only the primary key; the other twenty-seven fields stay null, so on such an instance
	 * every getter except getProductId returns null.
	 */
	public TProduct(Long productId) {
		this.productId = productId;
	}

	/**
	 * Parameters map one-to-one onto fields in declaration order; because long runs share a type,
	 * such as the six picture strings or productOffDate, productUpdateTime and
	 * pbrelationUpdateTime, a misordered call still compiles and quietly stores values in the
	 * wrong fields.
	 */
	public TProduct(Long productId, String productName, String productCpId,
			String productCpName, Integer productState,
			String productDescription, Timestamp productApplicationTime,
			String proportion, String serviceId, String productOutId,
			Integer accountMode, String accountMsg,
			String confirmationAddress, String accountAddress,
			Integer productType, Timestamp productOffDate,
			Timestamp productUpdateTime, Timestamp pbrelationUpdateTime,
			String procuctPicture1, String procuctPicture2,
			String procuctPicture3, String procuctPicture4,
			String procuctPicture5, String procuctPicture6, String productSpId,
			Timestamp settlementEffectiveTime, Integer isVip,
			String empPayCode) {
		this.productId = productId;
		this.productName = productName;
		this.productCpId = productCpId;
		this.productCpName = productCpName;
		this.productState = productState;
		this.productDescription = productDescription;
		this.productApplicationTime = productApplicationTime;
		// The proportion is kept as a String with no parsing, so any numeric meaning is left to
		// whoever reads getProportion.
		this.proportion = proportion;
		this.serviceId = serviceId;
		this.productOutId = productOutId;
		// accountMode, productType, productState and isVip are boxed Integers, so each may be
		// null, and a comparison such as == 1 that unboxes an unset one throws a
		// NullPointerException.
		this.accountMode = accountMode;
		this.accountMsg = accountMsg;
		this.confirmationAddress = confirmationAddress;
		this.accountAddress = accountAddress;
		this.productType = productType;
		this.productOffDate = productOffDate;
		this.productUpdateTime = productUpdateTime;
		this.pbrelationUpdateTime = pbrelationUpdateTime;
		// The six picture arguments go one-to-one into procuctPicture1 through procuctPicture6;
		// that spelling is carried into the getter and setter names, so JavaBeans property lookups
		// must use it too.
		this.procuctPicture1 = procuctPicture1;
		this.procuctPicture2 = procuctPicture2;
		this.procuctPicture3 = procuctPicture3;
		this.procuctPicture4 = procuctPicture4;
		this.procuctPicture5 = procuctPicture5;
		this.procuctPicture6 = procuctPicture6;
		this.productSpId = productSpId;
		this.settlementEffectiveTime = settlementEffectiveTime;
		this.isVip = isVip;
		this.empPayCode = empPayCode;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getEmpPayCode() {
		return empPayCode;
	}

	/**
	 * The employee payment code is held as plain text and, being a non-transient field of a
	 * Serializable class, is written out with the rest of the product whenever the object is
	 * serialized.
	 */
	public void setEmpPayCode(String empPayCode) {
		this.empPayCode = empPayCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductCpId() {
		return productCpId;
	}

	public void setProductCpId(String productCpId) {
		this.productCpId = productCpId;
	}

	public String getProductCpName() {
		return productCpName;
	}

	public void setProductCpName(String productCpName) {
		this.productCpName = productCpName;
	}

	public Integer getProductState() {
		return productState;
	}

	public void setProductState(Integer productState) {
		this.productState = productState;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public Timestamp getProductApplicationTime() {
		return productApplicationTime;
	}

	public void setProductApplicationTime(Timestamp productApplicationTime) {
		this.productApplicationTime = productApplicationTime;
	}

	public String getProportion() {
		return proportion;
	}

	public void setProportion(String proportion) {
		this.proportion = proportion;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getProductOutId() {
		return productOutId;
	}

	public void setProductOutId(String productOutId) {
		this.productOutId = productOutId;
	}

	public Integer getAccountMode() {
		return accountMode;
	}

	public void setAccountMode(Integer accountMode) {
		this.accountMode = accountMode;
	}

	public String getAccountMsg() {
		return accountMsg;
	}

	public void setAccountMsg(String accountMsg) {
		this.accountMsg = accountMsg;
	}

	public String getConfirmationAddress() {
		return confirmationAddress;
	}

	public void setConfirmationAddress(String confirmationAddress) {
		this.confirmationAddress = confirmationAddress;
	}

	public String getAccountAddress() {
		return accountAddress;
	}

	public void setAccountAddress(String accountAddress) {
		this.accountAddress = accountAddress;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	/**
	 * Timestamps are kept by reference, so a Timestamp the caller mutates after setProductOffDate
	 * also changes this product's stop-sale time.
	 */
	public Timestamp getProductOffDate() {
		return productOffDate;
	}

	public void setProductOffDate(Timestamp productOffDate) {
		this.productOffDate = productOffDate;
	}

	public Timestamp getProductUpdateTime() {
		return productUpdateTime;
	}

	public void setProductUpdateTime(Timestamp productUpdateTime) {
		this.productUpdateTime = productUpdateTime;
	}

	public Timestamp getPbrelationUpdateTime() {
		return pbrelationUpdateTime;
	}

	public void setPbrelationUpdateTime(Timestamp pbrelationUpdateTime) {
		this.pbrelationUpdateTime = pbrelationUpdateTime;
	}

	public String getProcuctPicture1() {
		return procuctPicture1;
	}

	public void setProcuctPicture1(String procuctPicture1) {
		this.procuctPicture1 = procuctPicture1;
	}

	public String getProcuctPicture2() {
		return procuctPicture2;
	}

	public void setProcuctPicture2(String procuctPicture2) {
		this.procuctPicture2 = procuctPicture2;
	}

	public String getProcuctPicture3() {
		return procuctPicture3;
	}

	public void setProcuctPicture3(String procuctPicture3) {
		this.procuctPicture3 = procuctPicture3;
	}

	public String getProcuctPicture4() {
		return procuctPicture4;
	}

	public void setProcuctPicture4(String procuctPicture4) {
		this.procuctPicture4 = procuctPicture4;
	}

	public String getProcuctPicture5() {
		return procuctPicture5;
	}

	public void setProcuctPicture5(String procuctPicture5) {
		this.procuctPicture5 = procuctPicture5;
	}

	public String getProcuctPicture6() {
		return procuctPicture6;
	}

	public void setProcuctPicture6(String procuctPicture6) {
		this.procuctPicture6 = procuctPicture6;
	}

	public String getProductSpId() {
		return productSpId;
	}

	public void setProductSpId(String productSpId) {
		this.productSpId = productSpId;
	}

	public Timestamp getSettlementEffectiveTime() {
		return settlementEffectiveTime;
	}

	public void setSettlementEffectiveTime(Timestamp settlementEffectiveTime) {
		this.settlementEffectiveTime = settlementEffectiveTime;
	}

	/**
	 * The stored Integer is returned as is; there is no boolean view, so callers decide which
	 * values mean VIP.
	 */
	public Integer getIsVip() {
		return isVip;
	}

	public void setIsVip(Integer isVip) {
		this.isVip = isVip;
	}

}
