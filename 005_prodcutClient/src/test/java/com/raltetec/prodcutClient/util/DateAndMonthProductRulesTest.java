package com.raltetec.prodcutClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Calendar;

import org.junit.Test;

/**
 * DateUtil 的到期时间规则
 */
public class DateAndMonthProductRulesTest {

	private static Timestamp ts(String s) {
		return DateUtil.getTimestamp(s);
	}

	@Test
	public void monthRelationExpiryNewRoundsToNextMidnightAndExtensionAddsMonths() {
		// 新订购：起始 + N 月，取次日零点（闰年 1 月 31 日 + 1 月 = 2 月 29 日）
		assertEquals(ts("2020-03-01 00:00:00"), DateUtil.getMonthRelationExpirationTime(ts("2020-01-31 10:20:30"), 1, 1));
		// 续期：在原到期时间上加
		assertEquals(ts("2020-06-01 00:00:00"), DateUtil.getMonthRelationExpirationTime(ts("2020-03-01 00:00:00"), 3, 0));
		// 起始为空取当前时间
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, 2);
		c.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(c.get(Calendar.DAY_OF_YEAR), toCal(DateUtil.getMonthRelationExpirationTime(null, 2, 1)).get(Calendar.DAY_OF_YEAR));

		assertEquals(ts("2021-01-01 00:00:00"), DateUtil.getBeginTimeAfterByNMonthByDay(ts("2020-12-31 00:00:00"), 0, true, 1, true));
		assertEquals(ts("2020-10-30 00:00:00"), DateUtil.getBeginTimeAfterByNMonthByDay(ts("2020-12-31 08:00:00"), 2, false, 1, false));
	}

	@Test
	public void timeCompareAndFormatting() {
		assertTrue(DateUtil.timeCompare(new Timestamp(System.currentTimeMillis() + 60000)));
		assertFalse(DateUtil.timeCompare(new Timestamp(System.currentTimeMillis() - 60000)));
		assertFalse(DateUtil.timeCompare(null));
		assertNull(DateUtil.getTimestamp(" "));
		assertEquals("20200131", DateUtil.getFormatDateToString(ts("2020-01-31 10:20:30"), "yyyyMMdd"));
		assertNull(DateUtil.getFormatDateToString(null, "yyyyMMdd"));
		assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), DateUtil.getNowDateToString(null, "yyyy"));
	}

	private static Calendar toCal(Timestamp t) {
		Calendar c = Calendar.getInstance();
		c.setTime(t);
		return c;
	}
}
