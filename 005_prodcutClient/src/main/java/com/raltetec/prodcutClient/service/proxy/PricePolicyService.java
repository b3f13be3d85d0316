/*
 * Declares the price policy contract. It covers saving a policy with its dynamic attributes and
 * channels, paged listing, detail lookup, updating data or status, and bulk deletion recorded with
 * an operator. It also covers paged log queries with a time range, log saving, optimal-price
 * lookup in a current and an older form, listing the policies linked to a sales channel, expiry
 * handling and cache removal by key. Every method declares PICException.
 */
package com.raltetec.prodcutClient.service.proxy;

import com.raltetec.prodcutClient.domain.PolicyPriceParame;
import com.raltetec.prodcutClient.domain.dto.BookMonad;
import com.raltetec.prodcutClient.domain.dto.PolicyChannel;
import com.raltetec.prodcutClient.domain.dto.PolicyEntity;
import com.raltetec.prodcutClient.domain.dto.PricePolicy;
import com.raltetec.prodcutClient.domain.dto.PricePolicyLog;
import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.domain.result.PicPageResult;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;

import java.util.Date;
import java.util.List;

public interface PricePolicyService {

    /**
     * 保存政策
     * @param  pricePolicy 政策的基本信息
     *
     * @param  bookMonadList 政策包含的动态属性
     *
     * @param  policyChannelList 政策渠道
     *
     */
    public int savePricePolicyEntity(PricePolicy pricePolicy, List<BookMonad> bookMonadList, List<PolicyChannel> policyChannelList) throws PICException;

    //分页查询政策
    public PicPageResult selectPricePolicyList(PricePolicy repertory, TianYiPage pageParame) throws PICException;

    //查询政策详情
    public PolicyEntity selectPricePolicyEntity(long id) throws PICException;

    /** 修改政策
     * @param  pricePolicy 政策的基本信息
     *
     */
    public int updatePricePolicyEntity(PricePolicy pricePolicy) throws PICException;

    /**
     * Status changes go through their own method, separate from updatePricePolicyEntity, yet still
     * take a whole PricePolicy rather than an id and a status value.
     */
    public int updatePricePolicyStatus(PricePolicy entity) throws PICException;

    //删除政策
    public int delPricePolicy(List<Long> pricePolicyIdList, String operator) throws PICException;

    /**
     * @Description  分页查询政策日志
     */
    public PicPageResult selectPolicyLog(PricePolicyLog pricePolicyLog, Date startTime, Date endTime, TianYiPage tianYiPage) throws PICException;

    /**
     * @Description  查询政策最优价
     */
    public Integer queryPolicyOptimalPrice(PolicyPriceParame policyPriceParame) throws PICException;

    /**
     * @Description  查询政策最优价
     */
    public Integer queryPolicyOptimalPriceOld(PolicyPriceParame policyPriceParame) throws PICException;

    /**
     * 分页查询销售渠道关联的政策
     */

    public PicPageResult selectPricePolicy(long policyChannelId, TianYiPage pageParame) throws PICException;

    /**
     * 政策过期
     */
    public void policyOverdueFun() throws PICException;
    /**
     * 删除政策缓存
     * @param cacheKey  缓存key
     * */
    public Boolean delPolicyCache(String cacheKey) throws PICException;

    /**
     * 保存政策日志
     */
    Integer savePolicyLog(PricePolicyLog entity) throws PICException;
}
