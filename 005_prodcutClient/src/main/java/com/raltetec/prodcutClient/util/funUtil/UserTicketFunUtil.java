/*
 * Static and instance helpers for card and ticket exchange: mapping a product line number to its
 * codes, parsing a configured gift bag, building a UserTicket from a rule, a card and the request,
 * and querying a user's read points. For product cards, exchangeProductCardParamInspect checks the
 * user, the card rule and the month product, and passes the user's existing relations to
 * MonthProductUtil. saveRelationInfo then writes the order chain and the expiry record. Each DAO
 * and mapper comes in as an argument, so callers own them.
 */
package com.raltetec.prodcutClient.util.funUtil;

import com.raltetec.prodcutClient.dao.ReadCurrencyTicketRuleDao;
import com.raltetec.prodcutClient.dao.SpeakForRelationMysqlDao;
import com.raltetec.prodcutClient.dao.UserReadCurrencyDao;
import com.raltetec.prodcutClient.domain.TMonthProduct;
import com.raltetec.prodcutClient.domain.TReadCurrencyTicketRule;
import com.raltetec.prodcutClient.domain.TReadCurrencyTickey;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.TUserReadCurrency;
import com.raltetec.prodcutClient.domain.dto.OrderChain;
import com.raltetec.prodcutClient.domain.dto.RelationOverdue;
import com.raltetec.prodcutClient.domain.dto.RelationOverdueExample;
import com.raltetec.prodcutClient.domain.dto.UserTicket;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.mapper.UserTicketMapper;
import com.raltetec.prodcutClient.mapper2.OrderChainMapper;
import com.raltetec.prodcutClient.mapper2.RelationOverdueMapper;
import com.raltetec.prodcutClient.service.BaseService;
import com.raltetec.prodcutClient.service.MonthProductService;
import com.raltetec.prodcutClient.util.DateUtil;
import com.raltetec.prodcutClient.util.MonthProductUtil;
import com.raltetec.prodcutClient.util.PicPropertiesUtil;
import com.raltetec.prodcutClient.util.paramUtil.TicketParam;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class UserTicketFunUtil extends BaseService{

	/**
	 * 各个产品线对应的代号
	 */
	public static List<Integer> getQueryProductLineCodeing(Long number){
		List<Integer> dateList = new ArrayList<Integer>();
		// Converting through a String throws NumberFormatException for a null number or one
		// outside the int range.
		Integer tmp  = Integer.valueOf(String.valueOf(number));
		switch (tmp) {
			case 1:
				dateList = Arrays.asList(new Integer[]{0,1,3,5,7});
				break;
			case 2:
				dateList = Arrays.asList(new Integer[]{0,2,3,6,7});
				break;
			case 3:
				dateList = Arrays.asList(new Integer[]{0,4,5,6,7});
				break;				
			default:
				
				break;
		}
		
		
		return dateList;
	}
	
	// 截取赠送礼包内容
	public static Map<String,Integer> getGiftContentByGiftId(Long giftBagId){
		Map<String,Integer> mapObj = new HashMap<String, Integer>();
		// The configured text for the id is read as pairs like "a,2;b,5", which yields {a=2, b=5}.
		String giftContentStr = PicPropertiesUtil.getTestAccountList(String.valueOf(giftBagId));
		// A missing or empty entry returns an empty map, not null.
		if(StringUtils.isEmpty(giftContentStr)) {
			return mapObj;
		}
		String[] giftContentList = giftContentStr.split(";");
		for(int i=0;i<giftContentList.length;i++){
			String[] giftContent = giftContentList[i].split(",");
			// A repeated name keeps the last count. An entry without a comma throws
			// ArrayIndexOutOfBoundsException, and a non-numeric count throws
			// NumberFormatException.
			mapObj.put(giftContent[0], Integer.valueOf(giftContent[1]));
		}
		return mapObj;
	}
	public static UserTicket packageUserTicketEntity(TReadCurrencyTicketRule ruleEntity,TReadCurrencyTickey ticketEntity, 
			TicketParam entity, Long giftBagId, Long rechargeId){
		// Balance starts equal to the ticket price, state is 1 and the deactivate flag is 0. A
		// null breakRule becomes "0", and a null limit or consume becomes 0.
		UserTicket obj = new UserTicket();
		obj.setType(String.valueOf(ruleEntity.getReadCurrencyTickeType()));
		obj.setUserAccount(entity.getUserAccount());
		obj.setUserId(entity.getUserId());
		obj.setTicketName(ruleEntity.getReadCurrencyTicketName());
		obj.setTicketFrontName(ruleEntity.getTicketFrontName());
		obj.setTicketNumber(ticketEntity.getCardNumber());
		obj.setTicketPassword(ticketEntity.getPassword());
		obj.setTicketRuleId(ruleEntity.getReadCurrencyTicketRuleId());
		obj.setActId(entity.getActId());
		obj.setTicketPrice(ruleEntity.getReadCurrencyTickePrice());
		obj.setTicketBalancePrice(ruleEntity.getReadCurrencyTickePrice());
		obj.setTicketState(Long.valueOf("1"));
		obj.setTicketReuse(ruleEntity.getBreakRule() == null ? "0" : String.valueOf(ruleEntity.getBreakRule()));
		obj.setUseEndTime(ticketEntity.getCalculateUseEndTime());
		if(ruleEntity.getLimit()!=null){
			obj.setLimit(Long.valueOf(String.valueOf(ruleEntity.getLimit())));
		}else{
			obj.setLimit(Long.valueOf("0"));
		}
		if(ruleEntity.getConsume()!=null){
			obj.setConsume(Long.valueOf(String.valueOf(ruleEntity.getConsume())));
		}else{
			obj.setConsume(Long.valueOf("0"));
		}
		obj.setRangeidType(ruleEntity.getRangeType());
		obj.setRangeidId(ruleEntity.getRangeId());
		obj.setUserLevel(ruleEntity.getUserLevel());
		obj.setUseDesc(ruleEntity.getUseDesc());
		// A null productLine or ticketVersions leaves that field unset rather than defaulting it.
		if(ruleEntity.getProductLine()!=null){
			obj.setProductLine(Long.valueOf(ruleEntity.getProductLine()));
		}
		obj.setGiftBagId(giftBagId);
		obj.setRechargeId(rechargeId);
		if(ruleEntity.getTicketVersions()!=null){
			obj.setTicketVersions(Long.valueOf(String.valueOf(ruleEntity.getTicketVersions())));
		}
		obj.setTicketCreateTime(ticketEntity.getCreateTime());
		obj.setDeactivateTicket(Long.valueOf("0"));
		// 赋值领取赠送礼包
		obj.setGiftBagId(entity.getGiftBagId());
		obj.setUseStartTime(ruleEntity.getUseStartTime());
		return obj;
	}
	
	//查询用户的最新值钱记录的阅币
	public Long findUserNewTicketReadPoint(long userId,UserTicketMapper userTicketMapper){
		Map<String, Object> map  = new HashMap<String, Object>();
		// A new SimpleDateFormat is built on each call, so no formatter state is shared between
		// threads.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		map.put("userId", userId);
		// Today's date, as yyyy-MM-dd text, is passed under the key "exiperdDay" alongside the
		// user id for the mapper query.
		map.put("exiperdDay", df.format(new Timestamp(System.currentTimeMillis())));
		return userTicketMapper.findUserNewTicketReadPoint(map);
	}
	
	public BaseResult exchangeProductCardParamInspect(TicketParam entity,UserReadCurrencyDao userReadCurrencyDao,ReadCurrencyTicketRuleDao readCurrencyTicketRuleDao
			,SpeakForRelationMysqlDao speakForRelationMysqlDao,MonthProductService monthProductService){
		// Each loaded entity is stored in the result's modules under a fixed key, so callers can
		// reuse the user, rule, product and relations without reloading them.
		BaseResult resObj = new BaseResult();
		//用户检查
		TUserReadCurrency tUserReadCurrency = userReadCurrencyDao.getTUserReadCurrencyByUserAccount(entity.getUserId());
		resObj.setModules("tUserReadCurrency", tUserReadCurrency);
		if(null != tUserReadCurrency){
			// 查询卡券规则确认包月卡是否可用
			TReadCurrencyTicketRule productCardRule = readCurrencyTicketRuleDao.findProductCardRuleByCard(entity.getTicketNumber(),entity.getTicketPassword());
			resObj.setModules("TReadCurrencyTicketRule", productCardRule);
			// Code -2 covers a missing rule, a rule whose state is not 2, or a recharge end time
			// that fails DateUtil.timeCompare. Code -3 covers a month product that is missing or
			// whose state is not 2.
			if(productCardRule==null || productCardRule.getReadCurrencyTickeState().intValue() != 2) {
				return resObj.setResultObj(resObj, -2, "\u5361\u5238\u89c4\u5219\u5f02\u5e38");
			}
			if (!DateUtil.timeCompare(productCardRule.getRechargeEndTime())) {
				return resObj.getResultObj(-2, "\u5305\u6708\u5361\u72b6\u6001\u5f02\u5e38");
			}
			// 是否有效包月产品
			TMonthProduct tmpt = monthProductService.getMonthProduct(productCardRule.getExchangeProductId());
			resObj.setModules("TMonthProduct", tmpt);
			if(tmpt==null || tmpt.getMonthProductState().intValue() != 2) {
				return resObj.setResultObj(resObj, -3, "\u5305\u6708\u4ea7\u54c1\u5f02\u5e38");
			}
			// 更新有效到期的关联关系
			try {
				speakForRelationMysqlDao.updateSpeakforStateForRpForMysql(entity.getUserId(), productCardRule.getExchangeProductId(), 5,DateUtil.getTimestamp(),2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The relations are read after the state update above, so the list reflects any rows
			// that call changed.
			List<TSpeakforRelation> oldRelaList = speakForRelationMysqlDao.getSpeakforRelationByuserPhonenoAndProductId(entity.getUserId(),productCardRule.getExchangeProductId(),null,null);
			resObj.setModules("relaList", oldRelaList);
			// 包月卡可用性判断
			resObj = MonthProductUtil.validityCanMonthly(resObj,oldRelaList);
		}else{
			return resObj.setResultObj(resObj, -1, "\u7528\u6237\u4e0d\u5b58\u5728");
		}
		return resObj;
	}
	
	// 保存订购链
	public BaseResult saveRelationInfo(TicketParam entity,Long relationId,int exChangeMark,
			TReadCurrencyTicketRule productCardRule,TMonthProduct monthObj,
			RelationOverdueMapper relationOverdueMapper,OrderChainMapper orderChainMapper){
		BaseResult resObj = new BaseResult();
		// The two flags record which insert has already succeeded. A retry then repeats only the
		// part that is still unsaved, and up to four passes are made.
		int forMark = 0;
		Boolean saveOrderChainMark = false;
		Boolean relationOverdueMark = false;
		// 最多尝试4次，直到订购链和过期信息都保存成功
		while(forMark < 4){
			forMark++;
			try{
				if(!saveOrderChainMark){
					// The order amount is the product's accountMsg parsed as an int, times the
					// card's relative effect time. For example, "15" with an effect time of 3
					// gives 45, and a blank accountMsg gives 0. A non-numeric accountMsg throws on
					// every pass, which leads to the failure result below.
					Integer price =StringUtils.isNotBlank(monthObj.getAccountMsg()) ? Integer.valueOf(monthObj.getAccountMsg()):0;
					OrderChain ocEntity = new OrderChain(entity.getUserId(),
							relationId,Integer.valueOf(36),DateUtil.getTimestamp(),
							entity.getTicketNumber(),entity.getTicketPassword(),
							Integer.valueOf(price*productCardRule.getUseRelativeEffectTime()),
							productCardRule.getUseRelativeEffectTime(),null,null,null);
					int rcMark = orderChainMapper.insertSelective(ocEntity);
					if(rcMark >0 )saveOrderChainMark = true;
				}
				
				if(!relationOverdueMark){
					// 保存会员到期信息
					RelationOverdue roObj = new RelationOverdue(entity.getUserId(),productCardRule.getExchangeProductId(),relationId,
							RelationOverdue.RelationType_MonthProduct,DateUtil.getMonthRelationExpirationTime(null,productCardRule.getUseRelativeEffectTime().intValue(),1),DateUtil.getTimestamp());

					int insertROMark = 0;
					// 计算过期时间
					if(exChangeMark==1){
						RelationOverdueExample mgsie = new RelationOverdueExample();
						RelationOverdueExample.Criteria mgsiec = mgsie.createCriteria();
						mgsiec.andRelationIdEqualTo(relationId);
						mgsiec.andRelationTypeEqualTo(RelationOverdue.RelationType_MonthProduct);
						mgsie.setOrderByClause(" CREATE_TIME desc ");
						List<RelationOverdue> roList = relationOverdueMapper.listPageEntities(mgsie);
						if(roList != null && roList.size()>0){
							roObj = roList.get(0);
							Timestamp beginTime = roObj.getUseEndTime();
							roObj.setUseEndTime(DateUtil.getMonthRelationExpirationTime(beginTime,productCardRule.getUseRelativeEffectTime(),0));
							insertROMark = relationOverdueMapper.updateByPrimaryKey(roObj);
							if(insertROMark > 0 )relationOverdueMark = true;
						}else{
							insertROMark = relationOverdueMapper.insertSelective(roObj);
							if(insertROMark > 0 )relationOverdueMark = true;
						}
					}else{
						insertROMark = relationOverdueMapper.insertSelective(roObj);
						if(insertROMark > 0 )relationOverdueMark = true;
					}
				}
				if(saveOrderChainMark && relationOverdueMark){
					// Setting the counter to 4 stops the loop once both writes have succeeded.
					forMark = 4;
				}
			}catch(Exception e){
				// Any exception ends only the current pass, and the next pass retries the parts
				// that are still unsaved.
				e.printStackTrace();
			}
		}
		// The error message joins one text for each part that failed. If both writes succeed, no
		// error is set.
		if(!saveOrderChainMark || !relationOverdueMark){
			resObj.setResultExceptionEnum(ExceptionEnum.ERROR1,
					(saveOrderChainMark?"":"\u4fdd\u5b58\u8ba2\u8d2d\u94fe\u4fe1\u606f\u5931\u8d25\u3002")+(relationOverdueMark?"":"\u4fdd\u5b58\u8ba2\u8d2d\u8fc7\u671f\u4fe1\u606f\u5931\u8d25\u3002"));
		}
		return resObj;
	}

}
