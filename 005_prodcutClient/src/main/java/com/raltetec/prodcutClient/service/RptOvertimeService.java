package com.raltetec.prodcutClient.service;

/**
 * Moves expired read points into the overtime table and sends expiry or maturity reminders. The
 * insert should run before the expiry reminder, which reads from that table.
 */
public interface RptOvertimeService {

    /**
     * 将过期阅点存入过期表
     * @param userAccount
     * @return
     * @throws Exception
     */
    boolean addTRptOvertime(String userAccount) throws Exception;

    /**
     * 库表中查询过期阅点，向相应用户发送过期阅点提醒信息
     * @return
     * @throws Exception
     */
    boolean getReadPointExpiredRemindMSQ(String userAccount) throws Exception;

    /**
     * 库表中查询本月成熟阅点，向相应用户发送到账阅点提醒信息
     * @return
     * @throws Exception
     */
    boolean getReadPointMatureRemindMSQ(String userAccount) throws Exception;
}
