/*
 * Contract for two subscription operations that each return an Integer status: sending an
 * unsubscribe message to a phone number and saving a TMonthsMpSpeakforRelate record.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TMonthsMpSpeakforRelate;

public interface MonthsMpSpeakforRelateService {

	/**
	 * 发送取消包月订阅短信接口
	 * 
	 * @param phoneNumber
	 * @return
	 */
	public Integer sendUnSubscribeMsg(String phoneNumber);
	
	/**
	 * 保存多渠道包月订阅缓存数据到数据库
	 * 
	 * @param monthsMpSpeakforRelate
	 * @return
	 */
	public Integer saveMonthsMpSpeakforRelate(TMonthsMpSpeakforRelate monthsMpSpeakforRelate);
}
