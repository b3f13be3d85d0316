package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.dto.RechargeOrderInfoForTianYiPointTO;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.result.TyPointVoucherValue;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;

/**
 *
 * @Description: <p>天翼数聚接口</p>
 */
public interface TianYiPointPlatformService {

    /**
     * 赠送天翼阅点
     * 
     * @param rechargeOrderInfoForTianYiPointTO
     * @return
     */
	BaseResult giveTyPointByUserAccount(RechargeOrderInfoForTianYiPointTO rechargeOrderInfoForTianYiPointTO);

    /**
     * 检查用户是否绑定了天翼阅点，并判断是否够消费一本书
     * 
     * @param userId
     * @param userAccount
     * @param activityDiscountPrice
     * @return
     */
	TyPointVoucherValue queryTyPointVoucherValue(Long userId, String userAccount ,String activityDiscountPrice);

	/**
	 * 分页查询 天翼阅点信息
	 * 
	 */
	BaseResult queryUserTyPointChangeInfo(Long userId, String userAccount, String searchType,Integer isBookVoucher,String searchTime,  TianYiPage page);
}
