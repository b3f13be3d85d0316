package com.raltetec.prodcutClient.service.proxy;

import com.raltetec.prodcutClient.domain.MarkEntity;
import com.raltetec.prodcutClient.domain.dto.ProductCard;
import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.paramUtil.TicketParam;

import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface ProductCardService {

    /**
     * 描述 批量核销数字卡券
     */
    BaseResult consumeProductCard(TicketParam ticketParam, String activeId) throws PICException;

    /**
     * 描述 卡券列表查询
     **/
    List<ProductCard> selectProductCardList(ProductCard productCard, Integer pageStart, Integer pageEnd) throws PICException;

    /**
     * 描述 卡券列表查询总条数
     **/
    Integer selectProductCardListCount(ProductCard productCard) throws PICException;

    /**
     * 描述 兑换卡导出
     **/
    BaseResult exportProductCard(Long productCardRuleId, MarkEntity mark) throws PICException;
}
