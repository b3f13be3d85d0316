/*
 * Mutable serializable holder for one cart entry: a monthly product id, a content id, a list of
 * chapter ids, an expenses mode and an external product code. All of them are stored and returned
 * unchanged.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车
 */
public class TShoppingCart implements Serializable{
    private Long monthProductId; //包月产品ID
    private Long contentId; //内容ID
    /**
     * Stores the caller's List reference without copying. Changes made later to that list, or to
     * the one returned by getChapterIdList, alter this cart's contents.
     */
    private List<Long>chapterIdList;
    private Integer expensesMode; //计费模式 (1:全本)
    private String productOutId; //外部编号
    
	public TShoppingCart() {}

	
	/**
	 * monthProductId and contentId are adjacent Long parameters, so swapping them still compiles
	 * and stores each id in the other field.
	 */
	public TShoppingCart(Long monthProductId, Long contentId, List<Long> chapterIdList, Integer expensesMode,
			String productOutId) {
		super();
		this.monthProductId = monthProductId;
		this.contentId = contentId;
		this.chapterIdList = chapterIdList;
		this.expensesMode = expensesMode;
		this.productOutId = productOutId;
	}


	public List<Long> getChapterIdList() {
		return chapterIdList;
	}


	public void setChapterIdList(List<Long> chapterIdList) {
		this.chapterIdList = chapterIdList;
	}


	public String getProductOutId() {
		return productOutId;
	}


	public void setProductOutId(String productOutId) {
		this.productOutId = productOutId;
	}


	public Long getMonthProductId() {
		return monthProductId;
	}


	public void setMonthProductId(Long monthProductId) {
		this.monthProductId = monthProductId;
	}


	public Long getContentId() {
		return contentId;
	}


	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}


	public Integer getExpensesMode() {
		return expensesMode;
	}


	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}
}
