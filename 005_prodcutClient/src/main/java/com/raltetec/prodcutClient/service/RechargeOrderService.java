/*
 * Declares the recharge-order operations: creating orders for phone-bill, third-party and
 * short-code payment, creating monthly subscription orders, syncing order status back from each
 * payment route, querying orders, and reading telecom point exchange records and totals. Most
 * order operations return a BaseResult and throw ChargeException; the record and total queries
 * return plain values instead. The point-exchange queries come in pairs, one taking a user id with
 * separate start and end bounds and one taking a single QueryUsePointParam.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.QueryUsePointParam;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.dto.RechargeOrderInfoForPhoneBillPayTO;
import com.raltetec.prodcutClient.domain.dto.RechargeOrderInfoForThirdPayTO;
import com.raltetec.prodcutClient.domain.dto.RechargeOrderQueryTO;
import com.raltetec.prodcutClient.domain.dto.RechargeOrderStautsSyncForPhoneBillPayTO;
import com.raltetec.prodcutClient.domain.dto.RechargeOrderStautsSyncForThirdPayTO;
import com.raltetec.prodcutClient.domain.dto.ThirdPartyPaySubOrderParam;
import com.raltetec.prodcutClient.domain.exception.ChargeException;
import com.raltetec.prodcutClient.domain.result.BaseResult;

import java.util.List;

/**
 * Function:opRechargeOrderService.
 */
public interface RechargeOrderService {

    /**
     * 手机支付创建充值订单
     *
     * @return result
     */
    BaseResult createRechargeOrderForPhoneBillPay(RechargeOrderInfoForPhoneBillPayTO identity) throws ChargeException;

    /**
     * 第三方支付创建充值订单
     *
     * @return result
     */
    BaseResult createRechargeOrderForThirdPay(RechargeOrderInfoForThirdPayTO identity) throws ChargeException;

    /**
     * 查询充值订单
     */
    BaseResult queryRechargeOrder(RechargeOrderQueryTO queryParam) throws ChargeException;

    /**
     * 手机支付充值订单状态同步
     */
    BaseResult syncOrderStatusForPhoneBillPay(RechargeOrderStautsSyncForPhoneBillPayTO statusSyncParam) throws ChargeException;

    /**
     * 第三方支付充值订单状态同步
     */
    BaseResult syncOrderStatusForThirdPay(RechargeOrderStautsSyncForThirdPayTO statusSyncParam) throws ChargeException;

    /**
     * 根据单号修改充值订单status状态
     *
     * @param orderId
     * @param type    0未充值  1充值成功  2由于系统繁忙充值失败，请重新进行下单(不提示用户)  3由于支付异常，充值失败(不提示用户 有异常时候，需要立即充值)
     * @return
     */
    BaseResult updateRechargeOrderStatus(Long userId, Long orderId, Integer type);

    /**
     * 短代直冲充值订单
     *
     * @return result
     */
    BaseResult createRechargeOrderForDuanDai(RechargeOrderInfoForPhoneBillPayTO identity) throws ChargeException;

    /**
     * 查询订阅包月短代冲值
     * @param identity
     * @return
     * @throws ChargeException
     */
    BaseResult createSubscribeOrderForDuanDai(RechargeOrderInfoForPhoneBillPayTO identity) throws ChargeException;

    /**
     * 查询订阅包月充值状态订单
     * @param statusSyncParam
     * @return
     * @throws ChargeException
     */
    BaseResult syncSubscribeOrderStatusForDuanDai(RechargeOrderStautsSyncForPhoneBillPayTO statusSyncParam) throws ChargeException;

    /**
     * @param orderId
     * @return
     */
    BaseResult queryRechargeOrderByOrderId(Long orderId) throws ChargeException;

    /**
     * Finds one order by its external trade number, narrowed by an integer type and a channel;
     * unlike the creators it returns the entity itself rather than a BaseResult.
     */
    TRechargeOrder getRechargeOrderByTradeNo(Long outTradeNo, Integer type, String channel) throws ChargeException;

    /**
     * Totals a user's successful telecom point exchanges between a start bound typed Integer and
     * an end bound typed String.
     */
    Long getSumTelecomPointExchangeSuccess(Long userId, Integer startTime, String endTime);

    /**
     * Computes the same total as the overload above, with the user and range carried in one
     * QueryUsePointParam.
     */
    Long getSumTelecomPointExchangeSuccess(QueryUsePointParam param);

    /**
     * 查询电信积分兑换记录
     *
     * @param userId
     * @param page
     * @param size
     * @return
     */
    List<TRechargeOrder> getTelecomPointExchangeRecord(Long userId, Integer page, String size, Integer startTime, Integer endTime);

    /**
     * 电信积分兑换记录总数
     *
     * @param userId
     * @return
     */
    Integer getTelecomPointExchangeRecordCount(Long userId, Integer startTime, String endTime);

    /**
     * Parameter-object form of the paged exchange-record query; paging and range come from
     * QueryUsePointParam instead of separate arguments.
     */
    List<TRechargeOrder> getTelecomPointExchangeRecord(QueryUsePointParam param);

    /**
     * Counts the records that the query above pages over, so callers can work out the number of
     * pages.
     */
    Integer getTelecomPointExchangeRecordCount(QueryUsePointParam param);

    /**
     * 根据订单id修改out_trade_no
     * @param orderId
     * @param outTradeNo
     * @return
     */
    Integer updateOutTradeNoByOrderId(Long orderId, String outTradeNo);

    /**
     * Creates a recharge order for a further third-party payment channel, taking the same input
     * type as the other third-party creator.
     */
    BaseResult createRechargeOrderForBestPay(RechargeOrderInfoForThirdPayTO info) throws ChargeException;

    /**
     * Creates a subscription order paid through a third party; unlike most creators here it
     * declares no ChargeException.
     */
    BaseResult createThirdPartyPaySubscribeOrder(ThirdPartyPaySubOrderParam param);
}
