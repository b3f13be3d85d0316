package com.raltetec.prodcutClient.service;

/**
 * Wing pay order creation and user lookup.
 */
public interface WingPayService {

    /**
     * 创建Wing支付订单
     *
     * @param orderNo
     * @param userAccount
     * @return
     */
    boolean createOrder(String orderNo, String userAccount);

   /**
    * Maps a phone number to the payment side's user ID string.
    */
   String getUserId(String phoneno);
}
