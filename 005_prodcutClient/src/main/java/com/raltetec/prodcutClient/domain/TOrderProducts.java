/*
 * Groups a month product id, a content id, a chapter id and an Integer expensesMode in a
 * serializable bean. The four-argument constructor fills them all in one call, and the no-argument
 * constructor leaves each null for the setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

/**
 * 获取商品的订单的内容表
 */
public class TOrderProducts implements Serializable {
    private Long monthProductId;

    private Long contentId;

    private Long chapterId;

    private Integer expensesMode;


    public TOrderProducts() {
    }

    /**
     * The first three parameters are all Long, so passing contentId and chapterId in the wrong
     * order compiles and stores each id in the other field.
     */
    public TOrderProducts(Long monthProductId, Long contentId, Long chapterId, Integer expensesMode) {
        this.monthProductId = monthProductId;
        this.contentId = contentId;
        this.chapterId = chapterId;
        this.expensesMode = expensesMode;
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

    public Long getChapterId() {
        return chapterId;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }

    public Integer getExpensesMode() {
        return expensesMode;
    }

    public void setExpensesMode(Integer expensesMode) {
        this.expensesMode = expensesMode;
    }

}
