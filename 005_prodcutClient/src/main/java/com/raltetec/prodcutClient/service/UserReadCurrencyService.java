package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TUserReadCurrency;
import com.raltetec.prodcutClient.domain.result.BaseResult;

/**
 *
 * @Description: <p>用户阅点信息</p>
 */
public interface UserReadCurrencyService {

    /**
     * 保存用户阅点帐户
     *
     * @param tUserReadCurrency
     * @return
     */
	public Integer saveTUserReadCurrency(TUserReadCurrency tUserReadCurrency);
	
	/**
	 * Despite the name, the lookup is by user ID, not by account string.
	 */
	public TUserReadCurrency getTUserReadCurrencyByUserAccount(Long userId);

    /**
     * 更新阅点帐户
     *
     * @param userId
     * @param userName
     * @param addr
     * @param postCode
     * @param email
     * @param remark
     * @return
     */
    public boolean updateTUserReadCurrencyByUserAccount(Long userId, String userName, String addr,String postCode,String email,String remark);

    /**
     * 更新用户区域信息
     *
     * @param userId
     * @param areaCode
     * @param areaName
     * @return
     */
    Integer updateUserArea(Long userId, String areaCode, String areaName);

    /**
     * 扣费使用阅点
     *
     * @param userId
     * @param productId
     * @param price
     * @param itemId
     * @param orderId
     * @param count
     * @return readpoint 操作后点阅数
     */
    public Integer deductUserReadPoint(Long userId, Long productId, Integer price, String itemId, Long orderId,Integer count);

    /**
     * 扣费使用阅点
     *
     * @param userId
     * @param productId
     * @param price
     * @param itemId
     * @param orderId
     * @param count
     * @param clearCacheFlag
     * @return readpoint 操作后点阅数
     */
    Integer deductUserReadPoint(Long userId, Long productId, Integer price, String itemId, Long orderId, Integer count, Boolean clearCacheFlag);

    /**
     * 扣费使用阅点接口
     *
     * @param userId
     * @param readpoint
     * @param orderId
     * @param productId
     * @param count
     * @return
     */
    public Integer deductUserReadPointNew(Long userId, Integer readpoint, String orderId, Long productId, Integer count);

    /**
     * 检查用户阅点是否使用
     *
     * @param userId
     * @param readpoint
     * @return
     */
	public Integer isEnoughReadPoint(Long userId, Integer readpoint);

    /**
     * 更新渠道阅点帐户
     * @param userId
     * @param userAccount
     * @param customCode
     * @param channelType
     * @return
     */
	BaseResult updateUserReadPointAccount(Long userId, String userAccount, String customCode, int channelType);


}
