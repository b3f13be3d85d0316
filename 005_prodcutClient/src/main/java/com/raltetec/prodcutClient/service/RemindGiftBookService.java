package com.raltetec.prodcutClient.service;

/**
 * Sends the gift-book reminder message for one account.
 */
public interface RemindGiftBookService {
    /**
     * 向相应用户发送提醒赠送图书信息
     * @param userAccount
     * @return
     * @throws Exception
     */
    boolean sendRemindGiftBookMSG(String userAccount) throws Exception;
}
