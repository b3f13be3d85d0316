/*
 * Declares one phone-number query whose outcome comes back wrapped in a BaseResult rather than a
 * typed value.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.result.BaseResult;

public interface TelecommarketService {

    /**
     * 根据用户的号码去查询剩余积分的信息
     * @param phoneno
     * @return
     */
    BaseResult queryTelecomJifen(String phoneno);
}
