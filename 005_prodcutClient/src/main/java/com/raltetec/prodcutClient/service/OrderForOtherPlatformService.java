package com.raltetec.prodcutClient.service;

/**
 * Deprecated; all of its operations are keyed by user and monthly product id.
 */
@Deprecated // 过时废弃
public interface OrderForOtherPlatformService {

	/**
	 * 其他平台包月接口
	 * @param userId 用户ID
	 * @param source 来源
	 * @param monthProductId 产品（包月）ID
	 * @param weight
	 * @return
	 */
	public Integer orderForMonth(Long userId, String source, Long monthProductId, Integer weight) ;
	/**
	 * 客户取消包月
	 * @param userId
	 * @param monthProductId
	 * @return
	 */
	public boolean cancelOrderForMonth(Long userId, Long monthProductId) ;

	/**
	 * 是否包月
	 * @param userId
	 * @return
	 */
	public boolean isOrderForMonth(Long userId, Long monthProductId) ;

}
