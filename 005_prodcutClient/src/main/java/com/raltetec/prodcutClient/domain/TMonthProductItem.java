/*
 * Serializable data holder for one item record linked to a month product through monthProductId,
 * carrying a creation source code and creator and last-updater audit fields. It has only the
 * implicit no-argument constructor, so every field starts null and is filled through setters. No
 * method validates or derives anything, and toString renders all ten fields for logging.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TMonthProductItem implements Serializable{
    /**
     * The explicit serialVersionUID keeps serialized instances readable after recompiling;
     * changing it makes older serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3354468354666165983L;

    private Long id;
    
    private Long monthProductId; //月度产品ID
    
    private Integer activeMonth; //自动生效天
    
    private Timestamp createTime; //创建时间
    
    /**
     * Boxed so null can mean "not set"; nothing here checks that the value is one of the listed
     * codes.
     */
    private Integer createFrom; //创建方法:0VC导入,1本地新增,2修改,3数据整理,4导入
    
    /**
     * 创建人
     */
    private Long createById;

    /**
     * 创建人姓名
     */
    private String createByName;

    /**
     * 最后更新人
     */
    private Long lastUpdateById;

    /**
     * 最后更新人姓名
     */
    private String lastUpdateByName;

    /**
     * 最后更新时间
     */
    private Timestamp lastUpdateTime;
    
    
    public Long getMonthProductId() {
        return monthProductId;
    }

    public void setMonthProductId(Long monthProductId) {
        this.monthProductId = monthProductId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public Integer getActiveMonth() {
        return activeMonth;
    }

    public void setActiveMonth(Integer activeMonth) {
        this.activeMonth = activeMonth;
    }

    /**
     * The Timestamp reference is returned and stored as is, so a caller mutating it changes this
     * object's createTime too; the same holds for lastUpdateTime.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Integer getCreateFrom() {
        return createFrom;
    }

    public void setCreateFrom(Integer createFrom) {
        this.createFrom = createFrom;
    }

	public Timestamp getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Timestamp lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

    public Long getCreateById() {
        return createById;
    }

    public void setCreateById(Long createById) {
        this.createById = createById;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public Long getLastUpdateById() {
        return lastUpdateById;
    }

    public void setLastUpdateById(Long lastUpdateById) {
        this.lastUpdateById = lastUpdateById;
    }

    public String getLastUpdateByName() {
        return lastUpdateByName;
    }

    public void setLastUpdateByName(String lastUpdateByName) {
        this.lastUpdateByName = lastUpdateByName;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and codes such as createFrom appear as raw numbers. A newly
        // added field will not show up here unless it is appended by hand.
        return "TMonthProductItem [" +
                "id=" + id +
                ", monthProductId=" + monthProductId +
                ", activeMonth=" + activeMonth +
                ", createTime=" + createTime +
                ", createFrom=" + createFrom +
                ", createById=" + createById +
                ", createByName=" + createByName +
                ", lastUpdateById=" + lastUpdateById +
                ", lastUpdateByName=" + lastUpdateByName +
                ", lastUpdateTime=" + lastUpdateTime +
                "]";
    }
}
