/*
 * Shared codes for expense mode, gift flags, subscription state, VIP flag and platform channel,
 * plus the relation cache lifetime.
 */
package com.raltetec.prodcutClient.util;

/**
 * 订购关系常量
 */
public class ConstantsUtil {

	// 消费方式：包月
	public static final Integer ExpensesMode_Month = 1;
	// 消费方式：按本
	public static final Integer ExpensesMode_Book = 2;
	// 消费方式：按章
	public static final Integer ExpensesMode_Chapter = 3;

	// 是否赠送：购买
	public static final Integer IsGift_BUY = 0;
	// 是否赠送：赠送
	public static final Integer IsGift_Gift = 1;

	// 赠送时发短信
	public static final Integer IsGiftSendMSG_YES = 1;

	// 订阅状态：正常
	public static final Integer SpeakforState_Normal = 1;
	// 订阅状态：退订
	public static final Integer SpeakforState_Retreat = 2;

	// 是否VIP用户
	public static final Integer isVipUser_YES = 1;
	/**
	 * Every code except PlatformChannel_Text is a boxed Integer, so compare with equals;
	 * cacheTimeOut below is a plain int of seconds, 3600 being one hour, the unit
	 * CacheClientUtils.set takes.
	 */
	public static final Integer isVipUser_NO = 0;

	// 平台渠道：文字
	public static final String PlatformChannel_Text = "1";

	// 订购关系缓存时间（秒）
	public static final int cacheTimeOut = 3600;
}
