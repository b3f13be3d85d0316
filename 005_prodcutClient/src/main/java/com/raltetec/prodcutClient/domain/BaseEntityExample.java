/*
 * Gives a query-example object a pagination holder. Each instance starts with its own TianYiPage
 * built with false, and the setter may replace it, including with null.
 */
package com.raltetec.prodcutClient.domain;

import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;

public class BaseEntityExample {

	private static final long serialVersionUID = -7249940361238233341L;

	/**
	 * 分页对象
	 */
	private TianYiPage tianYiPage = new TianYiPage(false);

	public TianYiPage getTianYiPage() {
		return tianYiPage;
	}

	public void setTianYiPage(TianYiPage tianYiPage) {
		this.tianYiPage = tianYiPage;
	}

}
