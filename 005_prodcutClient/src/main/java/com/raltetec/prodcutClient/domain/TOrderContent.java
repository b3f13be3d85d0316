/*
 * Pairs a Long book id, a speakforDate Timestamp and a bookType string in a serializable bean. The
 * three-argument constructor sets all of them at once, while the no-argument one leaves each null
 * for the setters to fill. Accessors store and return values without checks or copies.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TOrderContent implements Serializable{

	private Long bookId;
	private Timestamp speakforDate;
	private String bookType;
	
	public TOrderContent() {
	}
	
	public TOrderContent(Long bookId, Timestamp speakforDate, String bookType) {
		this.bookId = bookId;
		this.speakforDate = speakforDate;
		this.bookType = bookType;
	}
	
	public Long getBookId() {
		return bookId;
	}
	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}
	public Timestamp getSpeakforDate() {
		return speakforDate;
	}
	public void setSpeakforDate(Timestamp speakforDate) {
		this.speakforDate = speakforDate;
	}
	public String getBookType() {
		return bookType;
	}
	public void setBookType(String bookType) {
		this.bookType = bookType;
	}
	
}
