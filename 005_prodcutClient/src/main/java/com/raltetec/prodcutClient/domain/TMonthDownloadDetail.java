/*
 * Serializable bean for one month-download record, tying a user id, a month product id and a book
 * id to a creation Timestamp under its own row id.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TMonthDownloadDetail implements Serializable {

	/**
	 * No constructor is declared, so a new instance starts with all five fields null and is filled
	 * through the setters.
	 */
	private Long monthDownloadId;
	
    private Long userId;
    
    private Long monthProductId;
    
    private Long bookId;
    
    private Timestamp createTime;

	public Long getMonthDownloadId() {
		return monthDownloadId;
	}

	public void setMonthDownloadId(Long monthDownloadId) {
		this.monthDownloadId = monthDownloadId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getMonthProductId() {
		return monthProductId;
	}

	public void setMonthProductId(Long monthProductId) {
		this.monthProductId = monthProductId;
	}

	public Long getBookId() {
		return bookId;
	}

	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
    
}
