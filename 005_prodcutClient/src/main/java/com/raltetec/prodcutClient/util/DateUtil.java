/*
 * Builds Timestamps from the clock or from text, formats dates with a fresh SimpleDateFormat on
 * each call, and does month and day arithmetic through Calendar, snapping results to midnight
 * where asked.
 */
package com.raltetec.prodcutClient.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 时间工具类
 */
public class DateUtil {

	/**
	 * 当前时间
	 */
	public static Timestamp getTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * 解析 yyyy-MM-dd HH:mm:ss 格式的时间，空串为 null
	 */
	public static Timestamp getTimestamp(String time) {
		if (StringUtils.isBlank(time)) {
			return null;
		}
		// Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss with an optional fraction and throws
		// IllegalArgumentException otherwise; trim removes spaces at the ends only.
		return Timestamp.valueOf(time.trim());
	}

	/**
	 * 按格式输出时间，date 为空时为 null
	 */
	public static String getFormatDateToString(Date date, String format) {
		if (date == null) {
			return null;
		}
		// A new formatter on each call means no SimpleDateFormat instance is shared between
		// threads.
		return new SimpleDateFormat(format).format(date);
	}

	/**
	 * 按格式输出时间，date 为空时为 null
	 */
	public static String getTimeStr(Date date, String format) {
		return getFormatDateToString(date, format);
	}

	/**
	 * 按格式输出时间，date 为空时取当前时间
	 */
	public static String getNowDateToString(Date date, String format) {
		return getFormatDateToString(date == null ? new Date() : date, format);
	}

	/**
	 * 时间是否还在当前时间之后（未到期），空为 false
	 */
	public static boolean timeCompare(Timestamp time) {
		// The test is strictly later than now, so a time equal to the current millisecond counts
		// as expired.
		return time != null && time.getTime() > System.currentTimeMillis();
	}

	/**
	 * 包月关系的到期时间
	 * @param beginTime 起始时间，为空时取当前时间
	 * @param months 月数
	 * @param flag 1 新订购：起始时间加 months 个月，取到其次日零点；0 续期：在原到期时间上加 months 个月
	 */
	public static Timestamp getMonthRelationExpirationTime(Timestamp beginTime, int months, int flag) {
		Calendar c = Calendar.getInstance();
		if (beginTime != null) {
			c.setTime(beginTime);
		}
		// Calendar clamps the day to the target month's end, so a start on the 31st plus one month
		// can land on the 30th or earlier. With flag 1, a start on the 15th at 10:30 and months 1
		// gives the 15th of the next month, then the 16th at 00:00. Any flag other than 1 keeps
		// the time of day.
		c.add(Calendar.MONTH, months);
		if (flag == 1) {
			c.add(Calendar.DAY_OF_MONTH, 1);
			truncateDay(c);
		}
		return new Timestamp(c.getTimeInMillis());
	}

	/**
	 * 在 time 上加（after 为 true）或减 months 个月、days 天，结果取当天零点
	 */
	public static Timestamp getBeginTimeAfterByNMonthByDay(Timestamp time, int months, boolean monthAfter, int days,
			boolean dayAfter) {
		Calendar c = Calendar.getInstance();
		// time must not be null, or Calendar.setTime throws NullPointerException.
		c.setTime(time);
		c.add(Calendar.MONTH, monthAfter ? months : -months);
		c.add(Calendar.DAY_OF_MONTH, dayAfter ? days : -days);
		truncateDay(c);
		return new Timestamp(c.getTimeInMillis());
	}

	private static void truncateDay(Calendar c) {
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
	}
}
