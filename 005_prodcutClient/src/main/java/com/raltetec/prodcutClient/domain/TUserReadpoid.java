/*
 * Holds one serializable set of per-user totals keyed by userId: a balance, monthly expend and
 * income, a profit and an expired balance, all as Integers. Values come in through setters or the
 * six-argument constructor. Nothing here relates the totals to each other, so any consistency
 * between them is up to the code that fills them.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TUserReadpoid implements Serializable {
    private Long userId;
    private Integer totalBalance;
    private Integer expendMonth;
    private Integer incomeMonth;
    private Integer profit;
    private Integer expiredBalance;

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getTotalBalance() {
        return this.totalBalance;
    }

    public void setTotalBalance(Integer totalBalance) {
        this.totalBalance = totalBalance;
    }

    public Integer getExpendMonth() {
        return this.expendMonth;
    }

    public void setExpendMonth(Integer expendMonth) {
        this.expendMonth = expendMonth;
    }

    public Integer getIncomeMonth() {
        return this.incomeMonth;
    }

    public void setIncomeMonth(Integer incomeMonth) {
        this.incomeMonth = incomeMonth;
    }

    public Integer getProfit() {
        return this.profit;
    }

    public void setProfit(Integer profit) {
        this.profit = profit;
    }

    public Integer getExpiredBalance() {
        return this.expiredBalance;
    }

    public void setExpiredBalance(Integer expiredBalance) {
        this.expiredBalance = expiredBalance;
    }

    public TUserReadpoid() {
    }

    /**
     * Stores its six arguments in the fields of the same names with no checks, so any of them may
     * be null.
     */
    public TUserReadpoid(Long userId, Integer totalBalance, Integer expendMonth, Integer incomeMonth, Integer profit, Integer expiredBalance) {
        this.userId = userId;
        this.totalBalance = totalBalance;
        this.expendMonth = expendMonth;
        this.incomeMonth = incomeMonth;
        this.profit = profit;
        this.expiredBalance = expiredBalance;
    }
}
