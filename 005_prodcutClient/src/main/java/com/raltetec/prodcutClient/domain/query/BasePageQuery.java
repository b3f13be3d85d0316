/*
 * Holds paging state for list queries and derives the record range for the current page. A missing
 * or non-positive page size or page number is replaced by the defaults of 20 and 1 on read. The
 * total count must be set before getTotalPage, getPageFirstItem or getPageLastItem is called,
 * because these methods unbox it in their arithmetic.
 */
package com.raltetec.prodcutClient.domain.query;

import java.io.Serializable;

/**
 * 分页查询基类
 */
public class BasePageQuery implements Serializable {
	private static final long serialVersionUID = 2171249940519823219L;
	private final static int DEFAULT_PAGE_SIZE = 20;// 默认每页条数
	private final static int DEFAULT_PAGE_NO = 1;// 默认页码

	/** 总记录数 */
	private Integer totalCount;
	/** 每页记录数 */
	private Integer pageSize;
	/** 当前页数 */
	private Integer pageNo;

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * The stored value is left unchanged; only the value read is defaulted. So 0, negative numbers
	 * and null all read back as 20.
	 */
	public Integer getPageSize() {
		if (this.pageSize == null || pageSize <= 0) {
			return BasePageQuery.DEFAULT_PAGE_SIZE;
		}
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageNo() {
		if (this.pageNo == null || pageNo <= 0) {
			return BasePageQuery.DEFAULT_PAGE_NO;
		}
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * 获取总页数
	 */
	public Integer getTotalPage() {
		// Ceiling division: with 45 records and a page size of 20, this gives 2 pages with
		// remainder 5, which raises it to 3.
		int totalPage = totalCount / getPageSize();
		int remainCount = totalCount % getPageSize();
		if (remainCount > 0) {
			totalPage++;
		}
		return totalPage;
	}

	/**
	 * 获取当前页第一条记录的序号
	 */
	public Integer getPageFirstItem() {
		// 如果当前页码小于或等于1，则直接返回1.
		if (getPageNo() <= 1) {
			return 1;
		}
		// 如果当前页码大于最大页数，则返回最后一页第一条记录的序号.
		int totalPage = getTotalPage();
		// Past the last page, this returns the first record index of the last page. With totalCount 0
		// there are 0 pages, so page 2 returns 1.
		if (getPageNo() > totalPage) {
			// With 45 records, a page size of 20 and pageNo 5, totalPage is 3, so this returns
			// (3-1)*20+1 = 41.
			return (Math.max(totalPage, 1) - 1) * getPageSize() + 1;
		}
		// 否则返回开始记录下标
		int pageFirstItem = (getPageNo() - 1) * getPageSize() + 1;

		// For pageNo 3 and a page size of 20, this gives (3-1)*20+1 = 41.
		return pageFirstItem;
	}

	/**
	 * 获取当前页最后一条记录的序号
	 */
	public Integer getPageLastItem() {
		int pageFirstItem = getPageFirstItem();
		// This is not clamped to the total count: on the last page of 45 records, first item 41
		// gives last item 60.
		int pageLastItem = pageFirstItem + (getPageSize() - 1);
		return pageLastItem;
	}
}
