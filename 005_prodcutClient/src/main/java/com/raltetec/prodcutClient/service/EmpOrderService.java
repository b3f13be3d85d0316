package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.dto.EmpOrderInfoTO;
import com.raltetec.prodcutClient.domain.dto.EmpOrderSyncTO;
import com.raltetec.prodcutClient.domain.dto.EmpRoundFeeConfig;
import com.raltetec.prodcutClient.domain.result.BaseResult;

/**
 * Creates and synchronizes monthly product orders and subscription orders, including open-pay
 * variants, and finds orders by their identifiers.
 */
public interface EmpOrderService {

    /**
     * 创建包月产品订单
     * @param empOrderInfoTO
     * @return
     */
    public BaseResult createEmpRechargeOrder(EmpOrderInfoTO empOrderInfoTO);

    /**
     * 创建包月订阅订单
     * @param empOrderInfoTO
     * @return
     */
    public BaseResult createEmpSubscribeOrder(EmpOrderInfoTO empOrderInfoTO);

    /**
     * 创建包月订阅订单(For 开放接口)
     * @param empOrderInfoTO
     * @return
     */
    public BaseResult createEmpMonthProductOrderForOpenPay(EmpOrderInfoTO empOrderInfoTO);

    /**
     * 创建包月订阅订单(For 开放接口)(批订阅)
     * @param empOrderInfoTO
     * @param empRoundFeeConfig
     * @return
     */
    public BaseResult createEmpSubscribeForOpenPay(EmpOrderInfoTO empOrderInfoTO, EmpRoundFeeConfig empRoundFeeConfig);

    /**
     * 包月产品订单支付结果通知
     * @param empOrderSyncTO
     * @return
     */
    public BaseResult syncEmpRechargeOrder(EmpOrderSyncTO empOrderSyncTO);

    /**
     * 包月订阅同步
     * @param empOrderSyncTO
     * @return
     */
    public BaseResult syncEmpSubscribeOrder(EmpOrderSyncTO empOrderSyncTO);

    /**
     * 根据渠道产品ID，交易流水，通道，查询订单
     * @param productOutId
     * @param transactionId
     * @param channel
     * @param type
     * @return
     */
    public TRechargeOrder getEmpOrderByProductOutIdAndPhoneNumber(String productOutId, String transactionId, int channel, int type);

    /**
     * 根据订单ID，查询订单
     * @param orderId
     * @return
     */
    public TRechargeOrder getEmpOrderByOrderId(String orderId);

}
