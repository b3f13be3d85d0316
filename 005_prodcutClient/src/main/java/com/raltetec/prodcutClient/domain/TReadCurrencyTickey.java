/*
 * Serializable holder for a card number, its password and two timestamps, with only getters and
 * setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 阅币卡券（卡号、卡密）
 */
public class TReadCurrencyTickey implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cardNumber;	//卡号
	/**
	 * Not transient, so Java serialization writes it out along with the card number.
	 */
	private String password;	//卡密
	private Timestamp calculateUseEndTime;	//计算出的到期时间
	private Timestamp createTime;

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
	 * Returns the stored Timestamp itself, so changing the result changes this object.
	 */
	public Timestamp getCalculateUseEndTime() {
		return calculateUseEndTime;
	}

	public void setCalculateUseEndTime(Timestamp calculateUseEndTime) {
		this.calculateUseEndTime = calculateUseEndTime;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

}
