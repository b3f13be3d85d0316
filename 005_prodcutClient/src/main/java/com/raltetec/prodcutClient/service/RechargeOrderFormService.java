/*
 * Declares saving, status lookup by String order id, and updating of user recharge order forms,
 * each returning an Integer.
 */
package com.raltetec.prodcutClient.service;

/**
 * 用户充值表
 */
public interface RechargeOrderFormService {
    Integer saveRechargeOrderForm(Long ctuserId, String phone, String account, Integer fee, Integer PaymentMethod);

    Integer getRechargeOrderFormStatusByOrderId(String orderId);


    Integer updateRechargeOrderForm(String orderId, Integer PaymentMethod, String payAccount, String charger, Integer fee, String ip);
}
