/*
 * Pairs a count with a tip sum as a serializable result bean; both are Long and stay null until
 * set.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

public class TipResultTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long count;
	private Long tipSum;
	
	public Long getCount() {
		return count;
	}
	public void setCount(Long count) {
		this.count = count;
	}
	public Long getTipSum() {
		return tipSum;
	}
	public void setTipSum(Long tipSum) {
		this.tipSum = tipSum;
	}
	
}
