/*
 * Carries one serializable voucher entry: its id and recharge way, its name and condition text,
 * total and remaining amounts as Strings, an end time, a use state, a type and two Boolean
 * choices. No constructor is declared, so instances start with every field null and are filled
 * through setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 代金券领取信息表
 */
public class TVoucherInfo implements Serializable {
    /**
     * The serialVersionUID is fixed at 1L. Serialized instances stay readable only while the
     * fields remain compatible and this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Long rechargeId;//代金券ID
    //1，充值类型
    private Integer rechargeWay;
    //2，代金券名称（使用条件）
    private String readCurrencyTicketName;

    //3，代金券总额
    private String rechargeTotal;

    //4，代金券余额
    private String giftRemain;

    //5，过期时间
    private Timestamp useEndTime;

    //6：支持充值获得的代金券
    private String condition;

    //7, 赠送阅读币使用状态 1-不可用，2-可用，3-使用，4-结束, 0-未生效(比如充值后过后90天才过期)
    private Integer giftUseState;

    //8.是否选
    private Boolean choosed;

    //9, 是否可拆分，默认不可以
    private Boolean split;

    //10.代金券类型，0代表阅点券，1代表阅点券+兑换物
    private Integer readCurrencyTickeType;

    public String getReadCurrencyTicketName() {
        return readCurrencyTicketName;
    }

    public void setReadCurrencyTicketName(String readCurrencyTicketName) {
        this.readCurrencyTicketName = readCurrencyTicketName;
    }

    public String getRechargeTotal() {
        return rechargeTotal;
    }

    public void setRechargeTotal(String rechargeTotal) {
        this.rechargeTotal = rechargeTotal;
    }

    public String getGiftRemain() {
        // The remaining amount is a String like the total, so comparing it with rechargeTotal
        // needs both parsed first.
        return giftRemain;
    }

    public void setGiftRemain(String giftRemain) {
        this.giftRemain = giftRemain;
    }

    public Timestamp getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(Timestamp useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Integer getGiftUseState() {
        return giftUseState;
    }

    public void setGiftUseState(Integer giftUseState) {
        this.giftUseState = giftUseState;
    }

    public Boolean getChoosed() {
        // Returns the Boolean object itself, so the result is null, not false, until setChoosed
        // runs. Unboxing a null result into a boolean throws NullPointerException.
        return choosed;
    }

    public void setChoosed(Boolean choosed) {
        this.choosed = choosed;
    }

    public Boolean getSplit() {
        // Like choosed, split has no initial value here. It reads as null until set, and callers
        // must handle null explicitly.
        return split;
    }

    public void setSplit(Boolean split) {
        this.split = split;
    }

    public Long getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(Long rechargeId) {
        this.rechargeId = rechargeId;
    }

    public Integer getReadCurrencyTickeType() {
        return readCurrencyTickeType;
    }

    public void setReadCurrencyTickeType(Integer readCurrencyTickeType) {
        this.readCurrencyTickeType = readCurrencyTickeType;
    }

    public Integer getRechargeWay() {
        return rechargeWay;
    }

    public void setRechargeWay(Integer rechargeWay) {
        this.rechargeWay = rechargeWay;
    }
}
