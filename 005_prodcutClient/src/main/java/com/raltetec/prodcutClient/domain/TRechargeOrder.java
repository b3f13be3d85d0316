/*
 * Carries one order through its lifecycle as a mutable, Serializable bean: user and amounts,
 * status and type codes, payment references, telecom payment fields, the SMS verification step
 * with its times and results, and creation and update times. Callers either use the no-argument
 * constructor and setters, or the constructor that fills a common subset and leaves the rest null.
 * The boolean helpers near the end classify an order from operationStep, rechargeChannel or
 * rechargeWay. They treat a null field as false, except unoperated, which treats null as not yet
 * operated. toString renders every field by reflection.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * TRechargeOrder实体
 *
 */
public class TRechargeOrder implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/** 订单id */
	private Long orderId;
	/** 用户id */
	private Long userId;
	/** 用户账号 */
	private String userAccount;

	
	/** 阅点充值的总金额 */
	private Long rechargeTotal;

	
	/** 订单交易状态 */
	private Integer orderStatus;
	/**订单状态写入的原因[异常]*/
	private String statusReason;
	/** 交易号，生成的12位唯一的订单号*/
	private String tradeNo;
	/** 订单类型 0：阅点手机号充值成功订单,1：购书成功订单,2：阅点手机号充值充成功，购书失败订单,3："有赞阅点"(或新活动)购阅点成功订单，包含购买阅点成功赠送阅点成功[实际是第四种]
	 9:领取代金券阅点成功[实际是第5种] 10:使用阅点成功 11:购回阅点成功 12:阅点兑换码充阅点成功 13:激活阅点兑换码成功 14:赠送新用户阅点成功 19:会员赠送阅点成功 20:充话费成功*/
	private Integer orderType;

	/** 交易创建方式 */
	private Integer tradeCreateType;
	/** 书号*/
	private String bookId;
	/** 章节逗号分隔如“2,3”从第二章到第三章 开始 只用于优惠卡，点点卡等*/
	private String chapterIds;

	/** 模式 0：按章 1：按笔 */
	private Integer expensesMode;

	/** 支付金额 */
	private Long payFee;
	/** 支付交易号 */
	private String payTradeNo;
	/** 用户支付账号 */
	private String userPayAccount;
	/** 用户支付帐号 */
	private Long payUserId;
	/** 支付时间 */
	private Timestamp payTime;
	/** 代付号码 */
	private String costPhone;
	/** 第三方内容商Id */
	private String chargePointSpId;

	/** EMP支付代码 */
	private String empPayCode;
	/** 产品外部ID号 */
	private String productOutId;

	/** 电信手机渠道流水号采用手机渠道值（调电信支付接口前赋值，唯一标识电信手机支付订单） */
	private String command;
	/** 电信服务编号（调电信支付接口前赋值） */
	private String nmscServiceId;

	/**连接id, 省份+时间戳, 也是认证码的一部分*/
	private String connectCode;
	/** 发短信->短信验证过程，该值表示操作流程,0表示未短信验证,1表示已发送验证码,2表示短信插入数据库异常,3表示点卡余额不足,4表示短信验证(校验)成功*/
	private Integer operationStep;


	/** 操作时间，记录何时点卡余额不足，短信发送一次（下订单->实时验证 发一次短信），短信验证一次 */
	private Timestamp operationTime;
    /** 充值时间 */
	private Timestamp rechargeTime;
	/** 充值方式 */
	private Integer rechargeWay;

	/** 充值渠道 */
	private Integer rechargeChannel;

	/** 第三方渠道码   软件版本 量趣科技的付款方式  “1”：爱贝支付 “2”：量趣支付   充值方式不为点卡时对应价格点(订单状态为充话费成功时记录) ;pc支付方式  0:一般提交 1：快捷支付 */
	private String thirdPartChannel;
	/**来源用于广点通渠道*/
	private String qdid;
	/** 客户端版本 */
	private String clientVersion;
	/** 手机设备信息 */
	private String phoneInfo;
	/** 交易创建时间 */
	private Timestamp createTime;
	/** 交易更新时间 */
	private Timestamp updateTime;

	/**获取验证码时间，对应term_order_operation表的time*/
	private Timestamp getSecurityCodeTime;

	/**获取验证码结果 0表示成功，-1表示失败。对应term_order_operation表的result*/
	private Integer getSecurityCodeResult;

	/**验证验证码时间*/
	private Timestamp validateSecurityCodeTime;

	/**验证验证码结果0表示成功*/
	private Integer validateSecurityCodeResult;

	/**记录给用户的赠送阅点是 2.0还是 1.0
	 * 0: 1.0 购书或购阅点的赠送
	 * 1: 2.0 老用户提情怀币相关的赠送
	 * */
	private Integer giveGiftVersion = 0;
	/**充值操作人、扣款操作人id*/
	private Long operatorId;

	public Long getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	/**
	 * The doubled Get comes from the field being named getSecurityCodeTime. Under JavaBeans naming
	 * this pair exposes a property of that name, so renaming the field or accessors changes the
	 * property that any bean-based mapping sees; the same holds for getSecurityCodeResult below.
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

	public Timestamp getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(Timestamp operationTime) {
		this.operationTime = operationTime;
	}
	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}



	/**
	 * Long here, unlike the String rechargeTotal in TRecharge; the class itself never converts
	 * between them.
	 */
	public Long getRechargeTotal() {
		return rechargeTotal;
	}

	public void setRechargeTotal(Long rechargeTotal) {
		this.rechargeTotal = rechargeTotal;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getStatusReason() {
		return statusReason;
	}

	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}



	public Long getPayFee() {
		return payFee;
	}

	public void setPayFee(Long payFee) {
		this.payFee = payFee;
	}

	public String getPayTradeNo() {
		return payTradeNo;
	}

	public void setPayTradeNo(String payTradeNo) {
		this.payTradeNo = payTradeNo;
	}

	public String getUserPayAccount() {
		return userPayAccount;
	}

	public void setUserPayAccount(String userPayAccount) {
		this.userPayAccount = userPayAccount;
	}

	public Long getPayUserId() {
		return payUserId;
	}

	public void setPayUserId(Long payUserId) {
		this.payUserId = payUserId;
	}

	public Timestamp getPayTime() {
		return payTime;
	}

	public void setPayTime(Timestamp payTime) {
		this.payTime = payTime;
	}

	public String getCostPhone() {
		return costPhone;
	}

	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}
	public String getChargePointSpId() {
		return chargePointSpId;
	}

	public void setChargePointSpId(String chargePointSpId) {
		this.chargePointSpId = chargePointSpId;
	}
	public Timestamp getRechargeTime() {
		return rechargeTime;
	}

	public void setRechargeTime(Timestamp rechargeTime) {
		this.rechargeTime = rechargeTime;
	}

	/**
	 * isOPenPayEMPOrder reads this field, so changing it can change that answer; any value,
	 * including null, is stored unchecked.
	 */
	public Integer getRechargeWay() {
		return rechargeWay;
	}

	public void setRechargeWay(Integer rechargeWay) {
		this.rechargeWay = rechargeWay;
	}

	/**
	 * Read by isVoiceOrder and isOPenPayOrder; any value, including null, is stored unchecked.
	 */
	public Integer getRechargeChannel() {
		return rechargeChannel;
	}

	public void setRechargeChannel(Integer rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}

	public String getThirdPartChannel() {
		return thirdPartChannel;
	}

	public void setThirdPartChannel(String thirdPartChannel) {
		this.thirdPartChannel = thirdPartChannel;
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

	/**
	 * Uses commons-lang reflection to list every declared field with its value. The output grows
	 * automatically when fields are added, and it includes message, costPhone and account strings
	 * alongside the ids.
	 */
	@Override
	public String  toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getPhoneInfo() {
		return phoneInfo;
	}

	public void setPhoneInfo(String phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

	public Integer getTradeCreateType() {
		return tradeCreateType;
	}

	public void setTradeCreateType(Integer tradeCreateType) {
		this.tradeCreateType = tradeCreateType;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public String getChapterIds() {
		return chapterIds;
	}

	public void setChapterIds(String chapterIds) {
		this.chapterIds = chapterIds;
	}

	public Integer getExpensesMode() {
		return expensesMode;
	}

	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}

	public String getEmpPayCode() {
		return empPayCode;
	}

	public void setEmpPayCode(String empPayCode) {
		this.empPayCode = empPayCode;
	}

	public String getProductOutId() {
		return productOutId;
	}

	public void setProductOutId(String productOutId) {
		this.productOutId = productOutId;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getNmscServiceId() {
		return nmscServiceId;
	}

	public void setNmscServiceId(String nmscServiceId) {
		this.nmscServiceId = nmscServiceId;
	}
	public String getConnectCode() {
		return connectCode;
	}

	public void setConnectCode(String connectCode) {
		this.connectCode = connectCode;
	}

	/**
	 * Starts at 0 from the initializer, but no constructor sets it and the setter accepts null, so
	 * callers may still see null.
	 */
	public Integer getGiveGiftVersion() {
		return giveGiftVersion;
	}

	public void setGiveGiftVersion(Integer giveGiftVersion) {
		this.giveGiftVersion = giveGiftVersion;
	}
	public String getQdid() {
		return qdid;
	}

	public void setQdid(String qdid) {
		this.qdid = qdid;
	}

	public Integer getOperationStep() {
		return operationStep;
	}

	/**
	 * unoperated treats null and 0 the same, so clearing the step to null reads as not yet
	 * operated.
	 */
	public void setOperationStep(Integer operationStep) {
		this.operationStep = operationStep;
	}

	/**
	 * The message field is declared just below these accessors; Java allows a field anywhere in
	 * the class body, so its position has no effect. Neither accessor trims or checks the text.
	 */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**如果是电信,短信验证码逻辑，记录错误信息,重试时充值，进行大总额判断需要*/
	private String message;

	/**
	 * 	是否尚未操作
	 */
	public boolean unoperated(){
		// True for a null or 0 step, false for any other value such as 1 or 4. Checking for null
		// first keeps intValue from throwing on an unset field.
		return this.operationStep == null || this.operationStep.intValue() == 0;
	}

	/**
	 *是否 语音充值
	 */
	public boolean isVoiceOrder(){
		// Compares rechargeChannel with 38 only; a null channel returns false before intValue is
		// reached.
		return this.rechargeChannel != null && rechargeChannel.intValue() == 38;
	}

	/**
	 * 是否开放平台充话费订单
	 */
	public boolean isOPenPayEMPOrder(){
		// Reads rechargeWay, not rechargeChannel, and matches only 31; null gives false.
		return this.rechargeWay != null &&  rechargeWay.intValue() == 31;
	}

	/**
	 * 是否开放平台订单
	 */
	public boolean isOPenPayOrder(){
		// Matches rechargeChannel 14 only, so it and isVoiceOrder cannot both be true for one
		// order; null gives false.
		return this.rechargeChannel != null &&  rechargeChannel.intValue() == 14;
	}
	   
	/**
	 * Fills a subset of fields. orderId, operatorId, chapterIds, costPhone, the telecom and
	 * verification fields, updateTime and others stay null, and giveGiftVersion keeps 0. payFee
	 * and rechargeTotal are adjacent Longs, and six Integers follow them in a row, so swapped
	 * arguments compile and silently store wrong values. Parameter order also differs from field
	 * order; for example, expensesMode comes after message.
	 */
	public TRechargeOrder(Long userId,String userAccount,Long payFee,Long rechargeTotal,Integer rechargeWay,Integer rechargeChannel,Integer orderStatus,Integer orderType,Integer tradeCreateType,Integer operationStep,String thirdPartChannel,String clientVersion,String tradeNo,String qdid,Timestamp createTime,String bookId,String message,Integer expensesMode,String payTradeNo,Timestamp payTime) {
		this.userId = userId;
		this.userAccount = userAccount;
		this.payFee = payFee;
		this.rechargeTotal = rechargeTotal;
		this.rechargeWay = rechargeWay;
		this.rechargeChannel = rechargeChannel;
		this.orderStatus = orderStatus;
		this.tradeCreateType = tradeCreateType;
		this.tradeNo = tradeNo;
		this.orderType = orderType;
		this.bookId = bookId;
		this.operationStep = operationStep;
		this.thirdPartChannel = thirdPartChannel;
		this.qdid = qdid;
		this.clientVersion = clientVersion;
		this.createTime = createTime;
		this.message = message;
		this.expensesMode = expensesMode;
		this.payTradeNo = payTradeNo;
		this.payTime = payTime;
	}

	/**
	 * Leaves every field null except giveGiftVersion, which starts at 0; setters fill the rest.
	 */
	public TRechargeOrder() {
	}
}
