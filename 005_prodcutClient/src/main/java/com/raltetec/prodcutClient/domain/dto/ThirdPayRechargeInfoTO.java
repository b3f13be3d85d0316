/*
 * Holds one third-party payment recharge: the user, the recharge way and channel, the third-party
 * account, the number of coins bought and the amount paid. It is a plain mutable bean with no
 * checks, so any field may be null.
 */
package com.raltetec.prodcutClient.domain.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ThirdPayRechargeInfoTO {
    private Long userId;//'用户Id',
    private Integer rechargeWay;//'充值方式',
    private Integer rechargeChannel;//'充值渠道',
    private String thirdPayAccount;//'第三方支付账户',
    /**
     * Count of coins bought, kept apart from payFee, which is the amount paid for them.
     */
    private Integer rechargeTotal;// '购币数量',
    private Integer payFee;//'支付金额',

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getRechargeWay() {
        return rechargeWay;
    }

    public void setRechargeWay(Integer rechargeWay) {
        this.rechargeWay = rechargeWay;
    }

    public Integer getRechargeChannel() {
        return rechargeChannel;
    }

    public void setRechargeChannel(Integer rechargeChannel) {
        this.rechargeChannel = rechargeChannel;
    }

    public String getThirdPayAccount() {
        return thirdPayAccount;
    }

    public void setThirdPayAccount(String thirdPayAccount) {
        this.thirdPayAccount = thirdPayAccount;
    }

    public Integer getRechargeTotal() {
        return rechargeTotal;
    }

    public void setRechargeTotal(Integer rechargeTotal) {
        this.rechargeTotal = rechargeTotal;
    }

    public Integer getPayFee() {
        return payFee;
    }

    public void setPayFee(Integer payFee) {
        this.payFee = payFee;
    }

    /**
     * Uses reflection to print every field by name and value, so fields added later show up
     * without changing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
