/*
 * Keeps short-lived order details for each user and monthly product in a shared cache, under keys
 * built by CacheKeyUtils. setOrderMonthChannel writes the order mode wrapped in a CacheObject with
 * the current time. It also writes the channel and client version strings when they are non-empty.
 * Each of the three getters reads back one of these entries. A getter returns null when its key is
 * absent or when any exception occurs, and the exception is logged, so callers must always handle
 * null.
 */
package com.raltetec.prodcutClient.util;

import com.raltetec.prodcutClient.domain.CacheObject;

import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class NmscCacheUtils {

	/**
	 * This expiry is passed to every set call here. The three keys are written together, but the
	 * channel and version keys can be skipped, so they may outlive or predate the mode entry.
	 */
	private static int cacheTimeOut = 600;// 10min,超时时间;
	private static Logger logger = Logger.getLogger(NmscCacheUtils.class);

	public static void setOrderMonthChannel(Long userId, Long monthProductId, Integer speakforMode, String speakforChannel, String clientVersionNum) {
		String key = CacheKeyUtils.getOrderByMonthChannelKEY(userId, monthProductId);
		// getOrderMonthSpeakforMode reads this entry back through getObj() and casts the result to
		// Integer.
		CacheObject obj = new CacheObject(speakforMode, null, new Timestamp(System.currentTimeMillis()));
		CacheClientUtils.set(key, obj, cacheTimeOut);

		// A null or empty channel skips this write. Any earlier value under the same key then
		// stays until its own expiry.
		if (!StringUtils.isEmpty(speakforChannel)) {
			key = CacheKeyUtils.getOrderByMonthSpeakforChannelKEY(userId, monthProductId);
			CacheClientUtils.set(key, speakforChannel, cacheTimeOut);

		}

		if (!StringUtils.isEmpty(clientVersionNum)) {
			key = CacheKeyUtils.getOrderByMonthClientVersionNumKEY(userId, monthProductId);
			CacheClientUtils.set(key, clientVersionNum, cacheTimeOut);
		}

	}

	public static Integer getOrderMonthSpeakforMode(Long userId, Long monthProductId) {
		try {
			String key = CacheKeyUtils.getOrderByMonthChannelKEY(userId, monthProductId);
			Object obj = CacheClientUtils.get(key);
			Integer channel = null;

			if (null != obj) {
				// If the key holds something other than a CacheObject, the cast throws. The catch
				// below turns that into a logged error and a null result.
				CacheObject cacheObject = (CacheObject) obj;
				Object obj1 = cacheObject.getObj();
				if (null != obj1) {
					channel = (Integer) obj1;
				}
			}
			return channel;
		} catch (Exception e) {
			logger.error("getOrderMonthSpeakforMode have exception.", e);
			return null;
		}
	}

	public static String getOrderMonthSpeakforChannel(Long userId, Long monthProductId) {
		try {
			String key = CacheKeyUtils.getOrderByMonthSpeakforChannelKEY(userId, monthProductId);
			Object obj = CacheClientUtils.get(key);

			// A null here covers three cases: the key was never written, it was skipped because
			// the channel was empty, or it has expired.
			if (null == obj) {
				return null;
			} else {
				return (String) obj;
			}
		} catch (Exception e) {
			logger.error("getOrderMonthSpeakforChannel have exception.", e);
			return null;
		}

	}

	public static String getOrderMonthClientVersionNum(Long userId, Long monthProductId) {
		try {
			String key = CacheKeyUtils.getOrderByMonthClientVersionNumKEY(userId, monthProductId);
			Object obj = CacheClientUtils.get(key);

			if (null == obj) {
				return null;
			} else {
				return (String) obj;
			}
		} catch (Exception e) {
			logger.error("getOrderMonthClientVersionNum have exception.", e);
			return null;
		}

	}

	/**
	 * Prints the key built for two sample ids. No cache is read or written.
	 */
	public static void main(String[] args) {
		System.out.println(CacheKeyUtils.getOrderByMonthSpeakforChannelKEY(Long.valueOf("200000000103250"),Long.valueOf("100000214238312")));
	}
}
