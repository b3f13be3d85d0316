/*
 * Contract for listing available server-side charge points that match a ChargePointQuery, with
 * failures reported as ChargeException.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.exception.ChargeException;
import com.raltetec.prodcutClient.domain.query.ChargePointQuery;
import com.raltetec.prodcutClient.domain.result.BaseResult;

public interface ChargePointService {

	/**
	 * 查询可用服务端计费项列表
	 * @return
	 */
	public BaseResult queryChargePointList(ChargePointQuery query) throws ChargeException;
	
}
