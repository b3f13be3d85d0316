/*
 * Pairs a user phone number with a fee amount, both kept as Strings, in a serializable bean that
 * is either built empty or built through the two-argument constructor.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TActConsumerFee implements Serializable {

	private String userPhoneno;
	private String feeAmount;

	public TActConsumerFee() {

	}

	/**
	 * Arguments go phone number first, then amount; a swapped call still compiles, since both are
	 * Strings.
	 */
	public TActConsumerFee(String userPhoneno, String feeAmount) {
		super();
		this.userPhoneno = userPhoneno;
		this.feeAmount = feeAmount;
	}

	public String getUserPhoneno() {
		return userPhoneno;
	}

	public void setUserPhoneno(String userPhoneno) {
		this.userPhoneno = userPhoneno;
	}

	public String getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

}
