/*
 * Extends the billing-point relation entity with start and end bounds for billing and unsubscribe
 * dates, plus a voucher number and password, for use as query or update parameters. The
 * seven-argument constructor fills the inherited relation fields through the parent's setters. The
 * extra fields are set only through their own setters.
 */
package com.raltetec.prodcutClient.util.paramUtil;

import com.raltetec.prodcutClient.domain.TSpeakforRelation;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 计费点关系表参数封装类
 *
 */
public class TSpeakforRelationParam extends TSpeakforRelation implements Serializable{

    /**
     * Fixed at 1 to keep serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;
	
	/**计费开始时间*/
	private Timestamp startSpeakforDate;
	/**计费结束时间*/
	private Timestamp endSpeakforDate;
	/**取消计费开始时间*/
	private Timestamp startUnsubscribeDate;
	/**取消计费结束时间*/
	private Timestamp endUnsubscribeDate;
    /**代金券号*/
	private String ticketNumber;
	/**代金券密码*/
	private String ticketPassword;
	 
	/**
	 * Leaves this class's own fields null and makes no calls to the inherited setters.
	 */
	public TSpeakforRelationParam() {
	}

	/**
	 * Maps the arguments onto inherited fields under other names: userAccount goes to
	 * setUserPhoneno, productOutId to setBillingPointId and status to setSpeakforState. The
	 * primitive parameters mean that none of these values can be null.
	 */
	public TSpeakforRelationParam(String userAccount, long productId, String productOutId, int status, int speakforMode, int chargeChannel, String speakforChannel) {
		this.setUserPhoneno(userAccount);
		this.setProductId(productId);
		this.setBillingPointId(productOutId);
		this.setSpeakforState(status);
		this.setSpeakforMode(speakforMode);
		this.setChargeChannel(chargeChannel);
		this.setSpeakforChannel(speakforChannel);
	}

	/**
	 * The start and end bounds are set on their own, and no check ensures that the start comes
	 * before the end.
	 */
	public void setStartSpeakforDate(Timestamp startSpeakforDate) {
		this.startSpeakforDate = startSpeakforDate;
	}
	public Timestamp getStartSpeakforDate() {
		return startSpeakforDate;
	}
	public Timestamp getEndSpeakforDate() {
		return endSpeakforDate;
	}
	public void setEndSpeakforDate(Timestamp endSpeakforDate) {
		this.endSpeakforDate = endSpeakforDate;
	}
	public Timestamp getStartUnsubscribeDate() {
		return startUnsubscribeDate;
	}
	public void setStartUnsubscribeDate(Timestamp startUnsubscribeDate) {
		this.startUnsubscribeDate = startUnsubscribeDate;
	}
	public Timestamp getEndUnsubscribeDate() {
		return endUnsubscribeDate;
	}
	public void setEndUnsubscribeDate(Timestamp endUnsubscribeDate) {
		this.endUnsubscribeDate = endUnsubscribeDate;
	}
	public String getTicketNumber() {
		return ticketNumber;
	}
	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}
	public String getTicketPassword() {
		return ticketPassword;
	}
	public void setTicketPassword(String ticketPassword) {
		this.ticketPassword = ticketPassword;
	}
	
}
