/*
 * Holds one recharge record as a mutable, Serializable bean: who recharged and where, the method
 * and amount, the card or ticket used, gateway order numbers and payment details, manual-operation
 * data and several timestamps. Values arrive either through the no-argument constructor followed
 * by setters, or through the constructor that takes every field at once. The accessors only read
 * and write fields, with no checks or conversion. The two predicates at the end derive a ticket
 * category from useEndTime and ticketVersions, so their answers depend on those two fields having
 * been set first.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 充值记录表
 */
public class TRecharge implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * Has no initializer, so it stays null until the all-fields constructor or setRechargeId
	 * supplies it; nothing in the class generates it.
	 */
	private Long rechargeId;

	/** 充值用户账户 */
	private String userAccount;

	/** 账户类型   0 普通用户登录方式     1 用户名  2 手机号  3微信 4 qq 5新浪微博   6 账户 */
	private Integer accountType;

	/** 充值用户名称 */
	private String userName;

	/** 充值地点编号 */
	private String areaId;

	/** 充值地点名称 */
	private String areaName;

	/** 充值方式  */
	private Integer rechargeWay;

	/** 充值金额 */
	private String rechargeTotal;

	/** 充值卡类型 0 阅币  1 优惠卡   2 点点卡*/
	private Integer readCurrencyTickeType;

	/** 充值卡卡号 */
	private String cardNumber;

	/** 充值卡密码 */
	private String password;

	/** 充值请求时间 */
	private Timestamp createTime;

	/**  阅币点卡Id*/
	private Long readCurrencyTicketId;

	/**  阅币点卡名称*/
	private String readCurrencyTicketName;

	/**  阅币点卡创建时间*/
	private Timestamp ticketCreateTime;

	/**  阅币点卡使用截止时间*/
	private Timestamp useEndTime;

	/**  用户id*/
	private Long userId;

	/**  赠送阅点使用状态 */
	private Integer giftUseState;

	/**  赠送阅点剩余 */
	private String giftRemain;

	/**  阅点点卡修改时间 ，充值成功调用webserver接口修改时间*/
	private Timestamp updateTime;

	/**  阅点兑换时间*/
	private Timestamp exchangeTime;

	/**  阅点点卡过期时间*/
	private Timestamp rechargeEndTime;

	/** 话费支付接口返回号码 */
	private String costPhone;

	/** 客户端版本 */
	private String clientVersion;

	/** 商户订单号/支付宝订单号 */
	private String outTradeNo;

	/** 交易号[预订单号] */
	private String tradeNo;

	/** 微信、翼支付自定义订单号 */
	private String orderReqtranseq;

	/** 订单的商品名称或商品标题 */
	private String productName;

	/** 价格* 100 */
	private Integer totalFee;

	/** 微信、支付宝交易订单完成时间 */
	private Timestamp gmtPayment;

	/** 买家支付宝账号 */
	private String buyerEmail;

	/** 买家支付宝账号对应的支付宝唯一用户号 */
	private String buyerId;

	/** 充值渠道 */
	private Integer rechargeChannel;

	/** 手动操作的原因 */
	private String manualOperDes;

	/** 操作人 */
	private Long operatorId;

	/** 操作人 */
	private String operator;

	/** 手动操作时间 */
	private Timestamp manualOperTime;

	/** 讲话渠道 */
	private String speakforChannel;

	/** 产品标识 */
	private String productOutId;

	/**  使用说明 */
	private String useDesc;

	/**  点卡是否有效：0有效  1无效  11再次激活*/
	private Integer deactivateTicket = 0;
	/**  来源  */
	private String qdid;
	/** 点卡版本： 0：1.0,充值完点卡方案,   1:2.0 点卡号方案*/
	private Integer ticketVersions = 0;

	/**
	 * Leaves every field null except deactivateTicket and ticketVersions, which keep their
	 * declared default of 0; the rest must be supplied through setters.
	 */
	public TRecharge() {
	}

	/**
	 * Assigns each parameter to the field of the same name, but the parameter order is not the
	 * declaration order: clientVersion comes after useDesc, and the last three are qdid,
	 * ticketVersions, deactivateTicket. Many neighbouring parameters share a type (runs of
	 * Timestamps, runs of Strings, adjacent Integers), so a transposed argument compiles and is
	 * stored without complaint. Match calls by name, not by position.
	 */
	public TRecharge(Long rechargeId,String userAccount,Integer accountType,String userName,String areaId,String areaName,Integer rechargeWay,String rechargeTotal,Integer readCurrencyTickeType,String cardNumber,String password,Timestamp createTime,Long readCurrencyTicketId,String readCurrencyTicketName,Timestamp ticketCreateTime,Timestamp useEndTime,Long userId,Integer giftUseState,String giftRemain,Timestamp updateTime,Timestamp exchangeTime,Timestamp rechargeEndTime,String costPhone,String outTradeNo,String tradeNo,String orderReqtranseq,String productName,Integer totalFee,Timestamp gmtPayment,String buyerEmail,String buyerId,Integer rechargeChannel,String manualOperDes,Long operatorId,String operator,Timestamp manualOperTime,String speakforChannel,String productOutId,String useDesc,String clientVersion,String qdid,Integer ticketVersions,Integer deactivateTicket) {
		this.rechargeId = rechargeId;
		this.userAccount = userAccount;
		this.accountType = accountType;
		this.userName = userName;
		this.areaId = areaId;
		this.areaName = areaName;
		this.rechargeWay = rechargeWay;
		// rechargeTotal is a String here, while TRechargeOrder keeps its rechargeTotal as a Long,
		// so copying between the two classes needs an explicit parse or format.
		this.rechargeTotal = rechargeTotal;
		this.readCurrencyTickeType = readCurrencyTickeType;
		this.cardNumber = cardNumber;
		this.password = password;
		this.createTime = createTime;
		this.readCurrencyTicketId = readCurrencyTicketId;
		this.readCurrencyTicketName = readCurrencyTicketName;
		this.ticketCreateTime = ticketCreateTime;
		this.useEndTime = useEndTime;
		this.userId = userId;
		this.giftUseState = giftUseState;
		this.giftRemain = giftRemain;
		this.updateTime = updateTime;
		this.exchangeTime = exchangeTime;
		this.rechargeEndTime = rechargeEndTime;
		this.costPhone = costPhone;
		this.outTradeNo = outTradeNo;
		this.tradeNo = tradeNo;
		this.orderReqtranseq = orderReqtranseq;
		this.productName = productName;
		// Stores an integer scaled by 100 rather than a decimal, so a price of 12.50 is held as
		// 1250; no rounding or range check happens here.
		this.totalFee = totalFee;
		this.gmtPayment = gmtPayment;
		this.buyerEmail = buyerEmail;
		this.buyerId = buyerId;
		this.rechargeChannel = rechargeChannel;
		this.manualOperDes = manualOperDes;
		this.operatorId = operatorId;
		this.operator = operator;
		this.manualOperTime = manualOperTime;
		this.speakforChannel = speakforChannel;
		this.productOutId = productOutId;
		this.useDesc = useDesc;
		this.clientVersion = clientVersion;
		this.qdid = qdid;
		// These two assignments overwrite the field defaults of 0, so passing null for either
		// argument leaves that field null. isGiftReadPoint tolerates a null ticketVersions, but
		// callers of getDeactivateTicket must expect null as well.
		this.ticketVersions = ticketVersions;
		this.deactivateTicket = deactivateTicket;
	}

	public Long getRechargeId() {
		return rechargeId;
	}


	public void setRechargeId(Long rechargeId) {
		this.rechargeId = rechargeId;
	}

	public String getUserAccount() {
		return userAccount;
	}


	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public Integer getAccountType() {
		return accountType;
	}


	/**
	 * Stores any Integer, including null or codes outside the list in the field comment; nothing
	 * here checks the value.
	 */
	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAreaId() {
		return areaId;
	}


	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}


	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public Integer getRechargeWay() {
		return rechargeWay;
	}


	public void setRechargeWay(Integer rechargeWay) {
		this.rechargeWay = rechargeWay;
	}

	public String getRechargeTotal() {
		return rechargeTotal;
	}


	public void setRechargeTotal(String rechargeTotal) {
		this.rechargeTotal = rechargeTotal;
	}

	public Integer getReadCurrencyTickeType() {
		return readCurrencyTickeType;
	}


	/**
	 * Likewise unchecked: the card-type codes documented on the field are not enforced.
	 */
	public void setReadCurrencyTickeType(Integer readCurrencyTickeType) {
		this.readCurrencyTickeType = readCurrencyTickeType;
	}

	public String getCardNumber() {
		return cardNumber;
	}


	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getPassword() {
		return password;
	}


	public void setPassword(String password) {
		this.password = password;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Long getReadCurrencyTicketId() {
		return readCurrencyTicketId;
	}


	public void setReadCurrencyTicketId(Long readCurrencyTicketId) {
		this.readCurrencyTicketId = readCurrencyTicketId;
	}

	public String getReadCurrencyTicketName() {
		return readCurrencyTicketName;
	}


	public void setReadCurrencyTicketName(String readCurrencyTicketName) {
		this.readCurrencyTicketName = readCurrencyTicketName;
	}

	public Timestamp getTicketCreateTime() {
		return ticketCreateTime;
	}


	public void setTicketCreateTime(Timestamp ticketCreateTime) {
		this.ticketCreateTime = ticketCreateTime;
	}

	public Timestamp getUseEndTime() {
		return useEndTime;
	}


	public void setUseEndTime(Timestamp useEndTime) {
		this.useEndTime = useEndTime;
	}

	public Long getUserId() {
		return userId;
	}


	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getGiftUseState() {
		return giftUseState;
	}


	public void setGiftUseState(Integer giftUseState) {
		this.giftUseState = giftUseState;
	}

	public String getGiftRemain() {
		return giftRemain;
	}


	public void setGiftRemain(String giftRemain) {
		this.giftRemain = giftRemain;
	}

	public Timestamp getUpdateTime() {
		return updateTime;
	}


	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}

	public Timestamp getExchangeTime() {
		return exchangeTime;
	}


	public void setExchangeTime(Timestamp exchangeTime) {
		this.exchangeTime = exchangeTime;
	}

	public Timestamp getRechargeEndTime() {
		return rechargeEndTime;
	}


	public void setRechargeEndTime(Timestamp rechargeEndTime) {
		this.rechargeEndTime = rechargeEndTime;
	}

	public String getCostPhone() {
		return costPhone;
	}


	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}


	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getTradeNo() {
		return tradeNo;
	}


	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getOrderReqtranseq() {
		return orderReqtranseq;
	}


	public void setOrderReqtranseq(String orderReqtranseq) {
		this.orderReqtranseq = orderReqtranseq;
	}

	public String getProductName() {
		return productName;
	}


	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Integer getTotalFee() {
		return totalFee;
	}


	public void setTotalFee(Integer totalFee) {
		this.totalFee = totalFee;
	}

	public Timestamp getGmtPayment() {
		return gmtPayment;
	}


	public void setGmtPayment(Timestamp gmtPayment) {
		this.gmtPayment = gmtPayment;
	}

	public String getBuyerEmail() {
		return buyerEmail;
	}


	public void setBuyerEmail(String buyerEmail) {
		this.buyerEmail = buyerEmail;
	}

	public String getBuyerId() {
		return buyerId;
	}


	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

	public Integer getRechargeChannel() {
		return rechargeChannel;
	}


	public void setRechargeChannel(Integer rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}

	public String getManualOperDes() {
		return manualOperDes;
	}


	public void setManualOperDes(String manualOperDes) {
		this.manualOperDes = manualOperDes;
	}

	public Long getOperatorId() {
		return operatorId;
	}


	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public String getOperator() {
		return operator;
	}


	public void setOperator(String operator) {
		this.operator = operator;
	}

	public Timestamp getManualOperTime() {
		return manualOperTime;
	}


	public void setManualOperTime(Timestamp manualOperTime) {
		this.manualOperTime = manualOperTime;
	}

	public String getSpeakforChannel() {
		return speakforChannel;
	}


	public void setSpeakforChannel(String speakforChannel) {
		this.speakforChannel = speakforChannel;
	}

	public String getProductOutId() {
		return productOutId;
	}


	public void setProductOutId(String productOutId) {
		this.productOutId = productOutId;
	}

	public String getUseDesc() {
		return useDesc;
	}


	public void setUseDesc(String useDesc) {
		this.useDesc = useDesc;
	}


	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getQdid() {
		return qdid;
	}

	public void setQdid(String qdid) {
		this.qdid = qdid;
	}
	/**
	 * Can return null even though the field starts at 0, because both the setter and the
	 * all-fields constructor accept null.
	 */
	public Integer getTicketVersions() {
		return ticketVersions;
	}


	public void setTicketVersions(Integer ticketVersions) {
		this.ticketVersions = ticketVersions;
	}


	public Integer getDeactivateTicket() {
		return deactivateTicket;
	}


	/**
	 * Accepts any Integer, including null; the 0, 1 and 11 codes on the field are not checked
	 * here.
	 */
	public void setDeactivateTicket(Integer deactivateTicket) {
		this.deactivateTicket = deactivateTicket;
	}

	/**
	 * Decides solely from useEndTime: null means true, any timestamp means false. ticketVersions
	 * plays no part, so a version 1 record without an end time still counts as true here.
	 */
	public boolean isBuyReadPoint(){
		return getUseEndTime() == null;
	}
	/**
	 * True only when useEndTime is set and ticketVersions is null or anything but 1. Traced: end
	 * time set with version 0 or null gives true; end time set with version 1 gives false; no end
	 * time gives false whatever the version. A record with an end time and version 1 is therefore
	 * neither this nor isBuyReadPoint. The null test comes before intValue so an unset version
	 * does not throw an unboxing NullPointerException.
	 */
	public boolean isGiftReadPoint(){
		// 点卡版本 1 为 2.0 点卡号方案
		return getUseEndTime() != null && (getTicketVersions() == null || getTicketVersions().intValue() != 1);
	}

}
