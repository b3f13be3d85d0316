/*
 * The filter list comes from setFilters, which replaces it whole rather than merging. List order
 * is check order, because a failure skips every later filter. With an empty list, filter returns
 * success with a null message.
 */
package com.raltetec.prodcutClient.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤器链：按顺序执行各过滤器，遇到第一个不通过的即返回其结果；全部通过为成功
 */
public class FilterChain {

	private List<PicFilter> filters = new ArrayList<PicFilter>();

	/** 配置变化后重新初始化各过滤器 */
	public void init() {
		for (PicFilter f : filters) {
			f.init();
		}
	}

	public PicFilter.FilterResult filter(PicFilter.FilterContext context) {
		for (PicFilter f : filters) {
			PicFilter.FilterResult r = f.filter(context);
			if (!r.isSuccess()) {
				return r;
			}
		}
		return new PicFilter.FilterResult(true, null);
	}

	public void setFilters(List<PicFilter> filters) {
		this.filters = filters;
	}
}
