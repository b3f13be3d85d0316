package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.enume.ThirdPartyPayEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.SpringContextHelper;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Base for the third-party payment handlers. A concrete handler is looked up as a Spring bean
 * whose name is given by the enum.
 */
public abstract class BaseThirdPartyPayService {

	private static Logger logger = Logger.getLogger(BaseThirdPartyPayService.class);

	/**
	 * 获取三方支付处理服务
	 * @param enumParam    三方支付类型枚举
	 * @return
	 */
	public static BaseThirdPartyPayService getCommonServiceSite(ThirdPartyPayEnum enumParam) {
		BaseThirdPartyPayService tmpObj = null;
		try {
			// The enum's desc value is used as the bean name, so it must match a registered bean
			// id.
			tmpObj = (BaseThirdPartyPayService) SpringContextHelper.getBean(enumParam.getDesc());
		} catch (Exception e) {
			// This line fetches the stack trace and discards it; the error is only recorded
			// through the logger.info call that follows.
			e.getStackTrace();
			logger.info("BaseThirdPartyPayService.getCommonServiceSite param ThirdPartyPayType=" + enumParam.getType() + "; ThirdPartyPayDesc=" + enumParam.getDesc() + ";Exception=" + e);
		}
		// Returns null when the bean lookup fails, so callers must null-check the result.
		return tmpObj;
	}


	/**
	 * 创建支付代理订单
	 * @param     rechargeOrder  充值订单信息
	 * @return
	 */
	public abstract BaseResult createAgentOrder(TRechargeOrder rechargeOrder);



	/**
	 * 支付代理服务异步通知通用处理方案
	 * @param     paramMap        三方传输参数
	 * @return
	 */
	public abstract BaseResult syncAgentOrder(Map<String, String> paramMap);


	/**
	 * 包月订阅服务异步通知通用处理方案
	 * @param     paramMap        三方传输参数
	 * @return
	 */
	public abstract BaseResult syncSubscribeOrder(Map<String, String> paramMap);


	/**
	 * 发起支付代理
	 * @param payOrder      支付订单信息
	 * @param agentOrder    支付代理订单信息
	 * @return
	 */
	public abstract BaseResult agentPayRequest(TRechargeOrder payOrder, TRechargeOrder agentOrder);


	/**
	 * 发起 WAP三方支付 退订请求
	 * @param subscribeOrder    包月订单信息
	 */
	public abstract BaseResult unsignRequest(TRechargeOrder subscribeOrder);


	/**
	 * 创建 WAP 三方支付 周期性快计费订单
	 * @param refundOrder    被退款订单信息
	 */
	public abstract BaseResult createFixedTimeOrder(TRechargeOrder refundOrder);

}
