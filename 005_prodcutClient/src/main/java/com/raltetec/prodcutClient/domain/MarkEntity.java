/*
 * Pairs a boolean flag that starts as true with an Integer count that stays null until set.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class MarkEntity implements Serializable{

	private boolean mark = true;
	
	private Integer countSum;
	
	public boolean isMark() {
		return mark;
	}

	public void setMark(boolean mark) {
		this.mark = mark;
	}

	public Integer getCountSum() {
		return countSum;
	}

	public void setCountSum(Integer countSum) {
		this.countSum = countSum;
	}
}
