/*
 * Carries the values of one recharge in a single mutable, serializable object. These cover user
 * and area details, the recharge amount and way, ticket and gift data, trade and payment values,
 * manual operation details, and a pair of query time bounds. Every field starts null and is filled
 * either through the all-argument constructor or one setter at a time, then read back through the
 * matching getter. Nothing is validated, converted or derived, so any value a caller stores is
 * exactly what every later reader sees.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TRechargeParam implements Serializable {

	/**
	 * Fixed at 1L, so standard Java serialization treats objects written before and after
	 * compatible field changes as the same class version. Fields added later read back as null
	 * from older data, while changing this number makes older serialized data unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private Long rechargeId;
	private String userAccount;
	private Integer accountType;
	private String userName;       
	private String areaId;
	private String areaName;
	private Integer rechargeWay;
	/**
	 * Kept as a String while totalFee further down is an Integer; the class never converts between
	 * them, so callers parse or format as they need.
	 */
	private String rechargeTotal;
	/**
	 * The getter and setter share this exact spelling, readCurrencyTickeType, so any code that
	 * resolves the value by accessor name depends on it; rename all three together or none.
	 */
	private Integer readCurrencyTickeType;
	private String cardNumber;
	private String password;
	private Timestamp createTime;
	private Long readCurrencyTicketId;
	private String readCurrencyTicketName;
	private Timestamp ticketCreateTime;
	private Timestamp useEndTime;
	private Long userId;
	private Integer giftUseState;
	private String giftRemain;
	private Timestamp updateTime;
	private Timestamp exchangeTime;
	private Timestamp rechargeEndTime;
	private String costPhone;
	/**
	 * Declared here among the user fields, but taken as the last constructor parameter, after
	 * useDesc.
	 */
	private String clientVersion;	

	private String outTradeNo;
	private String tradeNo;
	private String orderReqtranseq;
	private String productName;
	private Integer totalFee;
	private Timestamp gmtPayment;
	private String buyerEmail;
	private String buyerId;
	private Integer rechargeChannel;
	private String manualOperDes;
	private Long operatorId;
	private String operator;
	private Timestamp manualOperTime;
	private String speakforChannel;
	private String productOutId;
	private String useDesc;
	/**
	 * The two query bounds below are not constructor parameters; the all-argument constructor
	 * leaves them null, and only their setters fill them.
	 */
	private Timestamp queryStartTime;
	private Timestamp queryEndTime;
	
    /**
     * Leaves every field null, so code can build the object empty and fill only the fields it
     * needs through setters.
     */
    public TRechargeParam() {
	}

	/**
	 * Assigns 40 of the 42 fields positionally, in declaration order except that clientVersion
	 * comes last. Many neighbouring parameters share a type, so a misplaced argument still
	 * compiles: passing areaName before areaId, for example, stores each String in the other
	 * field. The query time bounds are not set here.
	 */
	public TRechargeParam(Long rechargeId, String userAccount, Integer accountType, String userName, String areaId,
			String areaName, Integer rechargeWay, String rechargeTotal, Integer readCurrencyTickeType,
			String cardNumber, String password, Timestamp createTime, Long readCurrencyTicketId,
			String readCurrencyTicketName, Timestamp ticketCreateTime, Timestamp useEndTime, Long userId,
			Integer giftUseState, String giftRemain, Timestamp updateTime, Timestamp exchangeTime,
			Timestamp rechargeEndTime, String costPhone, String outTradeNo, String tradeNo, String orderReqtranseq,
			String productName, Integer totalFee, Timestamp gmtPayment, String buyerEmail, String buyerId,
			Integer rechargeChannel, String manualOperDes, Long operatorId, String operator, Timestamp manualOperTime,
			String speakforChannel, String productOutId, String useDesc,String clientVersion) {
		super();
		this.rechargeId = rechargeId;
		this.userAccount = userAccount;
		this.accountType = accountType;
		this.userName = userName;
		this.areaId = areaId;
		this.areaName = areaName;
		this.rechargeWay = rechargeWay;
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
	}

	public Long getRechargeId() {
		return rechargeId;
	}

	/**
	 * Stores the argument as given, null included; no setter in this class checks or normalises
	 * its input.
	 */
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

	/**
	 * Returns the stored Timestamp itself rather than a copy, so calling setTime on the result
	 * changes the value this object holds; the other Timestamp getters behave the same way.
	 */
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

	/**
	 * Independent of useEndTime and exchangeTime; no ordering among these timestamps is checked
	 * here.
	 */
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

	/**
	 * outTradeNo and tradeNo are two separate String fields; nothing here ties one to the other or
	 * requires either to be present.
	 */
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

	/**
	 * Returns null until a value is set, and assigning the result straight to an int then throws
	 * NullPointerException; the same holds for every Integer and Long getter here.
	 */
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

	/**
	 * operator and operatorId are stored independently, so setting one leaves the other unchanged.
	 */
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
	
	/**
	 * Stored and returned as an opaque String, with no format checked.
	 */
	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}	

	public Timestamp getQueryStartTime() {
		return queryStartTime;
	}

	/**
	 * No ordering is enforced between this and queryEndTime, so a start later than the end is kept
	 * as given.
	 */
	public void setQueryStartTime(Timestamp queryStartTime) {
		this.queryStartTime = queryStartTime;
	}

	public Timestamp getQueryEndTime() {
		return queryEndTime;
	}

	public void setQueryEndTime(Timestamp queryEndTime) {
		this.queryEndTime = queryEndTime;
	}
}
