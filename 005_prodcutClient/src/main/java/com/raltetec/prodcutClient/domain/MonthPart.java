/*
 * Plain serializable record of a month part: its id, name, numeric state, serial number, and
 * creation and update timestamps. Every field is a boxed or object type, so each reads as null
 * until set.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class MonthPart implements Serializable{

	private static final long serialVersionUID = 3027175748693513837L;

	private Long monthPartId;

    private String monthPartName;

    /**
     * The state code is held as an Integer, so null (never set) is distinct from every real code
     * value.
     */
    private Integer state;

    /**
     * This is boxed like state, so comparing two serial numbers with == tests identity, not value,
     * outside the small Integer cache range; use equals instead.
     */
    private Integer serialNumber;

    private Timestamp createTime;

    private Timestamp updateTime;

    public Long getMonthPartId() {
        return monthPartId;
    }

    public void setMonthPartId(Long monthPartId) {
        this.monthPartId = monthPartId;
    }

    public String getMonthPartName() {
        return monthPartName;
    }

    public void setMonthPartName(String monthPartName) {
        this.monthPartName = monthPartName;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }
}
