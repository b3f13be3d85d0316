/*
 * Maps numeric recharge channel ids to Chinese display names through one static table that is
 * built on the first lookup. getRechargeChannelName fills the table if it is still null, then
 * reads it, so callers never need to call setRechargeChannelName first.
 */
package com.raltetec.prodcutClient.domain.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ChannelConstant {
	/**
	 * Stays null until the first lookup or an explicit setRechargeChannelName call, and is shared
	 * by all callers.
	 */
	private static Map<Integer, String> rechargeChannelMap = null;

	/**
	 * Returns "" rather than null for any id without an entry, including a null id, since
	 * HashMap.get(null) finds nothing here; for example 5 gives "WWW" and 99 gives "".
	 */
	public static String getRechargeChannelName(Integer channelId) {
		if(null == rechargeChannelMap){
			setRechargeChannelName();
		}

		String rechargeChannelName = rechargeChannelMap.get(channelId);
		return StringUtils.isBlank(rechargeChannelName) ? "" : rechargeChannelName;
	}

	/**
	 * Each call builds a fresh map and replaces the shared one, holding ids 1 through 37, each
	 * exactly once.
	 */
	public static void setRechargeChannelName() {
		rechargeChannelMap = new HashMap<Integer, String>();

		// 渠道编号 渠道名称

		rechargeChannelMap.put(1, "WAP");
		
		rechargeChannelMap.put(2, "手机客户端");
		
		rechargeChannelMap.put(3, "专用阅读器");
		
		rechargeChannelMap.put(4, "PC客户端");
		
		rechargeChannelMap.put(5, "WWW");
		
		rechargeChannelMap.put(6, "PAD");
		
		rechargeChannelMap.put(7, "迷你客户端");
		
		rechargeChannelMap.put(8, "IPTV");
		
		rechargeChannelMap.put(9, "有声");

		rechargeChannelMap.put(10, "短信");

		rechargeChannelMap.put(11, "阅点营销活动");

		rechargeChannelMap.put(12, "省积分商城赠送");

		rechargeChannelMap.put(13, "单本客户端");

		rechargeChannelMap.put(14, "能力开放");

		rechargeChannelMap.put(15, "内部");

		rechargeChannelMap.put(16, "WAP简版");
		
		rechargeChannelMap.put(17, "WAP炫版");

		rechargeChannelMap.put(18, "WEB门户");

		rechargeChannelMap.put(19, "HTML5");

		rechargeChannelMap.put(20, "政企渠道");

		rechargeChannelMap.put(21, "WP客户端");

		rechargeChannelMap.put(22, "Iphone客户端");

		rechargeChannelMap.put(23, "Brew客户端");

		rechargeChannelMap.put(24, "Android客户端");
		
		rechargeChannelMap.put(25, "AndroidHD");

		rechargeChannelMap.put(26, "Android简版");

		rechargeChannelMap.put(27, "AndroidOTT");

		rechargeChannelMap.put(28, "氧气IOS");

		rechargeChannelMap.put(29, "氧气Android");

		rechargeChannelMap.put(30, "氧气WP");

		rechargeChannelMap.put(31, "WIN8");

		rechargeChannelMap.put(32, "Android单本客户端");

		rechargeChannelMap.put(33, "WP单本客户端");

		rechargeChannelMap.put(34, "IOS单本客户端");

		rechargeChannelMap.put(35, "有声WAP");

		rechargeChannelMap.put(36, "有声客户端");

		rechargeChannelMap.put(37, "代理商");

	}
}
