package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.dto.SeriesSpeakforOrderInfoForPhonePayTO;
import com.raltetec.prodcutClient.domain.dto.SpeakforOrderInfoTO;
import com.raltetec.prodcutClient.domain.dto.SpeakforOrderStatusSyncBaseTO;
import com.raltetec.prodcutClient.domain.dto.SpeakforOrderStatusSyncForAlipayOrderTO;
import com.raltetec.prodcutClient.domain.exception.ChargeException;
import com.raltetec.prodcutClient.domain.result.BaseResult;

/**
 *
 * @Description: <p>跟语音交互（创建订单、查询订单和更新订单状态）</p>
 */
public interface SpeakforOrderService {

    /**
     * 创建语音订单
     * 
     * @param speakforOrderInfo
     * @return
     */
	public BaseResult createSpeakforOrder(SpeakforOrderInfoTO speakforOrderInfo) throws ChargeException;
	
	/**
     * 通过手机支付创建系列产品订单
     * 
     * @param seriesSpeakforOrderInfoForPhonePayTO
     * @return
     */
	public BaseResult createSpeakforSeriesOrderForPhonePay(SeriesSpeakforOrderInfoForPhonePayTO seriesSpeakforOrderInfoForPhonePayTO) throws ChargeException;

    /**
     * 同步电信点卡充值订单
     * 
     * @param speakforOrderStatusSyncBaseTO
     * @return
     */
	public BaseResult syncOrderStatusForTelecomJifen(SpeakforOrderStatusSyncBaseTO speakforOrderStatusSyncBaseTO) throws ChargeException;

    /**
     * 支付宝订单状态同步
     * 
     * @param speakforOrderStatusSyncForAlipayOrderTO
     * @return
     */
	public BaseResult syncOrderStatusForAlipay (SpeakforOrderStatusSyncForAlipayOrderTO speakforOrderStatusSyncForAlipayOrderTO) throws ChargeException;

    /**
     * 查询订单状态
     *
     * @param userId
     * @param orderNo
     * @return
     * @throws ChargeException
     */
	BaseResult querySpeakforOrder(Long userId, String orderNo) throws ChargeException;
	
	/**
	 * 对电信点卡充值订单和支付宝订单的状态进行同步
	 *
	 * @param userId
	 * @param orderNo
	 * @param productType
	 * @param orderNoSeq
	 * @return
	 * @throws ChargeException
	 */
	public Integer syncSeriesOrderStatus(Long userId, String orderNo, Integer productType, String orderNoSeq) throws ChargeException;
}
