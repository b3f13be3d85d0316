/*
 * Supplies pieces for order numbers: the current local time as a 14-digit string and a random
 * number with a chosen count of digits.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 订单号用的时间与随机数
 */
public class UtilDate {

	/**
	 * 当前时间，格式 yyyyMMddHHmmss
	 */
	public static String getCurrTime() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	/**
	 * 取出一个指定长度（1-9位）的随机正整数
	 */
	public static int buildRandom(int length) {
		int min = 1;
		for (int i = 1; i < length; i++) {
			min *= 10;
		}
		// For length 3: min = 100, and 100 + nextInt(900) lies in 100..999, so the result always
		// has exactly three digits.
		return min + new Random().nextInt(min * 9);
	}
}
