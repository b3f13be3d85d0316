/*
 * Checks rules that read configuration loaded once by PicPropertiesUtil.init. The rules cover
 * which earlier monthly relations allow a new monthly order, the product-line codes and gift
 * contents for tickets, and the encrypted directional-coupon request. The DateUtil checks cover
 * expiry times, month and day offsets, comparison with the current time, and formatting. Results
 * are compared with fixed expected values; tests that depend on the clock compare only the part
 * that does not drift.
 */
package com.raltetec.prodcutClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.junit.BeforeClass;
import org.junit.Test;

import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.funUtil.UserTicketFunUtil;

/**
 * DateUtil 的到期时间规则；包月可订购规则、券产品线与礼包内容、定向券请求加密（配置取自测试资源下的 configkeeper 本地配置）
 */
public class DateAndMonthProductRulesTest {

	@BeforeClass
	public static void loadConfig() {
		// Loaded before any test, since the rules read these values.
		new PicPropertiesUtil().init();
	}

	/**
	 * Builds a one-element history holding an earlier relation with the given channel, state and
	 * unsubscribe time.
	 */
	private static List<TSpeakforRelation> relation(int channel, int state, Timestamp unsubscribeDate) {
		TSpeakforRelation r = new TSpeakforRelation();
		r.setChargeChannel(channel);
		r.setSpeakforState(state);
		r.setUnsubscribeDate(unsubscribeDate);
		return Collections.singletonList(r);
	}

	private static String code(List<TSpeakforRelation> old) {
		BaseResult r = MonthProductUtil.validityCanMonthly(null, old);
		// Success becomes "ok" plus the exChangeMark module and failure becomes the result code,
		// so one string covers both outcomes.
		return r.isSuccess() ? "ok" + r.getModule("exChangeMark") : r.getResultCode();
	}

	@Test
	public void validityCanMonthlyAcrossChannels() {
		Timestamp now = DateUtil.getTimestamp();
		// With no earlier relation, ordering is allowed with mark 0.
		assertEquals("ok0", code(null));
		// 日历包月渠道：已订购、本月内退订 -4，欠费暂停 -5，上月以前退订可订
		assertEquals("-4", code(relation(39, 1, null)));
		// A state-2 relation unsubscribed just now still blocks with -4.
		assertEquals("-4", code(relation(39, 2, now)));
		// An unsubscribe long in the past allows ordering again.
		assertEquals("ok0", code(relation(39, 2, ts("2000-01-15 00:00:00"))));
		assertEquals("-5", code(relation(39, 4, null)));
		// 滚存包月渠道：已订购则追加时间
		assertEquals("ok1", code(relation(38, 1, null)));
		assertEquals("ok0", code(relation(37, 2, now)));
		// 其他渠道不限
		assertEquals("ok0", code(relation(1, 1, null)));
	}

	@Test
	public void ticketProductLinesAndGiftContents() {
		assertEquals(Arrays.asList(0, 1, 3, 5, 7), UserTicketFunUtil.getQueryProductLineCodeing(1L));
		assertEquals(Arrays.asList(0, 2, 3, 6, 7), UserTicketFunUtil.getQueryProductLineCodeing(2L));
		assertEquals(Arrays.asList(0, 4, 5, 6, 7), UserTicketFunUtil.getQueryProductLineCodeing(3L));
		assertTrue(UserTicketFunUtil.getQueryProductLineCodeing(17L).isEmpty());

		Map<String, Integer> gift = new HashMap<String, Integer>();
		gift.put("READ_5", 2);
		gift.put("VIP", 1);
		// Gift 9 maps to 2 of READ_5 and 1 of VIP; gift 10 has no contents.
		assertEquals(gift, UserTicketFunUtil.getGiftContentByGiftId(9L));
		assertTrue(UserTicketFunUtil.getGiftContentByGiftId(10L).isEmpty());
	}

	@Test
	public void directionalCouponRequestDecryptsToTheRequestXml() throws Exception {
		String cipherText = DirectionalCouponsUtil.createRequestParams("app", "party", "dev", "1", "35", "R1", "20200101120000",
				"act", "sig").get("requestXML");
		// Decrypts with triple DES in CBC mode with PKCS5 padding, using the test's fixed key and
		// IV after Base64 decoding. The plaintext must equal the request XML built from the
		// arguments.
		Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE,
				SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec("0123456789abcdefghijklmn".getBytes("UTF-8"))),
				new IvParameterSpec("12345678".getBytes("UTF-8")));
		// Elements appear in argument order, with an empty Remark element between ActiveId and
		// Sign.
		assertEquals("<requestXML><AppID>app</AppID><AccessPartyId>party</AccessPartyId><DeviceNo>dev</DeviceNo>"
				+ "<DeviceType>1</DeviceType><ProvinceID>35</ProvinceID><RequestNo>R1</RequestNo>"
				+ "<RequestTime>20200101120000</RequestTime><ActiveId>act</ActiveId><Remark></Remark><Sign>sig</Sign></requestXML>",
				new String(c.doFinal(Base64.decodeBase64(cipherText)), "UTF-8"));
	}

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
		// The expected value is now plus 2 months plus one day, compared by day of year only, so
		// the time of day does not matter.
		c.add(Calendar.MONTH, 2);
		c.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(c.get(Calendar.DAY_OF_YEAR), toCal(DateUtil.getMonthRelationExpirationTime(null, 2, 1)).get(Calendar.DAY_OF_YEAR));

		// With 0 months and both flags true, the result is one day later at midnight, which here
		// crosses into the next year.
		assertEquals(ts("2021-01-01 00:00:00"), DateUtil.getBeginTimeAfterByNMonthByDay(ts("2020-12-31 00:00:00"), 0, true, 1, true));
		// With both flags false, the result is two months and one day earlier, at midnight.
		assertEquals(ts("2020-10-30 00:00:00"), DateUtil.getBeginTimeAfterByNMonthByDay(ts("2020-12-31 08:00:00"), 2, false, 1, false));
	}

	@Test
	public void timeCompareAndFormatting() {
		// timeCompare is true only for a time after now; null counts as false.
		assertTrue(DateUtil.timeCompare(new Timestamp(System.currentTimeMillis() + 60000)));
		assertFalse(DateUtil.timeCompare(new Timestamp(System.currentTimeMillis() - 60000)));
		assertFalse(DateUtil.timeCompare(null));
		// Blank input parses to null rather than throwing.
		assertNull(DateUtil.getTimestamp(" "));
		assertEquals("20200131", DateUtil.getFormatDateToString(ts("2020-01-31 10:20:30"), "yyyyMMdd"));
		assertNull(DateUtil.getFormatDateToString(null, "yyyyMMdd"));
		// A null date formats the current time.
		assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), DateUtil.getNowDateToString(null, "yyyy"));
	}

	private static Calendar toCal(Timestamp t) {
		Calendar c = Calendar.getInstance();
		c.setTime(t);
		return c;
	}
}
