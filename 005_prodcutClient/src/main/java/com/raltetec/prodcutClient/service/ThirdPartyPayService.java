/*
 * Declares third-party payment operations, each returning a BaseResult: a price lookup by product,
 * creating fixed-time and agent orders, syncing agent and subscription orders from string maps, an
 * agent payment notice, unsigning, and queries of signing lists, their count and monthly product
 * order records. The create and sync methods take a ThirdPartyPayEnum that names the payment kind,
 * passed alongside their order parameter or request map.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.dto.ThirdPartyPaySubOrderParam;
import com.raltetec.prodcutClient.domain.enume.ThirdPartyPayEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.paramUtil.TSpeakforRelationParam;

import java.util.Map;

public interface ThirdPartyPayService {
	
	BaseResult findMonthProductThirdPartyPayPrice(Long productId);
	
	BaseResult createFixedTimeOrder(ThirdPartyPayEnum thirdPartyPayEnum,ThirdPartyPaySubOrderParam param);
	
	BaseResult createAgentOrder(ThirdPartyPayEnum thirdPartyPayEnum,ThirdPartyPaySubOrderParam param);
	
	BaseResult syncAgentOrder(ThirdPartyPayEnum thirdPartyPayEnum,Map<String, String> req);
	
	BaseResult syncSubscribeOrder(ThirdPartyPayEnum thirdPartyPayEnum,Map<String, String> req);
	/**
	 * 代理商订单支付通知
	 *
	 * @param rechargeOrder 充值订单
	 * @param sjChannel 渠道
	 */
	BaseResult agentPayRequest(TRechargeOrder rechargeOrder,int sjChannel);

	BaseResult unsignRequest(Long thirdPartyProductId, Long consumeWay);

	BaseResult queryThirdpartyPaySignOrderList(Long userId, Integer pageNo, Integer pageSize);
	
	BaseResult queryThirdpartyPaySignOrderCount();
	
	BaseResult queryMonthProductHisOrderInfo(TSpeakforRelationParam param);
	
	BaseResult queryMonthProductOrderInfo(TSpeakforRelationParam param);
}
