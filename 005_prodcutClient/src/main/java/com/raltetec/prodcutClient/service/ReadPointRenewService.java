package com.raltetec.prodcutClient.service;

/**
 * Function:opReadpointRenewService.
 *
 */
public interface ReadPointRenewService {
    /**
     * 给手机用户订购包月产品，只进行订购，不需要支付处理
     *
     * @param phone
     * @return
     */
    Integer orderMonthProductByMsg(String phone);

    /**
     * 阅点续订成功，发送短信提示
     * @param uniqueForPhone
     * @return
     */
    Integer sendReadPointRenewSuccessSMS(String uniqueForPhone);

    /**
     * 阅点续订暂停，发送短信提示
     * @param uniqueForPhone
     * @return
     */
    Integer sendReadPointRenewPauseSMS(String uniqueForPhone);

    /**
     * 阅点续订成功后修改状态
     * @param userId
     * @param productId
     * @return
     */
    Integer updateRenewSuccessState(Long userId, Long productId);

    /**
     * 阅点续订完成后删除待续订记录
     * @param userId
     * @param productId
     * @return
     */
    Integer deleteReadPointRenew(Long userId, Long productId);

    /**
     * 更新发送短信状态
     * @param userId
     * @param productId
     * @return
     */
    Integer updateSendSms(Long userId,Long productId) throws Exception;
}
