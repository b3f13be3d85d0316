package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.result.BaseResult;

/**
 * Gift reading-coin grants. The activity serial number is documented as four digits and the draw
 * order number as eight digits.
 */
public interface GiftCoinRecordService {

	/**
	 * 客户端系统赠送阅读币接口
	 * 
	 * @param mobilePhone
	 *            接收方手机号
	 * @param type
	 *            类型 迅雷会员 ：1 支付宝：2 详见：ReadCurrency
	 * @param activeSn
	 *            活动号（活动编号）四位数
	 * @param activeOrder
	 *            活动中奖编号 8位数。
	 * @param count
	 *            赠币数量
	 * @param operationProductId
	 *            B要赠送出去书的productId
	 * @param programId
	 *            B要赠送出去书的ProgramId
	 * @param remark
	 *            备注
	 * @return
	 * @throws Exception
	 */
	public BaseResult sendGiftCoinClient(String mobilePhone, Integer type, String activeSn, Integer activeOrder, Integer count, Long operationProductId, String programId, String remark) throws Exception;

	/**
	 * 智能管道赠送阅读币接口
	 * 
	 * @param mobilePhone
	 *            接受方手机号
	 * @param operatorType
	 *            接受方用户标示 为1时，表示手机号，为10时，表示自己手机号
	 * @param srcProductId
	 *            活动productId
	 * @param activeState
	 *            活动状态..
	 * @param directId
	 *            活动中奖编号
	 * @param directProfit
	 *            赠送阅读币数量
	 * @param operationProductId
	 *            B要赠送出去书的productId
	 * @param programId
	 *            B要赠送出去书的ProgramId
	 * @return
	 * @throws Exception
	 */
	public BaseResult sendSmartPipeGrantCoin(Long srcProductId, String activeState, Long operatorType, String mobilePhone, String directId, Long directProfit, Long operationProductId, String programId) throws Exception;
	/**
	 * 智能管道注册赠送阅读币接口
	 * 
	 * @param operatorType
	 *            接受方用户标示 为1时，表示手机号，为10时，表示自己手机号
	 * @param srcProductId
	 *            活动productId
	 * @param activeState
	 *            活动状态..
	 * @param directId
	 *            活动中奖编号
	 * @param directProfit
	 *            赠送阅读币数量
	 * @return
	 * @throws Exception
	 */
	public BaseResult sendSmartPipeGrantCoinRegister(Long srcProductId, String activeState, String directId, Long directProfit, Long operatorType) throws Exception;

}
