package com.raltetec.prodcutClient.service;

import java.sql.Timestamp;

/**
 * 
 *         月订阅订单处理
 */
public interface MonthProductOrderService {
 
	/**
	 * 根据订单ID更新包月订阅订单的状态
	 * 
	 * @param orderId
	 * @param orderState
	 *            订单状态
	 *            (说明：1：暂停订单;2：终止订单;3：充值订单;4包月订单7：处理计费点订单;8：包月订阅续费订单9：计费平台订单) 以谁主，参见TRechargeOrder
	 * @param updateTime
	 *            更新时间
	 * @return 操作状态
	 */
	public Integer updateMonthProductOrderState(String orderId, Integer orderState, Timestamp updateTime);

	
	/**
	 * 任务，循环发布到到期前一天的包月
	 * @param mobilePhone
	 * @return 成功 true 失败 false
	 */
	public boolean sendMonthProductReNewMSG(String mobilePhone)throws Exception ;

	/**
	 * 欠费报警，发送短信通知
	 * 
	 * @param beAboutToBeSuspendedText
	 * @return
	 */
	public boolean sendReadPointPauseRemindMSQ(String beAboutToBeSuspendedText) throws Exception;
	
	
	/**
	 * 读点欠费暂停后24小时内通知用户
	 * 
	 * @param beSuspendedText
	 * @return
	 */
	public boolean sendReadPointOwePausedRemindMSQ(String beSuspendedText)  throws Exception;
	
	
	/**
	 * 发送84暂停消息
	 * @param phoneNumber : 手机号
	 * @throws : Exception
	 * @return : true : 发送成功，false : 发送失败
	 */
	public boolean sendMonthProductPausedRemindMSQ(String phoneNumber) throws Exception;
}
