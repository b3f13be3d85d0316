package com.raltetec.prodcutClient.service;

/**
 * Resolves a product id for content on a given channel vendor. The id is returned as a String.
 */
public interface OtherspProductService {
    /**
     * @param contentId  内容id
     * @param channelVendorId   渠道
     * @param phone  联系方式
     * @return 返回产品id  String productId
     */
    String getProductIdByContentId(Long contentId, Integer channelVendorId, String phone);
}
