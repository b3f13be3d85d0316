package com.bravotor.stubs.product;

import com.raltetec.prodcutClient.domain.TMonthProduct;
import com.raltetec.prodcutClient.domain.TReadCurrencyTicketRule;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.dto.UserTicket;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.result.PicPageResult;
import com.raltetec.prodcutClient.service.proxy.UserTicketService;
import com.raltetec.prodcutClient.util.funUtil.UserTicketFunUtil;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;
import com.raltetec.prodcutClient.util.paramUtil.AddRechargeRecordParam;
import com.raltetec.prodcutClient.util.paramUtil.TicketParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 产品服务替身 (stand-in for the product service's UserTicketService, exported over SCF by
 * product-service.xml): ticket-count reset and month-card exchange over the MemoryStore; the card
 * checks and the saving of the order chain and expiry are the project's own UserTicketFunUtil.
 * Members no job calls throw UnsupportedOperationException.
 */
public class UserTicketServiceStub implements UserTicketService {

	private static final Logger logger = Logger.getLogger(UserTicketServiceStub.class);

	/** 卡券兑换的订购渠道 (UserTicketFunUtil.saveRelationInfo 写入订购链的渠道) */
	private static final Integer EXCHANGE_CHANNEL = 36;

	private final MemoryStore store;
	private final UserTicketFunUtil funUtil = new UserTicketFunUtil();

	public UserTicketServiceStub(MemoryStore store) {
		this.store = store;
	}

	static BaseResult success(Object module) {
		BaseResult result = new BaseResult();
		result.setResultCode(String.valueOf(ExceptionEnum.SUCC.getErrorCode()));
		result.setResultMsg(ExceptionEnum.SUCC.getErrorMsg());
		result.setDefaultModule(module);
		return result;
	}

	@Override
	public BaseResult resetTicketNumber(Long id) {
		if (id == null || id.longValue() <= 0) {
			return new BaseResult().getResultExceptionEnum(ExceptionEnum.ERROR2, null);
		}
		Integer before;
		synchronized (store) {
			before = store.resetTodayTicketNumber(id);
		}
		if (before == null) {
			return new BaseResult().getResultExceptionEnum(ExceptionEnum.ERROR24, null);
		}
		logger.info("resetTicketNumber userId=" + id + " previous=" + before);
		Map<String, Object> module = new HashMap<String, Object>();
		module.put("userId", id);
		module.put("previousTicketNumber", before);
		module.put("ticketNumber", 0);
		return success(module);
	}

	@Override
	public BaseResult checkProductCardExchange(TicketParam ticketParam) throws PICException {
		synchronized (store) {
			return check(ticketParam);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public BaseResult exchangeProductCard(TicketParam ticketParam) throws PICException {
		synchronized (store) {
			BaseResult checked = check(ticketParam);
			if (!checked.isSuccess()) {
				return checked;
			}
			TReadCurrencyTicketRule rule = (TReadCurrencyTicketRule) checked.getModule("TReadCurrencyTicketRule");
			TMonthProduct product = (TMonthProduct) checked.getModule("TMonthProduct");
			int exChangeMark = ((Integer) checked.getModule("exChangeMark")).intValue();
			// 滚存包月追加时间: 沿用现有关系; 否则新建关系
			Long relationId = exChangeMark == 1 ? ((List<TSpeakforRelation>) checked.getModule("relaList")).get(0).getSpeakforId()
					: store.addRelation(ticketParam.getUserId(), product, EXCHANGE_CHANNEL);
			BaseResult saved = funUtil.saveRelationInfo(ticketParam, relationId, exChangeMark, rule, product, store, store);
			if (!saved.isSuccess()) {
				return saved;
			}
			store.useCard(ticketParam.getTicketNumber());
			logger.info("exchangeProductCard userId=" + ticketParam.getUserId() + " card=" + ticketParam.getTicketNumber() + " relation=" + relationId);
			Map<String, Object> module = new HashMap<String, Object>();
			module.put("relationId", relationId);
			module.put("monthProductId", product.getMonthProductId());
			module.put("useEndTime", store.relationEndTime(relationId));
			return success(module);
		}
	}

	/** 参数缺失抛 ERROR2; 再按 UserTicketFunUtil 检查用户、卡券规则、包月产品和现有订购; 已兑换的卡 ERROR9 */
	private BaseResult check(TicketParam param) throws PICException {
		if (param == null || param.getUserId() == null || StringUtils.isBlank(param.getTicketNumber()) || StringUtils.isBlank(param.getTicketPassword())) {
			throw new PICException(ExceptionEnum.ERROR2);
		}
		BaseResult result = funUtil.exchangeProductCardParamInspect(param, store, store, store, store.monthProductService());
		if (result.isSuccess() && store.isCardUsed(param.getTicketNumber())) {
			return result.getResultExceptionEnum(ExceptionEnum.ERROR9, null);
		}
		return result;
	}

	@Override
	public PicPageResult findUserTicketList(TicketParam bean, TianYiPage pageData) {
		throw new UnsupportedOperationException("findUserTicketList");
	}

	@Override
	public int findUserTicketListCount(TicketParam param) {
		throw new UnsupportedOperationException("findUserTicketListCount");
	}

	@Override
	public UserTicket getUserTicketEntity(UserTicket bean) {
		throw new UnsupportedOperationException("getUserTicketEntity");
	}

	@Override
	public Integer saveUserTicketEntity(UserTicket ticket) {
		throw new UnsupportedOperationException("saveUserTicketEntity");
	}

	@Override
	public Integer updateUserTicketEntity(UserTicket ticket) {
		throw new UnsupportedOperationException("updateUserTicketEntity");
	}

	@Override
	public Integer updateUserTicketEntityBalance(UserTicket bean, String channel) {
		throw new UnsupportedOperationException("updateUserTicketEntityBalance");
	}

	@Override
	public BaseResult bindingUserTicket(TicketParam param) {
		throw new UnsupportedOperationException("bindingUserTicket");
	}

	@Override
	public BaseResult bindingUserTicketV2(TicketParam param) {
		throw new UnsupportedOperationException("bindingUserTicketV2");
	}

	@Override
	public BaseResult giveUserGiftBag(TicketParam param) {
		throw new UnsupportedOperationException("giveUserGiftBag");
	}

	@Override
	public BaseResult giveUserGiftBagV2(TicketParam param) {
		throw new UnsupportedOperationException("giveUserGiftBagV2");
	}

	@Override
	public Long selectIdByRechargeId(Long id) {
		throw new UnsupportedOperationException("selectIdByRechargeId");
	}

	@Override
	public UserTicket selectByRechargeId(Long rechargeId) {
		throw new UnsupportedOperationException("selectByRechargeId");
	}

	@Override
	public Integer addRechageRecordInfo(AddRechargeRecordParam param) {
		throw new UnsupportedOperationException("addRechageRecordInfo");
	}
}
