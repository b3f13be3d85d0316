/*
 * Checks third-party payment sub-order parameters and returns the first matching
 * RechargeOrderErrorCodeEnum, or null when every check passes. inspactParamThirdPartyPay runs the
 * base checks first and then adds rules that depend on the expenses mode.
 */
package com.raltetec.prodcutClient.util;

import com.raltetec.prodcutClient.domain.dto.ThirdPartyPaySubOrderParam;
import com.raltetec.prodcutClient.domain.enume.RechargeOrderErrorCodeEnum;

import org.apache.commons.lang.StringUtils;

public class OrderUtil {

	/**
	 *
	 * 验证订单基础参数
	 * @Title: inspactBaseParam
	 * @param orderInfo
	 * @return RechargeOrderErrorCodeEnum 校验通过返回null
	 */
	public static RechargeOrderErrorCodeEnum inspactBaseParam(
			ThirdPartyPaySubOrderParam orderInfo) {
		// Fields are checked in a fixed order: object, account, user id, total, way, channel,
		// expenses mode, create type. Only the first missing field is reported.
		RechargeOrderErrorCodeEnum resEnum = null;
		if (null == orderInfo) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_NULL;
			return resEnum;
		} else if (null == orderInfo.getUserAccount()) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_USER_ACCOUNT_NULL;
			return resEnum;
		} else if (null == orderInfo.getUserId()) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_USER_ID_NULL;
			return resEnum;
		}
		Long rechargeTotal = orderInfo.getRechargeTotal();
		if (null == rechargeTotal) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_RECHARGE_TOTOAL_NULL;
			return resEnum;
		}

		Integer rechargeWay = orderInfo.getRechargeWay();
		if (null == rechargeWay) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_RECHARGE_WAY_NULL;
			return resEnum;
		}

		Integer rechargeChannel = orderInfo.getRechargeChannel();
		if (null == rechargeChannel) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_RECHARGE_CHANNEL_NULL;
			return resEnum;
		}

		Integer expensesMode = orderInfo.getExpensesMode();
		if (null == expensesMode) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_EXPENSES_MODE_NULL;
			return resEnum;
		}

		Integer tradeCreateType = orderInfo.getTradeCreateType();
		if (null == tradeCreateType) {
			resEnum = RechargeOrderErrorCodeEnum.PARAMETER_ERROR_CREATE_TYPE_NULL;
			return resEnum;
		}

		return null;
	}

	/**
	 * 
	 *  第三方支付参数验证 
	 * @Title: inspactParamThirdPartyPay 
	 * @param orderInfo
	 * @return RechargeOrderErrorCodeEnum 校验通过返回null
	 */
	public static RechargeOrderErrorCodeEnum inspactParamThirdPartyPay(
			ThirdPartyPaySubOrderParam orderInfo) {
		RechargeOrderErrorCodeEnum resEnum = null;
		resEnum = inspactBaseParam(orderInfo);
		if (resEnum != null)
			return resEnum;
		else {//判断订购类型
			// Calling intValue is safe here because the base check already rejected a null
			// expenses mode. Mode 1 must carry the month product id in bookId.
			if (1 == orderInfo.getExpensesMode().intValue()) {
				String monthProductId = orderInfo.getBookId();
				if (StringUtils.isBlank(monthProductId)) {
					return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_MONTHPRODUCTID_NULL;
				}
			}
			// A non-blank message is required for every expenses mode.
			String msg = orderInfo.getMessage();
			if (StringUtils.isBlank(msg)) {
				return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_ORDERTITLE_NULL;
			}
		}
		return null;
	}
}
