/*
 * Holds one serializable record of ten Long, Integer and Timestamp values plus a speakforType,
 * passed between parts of the program as a plain bean. Every field is a boxed type, so each starts
 * as null, and a getter returns null until the matching setter or the full constructor has run.
 * Nothing here checks ranges or ties one field to another.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TSprprc implements Serializable {
    // Fields

    private Long sprprcId;
    private Long speakforId;
    private Long rechargeId;
    private Integer readpointType;
    private Integer channel;
    private Integer chargeReadpoint;
    private java.sql.Timestamp createTime;
    private Integer rechargeWay;
    private java.sql.Timestamp speakforDate;
    private Long userId;
    //听书记录类型
    private Integer speakforType;

    // Constructors

    /**
     * default constructor
     */
    public TSprprc() {
    }

    /**
     * Assigns ten fields in the order of its parameters. speakforType is not among them, so an
     * object built here still returns null from getSpeakforType until setSpeakforType is called.
     * Arguments are stored as given with no null checks, so null is accepted for any of them.
     */
    public TSprprc(Long sprprcId, Long speakforId, Long rechargeId,
                   Integer readpointType, Integer channel,
                   Integer chargeReadpoint, java.sql.Timestamp createTime,
                   Integer rechargeWay, java.sql.Timestamp speakforDate, Long userId) {
        this.sprprcId = sprprcId;
        this.speakforId = speakforId;
        this.rechargeId = rechargeId;
        this.readpointType = readpointType;
        this.channel = channel;
        this.chargeReadpoint = chargeReadpoint;
        // The Timestamp reference itself is stored, not a copy, so if a caller later changes that
        // Timestamp object, getCreateTime reflects the change.
        this.createTime = createTime;
        this.rechargeWay = rechargeWay;
        this.speakforDate = speakforDate;
        this.userId = userId;
    }

    // Property accessors

    public Long getSprprcId() {
        return this.sprprcId;
    }

    public void setSprprcId(Long sprprcId) {
        this.sprprcId = sprprcId;
    }

    public Long getSpeakforId() {
        return this.speakforId;
    }

    public void setSpeakforId(Long speakforId) {
        this.speakforId = speakforId;
    }

    public Long getRechargeId() {
        return this.rechargeId;
    }

    public void setRechargeId(Long rechargeId) {
        this.rechargeId = rechargeId;
    }

    public Integer getReadpointType() {
        return this.readpointType;
    }

    public void setReadpointType(Integer readpointType) {
        this.readpointType = readpointType;
    }

    public Integer getChannel() {
        return this.channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getChargeReadpoint() {
        return this.chargeReadpoint;
    }

    public void setChargeReadpoint(Integer chargeReadpoint) {
        this.chargeReadpoint = chargeReadpoint;
    }

    public java.sql.Timestamp getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(java.sql.Timestamp createTime) {
        this.createTime = createTime;
    }

    public Integer getRechargeWay() {
        return this.rechargeWay;
    }

    public void setRechargeWay(Integer rechargeWay) {
        this.rechargeWay = rechargeWay;
    }

    public java.sql.Timestamp getSpeakforDate() {
        return this.speakforDate;
    }

    public void setSpeakforDate(java.sql.Timestamp speakforDate) {
        this.speakforDate = speakforDate;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getSpeakforType() {
        // Only the setter fills this value and neither constructor does, so callers that need it
        // must set it after construction.
        return this.speakforType;
    }

    public void setSpeakforType(Integer speakforType) {
        this.speakforType = speakforType;
    }

}
