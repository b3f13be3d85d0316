/*
 * Turns purchase relations, tickets and users into order and ticket-use records, and looks up the
 * data that surrounds a purchase. packOrderInfoObj and packTicketUseRecords only copy and reshape
 * values. checkTicketEffectiveness and inspectMonthProductCondition answer whether a ticket or a
 * month product may be used. findMonthProductRelation reads the low cache first and falls back to
 * the DAO, caching only relations it accepts. findOrderChainAndRelationOverdue runs two
 * independent queries keyed by the relation's speakforId.
 */
package com.raltetec.prodcutClient.util;

import com.raltetec.prodcutClient.dao.SpeakForRelationMysqlDao;
import com.raltetec.prodcutClient.domain.TMonthProduct;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.TTicketUseRecords;
import com.raltetec.prodcutClient.domain.TVoucherInfo;
import com.raltetec.prodcutClient.domain.dto.OrderChain;
import com.raltetec.prodcutClient.domain.dto.OrderChainExample;
import com.raltetec.prodcutClient.domain.dto.RelationOverdue;
import com.raltetec.prodcutClient.domain.dto.RelationOverdueExample;
import com.raltetec.prodcutClient.domain.dto.TOrderInfo;
import com.raltetec.prodcutClient.domain.dto.UserTicket;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.filter.FilterChain;
import com.raltetec.prodcutClient.filter.PicFilter;
import com.raltetec.prodcutClient.mapper2.OrderChainMapper;
import com.raltetec.prodcutClient.mapper2.RelationOverdueMapper;
import com.raltetec.prodcutClient.service.BaseService;
import com.raltetec.uic.common.model.user.TUserInfo;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderTool extends BaseService{
	
	/**
	* @MethodName: packOrderInfoObj 
	* @param entity
	* @param chapterIdList
	* @param totalReadPoint
	* @return    参数   
	* @ReturnType TOrderInfo
	 */
	public TOrderInfo packOrderInfoObj(TSpeakforRelation entity,List<Long> chapterIdList,String totalReadPoint){
		try {
			TOrderInfo obj = new TOrderInfo();
			obj.setUserId(entity.getUserId());
			obj.setUserPhoneno(entity.getUserPhoneno());
			obj.setSpeakforId(entity.getSpeakforId());
			obj.setChargeChannel(entity.getChargeChannel());
			obj.setOrderType(String.valueOf(entity.getExpensesMode()));
			// Expenses modes 1, 4 and 5 take the product id and name. Every other mode takes the
			// book id and name plus the chapter list.
			if(entity.getExpensesMode().intValue()==1 || entity.getExpensesMode().intValue()==4
					|| entity.getExpensesMode().intValue()==5)
			{//包月
				obj.setProductId(String.valueOf(entity.getProductId()));
				obj.setProductName(entity.getProductName());
			}else{
				obj.setProductId(String.valueOf(entity.getBookId()));
				obj.setProductName(entity.getBookName());
				if(chapterIdList!=null && chapterIdList.size()>0){
					StringBuffer tmpStr = new StringBuffer();
					for(int i =0;i<chapterIdList.size();i++){
						// Joins the ids with commas and no spaces, so [3, 7, 9] becomes "3,7,9".
						tmpStr.append((i==0?"":",")+chapterIdList.get(i));
					}
					String tmpTo = tmpStr.toString();
					// Only the first 500 characters of the joined text are kept, followed by "..."
					// and the last chapter id. The chapter count set below still uses the full
					// list size.
					if(tmpStr.length()>500){//超过500个字符，只保存前500个字符和最后一个章节
						tmpTo = tmpStr.toString().substring(0,500)+"..."+chapterIdList.get(chapterIdList.size() - 1);
					}
					obj.setChapterInfo(tmpTo);
					obj.setChapterCounts(String.valueOf(chapterIdList.size()));
				}
			}
			
			// Chapter info stays null on the month branch or when the list is null or empty. The
			// literal text "null" is also treated as empty, and the count is blanked along with
			// it.
			if(obj.getChapterInfo()==null || obj.getChapterInfo().equals("null")){
				obj.setChapterInfo("");
				obj.setChapterCounts("");
			}
			
			// Every ".00" is removed, so "120.00" becomes "120", while "12.50" is left unchanged.
			totalReadPoint=totalReadPoint.replace(".00","");	
			obj.setTotalValue(totalReadPoint);
			obj.setOrderTime(entity.getSpeakforDate());
			return obj;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	* @MethodName: packTicketUseRecords 
	* @param entity
	* @param orderInfoId
	* @param balancePrice
	* @param tmpTotalNum
	* @return    参数   
	* @ReturnType TTicketUseRecords
	 */
	public static TTicketUseRecords packTicketUseRecords(UserTicket entity,Long orderInfoId,Integer balancePrice,Integer tmpTotalNum)
	{
		TTicketUseRecords record = new TTicketUseRecords();
		record.setTicketId(entity.getRechargeId());
		record.setTicketName(entity.getTicketFrontName());
		record.setOrderId(orderInfoId);
		record.setCreateTime(new Date());
		record.setType(1);
		// The left value is the balance after the charge. The consumed value is tmpTotalNum when
		// the balance is zero or more, otherwise the negative balance itself. For example, balance
		// 30 and total 50 give consume 50, while balance -20 gives consume -20.
		record.setLeftValue((long) balancePrice.intValue());
		record.setConsumeValue((long) (balancePrice.intValue()>=0?tmpTotalNum:balancePrice).intValue());
		return record;
	}
	
	/**
	* @MethodName: checkTicketEffectiveness 
	* @param entity  用户卡券信息
	* @param rechargeObj  用户阅点券
	* @param mark type=1 卡券；type=2阅点券
	* @param totalRecharge  消费的价钱
	* @return    参数   
	* @ReturnType String
	 */
	public static String checkTicketEffectiveness(UserTicket entity,TVoucherInfo rechargeObj,Integer mark,Integer totalRecharge){
		// Returns null when the ticket is usable, otherwise a message. mark must not be null, and
		// any value other than 1 checks the voucher instead of the card ticket.
		if(mark.intValue()==1){//需验证卡券
			if(entity==null)return "卡券产品不存在";
			if(entity.getDeactivateTicket()!=null && entity.getDeactivateTicket().longValue()==1)return "卡券产品已停用";
			// Ticket states above 2 are rejected.
			if(entity.getTicketState().intValue()>2)return "卡券已使用或已过期";
			if(entity.getUseStartTime()!=null && entity.getUseStartTime().getTime()>System.currentTimeMillis())return ExceptionEnum.ERROR28.getErrorMsg();
			// Rejects when the ticket's minimum spend is above the price, for example consume 100
			// against totalRecharge 80. The check is skipped if either value is null.
			if(entity.getConsume()!=null && (totalRecharge!=null && entity.getConsume()>totalRecharge.longValue())){return ExceptionEnum.ERROR29.getErrorMsg();}
		}else{//需验证阅点券
			if(rechargeObj==null)return "卡券产品不存在";
			if(rechargeObj.getGiftUseState().intValue()>2)return "阅点券已使用或已过期";
		}
		return null;
	}
	
	/**
	* @MethodName: inspectMonthProductCondition 
	* @param userInfo
	* @param monthproduct
	* @param monthProductFilterChain
	* @return    参数   
	* @ReturnType BaseResult
	 */
	public static BaseResult inspectMonthProductCondition(TUserInfo userInfo,TMonthProduct monthproduct,final FilterChain monthProductFilterChain){
		BaseResult resultObj = new BaseResult();
		PicFilter.FilterContext c = new PicFilter.FilterContext();
    	c.setUserId(userInfo.getUserId());
		c.setUserAccount(userInfo.getUserMobilephone());
		c.setCostPhone(userInfo.getUserMobilephone());
		c.setProductOutId(monthproduct.getProductOutId());
		// The recharge channel is fixed at 1, and the user's mobile number serves as both account
		// and cost phone.
		c.setRechargeChannel(1);
		c.setMonthProductId(monthproduct.getMonthProductId());
		PicFilter.FilterResult r = monthProductFilterChain.filter(c);
        if(!r.isSuccess()){
        	resultObj.setSuccess(false);
        	resultObj.setResultCode("monthProductFilterChain active");
        	resultObj.setResultMsg(r.getMessage());
        	return resultObj;
        }
		// When the chain passes, the BaseResult is returned exactly as constructed.
		return resultObj;
	}
	
	/**
	* @MethodName: findMonthProductRelation 
	* @param userId 用户id
	* @param monthProductId 月库productId
	* @param speakForRelationMysqlDao
	* @return BaseResult
	* 			成功会返回 TSpeakforRelation
	* 			失败会返回错误信息
	 */
	public static BaseResult findMonthProductRelation(long userId,long monthProductId,SpeakForRelationMysqlDao speakForRelationMysqlDao){
		BaseResult resObj= new BaseResult();
		try {
			String key = "";
			TSpeakforRelation tSpeakforRelation = null;
			key = CacheKeyUtils.getSpeakForRelationByUP(userId, monthProductId, null, null); 
			tSpeakforRelation = (TSpeakforRelation) CacheClientUtils.getLow(key);
			// A cached relation that is neither in the normal state nor a still-valid retreat
			// falls through to "not found" without a database lookup.
			if(null != tSpeakforRelation){
				if(ConstantsUtil.SpeakforState_Normal.intValue() == tSpeakforRelation.getSpeakforState()){
					resObj.setModules("tSpeakforRelation",tSpeakforRelation);
					return resObj;
				}else if(ConstantsUtil.SpeakforState_Retreat.intValue() == tSpeakforRelation.getSpeakforState()){
					boolean mark = MonthProductUtil.validityJudgingToMonthRelation(tSpeakforRelation);
					if(mark){
						resObj.setModules("tSpeakforRelation",tSpeakforRelation);
						return resObj;
					}
				}
			}else{
				key = CacheKeyUtils.getSpeakForRelationByUP(userId, monthProductId, null, null); 
				// The query covers purchased, non-gift month relations for this user and month
				// product, and only the first row is examined.
				List<TSpeakforRelation> list = speakForRelationMysqlDao.getSpeakforRelationBYUPandMIDandCIDandCPID(userId, null, monthProductId, null, null, null, ConstantsUtil.IsGift_BUY, ConstantsUtil.ExpensesMode_Month);
				if(null != list && 0 < list.size()){
					TSpeakforRelation tmp = list.get(0);
					if(ConstantsUtil.SpeakforState_Normal.intValue() == tmp.getSpeakforState()){//正常数据
						// Only accepted relations are written to the cache, with
						// ConstantsUtil.cacheTimeOut as the timeout.
						CacheClientUtils.setLow(key, tmp, ConstantsUtil.cacheTimeOut);
						resObj.setModules("tSpeakforRelation",tmp);
						return resObj; 
					}else if(ConstantsUtil.SpeakforState_Retreat.intValue() == tmp.getSpeakforState()){//退款订单
						boolean mark = MonthProductUtil.validityJudgingToMonthRelation(tmp);
						if(mark){
							CacheClientUtils.setLow(key, tmp, ConstantsUtil.cacheTimeOut);
							resObj.setModules("tSpeakforRelation",tmp);
							return resObj; 
						}
					}
				}
			}
			return resObj.getResultObj(-1, "订购关系不存在");
		} catch (Exception e) {
			// Any exception from the cache or the DAO becomes ERROR99999.
			return resObj.getResultExceptionEnum(ExceptionEnum.ERROR99999, null);
		}
	}
	
	/**
	* @MethodName: findOrderChainAndRelationOverdue 
	* @param relaObj
	* @param orderChainMapper
	* @param relationOverdueMapper
	* @return    参数   
	* @ReturnType BaseResult
	 */
	public BaseResult findOrderChainAndRelationOverdue(TSpeakforRelation relaObj,OrderChainMapper orderChainMapper,RelationOverdueMapper relationOverdueMapper){
		BaseResult resObj = new BaseResult();
		try {	
			OrderChainExample oceMgsie = new OrderChainExample();
			OrderChainExample.Criteria oceMgsiec =oceMgsie.createCriteria();
			oceMgsiec.andRelationIdEqualTo(relaObj.getSpeakforId());
			// Orders the chain newest first by SPEAKFOR_DATE.
			oceMgsie.setOrderByClause(" SPEAKFOR_DATE desc");
			List<OrderChain> ocList = orderChainMapper.listPageEntities(oceMgsie);
			resObj.setModules("OrderChainList", ocList);
		} catch (Exception e) {
			resObj.setResultExceptionEnum(ExceptionEnum.ERROR1, "获取订购链信息失败");
		}
		// Runs in its own try block, so an order-chain failure does not stop the overdue query.
		try {
			RelationOverdueExample mgsie = new RelationOverdueExample();
			RelationOverdueExample.Criteria mgsiec =mgsie.createCriteria();
			mgsiec.andRelationIdEqualTo(relaObj.getSpeakforId());
			List<RelationOverdue> roList = relationOverdueMapper.listPageEntities(mgsie);
			resObj.setModules("RelationOverdueList", roList);
		} catch (Exception e) {
			// If both queries fail, the messages are joined with ";" as "获取订购链信息失败;获取关系过期数据失败".
			resObj.setResultExceptionEnum(ExceptionEnum.ERROR1, resObj.getResultMsg()+(StringUtils.isNotBlank(resObj.getResultMsg())?";":"")+"获取关系过期数据失败");
		}
		return resObj;
	}

}
