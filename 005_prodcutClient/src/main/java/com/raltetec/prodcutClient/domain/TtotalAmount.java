/*
 * Pairs two Integer totals, rmbTotalAmount and ydTotalAmount, in a serializable bean set by its
 * two-argument constructor or by setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TtotalAmount implements Serializable {
	// Fields

	private Integer rmbTotalAmount;
	private Integer ydTotalAmount;

	// Constructors

	/** default constructor */
	public TtotalAmount() {
	}

	/** full constructor */
	public TtotalAmount(Integer rmbTotalAmount, Integer ydTotalAmount) {
		// Both arguments are stored as given, so either total may be null, and no conversion
		// between them happens here.
		this.rmbTotalAmount = rmbTotalAmount;
		this.ydTotalAmount = ydTotalAmount;
	}

	// Property accessors

	public Integer getRmbTotalAmount() {
		return this.rmbTotalAmount;
	}

	public void setRmbTotalAmount(Integer rmbTotalAmount) {
		this.rmbTotalAmount = rmbTotalAmount;
	}

	public Integer getYdTotalAmount() {
		return this.ydTotalAmount;
	}

	public void setYdTotalAmount(Integer ydTotalAmount) {
		this.ydTotalAmount = ydTotalAmount;
	}

}
