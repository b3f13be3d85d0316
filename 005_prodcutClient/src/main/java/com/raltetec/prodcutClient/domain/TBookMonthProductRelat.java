/*
 * Serializable bean for one link between a book id and a month product id, along with its own row
 * id and two Timestamps. It declares no constructor, so it starts empty and is filled through
 * plain accessors.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/***
 * 图书与包月产品关联关系
 */
public class TBookMonthProductRelat implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// 主键id
    private Long bookMonthProductRelatId;
	// 图书id
	private Long bookId;
	// 包月产品id
	private Long monthProductId;
	// 关联创建时间
	private Timestamp createTime;

	// 和包月产品关联时间
	private Timestamp contactMpDate;

	public Long getBookMonthProductRelatId() {
		return bookMonthProductRelatId;
	}

	public void setBookMonthProductRelatId(Long bookMonthProductRelatId) {
		this.bookMonthProductRelatId = bookMonthProductRelatId;
	}

	public Long getBookId() {
		return bookId;
	}

	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}

	public Long getMonthProductId() {
		return monthProductId;
	}

	public void setMonthProductId(Long monthProductId) {
		this.monthProductId = monthProductId;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	/**
	 * createTime and contactMpDate are separate values, and nothing here derives one from the
	 * other or checks their order. Both getters return the stored Timestamp object itself.
	 */
	public Timestamp getContactMpDate() {
		return contactMpDate;
	}
	public void setContactMpDate(Timestamp contactMpDate) {
		this.contactMpDate = contactMpDate;
	}
	
}
