package com.raltetec.prodcutClient.service;

/**
 * 满意度调查领取奖励阅读币服务接口
 */
public interface GiftRechargeForActivityService {


	/**
	 * 用户充值接口
    *
	 * @param phoneNumber
	 * @param count
	 * @param rechargeId
	 * @param promotionProductId
	 * @param promotionActivityId
	 * @param phoneModel
	 * @return Integer 返回码:
	 * 1:系统异常;2000：成功;2001:接口校验参数错误;2002:账户信息为空;2003:接口校验签名错误;2012:接口未开放;2013:用户不存在.
	 */
	public Integer userRechargeByGiftTicket(String phoneNumber, Integer count, Long rechargeId, Long promotionProductId, Long promotionActivityId, String phoneModel);

}
