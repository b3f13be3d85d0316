package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TGiftRaffleLimit;

/**
 * <p>
 * Description: 抽奖限制接口
 * </p>
 * 
 */

public interface GiftRaffleLimitService {

	/**
	 * 判断是否限制
	 * 
	 * @param userId
	 * @return
	 */
	public boolean isGiftRaffleLimit(Long userId);

	/**
	 * 添加限制
	 * 
	 * @param tGiftRaffleLimit
	 * @return
	 */
	public boolean addGiftRaffleLimit(TGiftRaffleLimit tGiftRaffleLimit);

}
