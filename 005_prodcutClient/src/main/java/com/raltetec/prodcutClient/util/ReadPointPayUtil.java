/*
 * Static helpers for recharge orders and the user's read-point account. The update and rollback
 * helpers reset an order's step and status to a given mark. checkSubParams validates a receipt
 * against the stored order. updateSubOrder marks a subscription order as status 1 after checking
 * the balance, and subscribeByReadCurrency charges through OrderService. Failures come back as a
 * BaseResult code and message, or as Integer 2, and every exception is caught. When no read-point
 * account exists, addTUserReadCurrency creates one with zero balances.
 */
package com.raltetec.prodcutClient.util;

import com.raltetec.prodcutClient.bizManager.RechargerOrderManager;
import com.raltetec.prodcutClient.dao.UserReadCurrencyDao;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.TUserReadCurrency;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.service.OrderService;
import com.raltetec.prodcutClient.service.RechargeOrderService;
import com.raltetec.uic.client.service.external.SCFQueryConsumerService;
import com.raltetec.prodcutClient.service.UserInfoService;
import com.raltetec.uic.common.model.user.TDict;

import java.sql.Timestamp;
import java.util.HashMap;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.log4j.Logger;

public class ReadPointPayUtil {
	private static Logger logger = Logger.getLogger(ReadPointPayUtil.class);

	/**
	 * Reloads the order by id rather than trusting the passed object, and refuses it when its
	 * operation step is already 1.
	 */
	public static BaseResult updateSignOrder(RechargerOrderManager rechargerOrderManager, int mark, TRechargeOrder rechargeOrder) {
		BaseResult resObj = new BaseResult();
		try {
			// A null rechargeOrder throws here inside the try and surfaces as ERROR99999, not as
			// the -1 empty-id message.
			Long orderIdInfo = rechargeOrder.getOrderId();
			if (null == orderIdInfo) {
				return resObj.getResultObj(-1, "订单标识为空");
			}
			TRechargeOrder order = rechargerOrderManager.queryRechargeOrderByOrderId(orderIdInfo);
			if (null == order) {
				return resObj.getResultObj(-1, "订单不存在");
			}
			// Only step 1 blocks the update; any other step, including one already equal to mark,
			// is overwritten.
			if (order.getOperationStep() == 1) {
				return resObj.getResultObj(-1, "订购订单已处理");
			}

			order.setPayTime(null);
			order.setUpdateTime(DateUtil.getTimestamp());
			order.setPayTradeNo(null);
			boolean suc = false;
			// Step and status get the same value, so mark -1 sets both to -1, which
			// RechargeOrderConstant names pay failure for status.
			order.setOperationStep(mark);
			order.setOrderStatus(mark);

			suc = rechargerOrderManager.updateRechargeOrder(order);
			if (!suc) {
				return resObj.getResultObj(ExceptionEnum.ERROR1.getErrorCode(), "更新订单失败");
			}
			resObj.setDefaultModule(order);
			return resObj;
		} catch (Exception e) {
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "更新订单异常");
		}
	}

	/**
	 * 将订单的处理步骤和状态回滚为指定值
	 * 
	 * @param rechargerOrderManager
	 * @param mark
	 * @param rechargeOrder
	 * @return
	 */
	public static BaseResult rollBackSignOrder(RechargerOrderManager rechargerOrderManager, int mark, TRechargeOrder rechargeOrder) {
		// Same steps as updateSignOrder except that there is no operation-step check, so mark is
		// applied even to an order already at step 1.
		BaseResult resObj = new BaseResult();
		try {
			Long orderIdInfo = rechargeOrder.getOrderId();
			if (null == orderIdInfo) {
				return resObj.getResultObj(-1, "订单标识为空");
			}
			TRechargeOrder order = rechargerOrderManager.queryRechargeOrderByOrderId(orderIdInfo);
			if (null == order) {
				return resObj.getResultObj(-1, "订单不存在");
			}

			order.setPayTime(null);
			order.setUpdateTime(DateUtil.getTimestamp());
			order.setPayTradeNo(null);
			boolean suc = false;
			order.setOperationStep(mark);
			order.setOrderStatus(mark);

			suc = rechargerOrderManager.updateRechargeOrder(order);
			if (!suc) {
				return resObj.getResultObj(ExceptionEnum.ERROR1.getErrorCode(), "更新订单失败");
			}
			resObj.setDefaultModule(order);
			return resObj;
		} catch (Exception e) {
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "更新订单异常");
		}
	}

	/**
	 * 校验参数
	 */
	public static BaseResult checkSubParams(TRechargeOrder rechargeOrder, RechargeOrderService rechargeOrderService, RechargerOrderManager rechargerOrderManager) {
		BaseResult resObj = new BaseResult();
		try {
			Long orderIdInfo = rechargeOrder.getOrderId();
			// The id is passed on without a null check; whatever the service does with null
			// decides the result.
			BaseResult qoResObj = rechargeOrderService.queryRechargeOrderByOrderId(orderIdInfo);
			if (!qoResObj.isSuccess()) {
				return resObj.getResultObj(-1, "订单不存在");
			}
			TRechargeOrder order = (TRechargeOrder) qoResObj.getDefaultModule();
			// Both fees must be present and equal in value, because Long.equals compares values:
			// stored 500 against receipt 500 passes, while 500 against 499 fails.
			if ((order.getPayFee() == null) || (rechargeOrder.getPayFee() == null) || (!order.getPayFee().equals(rechargeOrder.getPayFee()))) {
				return resObj.getResultObj(-1, "回执金额与订单金额不符");
			}
			// Only status 0, the newly-created state in RechargeOrderConstant, may proceed; a null
			// status throws on intValue and becomes ERROR99999.
			if (order.getOrderStatus().intValue() != 0) {
				return resObj.getResultObj(-1, "订单已处理");
			}
			// The stored order is returned as the default module, which is the shape
			// updateSubOrder later reads from retObj.
			resObj.setDefaultModule(order);
			return resObj;
		} catch (Exception e) {
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "查询订单异常");
		}
	}

	
	
	// 更新订单的方法，订购使用
	public static BaseResult updateSubOrder(TRechargeOrder rechargeOrder, BaseResult retObj, boolean whetherBenjin, 
			RechargerOrderManager rechargerOrderManager,SCFQueryConsumerService sCFQueryConsumerService,
			UserReadCurrencyDao userReadCurrencyDao) {

		BaseResult resObj = new BaseResult();
		try {
			
			Long userId = rechargeOrder.getUserId();
			String userAccount = rechargeOrder.getUserAccount();
			// The account is looked up by userId, and if none is found it is created once through
			// addTUserReadCurrency.
			TUserReadCurrency tUserReadCurrency = userReadCurrencyDao.getTUserReadCurrencyByUserAccount(userId);
			if (null == tUserReadCurrency) {
				tUserReadCurrency = addTUserReadCurrency(userId, userAccount,sCFQueryConsumerService,userReadCurrencyDao);
			}
			if (null == tUserReadCurrency) {
				logger.info("阅点账号不存在.userid=" + userId + "userAcctoun=" + userAccount);
				return resObj.getResultObj(-2, "用户阅点账户不存在");
			}
			
			Long payFee = rechargeOrder.getPayFee();
			String userBuyBalance = tUserReadCurrency.getBuyBalance();
			String userTotalBalance = tUserReadCurrency.getTotalBalance();

			// With whetherBenjin true only the purchased balance counts; otherwise the total
			// balance does. NumberUtils.toLong turns a null or unparsable balance into 0, so "abc"
			// against a fee of 100 reports insufficient funds. A null payFee fails on unboxing and
			// becomes ERROR99999.
			if (whetherBenjin == true) {
				if (NumberUtils.toLong(userBuyBalance) < payFee)
			
					return resObj.getResultObj(-2, "用户阅点余额不足");
			} else {
				if (NumberUtils.toLong(userTotalBalance) < payFee) {
					return resObj.getResultObj(-2, "用户阅点余额不足");
				}
			}
			// The balance is checked before retObj, so a missing order surfaces only after the
			// balance has passed.
			if (retObj.getDefaultModule() == null) {
				return resObj.getResultObj(-1, retObj.getResultMsg());
			}

			TRechargeOrder order = (TRechargeOrder) retObj.getDefaultModule();
			// Status 1 is written here, but no balance is deducted in this method; it only checks
			// funds and updates the order.
			order.setOrderStatus(1);
			order.setUpdateTime(DateUtil.getTimestamp());
			order.setStatusReason(retObj.getResultMsg());
			order.setPayTradeNo(rechargeOrder.getPayTradeNo());
			
			
			resObj.setDefaultModule(order);
			boolean upMark = rechargerOrderManager.updateRechargeOrder(order);
			if (upMark)
				return resObj;
			return resObj.getResultObj(-2, "更新订单失败");
		} catch (Exception e) {
			
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "更新订单异常");
		}
	}

	
	
	
	/**
	 * 
	 * @Title: subscribeByReadCurrency
	 * @Description: TODO(阅点订购包月产品)
	 * @return Integer
	 * 1 成功
	 * 2 失败
	 * @throws
	 */
	public static Integer subscribeByReadCurrency(TRechargeOrder rechargeOrder, Long speakforId,
			Long orderChainId,boolean flag, UserInfoService sCFUserInfoService,UserReadCurrencyDao userReadCurrencyDao,
			SCFQueryConsumerService sCFQueryConsumerService,OrderService orderService) {
		
		
		String userAccount = rechargeOrder.getUserAccount();
		// An unparsable bookId becomes 0; this value and the order's userId appear only in the log
		// line.
		Long monthProductId = NumberUtils.toLong(rechargeOrder.getBookId());
		Integer speakforMode = rechargeOrder.getRechargeWay();
		Long userId =rechargeOrder.getUserId();
		String speakforChannel = String.valueOf(rechargeOrder.getRechargeChannel());
		String clientVersionNum = rechargeOrder.getClientVersion();

		StringBuilder baseInfo = new StringBuilder(
				"subscribePackproductForReadCurrency params, userAccount=");
		baseInfo.append(userAccount).append(",userId=").append(userId)
				.append(",monthProductId=").append(monthProductId)
				.append(",speakforMode=").append(speakforMode)
				.append(",speakforChannel=").append(speakforChannel)
				.append(",flag=").append(flag).append(",clientVersionNum=")
				.append(clientVersionNum);
		logger.info(baseInfo.toString());
		

		try {
			// For account type 1 the account is normalised through checkMobile before lookup, so
			// the lookup uses the normalised form.
			Integer userAccountType = CheckUtils.checkUserType(userAccount);
			if (1 == userAccountType) {
				userAccount = CheckUtils.checkMobile(userAccount);
			}

			// The user id is re-resolved from the account and replaces the one on the order for
			// all later calls.
			Long tempUserId = sCFUserInfoService.getUserByUniqueIdentifier(userAccount);
			if (null == tempUserId) {
				logger.error(baseInfo.append("获取用户id失败,userAccount=")
						.append(userAccount).toString());
				
				return 2;
			}
			userId = tempUserId;
			
			TUserReadCurrency tUserReadCurrency = userReadCurrencyDao.getTUserReadCurrencyByUserAccount(userId);
			if (null == tUserReadCurrency) {
				tUserReadCurrency = addTUserReadCurrency(userId, userAccount,sCFQueryConsumerService,userReadCurrencyDao);
			}
			if (null == tUserReadCurrency) {
				logger.error(baseInfo.append("获取用户阅点账号失败,userId=")
						.append(userId).toString());
				
				return 2;
			}
			// String.valueOf on a null payFee yields the text "null", which is passed on as the
			// charge amount.
			String chargebackTotal = String.valueOf(rechargeOrder.getPayFee());
			Long timeLong = System.currentTimeMillis();
			Timestamp orderTimestamp = new Timestamp(timeLong);
			// 使用orderChainId作为订单信息id
			Long orderInfoId = orderChainId;
			HashMap<String, String> resultMap = null;
			// flag chooses between the two OrderService charge methods; both receive the resolved
			// user, the account row, the same timestamp and orderChainId as the order info id.
			if (flag) {
				resultMap = orderService.doChargeByBuyRP(tempUserId, userAccount, tUserReadCurrency, orderTimestamp,
						chargebackTotal, speakforId, 1, orderInfoId, 2);
			} else {
				resultMap = orderService.doChargeByRPOrder(tempUserId, userAccount, tUserReadCurrency, orderTimestamp,
						chargebackTotal, speakforId, orderInfoId, 2);
			}
			
			return 1;

		} catch (Exception e) {
			logger.error(baseInfo + ";have exception ", e);
			
			return 2;
		}
	}

	
	/**
	* @Title: addTUserReadCurrency
	* @Description: TODO(保存用户阅点信息)
	* @param @param userId
	* @param @param userAccount
	* @param @return
	* @return TUserReadCurrency
	* @throws
	 */
	private static TUserReadCurrency addTUserReadCurrency(Long userId, String userAccount,SCFQueryConsumerService sCFQueryConsumerService,UserReadCurrencyDao userReadCurrencyDao) {
		// Takes the area from the district lookup when present, saves a row with total, buy, gift
		// and expired balances all "0", then reads it back by userId. The caller thus gets the row
		// as stored.
		try {
			TDict tDict = sCFQueryConsumerService.queryDistrict(userId, userAccount);
			
			TUserReadCurrency tUserReadCurrencyNew = new TUserReadCurrency();
			
			tUserReadCurrencyNew.setUserAccount(userAccount);
			if (null != tDict) {
				if (null != tDict.getCodeValue()) {
					tUserReadCurrencyNew.setAreaId(tDict.getCodeValue());
				}
				if (null != tDict.getCodeName()) {
					tUserReadCurrencyNew.setAreaName(tDict.getCodeName());
				}
			}
			tUserReadCurrencyNew.setTotalBalance("0"); // 总余额
			tUserReadCurrencyNew.setBuyBalance("0"); // 购买的阅点作为成本的钱
			tUserReadCurrencyNew.setGiftBalance("0"); // 赠送阅点余额
			tUserReadCurrencyNew.setExpiredBalance("0"); // 已过期阅点总余额
			tUserReadCurrencyNew.setCreateTime(new Timestamp(System.currentTimeMillis()));
			tUserReadCurrencyNew.setUpdateTime(new Timestamp(System.currentTimeMillis()));
			tUserReadCurrencyNew.setUserId(userId);
			// 保存用户阅点金额信息
			userReadCurrencyDao.saveUserReadCurrency(tUserReadCurrencyNew);
			
			TUserReadCurrency temp = userReadCurrencyDao.getTUserReadCurrencyByUserAccount(userId);
			
			return temp;
		} catch (Exception e) {
			logger.error("saveUserReadCurrency have exception.", e);
			// Callers treat null as a missing account and return -2 or 2.
			return null;
		}
	}
	
	
}
