/*
 * Static helpers for monthly product subscriptions: eligibility checks before a purchase, price
 * lookup, saving the subscription relation with its order chain and expiry rows, and finding or
 * updating sign orders. validityCanMonthly reports in its exChangeMark module whether an active
 * rolling relation should be extended rather than refused or created. saveMonthProductSubRelation
 * works out its own mark from whether any relation exists and passes it on to saveRelationInfo.
 * Channel membership is tested by matching String.valueOf of a channel or recharge way against
 * lists that PicPropertiesUtil reads under rollPayChannel, calendarPayChannel and agentPayChannel.
 * The class holds no state; every DAO, mapper, service and Redis helper is passed in by the
 * caller.
 */
package com.raltetec.prodcutClient.util;

import com.alibaba.fastjson.JSONObject;
import com.raltetec.prodcutClient.bizManager.RechargerOrderManager;
import com.raltetec.prodcutClient.dao.SpeakForRelationMysqlDao;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.dto.OrderChain;
import com.raltetec.prodcutClient.domain.dto.RelationOverdue;
import com.raltetec.prodcutClient.domain.dto.RelationOverdueExample;
import com.raltetec.prodcutClient.domain.dto.ThirdPartyPaySubOrderParam;
import com.raltetec.prodcutClient.domain.exception.ChargeException;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.mapper2.OrderChainMapper;
import com.raltetec.prodcutClient.mapper2.RelationOverdueMapper;
import com.raltetec.prodcutClient.service.OrderService;
import com.raltetec.prodcutClient.service.RechargeOrderService;
import com.raltetec.prodcutClient.util.funUtil.OrderChainUtil;
import com.raltetec.prodcutClient.util.paramUtil.TSpeakforRelationParam;
import com.raltetec.prodcutClient.util.paramUtil.TicketParam;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 包月工具类
 *
 */
public class MonthProductUtil {

	/** 同步包月订购操作 */
	public static final int SYNC_SUBSCRIBE_ORDER_MARK = 1;
	/** 同步包月代扣操作 */
	public static final int SYNC_SIGN_ORDER_MARK = 2;
	/** 同步包月取消代扣操作 */
	public static final int SYNC_UNSIGN_ORDER_MARK = 3;

	/** 产品代扣操作 */
	public static final int SIGN_ORDER_MARK = 1;
	/** 产品取消代扣操作 */
	public static final int UNSIGN_ORDER_MARK = 2;

	/**
	 * 包月有效性验证
	 * 
	 * @param obj
	 * @return
	 *
	 */
	public static boolean validityJudgingToMonthRelation(TSpeakforRelation obj) {
		// A relation on a rolling channel is never judged valid here, whatever its date. Otherwise
		// it is valid when its unsubscribe date falls in the current calendar month. The state
		// field is not read.
		Integer chargeChannel = obj.getChargeChannel();
		ArrayList<String> rollPayChannelList = PicPropertiesUtil.getArrayValueByKey("rollPayChannel");
		if (chargeChannel != null
				&& rollPayChannelList.contains(String.valueOf(chargeChannel))) {// 滚存包月渠道直接判定为无效
			return false;
		}
		// Both times are cut down to year-month text in the default time zone, so only the month
		// counts. An unsubscribe time on the last day of last month fails, while one earlier or
		// later this month passes. The unsubscribe date must not be null.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
		String unsubscribeDateString = df.format(obj.getUnsubscribeDate());
		Timestamp now = new Timestamp(System.currentTimeMillis());
		String nowString = df.format(now);
		if (nowString.equals(unsubscribeDateString)) {//过期时间和当前时间在同一月内 认定有效
			return true;
		}
		return false;
	}
	/**
	 * 包月有效性验证
	 * 
	 * @param state
	 * @param unTime
	 * @param chargeChannel
	 * @return
	 *
	 */
	public static boolean validityJudgingToMonthRelation(int state,Timestamp unTime,int chargeChannel) {
		// Wraps the three values in a throwaway relation so both overloads share one rule; the
		// state is stored but the rule above never reads it.
		TSpeakforRelation obj = new TSpeakforRelation();
		obj.setSpeakforState(state);
		obj.setUnsubscribeDate(unTime);
		obj.setChargeChannel(chargeChannel);
		return validityJudgingToMonthRelation(obj);
	}
	
	/**
	 * 验证包月是否能订购 用户订购 代扣包月都需要此验证
	 * @param resObj
	 * @param oldRelaList
	 * @return
	 *
	 */
	public static BaseResult validityCanMonthly(BaseResult resObj,List<TSpeakforRelation> oldRelaList){
		// A null holder is replaced, so callers may pass null; on the normal path the same holder
		// comes back carrying exChangeMark.
		if(resObj==null){
			resObj=new BaseResult();
		}
		int exChangeMark=0;
		// Only the first relation in the list is inspected, so the relevant one must come first.
		// Its charge channel must be non-null, or toString throws.
		if(oldRelaList!=null&&oldRelaList.size()>0){
			TSpeakforRelation oldTmpObj = oldRelaList.get(0);
			// Calendar channels: state 1 rejects with -4. State 2 rejects with -4 only while the
			// cancellation month is still current. State 4 rejects with -5. Any other state passes
			// on.
			if(PicPropertiesUtil.getArrayValueByKey("calendarPayChannel").contains(oldTmpObj.getChargeChannel().toString())){
				if(oldTmpObj.getSpeakforState()==1){//状态为订购即存在未过期包月
					return resObj.setResultObj(resObj, -4, "\u5df2\u6709\u8fde\u7eed\u5305\u6708");
				}else if(oldTmpObj.getSpeakforState()==2){// 取消包月状态 判断取消包月是否是在时限内
					boolean mark = validityJudgingToMonthRelation(oldTmpObj);
					if(mark){
						return resObj.setResultObj(resObj, -4, "\u5df2\u6709\u8fde\u7eed\u5305\u6708");
					}
				}
				if(oldTmpObj.getSpeakforState()==4){// 状态4为欠费暂停的日历包月订购记录
					return resObj.setResultObj(resObj, -5, "\u5b58\u5728\u6b20\u8d39\u6682\u505c\u7684\u8ba2\u8d2d\u8bb0\u5f55");
				}
			}
			// Rolling channels never reject here. An active one (state 1) sets exChangeMark to 1
			// so the purchase extends it. A channel listed under both keys runs both blocks.
			if(PicPropertiesUtil.getArrayValueByKey("rollPayChannel").contains(oldTmpObj.getChargeChannel().toString())){
				// 当前渠道为滚存包月 且是已订购 直接进行时间追加
				if(oldTmpObj.getSpeakforState()==1){
					exChangeMark=1;
				}
			}
		}
		// Reached only when nothing was rejected: 0 means a fresh subscription, 1 means a rolling
		// extension.
		resObj.setModules("exChangeMark", exChangeMark);
		return resObj;
	}
	
	
	/**
	 * 验证包月是否能订购 代理商包月代扣需要验证的内容
	 * @param resObj
	 * @param oldRelaList
	 * @param orderParam
	 * @param rechargerOrderManager
	 * @return
	 *
	 */
	public static BaseResult validityCanMonthlyByAgent(BaseResult resObj,List<TSpeakforRelation> oldRelaList,ThirdPartyPaySubOrderParam orderParam,RechargerOrderManager rechargerOrderManager){
		// The common checks run first on the caller's holder, and a failure there is returned
		// before the agent check.
		BaseResult vresObj = validityCanMonthly(resObj,oldRelaList);
		if(!vresObj.isSuccess()){
			return vresObj;
		}
		if(oldRelaList!=null&&oldRelaList.size()>0){
			// The agent check applies only when a relation exists and the recharge way is an agent
			// channel; orderParam is read only in that case.
			if(PicPropertiesUtil.getArrayValueByKey("agentPayChannel").contains(String.valueOf(orderParam.getRechargeWay()))){
				/***************************  代理商签约时 判断是否有签约订单   *********************************** 开始 *************/
				// 验证当前是否有签约订单
				TSpeakforRelation relaObj = oldRelaList.get(0);
				// resObj is reused for the lookup. A found sign order turns into -6; when none is
				// found, vresObj with its exChangeMark is returned instead.
				resObj= findSignOrder(rechargerOrderManager, relaObj.getUserId(), relaObj.getProductId());
				if(resObj.isSuccess()){
					return resObj.getResultObj(-6, "\u5df2\u5b58\u5728\u7b7e\u7ea6\u8ba2\u5355");
				}
				/***************************  代理商签约时 判断是否有签约订单   ************************************* 结束  ***********/
			}
		}
		return vresObj;
	}
	
	/**
	 * 获取包月金额 只能默认获取原价
	 * @param orderParam
	 * @return
	 *
	 */
	public static Long selectMonthProductPrice(ThirdPartyPaySubOrderParam orderParam){
		try{
			// The price JSON is loaded before the mode check, so a config failure also ends in
			// null. Keys are the book id plus a suffix: for book id 123, agent channels read
			// 123_Agent, and others read by recharge total, so a total of 3 reads 123_3.
			JSONObject priceJson= PicPropertiesUtil.getStringValueByMonthProductPrice(orderParam.getBookId());
			// Only expense mode 1 gets a price; every other mode yields null.
			if(orderParam.getExpensesMode()!=1){
				return null;
			}
			if(PicPropertiesUtil.getArrayValueByKey("agentPayChannel").contains(String.valueOf(orderParam.getRechargeWay()))){
				return priceJson.getLong(orderParam.getBookId()+"_Agent");
			}
			return priceJson.getLong(orderParam.getBookId()+"_"+orderParam.getRechargeTotal().intValue());
		}catch(Exception e){
			// Any failure, such as a null field, also becomes null, so callers must treat null as
			// no price.
			return null;
		}
	}
	
	/**
	 * 保存订单链 订单过期信息 票根暂时不用
	 * @param ticketObj
	 * @param orderObj
	 * @param relationId
	 * @param exChangeMark
	 * @param relationOverdueMapper
	 * @param orderChainMapper
	 * @return
	 *
	 */
	public static BaseResult saveRelationInfo(TicketParam ticketObj,TRechargeOrder orderObj,Long relationId,int exChangeMark,RelationOverdueMapper relationOverdueMapper,OrderChainMapper orderChainMapper){
		// Writes the order chain row and the relation expiry row, retrying the whole block up to
		// four times. Each step has its own success flag, so a retry only redoes the step that has
		// not yet succeeded.
		BaseResult resObj = new BaseResult();
		int forMark=0;//执行次数标识
		String ticketNumber="";//交易单号
		String ticketPassword="";//交易密码
		Boolean saveOrderChainMark = false;//订单链保存成功标识
		Boolean relationOverdueMark = false;//订单过期信息保存成功标识
		// At most 4 passes; setting forMark to 4 once both flags are true is the early exit.
		while(forMark<4){
			forMark++;
			try{
				// Without a ticket, both ticket fields stay empty strings in the chain row.
				if(ticketObj!=null){//判断是否带来票根
					ticketNumber=ticketObj.getTicketNumber();
					ticketPassword=ticketObj.getTicketPassword();
				}
				if(!saveOrderChainMark){//重试时若此步骤已成功 不进行重试
					//订单链部分
					Integer price =Integer.valueOf(orderObj.getPayFee().toString());
					// payFee is converted through its text, so it must read as a plain integer.
					// Otherwise NumberFormatException is caught and repeats on every pass until
					// all four fail.
					OrderChain ocEntity = new OrderChain(orderObj.getUserId(),relationId,orderObj.getRechargeWay(),
							                       DateUtil.getTimestamp(),ticketNumber,ticketPassword,
							                       price,Integer.valueOf(orderObj.getRechargeTotal().intValue()),
							                       null,null,orderObj.getOrderId());
					
					// Only a positive row count marks the step done; the id read from the entity
					// after insert is published as orderChainId.
					int rcMark = orderChainMapper.insertSelective(ocEntity);
					if(rcMark>0){
						resObj.setModules("orderChainId", ocEntity.getId());
						saveOrderChainMark=true;
					}
				}
				if(!relationOverdueMark){//重试时若此步骤已成功  不进行重试
					//订单过期信息表
					RelationOverdue roObj = new RelationOverdue(orderObj.getUserId(),Long.valueOf(orderObj.getBookId()),
							                                   relationId,RelationOverdue.RelationType_MonthProduct,
							                                   DateUtil.getMonthRelationExpirationTime(null, orderObj.getRechargeTotal().intValue(),1),
							                                   DateUtil.getTimestamp());
					if(exChangeMark==1){//执行本条语句说明当前为滚存包月
						// For a rolling extension, the newest expiry row of this relation
						// (CREATE_TIME desc) has its end time pushed on from its current end,
						// instead of using the fresh row built above. If no row exists, the fresh
						// row is inserted as for a new subscription.
						RelationOverdueExample mgsie = new RelationOverdueExample();
				   	     RelationOverdueExample.Criteria mgsiec = mgsie.createCriteria();
				   	     mgsiec.andRelationIdEqualTo(relationId);
				   	     mgsiec.andRelationTypeEqualTo(RelationOverdue.RelationType_MonthProduct);
				   	     mgsie.setOrderByClause(" CREATE_TIME desc ");
				   	     List<RelationOverdue> roList = relationOverdueMapper.listPageEntities(mgsie);
				   	     if(roList!=null&&roList.size()>0){
				   	    	 roObj=roList.get(0);
				   	    	 Timestamp beginTime = roObj.getUseEndTime();
				   	    	 roObj.setUseEndTime(DateUtil.getMonthRelationExpirationTime(beginTime, orderObj.getRechargeTotal().intValue(), 0));
				   	    	 // The whole row is written back by primary key; only useEndTime was
				   	    	 // changed.
				   	    	 int updateROMark = relationOverdueMapper.updateByPrimaryKey(roObj);
				   	    	 if(updateROMark>0){
				   	    		relationOverdueMark=true;
				   	    	 }
				   	     }else{
				   	    	 int insertROMark = relationOverdueMapper.insertSelective(roObj);
				   	    	 if(insertROMark>0){
				   	    		relationOverdueMark=true;
				   	    	 }
				   	     }
					}else{
						int insertROMark = relationOverdueMapper.insertSelective(roObj);
			   	    	 if(insertROMark>0){
			   	    		relationOverdueMark=true;
			   	    	 }
					}
				}
				if(saveOrderChainMark&&relationOverdueMark){//两者都已成功操作
					// Forces the loop condition false once both steps have succeeded.
					forMark=4;
				}
			}catch(Exception e){
				// Exceptions are only printed; the loop then retries with the flags as they stand.
				e.printStackTrace();
			}
		}
		if(!saveOrderChainMark||!relationOverdueMark){
			// The message names only the failed step or steps, joined together.
			resObj.setResultExceptionEnum(ExceptionEnum.ERROR1, (saveOrderChainMark?"":"\u4fdd\u5b58\u8ba2\u8d2d\u94fe\u4fe1\u606f\u5931\u8d25\u3002")+(relationOverdueMark?"":"\u4fdd\u5b58\u8ba2\u8d2d\u8fc7\u671f\u4fe1\u606f\u5931\u8d25\u3002"));
		}
		return resObj;
	}
	/**
	 * 保存订包月产品过程中的过程中的订购关系并保存订购链信息以及过期信息
	 * @param orderObj
	 * @param orderService
	 * @param speakForRelationMysqlDao
	 * @param relationOverdueMapper
	 * @param orderChainMapper
	 * @return
	 *
	 */
	public static BaseResult saveMonthProductSubRelation(TRechargeOrder orderObj,OrderService orderService,SpeakForRelationMysqlDao speakForRelationMysqlDao,RelationOverdueMapper relationOverdueMapper,OrderChainMapper orderChainMapper){
		BaseResult resObj = new BaseResult();
		Long relationId=null;
		// 订购的时候 判断是否已经订购 如果已经订购当前产品 说明为滚存订购
		List<TSpeakforRelation> oldRelaList = speakForRelationMysqlDao.getSpeakforRelationByuserPhonenoAndProductId(orderObj.getUserId(), Long.valueOf(orderObj.getBookId()), 1, null);
		int exChangeMark = (oldRelaList!=null &&oldRelaList.size()>0)?1 :0;
		//part 1 写订购关系
		if(exChangeMark==1){
			/**************************验证当前是否是代扣 如果是代扣 将代扣标识修改为不代扣 ***************** 开始  *************/
			TSpeakforRelation relaObj = oldRelaList.get(0);
			relationId = relaObj.getSpeakforId();
			// The existing relation id is reused; only its agent mark (passed null) and update
			// time change. A false result aborts with -1 before any chain or expiry row is
			// written.
			boolean upMark = speakForRelationMysqlDao.updateAgentMarkOrUpdateDate(relaObj.getUserId(), relaObj.getSpeakforId(), null, DateUtil.getTimestamp());
			if(!upMark){
				return resObj.getResultObj(-1, "\u66f4\u65b0\u8ba2\u8d2d\u5173\u7cfb\u4ee3\u6263\u6807\u8bc6\u5931\u8d25");
			}
			/**************************验证当前是否是代扣 如果是代扣 将代扣标识修改为不代扣 ***************** 结束  *************/
		}else{//当前不存在 产品关系 这个时候执行普通订购关系写入
			TSpeakforRelationParam param = new TSpeakforRelationParam(orderObj.getUserAccount(), Long.valueOf(orderObj.getBookId()).longValue(), null, 1, orderObj.getRechargeChannel().intValue(), orderObj.getRechargeWay().intValue(), "");
			// New relations are created through OrderService, and its TSpeakforRelation module
			// supplies the id that links the chain and expiry rows.
			BaseResult ssrObj = orderService.saveSpeakforRelation(param);
			if(!ssrObj.isSuccess()){
				return resObj.getResultObj(-1, ssrObj.getResultMsg());
			}
			TSpeakforRelation nrObj=(TSpeakforRelation)ssrObj.getModule("TSpeakforRelation");
			relationId = nrObj.getSpeakforId();
		}
		
		
		// part 2订单链以及过期信息
		BaseResult relaInfo = saveRelationInfo(null, orderObj, relationId, exChangeMark, relationOverdueMapper, orderChainMapper);//保存订单链以及过期信息
		if(!relaInfo.isSuccess()){
			// The failure is stored as the default module instead of being returned early. The
			// relation written above is kept, and speakforId and orderChainId are still reported,
			// so callers must check that module.
			resObj.setDefaultModule(relaInfo);
		}
		resObj.setModules("speakforId", relationId);
		resObj.setModules("orderChainId", relaInfo.getModule("orderChainId"));
		return resObj;
	}
	
	/**
	 * 包月取消代扣组装退订的自定义参数
	 * @param ocOjb
	 * @param rechargeOrderService
	 * @return
	 *
	 */
	public static BaseResult packageAgentPayOrderParam(OrderChain ocOjb,RechargeOrderService rechargeOrderService){
		BaseResult resObj = new BaseResult();
		TRechargeOrder rcObj =null;
		try{
			// The chain's orderId locates the original sign order, which becomes a
			// ThirdPartyPaySubOrderParam in the default module.
			BaseResult qroResObj = rechargeOrderService.queryRechargeOrderByOrderId(ocOjb.getOrderId());
			if(!qroResObj.isSuccess()){
				return resObj.getResultObj(-1,"\u83b7\u53d6\u7b7e\u7ea6\u8ba2\u5355\u5931\u8d25");
			}
			rcObj=(TRechargeOrder)qroResObj.getDefaultModule();
			ThirdPartyPaySubOrderParam orderParam = new ThirdPartyPaySubOrderParam(rcObj);
			resObj.setDefaultModule(orderParam);
			return resObj;
		}catch(ChargeException e){
			e.printStackTrace();
			return resObj.getResultObj(-1,"\u83b7\u53d6\u7b7e\u7ea6\u8ba2\u5355\u5931\u8d25");
		}
	}
	
	/**
	 * 根据包月关系获取代扣订购链单
	 * @param relationId
	 * @param orderChainMapper
	 * @return
	 *
	 */
	public static BaseResult findOrderChainByRelaId(Long relationId,OrderChainMapper orderChainMapper){
		BaseResult resObj = new BaseResult();
		// The probe chain carries only the relation id and the value 1;
		// OrderChainUtil.findAgentInfo does the matching.
		OrderChain ocObj = new OrderChain(null,relationId,null,null,null,null,null,1,null,null,null);
		BaseResult findResObj = OrderChainUtil.findAgentInfo(orderChainMapper, ocObj);
		if(!findResObj.isSuccess()){
			return findResObj;
		}
		// DataList must be non-null on success. An empty list yields -1; otherwise the first chain
		// is returned.
		List<OrderChain> ocList=(List<OrderChain>)findResObj.getModule("DataList");
		if(ocList.size()==0){
			return findResObj.getResultObj(-1, "\u975e\u4ee3\u6263\u8ba2\u8d2d");
		}
		resObj.setDefaultModule(ocList.get(0));
		return resObj;
	}
	
	/**
	 * 第三方支付签约频次校验  默认60秒内不得多次签约
	 * @param order
	 * @param redisClientUtilsProduct
	 * @return
	 *
	 */
	public static BaseResult checkThirdPartySign(ThirdPartyPaySubOrderParam order,RedisClientUtilsProduct redisClientUtilsProduct){
		BaseResult resObj = new BaseResult();
		try{
			Long userId = order.getUserId();
			String productId = order.getBookId();
			// One Redis counter per user and product. The window comes from config and falls back
			// to 60 seconds when that setting is empty.
			String key = RedisKeyUtil.getKeyThirdPartyPay(userId, productId);
			String seconds = PicPropertiesUtil.getStringValueByThirdPartyPay("sleepThirdPartyPaySignTime");
			seconds = StringUtils.isEmpty(seconds)?"60":seconds;
			Long num = redisClientUtilsProduct.incr(key, Integer.valueOf(seconds).intValue());
			// The first request in a window sees 1 and passes; a second one within it sees 2 and
			// is rejected with ERROR99998.
			if(num>1){
				return resObj.getResultObj(ExceptionEnum.ERROR99998.getErrorCode(), "\u77ed\u65f6\u95f4\u5185\u591a\u6b21\u53d1\u8d77\u7b7e\u7ea6\u8bf7\u6c42");
			}
			return resObj;
		}catch(Exception e){
			// Any error, including a Redis failure or a non-numeric window setting, rejects with
			// ERROR99999 rather than letting the sign go ahead.
			e.printStackTrace();
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), null);
		}
	}
	
	/**
	 * 根据代扣签约信息更新对应内容
	 * @param order
	 * @param orderId
	 * @param rechargerOrderManager
	 * @param orderChainMapper
	 * @param speakForRelationMysqlDao
	 * @return
	 *
	 */
	public static BaseResult updateSignInfoByOrder(TRechargeOrder order,Long orderId,RechargerOrderManager rechargerOrderManager,OrderChainMapper orderChainMapper,SpeakForRelationMysqlDao speakForRelationMysqlDao){
		BaseResult resObj = new BaseResult();
		try{
			if(order==null){
				// If this lookup yields null, the NullPointerException on the next query is caught
				// and reported as ERROR99999.
				order = rechargerOrderManager.queryRechargeOrderByOrderId(orderId);
			}
			// 查询对应订购关系
			List<TSpeakforRelation> relaList = speakForRelationMysqlDao.getSpeakforRelationByuserPhonenoAndProductId(order.getUserId(), Long.valueOf(order.getBookId()), 1, null);
			if(relaList==null || relaList.size()==0){
				return resObj.getResultObj(-3, "\u8ba2\u8d2d\u5173\u7cfb\u4e0d\u5b58\u5728");
			}
			// 更新关系内容
			TSpeakforRelation relaObj = relaList.get(0);
			// Sets the agent mark to 1 and leaves the update time alone.
			// saveMonthProductSubRelation makes the opposite call, passing null for the mark and a
			// timestamp.
			boolean upMark = speakForRelationMysqlDao.updateAgentMarkOrUpdateDate(relaObj.getUserId(), relaObj.getSpeakforId(), 1, null);
			if(!upMark){
				return resObj.getResultObj(-4, "\u66f4\u65b0\u8ba2\u8d2d\u5173\u7cfb\u4ee3\u6263\u6807\u8bc6\u5931\u8d25");
			}
			// 更新订购链单
			OrderChain ocObj = new OrderChain(null,relaObj.getSpeakforId(),order.getRechargeWay(),null,null,null,null,1,order.getPayTradeNo(),null,order.getOrderId());
			int updateNum = orderChainMapper.updateOrderChain(ocObj);
			if(updateNum==0){
				return resObj.getResultObj(-5, "\u66f4\u65b0\u8ba2\u8d2d\u94fe\u4ee3\u6263\u6807\u8bc6\u5931\u8d25");
			}
			return resObj;
		}catch(Exception e){
			e.printStackTrace();
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), null);
		}
	}
	
	public static BaseResult findSignOrder(RechargerOrderManager rechargerOrderManager,Long userId,Long monthProductId){
		// A sign order is this user's order for the product with status 1 and operation step 1.
		// The first match becomes the default module; otherwise ERROR1 is set.
		BaseResult resObj = new BaseResult();
		TRechargeOrder orderEntity = new TRechargeOrder();
		orderEntity.setUserId(userId);
		orderEntity.setBookId(String.valueOf(monthProductId));
		orderEntity.setOrderStatus(1);
		orderEntity.setOperationStep(1);
		List<TRechargeOrder> tObjList = rechargerOrderManager.getTRecharOrderList(orderEntity);
		if(tObjList!=null && tObjList.size()>0){
			resObj.setDefaultModule(tObjList.get(0));
		}else{
			resObj.setResultExceptionEnum(ExceptionEnum.ERROR1, "\u65e0\u7b7e\u7ea6\u8ba2\u5355");
		}
		return resObj;
	}
	
	public static BaseResult findTSpeakforRela(SpeakForRelationMysqlDao speakForRelationMysqlDao,Long userId,Long monthProductId,int rechargeWay){
		// Takes the first relation in state 1 for the user and product, or sets ERROR1 when none
		// is found.
		BaseResult resObj = new BaseResult();
		TSpeakforRelation sprParam = new TSpeakforRelation();
		sprParam.setUserId(userId);
		sprParam.setProductId(monthProductId);
		sprParam.setSpeakforState(1);
		List<TSpeakforRelation> objList = speakForRelationMysqlDao.findTSpeakforRelaList(sprParam);
		if(objList!=null && objList.size()>0){
			resObj.setDefaultModule(objList.get(0));
		}else{
			resObj.setResultExceptionEnum(ExceptionEnum.ERROR1, "\u65e0\u6709\u6548\u8ba2\u8d2d\u5173\u7cfb");
		}
		return resObj;
	}
}
