/*
 * Drives rules by hand: values go in through addValue and each periodicTask call closes one
 * period, so the one-minute periods never have to elapse. A recorder action collects each RuleStat
 * a rule emits, letting the tests count actions and read their value and run length. Other tests
 * check condition bounds, MonitorTimeZone contents and equality, and RuleAlert's remind limit.
 */
package com.raltetec.common.statistics.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltetec.common.statistics.rule.alert.Notifier;
import com.raltetec.common.statistics.rule.alert.RemindOption;
import com.raltetec.common.statistics.rule.alert.RuleAlert;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * 报警所依赖的条件、监控时段、周期检查与提醒控制.
 */
public class RuleBranchesTest {

	private final List<RuleStat> stats = new ArrayList<RuleStat>();

	/**
	 * JUnit makes a new instance per test, so stats starts empty in each one.
	 */
	private final RuleAction recorder = new RuleAction() {
		@Override
		public void invoke(RuleStat occur) {
			stats.add(occur);
		}
	};

	@Test
	public void conditionsAreStrictAndAndNeedsAll() {
		// Both bounds are strict: 5 is neither above 5 nor below 5.
		assertTrue(new RuleConditionAbove(5).check(6));
		assertFalse(new RuleConditionAbove(5).check(5));
		assertTrue(new RuleConditionBelow(5).check(4));
		assertFalse(new RuleConditionBelow(5).check(5));
		// Above 1 and below 9 holds only inside the open range, so 1 and 9 fail.
		RuleCondition between = new RuleConditionAnd(new RuleCondition[] { new RuleConditionAbove(1), new RuleConditionBelow(9) });
		assertTrue(between.check(5));
		assertFalse(between.check(9));
		assertFalse(between.check(1));
		// An And with no conditions holds for any value.
		assertTrue(new RuleConditionAnd(new RuleCondition[0]).check(0));
	}

	@Test
	public void timeZones() {
		MonitorTimeZone work = MonitorTimeZone.MONITOR_TIMEZONE_WORKTIME;
		assertTrue(work.getDayHour(Calendar.MONDAY, 9));
		assertFalse(work.getDayHour(Calendar.MONDAY, 12));
		assertTrue(work.getDayHour(Calendar.FRIDAY, 17));
		assertFalse(work.getDayHour(Calendar.FRIDAY, 18));
		assertFalse(work.getDayHour(Calendar.SATURDAY, 10));
		assertFalse(MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS.getDayHour(Calendar.SUNDAY, 10));
		assertTrue(MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS.getDayHour(Calendar.WEDNESDAY, 0));

		// false starts with no hour selected, which the count test below uses to drop a period.
		MonitorTimeZone zone = new MonitorTimeZone(false);
		zone.setDayRange(Calendar.MONDAY, Calendar.FRIDAY, true);
		// Equality and hashCode follow content: Monday to Friday all day equals the preset.
		assertEquals(MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS, zone);
		assertEquals(MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS.hashCode(), zone.hashCode());
		zone.setDayHour(Calendar.SUNDAY, 3, true);
		assertTrue(zone.getDayHour(Calendar.SUNDAY, 3));
		assertFalse(zone.equals(MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS));
		try {
			// Calendar.SUNDAY is 1, so 0 is below the day range.
			zone.getDayHour(Calendar.SUNDAY - 1, 0);
			// Reached only if no exception was thrown.
			assertTrue("day below the minimum must be refused", false);
		} catch (IllegalArgumentException expected) {
		}
		// 预设时段的各行互不共用: 改周一不波及周二
		work.setDayHour(Calendar.MONDAY, 20, true);
		try {
			assertFalse(work.getDayHour(Calendar.TUESDAY, 20));
		} finally {
			// Restores the shared preset so other tests see it unchanged.
			work.setDayHour(Calendar.MONDAY, 20, false);
		}
	}

	@Test
	public void countRuleActsOnConsecutiveHitsAndSkipsPeriodsOutsideTheZone() {
		// Above 5, two consecutive periods needed. Values add up within a period: 3 + 3 = 6 is a
		// first hit and 9 the second, so one action with value 9 and count 2.
		CountRule rule = new CountRule(new RuleKeys("app", "k"), new RuleConditionAbove(5), 1, TimeUnit.MINUTES, 2, recorder);
		rule.addValue(3);
		rule.addValue(3);
		rule.periodicTask();
		assertTrue(stats.isEmpty());
		rule.addValue(9);
		rule.periodicTask();
		assertEquals(1, stats.size());
		assertEquals(Long.valueOf(9), stats.get(0).getValue());
		assertEquals(2, stats.get(0).getCount());

		// 不成立 (空闲周期为 0) 打断连续次数
		rule.periodicTask();
		// The idle period before broke the run, so this 9 is only a first hit and no action
		// follows.
		rule.addValue(9);
		rule.periodicTask();
		assertEquals(1, stats.size());

		// 时段外的周期被丢弃, 连续次数保持
		rule.setTimeZone(new MonitorTimeZone(false));
		// With an empty zone this period is ignored: it neither hits nor breaks the run of one.
		rule.addValue(9);
		rule.periodicTask();
		// null removes the zone, so the next 9 is the second hit and gives a second action with
		// count 2.
		rule.setTimeZone(null);
		assertEquals(1, stats.size());
		rule.addValue(9);
		rule.periodicTask();
		assertEquals(2, stats.size());
		assertEquals(2, stats.get(1).getCount());
	}

	@Test
	public void averageRuleWithoutSamplesBreaksTheRun() {
		// Above 4, two consecutive periods. The average of 4 and 7 is a first hit; the next period
		// has no samples and breaks the run, so 5 is only a first hit and 11 the second, giving
		// one action with value 11.
		AverageRule rule = new AverageRule(new RuleKeys("app", "k", "avg"), new RuleConditionAbove(4), 1, TimeUnit.MINUTES, 2, recorder);
		rule.addValue(4);
		rule.addValue(7);
		rule.periodicTask();
		rule.periodicTask();
		rule.addValue(5);
		rule.periodicTask();
		assertTrue(stats.isEmpty());
		rule.addValue(11);
		rule.periodicTask();
		assertEquals(1, stats.size());
		assertEquals(Long.valueOf(11), stats.get(0).getValue());
	}

	@Test
	public void alertResumesAfterDormancy() throws Exception {
		final List<String> sent = new ArrayList<String>();
		RemindOption option = new RemindOption();
		option.setRemindLimit(2);
		// Limit 2 with zero dormancy: the third invoke is held back, and after a short pause
		// sending starts over.
		option.setRemindDormancy(0);
		RuleAlert alert = new RuleAlert(new Notifier() {
			@Override
			public void send(String subject, String msg) {
				sent.add(subject);
			}
		}, option);
		// Built without a condition; here it only supplies the keys joined into the subject.
		RuleStat stat = new RuleStat(new CountRule(new RuleKeys("app", "k1", "k2", "k3"), null, 1, TimeUnit.MINUTES), 1L, 1);
		alert.invoke(stat);
		alert.invoke(stat);
		alert.invoke(stat);
		assertEquals(2, sent.size());
		// Lets the zero-length dormancy pass before the next three invokes.
		Thread.sleep(5);
		alert.invoke(stat);
		alert.invoke(stat);
		alert.invoke(stat);
		assertEquals(4, sent.size());
		// The subject is the prefix followed by app and keys separated by spaces.
		assertEquals("[预警] app k1 k2 k3", sent.get(0));
	}
}
