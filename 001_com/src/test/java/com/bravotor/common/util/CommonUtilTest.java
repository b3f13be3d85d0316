/*
 * Checks the piece cutting and the comma batching of CommonUtil on small worked inputs.
 */
package com.bravotor.common.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CommonUtilTest {

	@Test
	public void contentIsCutAfterTheLastMarkInTheWindowOrHardCut() {
		// With a window of 4, the 。 at index 3 gives 一二三。. The next window has no 。 inside it, so
		// 四五六七 is hard cut, and the 3-character rest stays whole.
		assertEquals(Arrays.asList("一二三。", "四五六七", "八。九"), CommonUtil.subContent("一二三。四五六七八。九", 4, "。"));
		assertEquals(Arrays.asList("一二三。"), CommonUtil.subContent("一二三。", 4, "。"));
		assertEquals(Arrays.asList("一二三四五"), CommonUtil.subContent("一二三四五", 0, "。"));
		assertEquals(Arrays.asList("一二", "三四", "五"), CommonUtil.subContent("一二三四五", 2, "。"));
	}

	@Test
	public void phonesAreJoinedInBatchesOfAtMostSize() {
		List<String> phones = new ArrayList<String>();
		// 2001 distinct numbers from 13800000000 upward give batches of 1000, 1000 and 1, and the
		// last batch has no comma.
		for (int i = 0; i < 2001; i++) {
			phones.add("1" + (3800000000L + i));
		}
		assertEquals(Collections.emptyList(), CommonUtil.subListToString(new ArrayList<String>(), 1000));
		assertEquals(1, CommonUtil.subListToString(phones.subList(0, 1000), 1000).size());
		List<String> batches = CommonUtil.subListToString(phones, 1000);
		assertEquals(3, batches.size());
		assertEquals(1000, batches.get(1).split(",").length);
		assertEquals(phones.get(1000), batches.get(1).split(",")[0]);
		assertEquals(phones.get(2000), batches.get(2));
	}
}
