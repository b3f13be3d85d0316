package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述:月度产品地市控制单个页面整合实体类
 * <p> 
 * 其它说明：无
 * <p> 
 */
public class TMonthProductControlPerProduct implements Serializable
{
    /** 产品Id */
    private Long monthProductId;

    /** 产品控制列表 */
    private List<TMonthProductControl> tMonthProductControls;

    /**
     * default-TMonthProductControlPerProduct
     * 
     * Constructor
     */
    public TMonthProductControlPerProduct()
    {

    }

    /**
     * @param monthProductId
     * @param tMonthProductControls
     * Constructor
     */
    public TMonthProductControlPerProduct(Long monthProductId,
            List<TMonthProductControl> tMonthProductControls)
    {
        // Keeps the list reference passed in, without copying it, so later changes to that list
        // show through.
        this.monthProductId = monthProductId;
        this.tMonthProductControls = tMonthProductControls;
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
     * @return the tMonthProductControls
     */
    public List<TMonthProductControl> gettMonthProductControls()
    {
        // Returns the internal list itself; callers changing it change this object.
        return tMonthProductControls;
    }

    /**
     * @param tMonthProductControls the tMonthProductControls to set
     */
    public void settMonthProductControls(List<TMonthProductControl> tMonthProductControls)
    {
        // Stores the given reference as is; null is accepted.
        this.tMonthProductControls = tMonthProductControls;
    }

}
