/*
 * Builds Redis key strings as static helpers by joining a fixed prefix and the arguments with "_".
 * RedisClientUtilsProduct uses generateMonthPartMemKey for its per-account keys. A null argument
 * is appended as the text "null" by StringBuilder and does not throw.
 */
package com.raltetec.prodcutClient.util;

/**
 * 缓存key操作类
 * 
 */
public class RedisKeyUtil {

	private static final String KEY_INTERVAL = "_";

	private static final String KEY_monthproduct_order_user = "pic_mp_order_user";

	/**
	 * Stands in for the area id in nationwide counters. generateNationalMonthProductOrderedKey(id)
	 * therefore equals generateMonthProductOrderedKey(id, "000000").
	 */
	private static final String NATIONAL = "000000";

	private static final String ORDERED = "ordered";

	private static final String KEY_TICKET_RULE_ID = "ticketRuleId"; // 全量券分配缓存

	private static final String KEY_TYJFDYQ_URL_Mark = "tyjfdyqUrlMarkTmp"; // 天翼劵跳转链接

	private static final String KEY_TICKET_RULE_ID_FOR_QUERY_COUNT = "ticketRuleIdForQueryCount"; // 全量券规则次数缓存

	private static final String KEY_PRODUCT_CARD_RULE_ID_FOR_QUERY_COUNT = "productCardRuleIdForQueryCount";

	private static final String KEY_THIRDPARTYPAY_MARK = "thirdPartyPay"; // 记录第三方支付产品

	/**
	 * 全量券规则次数缓存
	 * 
	 * @return
	 */
	public static String getTicketRuleIdForQueryCount(String ruleId) {
		StringBuilder key = new StringBuilder();
		key.append(KEY_TICKET_RULE_ID_FOR_QUERY_COUNT);
		key.append(KEY_INTERVAL);
		// For example, rule "r1" gives "ticketRuleIdForQueryCount_r1".
		key.append(ruleId);
		return key.toString();
	}

	/**
	 * 天翼劵跳转链接
	 * 
	 * @return
	 */
	public static String getTyjfdyqUrlMarkKey() {
		// Takes no arguments, so every caller shares the single key "tyjfdyqUrlMarkTmp".
		StringBuilder key = new StringBuilder(20);
		key.append(KEY_TYJFDYQ_URL_Mark);
		return key.toString();
	}

	/**
	 * 全量券分配缓存
	 * 
	 * @return
	 */
	public static String getTikectRuleIDKey(String ruleId) {
		StringBuilder key = new StringBuilder(20);
		key.append(KEY_TICKET_RULE_ID);
		key.append(KEY_INTERVAL);
		key.append(ruleId);
		return key.toString();
	}

	/**
	 * 根据接入账号获取key
	 * 
	 * @return
	 */
	public static String generateMonthPartMemKey(String userAccount) {
		StringBuilder key = new StringBuilder(20);
		key.append(KEY_monthproduct_order_user);
		key.append(KEY_INTERVAL);
		key.append(userAccount);
		return key.toString();
	}

	/**
	 * 生成包月按地市订购数量key
	 * 
	 * @param monthProductId
	 * @param areaId
	 * @return
	 */
	public static String generateMonthProductOrderedKey(String monthProductId, String areaId) {
		StringBuilder key = new StringBuilder();
		// Unlike the other keys, this one starts with the product id. For example, ("p1", "a1")
		// gives "p1_a1_ordered".
		key.append(monthProductId);
		key.append(KEY_INTERVAL);
		key.append(areaId);
		key.append(KEY_INTERVAL);
		key.append(ORDERED);
		return key.toString();
	}

	/**
	 * 生成包月全网订购数量key
	 * 
	 * @param monthProductId
	 * @return
	 */
	public static String generateNationalMonthProductOrderedKey(String monthProductId) {
		StringBuilder key = new StringBuilder();
		key.append(monthProductId);
		key.append(KEY_INTERVAL);
		key.append(NATIONAL);
		key.append(KEY_INTERVAL);
		key.append(ORDERED);
		return key.toString();
	}

	public static String getKeyProductCardRuleIdForQueryCount(String productCardRuleId) {
		StringBuilder key = new StringBuilder();
		key.append(KEY_PRODUCT_CARD_RULE_ID_FOR_QUERY_COUNT);
		key.append(KEY_INTERVAL);
		key.append(productCardRuleId);
		return key.toString();
	}
	
	public static String getKeyThirdPartyPay(Long userId, String productId) {
		StringBuilder key = new StringBuilder();
		key.append(KEY_THIRDPARTYPAY_MARK);
		key.append(KEY_INTERVAL);
		// For example, (42L, "p9") gives "thirdPartyPay_42_p9".
		key.append(userId);
		key.append(KEY_INTERVAL);
		key.append(productId);
		return key.toString();
	}
}
