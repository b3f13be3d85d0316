package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 功能描述:月度产品控制实体类
 * <p> 
 * 其它说明：无
 * <p> 
 */
public class TMonthProductControl implements Serializable
{
    /** 产品控制Id */
    private Long monthProductControlId;

    /** 产品Id */
    private Long monthProductId;

    /** 产品名称 */
    private String monthProductName;

    /** 业务归属地市 */
    private String areaId;

    /** 默认日限制量 */
    private Integer defaultDayLimit;

    /** 当前日限制量 */
    private Integer currentDayLimit;

    /** 日限制订购数量 */
    private Integer dayOrderQuantity;

    /** 日默认有效性 */
    private String defaultIsValidation;

    /** 日当前有效性 */
    private String currentIsValidation;

    /** 更新时间 */
    private Timestamp updateTime;

    /** 创建时间 */
    private Timestamp createTime;

    /** 操作人ID */
    private Long operateUser;

    /** 操作人 */
    private String operateUserName;

    /**
     * default-TMonthProductControl
     * 
     * Constructor
     */
    public TMonthProductControl()
    {

    }

    /**
     * @param monthProductControlId
     * @param monthProductId
     * @param monthProductName
     * @param areaId
     * @param defaultDayLimit
     * @param currentDayLimit
     * @param dayOrderQuantity
     * @param defaultIsValidation
     * @param currentIsValidation
     * @param updateTime
     * @param createTime
     * @param operateUser
     * @param operateUserName
     * Constructor
     */
    public TMonthProductControl(Long monthProductControlId, Long monthProductId,
            String monthProductName, String areaId, Integer defaultDayLimit,
            Integer currentDayLimit, Integer dayOrderQuantity, String defaultIsValidation,
            String currentIsValidation, Timestamp updateTime, Timestamp createTime,
            Long operateUser, String operateUserName)
    {
        // No serialVersionUID is declared, so the serial form depends on the JVM's computed id and
        // may break after field changes.
        this.monthProductControlId = monthProductControlId;
        this.monthProductId = monthProductId;
        this.monthProductName = monthProductName;
        this.areaId = areaId;
        this.defaultDayLimit = defaultDayLimit;
        // Current limit is separate from defaultDayLimit; both are boxed and may be null.
        this.currentDayLimit = currentDayLimit;
        this.dayOrderQuantity = dayOrderQuantity;
        this.defaultIsValidation = defaultIsValidation;
        this.currentIsValidation = currentIsValidation;
        this.updateTime = updateTime;
        this.createTime = createTime;
        this.operateUser = operateUser;
        this.operateUserName = operateUserName;
    }

    /**
     * @return the monthProductControlId
     */
    public Long getMonthProductControlId()
    {
        return monthProductControlId;
    }

    /**
     * @param monthProductControlId the monthProductControlId to set
     */
    public void setMonthProductControlId(Long monthProductControlId)
    {
        this.monthProductControlId = monthProductControlId;
    }

    /**
     * @return the monthProductId
     */
    public Long getMonthProductId()
    {
        return monthProductId;
    }

    /**
     * @param monthProductId the monthProductId to set
     */
    public void setMonthProductId(Long monthProductId)
    {
        this.monthProductId = monthProductId;
    }

    /**
     * @return the monthProductName
     */
    public String getMonthProductName()
    {
        return monthProductName;
    }

    /**
     * @param monthProductName the monthProductName to set
     */
    public void setMonthProductName(String monthProductName)
    {
        this.monthProductName = monthProductName;
    }

    /**
     * @return the areaId
     */
    public String getAreaId()
    {
        return areaId;
    }

    /**
     * @param areaId the areaId to set
     */
    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    /**
     * @return the defaultDayLimit
     */
    public Integer getDefaultDayLimit()
    {
        return defaultDayLimit;
    }

    /**
     * @param defaultDayLimit the defaultDayLimit to set
     */
    public void setDefaultDayLimit(Integer defaultDayLimit)
    {
        this.defaultDayLimit = defaultDayLimit;
    }

    /**
     * @return the currentDayLimit
     */
    public Integer getCurrentDayLimit()
    {
        return currentDayLimit;
    }

    /**
     * @param currentDayLimit the currentDayLimit to set
     */
    public void setCurrentDayLimit(Integer currentDayLimit)
    {
        this.currentDayLimit = currentDayLimit;
    }

    /**
     * @return the dayOrderQuantity
     */
    public Integer getDayOrderQuantity()
    {
        // Daily ordered count is stored as given; nothing here checks it against currentDayLimit.
        return dayOrderQuantity;
    }

    /**
     * @param dayOrderQuantity the dayOrderQuantity to set
     */
    public void setDayOrderQuantity(Integer dayOrderQuantity)
    {
        this.dayOrderQuantity = dayOrderQuantity;
    }

    /**
     * @return the defaultIsValidation
     */
    public String getDefaultIsValidation()
    {
        return defaultIsValidation;
    }

    /**
     * @param defaultIsValidation the defaultIsValidation to set
     */
    public void setDefaultIsValidation(String defaultIsValidation)
    {
        this.defaultIsValidation = defaultIsValidation;
    }

    /**
     * @return the currentIsValidation
     */
    public String getCurrentIsValidation()
    {
        // Current validity is a String held apart from the default one; no allowed values are
        // enforced.
        return currentIsValidation;
    }

    /**
     * @param currentIsValidation the currentIsValidation to set
     */
    public void setCurrentIsValidation(String currentIsValidation)
    {
        this.currentIsValidation = currentIsValidation;
    }

    /**
     * @return the updateTime
     */
    public Timestamp getUpdateTime()
    {
        return updateTime;
    }

    /**
     * @param updateTime the updateTime to set
     */
    public void setUpdateTime(Timestamp updateTime)
    {
        this.updateTime = updateTime;
    }

    /**
     * @return the createTime
     */
    public Timestamp getCreateTime()
    {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(Timestamp createTime)
    {
        this.createTime = createTime;
    }

    /**
     * @return the operateUser
     */
    public Long getOperateUser()
    {
        return operateUser;
    }

    /**
     * @param operateUser the operateUser to set
     */
    public void setOperateUser(Long operateUser)
    {
        this.operateUser = operateUser;
    }

    /**
     * @return the operateUserName
     */
    public String getOperateUserName()
    {
        return operateUserName;
    }

    /**
     * @param operateUserName the operateUserName to set
     */
    public void setOperateUserName(String operateUserName)
    {
        this.operateUserName = operateUserName;
    }

}
