/*
 * Holds one serializable row of per-user limits tied to an activity id: two Integer cost limits, a
 * gift count, a state and a creation time. No constructor is declared, so only the implicit
 * no-argument one exists, and every field starts as null until its setter runs.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TUserCostLimit implements Serializable{
    /**
     * Fixing the serialVersionUID keeps earlier serialized instances loadable after compatible
     * edits. Changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 3451580017870846245L;
    private Long userCostLimitId;
    private Long userId;
    private Long readPointGiftActivityId;
    private Integer readpointCostLimit;
    private Integer callsCostLimit;
    private Integer giftNum;
    /**
     * No allowed values are checked for the state, so any number or null can be stored.
     */
    private Integer state;
    private Timestamp createTime;

    public Long getUserCostLimitId() {
        return userCostLimitId;
    }

    public void setUserCostLimitId(Long userCostLimitId) {
        this.userCostLimitId = userCostLimitId;
    }

    public Long getReadPointGiftActivityId() {
        return readPointGiftActivityId;
    }

    public void setReadPointGiftActivityId(Long readPointGiftActivityId) {
        this.readPointGiftActivityId = readPointGiftActivityId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getReadpointCostLimit() {
        return readpointCostLimit;
    }

    public void setReadpointCostLimit(Integer readpointCostLimit) {
        this.readpointCostLimit = readpointCostLimit;
    }

    public Integer getCallsCostLimit() {
        return callsCostLimit;
    }

    public void setCallsCostLimit(Integer callsCostLimit) {
        this.callsCostLimit = callsCostLimit;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }
}
