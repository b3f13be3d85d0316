package com.bravotor.stubs.product;

import com.alibaba.fastjson.JSONObject;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.dto.ThirdPartyPaySubOrderParam;
import com.raltetec.prodcutClient.domain.enume.ThirdPartyPayEnum;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.service.ThirdPartyPayService;
import com.raltetec.prodcutClient.util.PicPropertiesUtil;
import com.raltetec.prodcutClient.util.paramUtil.TSpeakforRelationParam;

import java.util.HashMap;
import java.util.Map;

/**
 * 产品服务替身 (stand-in for the product service's ThirdPartyPayService, exported over SCF by
 * product-service.xml): the month-product price that PicPropertiesUtil reads from the config item
 * thirdPartyPayPrice/pic. Members no job calls throw UnsupportedOperationException.
 */
public class ThirdPartyPayServiceStub implements ThirdPartyPayService {

	@Override
	public BaseResult findMonthProductThirdPartyPayPrice(Long productId) {
		if (productId == null) {
			return new BaseResult().getResultExceptionEnum(ExceptionEnum.ERROR2, null);
		}
		JSONObject price = PicPropertiesUtil.getStringValueByMonthProductPrice(String.valueOf(productId));
		if (price == null || price.isEmpty()) {
			return new BaseResult().getResultExceptionEnum(ExceptionEnum.ERROR26, null);
		}
		return UserTicketServiceStub.success(new HashMap<String, Object>(price));
	}

	@Override
	public BaseResult createFixedTimeOrder(ThirdPartyPayEnum thirdPartyPayEnum, ThirdPartyPaySubOrderParam param) {
		throw new UnsupportedOperationException("createFixedTimeOrder");
	}

	@Override
	public BaseResult createAgentOrder(ThirdPartyPayEnum thirdPartyPayEnum, ThirdPartyPaySubOrderParam param) {
		throw new UnsupportedOperationException("createAgentOrder");
	}

	@Override
	public BaseResult syncAgentOrder(ThirdPartyPayEnum thirdPartyPayEnum, Map<String, String> req) {
		throw new UnsupportedOperationException("syncAgentOrder");
	}

	@Override
	public BaseResult syncSubscribeOrder(ThirdPartyPayEnum thirdPartyPayEnum, Map<String, String> req) {
		throw new UnsupportedOperationException("syncSubscribeOrder");
	}

	@Override
	public BaseResult agentPayRequest(TRechargeOrder rechargeOrder, int sjChannel) {
		throw new UnsupportedOperationException("agentPayRequest");
	}

	@Override
	public BaseResult unsignRequest(Long thirdPartyProductId, Long consumeWay) {
		throw new UnsupportedOperationException("unsignRequest");
	}

	@Override
	public BaseResult queryThirdpartyPaySignOrderList(Long userId, Integer pageNo, Integer pageSize) {
		throw new UnsupportedOperationException("queryThirdpartyPaySignOrderList");
	}

	@Override
	public BaseResult queryThirdpartyPaySignOrderCount() {
		throw new UnsupportedOperationException("queryThirdpartyPaySignOrderCount");
	}

	@Override
	public BaseResult queryMonthProductHisOrderInfo(TSpeakforRelationParam param) {
		throw new UnsupportedOperationException("queryMonthProductHisOrderInfo");
	}

	@Override
	public BaseResult queryMonthProductOrderInfo(TSpeakforRelationParam param) {
		throw new UnsupportedOperationException("queryMonthProductOrderInfo");
	}
}
