/*
 * Groups the price figures for one product, all as strings: the original price, the offer
 * product's original price, the book's read-coin amount and discount, the VIP price and discount,
 * and the ids of the base, offer and VIP products. No value is parsed, checked or computed from
 * another.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TProductPrice implements Serializable {

	/** 产品原价 */
	private String productPrice;

	/** 优惠产品的原价格 */
	private String productOfferPrice;

	/** 书籍阅币 */
	private String bookReadCurrency;

	/** 折扣 */
	private String readCurrencyDiscount;

	/** VIP价格 */
	private String vipPrice;
	
	/** VIP折扣 */
	private String vipDiscount;
	
	/** 产品id  */
	private String productId;
	
	/** 优惠产品id  */
	private String offerPriceProductId;
	
	/** VIP产品 id */
	private String vipProductId;

	public TProductPrice() {
	}

	/**
	 * Fills only the price, offer price, read-coin amount and discount; vipPrice, vipDiscount,
	 * productId, offerPriceProductId and vipProductId stay null until their setters run.
	 */
	public TProductPrice(String productPrice, String productOfferPrice,
			String bookReadCurrency, String readCurrencyDiscount) {
		this.productPrice = productPrice;
		this.productOfferPrice = productOfferPrice;
		this.bookReadCurrency = bookReadCurrency;
		this.readCurrencyDiscount = readCurrencyDiscount;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductOfferPrice() {
		return productOfferPrice;
	}

	public void setProductOfferPrice(String productOfferPrice) {
		this.productOfferPrice = productOfferPrice;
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

	public String getVipPrice() {
		return vipPrice;
	}

	/**
	 * vipPrice and vipDiscount are Strings here but Integers in TProductBookRelation, so filling
	 * them from a relation needs a conversion such as String.valueOf, which turns a null Integer
	 * into the text "null".
	 */
	public void setVipPrice(String vipPrice) {
		this.vipPrice = vipPrice;
	}

	public String getVipDiscount() {
		return vipDiscount;
	}

	public void setVipDiscount(String vipDiscount) {
		this.vipDiscount = vipDiscount;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getOfferPriceProductId() {
		return offerPriceProductId;
	}

	public void setOfferPriceProductId(String offerPriceProductId) {
		this.offerPriceProductId = offerPriceProductId;
	}

	public String getVipProductId() {
		return vipProductId;
	}

	public void setVipProductId(String vipProductId) {
		this.vipProductId = vipProductId;
	}

}
