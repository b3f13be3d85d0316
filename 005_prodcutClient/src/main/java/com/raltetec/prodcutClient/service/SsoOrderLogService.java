package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TSsoOrderLog;
import com.raltetec.prodcutClient.domain.exception.ChargeException;
import com.raltetec.prodcutClient.domain.result.BaseResult;

/**
 *
 * @Description: <p>订单数据收集接口</p>
 */
public interface SsoOrderLogService {

	/**
	 * 添加一条订单日志信息
	 * 
	 * @param ssoOrderLog
	 * @return
	 * @throws ChargeException
	 */
	BaseResult addSsoOrderLog(TSsoOrderLog ssoOrderLog) throws ChargeException;

	/**
	 * 添加一条WO+前置表日志信息
	 * 
	 * @param feeLog
	 * @return
	 * @throws ChargeException
	 */
	BaseResult addFeeLog(TSsoOrderLog feeLog) throws ChargeException;

}
