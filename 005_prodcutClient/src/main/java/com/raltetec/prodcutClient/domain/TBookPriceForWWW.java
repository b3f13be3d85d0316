/*
 * Groups three price-related values for one book, all as Strings, in a serializable bean that is
 * built empty or with all three at once.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TBookPriceForWWW implements Serializable {

	private String bookPrice;
	
	private String bookReadCurrency;
	
	/**
	 * The discount is text like the others, so no numeric range is checked when it is set.
	 */
	private String readCurrencyDiscount;
	
	public TBookPriceForWWW() {
		
	}
	
	/**
	 * Argument order matches the field order: book price, then read currency, then discount. A
	 * swapped call still compiles because all three are Strings.
	 */
	public TBookPriceForWWW(String bookPrice, String bookReadCurrency,
			String readCurrencyDiscount) {
		super();
		this.bookPrice = bookPrice;
		this.bookReadCurrency = bookReadCurrency;
		this.readCurrencyDiscount = readCurrencyDiscount;
	}

	public String getBookPrice() {
		return bookPrice;
	}

	public void setBookPrice(String bookPrice) {
		this.bookPrice = bookPrice;
	}

	public String getBookReadCurrency() {
		return bookReadCurrency;
	}

	public void setBookReadCurrency(String bookReadCurrency) {
		this.bookReadCurrency = bookReadCurrency;
	}

	public String getReadCurrencyDiscount() {
		return readCurrencyDiscount;
	}

	public void setReadCurrencyDiscount(String readCurrencyDiscount) {
		this.readCurrencyDiscount = readCurrencyDiscount;
	}
	
}
