package com.raltetec.prodcutClient.service;

/**
 * <p>
 * Description: 赠送点限制接口
 * </p>
 * 
 */

public interface GiftFlowLimitService {

	/**
	 * 更新当前赠送次数
	 * 
	 * @param userId
	 *            用户ID
	 * @return
	 */
	public boolean updateCurrentCount(Long userId);

	/**
	 * 判断该用户之前是否超过赠送TOP次数,每个用户的赠送次数
	 * 
	 * @param userId
	 *            用户ID
	 * @return
	 */
	public boolean isGiftNumOverLimit(Long userId);
}
