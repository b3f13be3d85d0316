package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 功能描述:月度产品与图书关系实体类
 * <p> 
 * 其它说明：无
 * <p> 
 */
public class TMonthProductBookRelat implements Serializable
{
    /**
     * Fixed serial version; change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /** 自增长编号 */
    private Long dataId;

    /** 产品ID */
    private Long monthProductId;

    /** 图书ID */
    private Long bookId;

    /** 包月产品类型：0、包月产品，1、半年包月产品，2、年包月产品 */
    private Integer monthProductType;

    /** 排序方式：例如 1、2、3、4。order_mark越小，排序越高 */
    private Integer orderMark;

    /** 数据有效性 */
    private String validDate;

    /** 删除标记：0、未删除，1、已删除 */
    private int delFlag;

    /** 产品图书关系变更时间 */
    private Timestamp createTime;

    /**
     * @return the dataId
     */
    public Long getDataId()
    {
        return dataId;
    }

    /**
     * @param dataId the dataId to set
     */
    public void setDataId(Long dataId)
    {
        this.dataId = dataId;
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
     * @return the bookId
     */
    public Long getBookId()
    {
        return bookId;
    }

    /**
     * @param bookId the bookId to set
     */
    public void setBookId(Long bookId)
    {
        this.bookId = bookId;
    }

    /**
     * @return the monthProductType
     */
    public Integer getMonthProductType()
    {
        return monthProductType;
    }

    /**
     * @param monthProductType the monthProductType to set
     */
    public void setMonthProductType(Integer monthProductType)
    {
        this.monthProductType = monthProductType;
    }

    /**
     * @return the orderMark
     */
    public Integer getOrderMark()
    {
        // Smaller orderMark sorts earlier, so 1 appears before 2.
        return orderMark;
    }

    /**
     * @param orderMark the orderMark to set
     */
    public void setOrderMark(Integer orderMark)
    {
        this.orderMark = orderMark;
    }

    /**
     * @return the validDate
     */
    public String getValidDate()
    {
        return validDate;
    }

    /**
     * @param validDate the validDate to set
     */
    public void setValidDate(String validDate)
    {
        this.validDate = validDate;
    }

    /**
     * @return the delFlag
     */
    public int getDelFlag()
    {
        // Primitive int, so an unset flag reads as 0, which means not deleted.
        return delFlag;
    }

    /**
     * @param delFlag the delFlag to set
     */
    public void setDelFlag(int delFlag)
    {
        // 0 not deleted, 1 deleted; other values are stored without a check.
        this.delFlag = delFlag;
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

}
