package com.raltetec.prodcutClient.domain.dto;

public class TipResultTO {
	/**
	 * Both totals are boxed and may be null when unset, so check before unboxing.
	 */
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
