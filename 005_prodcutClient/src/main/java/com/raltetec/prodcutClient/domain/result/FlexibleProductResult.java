/*
 * Serializable holder for one book's price figures and the product chosen as best price. Prices
 * are stored as strings, so no arithmetic or format checks happen here. The best-price fields are
 * all set independently.
 */
package com.raltetec.prodcutClient.domain.result;

import com.raltetec.prodcutClient.domain.TProduct;

import java.io.Serializable;

public class FlexibleProductResult implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String productPrice;
	private String productOfferPrice;
	private String vipPrice;
	/**
	 * Capitalized field name. Its accessors use the usual getPolicyPrice and setPolicyPrice names.
	 */
	private String PolicyPrice;
	private String bookReadCurrency;
	/**
	 * A primitive long, so it reads 0 until it is set, rather than null.
	 */
	private long bookId;
	
	public String getBookReadCurrency() {
		return bookReadCurrency;
	}

	public void setBookReadCurrency(String bookReadCurrency) {
		this.bookReadCurrency = bookReadCurrency;
	}

	public long getBookId() {
		return bookId;
	}

	public void setBookId(long bookId) {
		this.bookId = bookId;
	}

	/**
	 * Nothing in this class keeps bestPrice, bestPriceType, bestProductOutId and bestPriceProduct
	 * consistent with each other. Callers must set them together.
	 */
	private String bestPrice;
	/**
	 * A primitive int that defaults to 0 when unset, so an unset type cannot be told apart from a
	 * type of 0.
	 */
	private int bestPriceType;
	private String bestProductOutId;
	private TProduct bestPriceProduct;	
	private String vipDiscount;		
	public String getProductPrice()
	{
		return productPrice;
	}

	public void setProductPrice(String productPrice)
	{
		this.productPrice = productPrice;
	}

	public String getProductOfferPrice()
	{
		return productOfferPrice;
	}

	public void setProductOfferPrice(String productOfferPrice)
	{
		this.productOfferPrice = productOfferPrice;
	}

	public String getVipPrice()
	{
		return vipPrice;
	}

	public void setVipPrice(String vipPrice)
	{
		this.vipPrice = vipPrice;
	}

	public String getPolicyPrice()
	{
		return PolicyPrice;
	}

	public void setPolicyPrice(String policyPrice)
	{
		PolicyPrice = policyPrice;
	}

	public String getBestPrice()
	{
		return bestPrice;
	}

	public void setBestPrice(String bestPrice)
	{
		this.bestPrice = bestPrice;
	}

	public int getBestPriceType()
	{
		return bestPriceType;
	}

	public void setBestPriceType(int bestPriceType)
	{
		this.bestPriceType = bestPriceType;
	}

	

	public TProduct getBestPriceProduct()
	{
		return bestPriceProduct;
	}

	public void setBestPriceProduct(TProduct bestPriceProduct)
	{
		this.bestPriceProduct = bestPriceProduct;
	}

	public String getVipDiscount()
	{
		return vipDiscount;
	}

	public void setVipDiscount(String vipDiscount)
	{
		this.vipDiscount = vipDiscount;
	}

	public String getBestProductOutId()
	{
		return bestProductOutId;
	}

	public void setBestProductOutId(String bestProductOutId)
	{
		this.bestProductOutId = bestProductOutId;
	}

	
}
