package com.raltetec.prodcutClient.service.proxy;

import com.raltetec.prodcutClient.domain.dto.ProductCardRule;
import com.raltetec.prodcutClient.domain.result.BaseResult;

import java.util.List;

/**
 * <p>
 * 兑换卡券规则关系表 服务类
 * </p>
 */
public interface ProductCardRuleService {
    /**
     * 描述 创建兑换卡券规则
     **/
    BaseResult createProductCard(ProductCardRule productCardRuleDto);

    /**
     * 描述 修改兑换卡券规则状态
     **/
    BaseResult updateProductCardRuleState(ProductCardRule productCardRuleDto);

    /**
     * 描述 根据兑换卡券规则id查询兑换卡券规则信息 -
     **/
    ProductCardRule selectProductCardRuleByRuleId(Long ruleId);

    /**
     * 描述 根据兑换卡券查询兑换卡券列表 - 条件查询兑换卡券列表
     **/
    List<ProductCardRule> selectProductCardRuleList(String ruleName, String ruleCode, Long productId, Integer states, Integer pageStart, Integer pageEnd);

    /**
     * 描述 条件查询兑换卡券规则总条数
     **/
    Integer selectProductCardRuleListCount(String ruleName, String ruleCode, Long productId, Integer states);
}
