package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.dto.RechargeOrderInfoForTianYiPointTO;
import com.raltetec.prodcutClient.domain.result.BaseResult;

/**
 * 定向优惠券服务
 */
public interface DirectionalCouponsService {
	
	/**
	 * 赠送定向优惠券
	 * @param rechargeOrderInfoForTianYiPointTO
	 * @return
	 */
	public BaseResult giveDirectionalCoupons(RechargeOrderInfoForTianYiPointTO rechargeOrderInfoForTianYiPointTO);

}
