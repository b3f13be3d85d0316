/*
 * Converts between the ProductCardRule transfer object and the TReadCurrencyTicketRule record in
 * both directions. getReadCurrencyTicketRule builds a new record from a transfer object, copying
 * its fields and filling fixed defaults for the rest. getProductCardRuleList and getProductRule
 * map records back to transfer objects, each copying a different subset of fields.
 */
package com.raltetec.prodcutClient.util.funUtil;

import com.raltetec.prodcutClient.domain.TReadCurrencyTicketRule;
import com.raltetec.prodcutClient.domain.dto.ProductCardRule;
import com.raltetec.prodcutClient.service.BaseService;

import java.sql.Timestamp;
import java.util.LinkedList;
import java.util.List;

public class ProductCardFunUtil extends BaseService{


    /**
     * Description: 通过传递过来的ProductCardRule ,创建一个对应的产品卡规则
     * @Param[ProductCardRule] 传递过来的ProductCardRule
     * @return [TReadCurrencyTicketRule]
     */
    public TReadCurrencyTicketRule getReadCurrencyTicketRule(ProductCardRule productCardRule){
        TReadCurrencyTicketRule tReadCurrencyTicketRule=new TReadCurrencyTicketRule();
        tReadCurrencyTicketRule.setReadCurrencyTicketName(productCardRule.getExchangeProductName());
        tReadCurrencyTicketRule.setTotalCount(productCardRule.getTotalCount());
        tReadCurrencyTicketRule.setReadCurrencyTickeType(productCardRule.getProductCardType());
        tReadCurrencyTicketRule.setRechargeEndTime(productCardRule.getRechargeEndTime());
        // Fixed values: state 3, recharge count "0", use-effect type 1, relative type 1, download
        // flag 1 and ticket version 2.
        tReadCurrencyTicketRule.setReadCurrencyTickeState(3);
        tReadCurrencyTicketRule.setDescription(productCardRule.getDescription());
        // Creation time is the moment of conversion, not any time carried by the DTO.
        tReadCurrencyTicketRule.setCreateTime(new Timestamp(System.currentTimeMillis()));
        tReadCurrencyTicketRule.setRechargeCount("0");
        tReadCurrencyTicketRule.setUseEffectType(1);
        tReadCurrencyTicketRule.setUseRelativeEffectTime(productCardRule.getUseRelativeEffectTime());
        tReadCurrencyTicketRule.setRelativeType(1);
        // The DTO's download password is stored through the record's setDownloadPasswork setter.
        tReadCurrencyTicketRule.setDownloadPasswork(productCardRule.getDownloadPassword());
        tReadCurrencyTicketRule.setDownloadFlg(1);
        tReadCurrencyTicketRule.setOmsNumber(productCardRule.getOmsNumber());
        tReadCurrencyTicketRule.setApplyer(productCardRule.getApplyer());
        tReadCurrencyTicketRule.setTicketVersions(2);
        tReadCurrencyTicketRule.setExchangeProductName(productCardRule.getExchangeProductName());
        tReadCurrencyTicketRule.setExchangeProductId(productCardRule.getExchangeProductId());
        return tReadCurrencyTicketRule;
    }


    /**
     * Description:     将数据库查询的TReadCurrencyTicketRule 转化成 ProductCardRule
     * @Param[TReadCurrencyTicketRule] TReadCurrencyTicketRule
     * @return [ProductCardRule]
     */
    public List<ProductCardRule> getProductCardRuleList(List<TReadCurrencyTicketRule> list){
        List<ProductCardRule> productCardRuleList=new LinkedList<>();
        for(TReadCurrencyTicketRule tReadCurrencyTicketRule:list){
            ProductCardRule productCardRule=new ProductCardRule();
            productCardRule.setProductCardRuleId(tReadCurrencyTicketRule.getReadCurrencyTicketRuleId());
            productCardRule.setExchangeProductName(tReadCurrencyTicketRule.getExchangeProductName());
            productCardRule.setProductCardType(tReadCurrencyTicketRule.getReadCurrencyTickeType());
            productCardRule.setUseRelativeEffectTime(tReadCurrencyTicketRule.getUseRelativeEffectTime());
            productCardRule.setRechargeEndTime(tReadCurrencyTicketRule.getRechargeEndTime());
            productCardRule.setOmsNumber(tReadCurrencyTicketRule.getOmsNumber());
            productCardRule.setTotalCount(tReadCurrencyTicketRule.getTotalCount());
            productCardRule.setDescription(tReadCurrencyTicketRule.getDescription());
            productCardRule.setState(tReadCurrencyTicketRule.getReadCurrencyTickeState());
            productCardRule.setApplyer(tReadCurrencyTicketRule.getApplyer());
            productCardRule.setCreateTime(tReadCurrencyTicketRule.getCreateTime());
            productCardRule.setTicketCreateTime(tReadCurrencyTicketRule.getTicketCreateTime());
            productCardRuleList.add(productCardRule);
        }
        return productCardRuleList;
    }



    /**
     * Maps a single record, carrying the exchange product ID and download password. It leaves out
     * the state, applicant and both creation times that getProductCardRuleList copies.
     */
    public ProductCardRule getProductRule(TReadCurrencyTicketRule tReadCurrencyTicketRule) {
        ProductCardRule productCardRule = new ProductCardRule();
        productCardRule.setProductCardRuleId(tReadCurrencyTicketRule.getReadCurrencyTicketRuleId());
        productCardRule.setProductCardType(tReadCurrencyTicketRule.getReadCurrencyTickeType());
        productCardRule.setOmsNumber(tReadCurrencyTicketRule.getOmsNumber());
        productCardRule.setDescription(tReadCurrencyTicketRule.getDescription());
        productCardRule.setTotalCount(tReadCurrencyTicketRule.getTotalCount());
        productCardRule.setExchangeProductId(tReadCurrencyTicketRule.getExchangeProductId());
        productCardRule.setExchangeProductName(tReadCurrencyTicketRule.getExchangeProductName());
        productCardRule.setUseRelativeEffectTime(tReadCurrencyTicketRule.getUseRelativeEffectTime());
        productCardRule.setRechargeEndTime(tReadCurrencyTicketRule.getRechargeEndTime());
        productCardRule.setDownloadPassword(tReadCurrencyTicketRule.getDownloadPasswork());
        return productCardRule;
    }
}
