/*
 * Extends the shared product parameters with the number of chapters requested and the chosen batch
 * discount policy, so one object carries user, book and batch data. Until they are set,
 * chapterTotal is 0 and policy is null.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

/**
 * 批量购买策略信息
 */
public class FlexibleProductBatchParam extends FlexibleProductParam implements
		Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 8437854067937018528L;

	private int chapterTotal;// 用户想订购的章节总数

	private TBatchChaptersDiscountPolicy policy;// 用户购买的策略

	public int getChapterTotal() {
		return chapterTotal;
	}

	public void setChapterTotal(int chapterTotal) {
		this.chapterTotal = chapterTotal;
	}

	public TBatchChaptersDiscountPolicy getPolicy() {
		return policy;
	}

	public void setPolicy(TBatchChaptersDiscountPolicy policy) {
		this.policy = policy;
	}
}
