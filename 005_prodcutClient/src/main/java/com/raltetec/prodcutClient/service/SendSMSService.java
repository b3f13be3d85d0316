/*
 * Declares SMS sending: one message tied to a monthly product and channel, or one text to a list
 * of numbers.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TMonthProduct;

import java.util.List;

/**
 * 异步发送短信接口类
 */
public interface SendSMSService {

	public boolean sendSMSForDuandai(String userAccount,String content,TMonthProduct tmonthproduct,Integer channelId);

	public Integer batchSendMsg(List<String> phoneNoList, String content);

}
