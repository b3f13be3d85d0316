package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TBatchChaptersDiscountPolicy;
import com.raltetec.prodcutClient.domain.TProduct;

import java.sql.Timestamp;
import java.util.List;

/**
 * Product Service.
 */
public interface ProductService {
    /**
     * 根据产品id获取产品
     *
     * @param id the id
     * @return the product by product id
     */
    TProduct getProductByProductId(Long id);

    /**
     * Gets product by product out id.
     *
     * @param id the id
     * @return the product by product out id
     */
    TProduct getProductByProductOutId(String id);

    /**
     * Get product order by times by content id product.
     *
     * @param contentId the content id
     * @param times     the times
     * @return the product
     */
    TProduct getProductOrderByTimesByContentIdForBrewTmp(Long contentId, Long times);

    /**
     * Get product order by times by content id product.
     *
     * @param contentId the content id
     * @param times     the times
     * @return the product
     */
    TProduct getProductOrderByTimesByContentId(Long contentId, Long times);

    /**
     * Get product order by times by content id product.
     *
     * @param contentId the content id
     * @param times     the times
     * @param ruleId    the rule id
     * @return the product
     */
    TProduct getProductOrderByTimesByContentId(Long contentId, Long times, int ruleId);

    /**
     * Get product by content id and count for batch order product.
     *
     * @param contentId the content id
     * @param count     the count
     * @param product   the product
     * @param ruleEntity
     * @return the product
     */
    TProduct getProductOrderByTimesByContentIdForBatchOrder(Long contentId, Long count, Integer product, TBatchChaptersDiscountPolicy ruleEntity);

    /**
     * Gets product total prices order by times by content id for batch order.
     *
     * @param contentId the content id
     * @param count     the count
     * @param product   the product
     * @param ruleId    the rule entity
     * @return the product total prices order by times by content id for batch order
     */
    Integer getProductTotalPricesOrderByTimesByContentIdForBatchOrder(Long contentId, Long count, Integer product, TBatchChaptersDiscountPolicy ruleId);


    /**
     * Returns the full product entities for a service id, whereas getProductIdsByServiceId returns
     * only their ids.
     */
    List<TProduct> getProductListByServiceId(String id);

    /**
     * Gets product ids by service id.
     *
     * @param serviceId the service id
     * @return the product ids by service id
     */
    List<Long> getProductIdsByServiceId(String serviceId);

    /**
     * 根据产品id更新产品状态（并进行缓存更新）<br/>
     *
     * @param productId 产品id
     * @param state     状态      0(禁用）   1(启用）
     * @return true, false
     */
    boolean updateProductState(Long productId, Integer state);

    /**
     * 根据计费产品id更新产品状态（并进行缓存更新）<br/>
     *
     * @param productOutId 计费产品id
     * @param state        状态      0(禁用）   1(启用）
     * @return true, false
     */
    boolean updateProductStateByProductOutId(String productOutId, Integer state);

    /**
     * Sets a product's update time to the given Timestamp.
     */
    boolean updateProductUpdataDate(Long productId, Timestamp updatetime);

    /**
     * 根据业务id更新产品状态（并进行缓存更新）<br/>
     *
     * @param serviceId 业务id
     * @param state     状态      0(禁用）   1(启用）
     * @return true, false
     */
    boolean updateProductStateByServiceId(String serviceId, Integer state);

    /**
     * Judge if product is exist by product out id.
     *
     * @param productOutId the product id
     * @return whether the product exists
     */
    boolean ifProductExistByOutId(String productOutId);

    /**
     * 重定向文章时根据下行地址URL获取产品
     *
     * @param account
     * @return
     */
    TProduct getProductByAccount(String account);


    /**
     * @param userId
     * @param productType
     * @param source
     * @return
     */
    TProduct getMainProductByAccount(Long userId, Long productType, Integer source);


    /**
     * 查询C网支持的价格
     *
     * @return
     */
    List<String> getSupportPrice();

    /**
     * 根据account获取product
     *
     * @param account
     * @return
     */
    TProduct getAroundProductByAccount(String account);
}
