/*
 * Declares a phone-number check of monthly subscription status and a renewal update keyed by
 * record id; both throw Exception.
 */
package com.raltetec.prodcutClient.service;

/**
 * Function:opReadpointMpOrderService.
 */
public interface ReadpointMpOrderService {
    /**
     * 通过短代号码查询订阅包月状态
     * @param phone
     * @return
     */
    boolean opReadpointMpOrder(String phone) throws Exception;

    boolean updateUserCallsRenew(Long id, Integer time) throws Exception;
}
