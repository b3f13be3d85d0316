/*
 * Keeps paging state for a query: a paging flag, a page size, a 1-based current page and a total
 * row count. From these it derives the page count and the 0-based offset of the current page. The
 * size and page setters replace non-positive input with defaults, so the page size never reaches
 * zero and getTotalPage cannot divide by zero.
 */
package com.raltetec.prodcutClient.util.pageUtil;

import java.io.Serializable;

/**
 * 分页对象：paging 为 false 时查询不分页
 */
public class TianYiPage implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final int DEFAULT_SHOW_COUNT = 10;

	/** 是否分页 */
	private boolean paging;
	/** 每页条数 */
	private int showCount = DEFAULT_SHOW_COUNT;
	/** 当前页，从 1 开始 */
	private int currentPage = 1;
	/** 总条数 */
	private int totalResult;

	public TianYiPage() {
		// The no-argument constructor turns paging on.
		this(true);
	}

	public TianYiPage(boolean paging) {
		this.paging = paging;
	}

	public boolean isPaging() {
		return paging;
	}

	public void setPaging(boolean paging) {
		this.paging = paging;
	}

	public int getShowCount() {
		return showCount;
	}

	public void setShowCount(int showCount) {
		// Zero or negative sizes fall back to 10.
		this.showCount = showCount > 0 ? showCount : DEFAULT_SHOW_COUNT;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage > 0 ? currentPage : 1;
	}

	public int getTotalResult() {
		return totalResult;
	}

	public void setTotalResult(int totalResult) {
		this.totalResult = totalResult;
	}

	/**
	 * 总页数，45 条每页 10 条为 5 页
	 */
	public int getTotalPage() {
		// Ceiling division: 41 rows at 10 per page gives (41+9)/10 = 5, 40 rows gives 4, and 0
		// rows gives 0.
		return (totalResult + showCount - 1) / showCount;
	}

	/**
	 * 当前页第一条记录的偏移（从 0 开始），用于 limit
	 */
	public int getCurrentResult() {
		// Page 3 at 10 per page gives (3-1)*10 = 20.
		return (currentPage - 1) * showCount;
	}
}
