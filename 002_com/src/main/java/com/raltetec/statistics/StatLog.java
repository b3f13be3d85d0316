/*
 * Static counters keyed by the joined key string, each an AtomicLong pair, so adds take no lock.
 * The first add starts one daemon timer that logs and zeroes non-zero pairs every minute; shutdown
 * stops it and flushes once, and a later add starts a new timer.
 */
package com.raltetec.statistics;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 调用统计: 按 (app, key1, key2, key3) 累加两个值(通常为次数和耗时),
 * 每60秒由守护定时器把累计值写入日志 "com.raltetec.statistics" 并清零; 从不抛出异常.
 */
public class StatLog {
	private static final Log LOGGER = LogFactory.getLog("com.raltetec.statistics");
	private static final long FLUSH_PERIOD = 60 * 1000L;
	private static final ConcurrentHashMap<String, AtomicLong[]> stats = new ConcurrentHashMap<String, AtomicLong[]>();
	private static Timer timer;

	public static void addStat(String app, String key1) {
		// Counts one occurrence with 0 for the second value.
		add(app + "," + key1, 1, 0);
	}

	public static void addStat(String app, String key1, long value1, long value2) {
		add(app + "," + key1, value1, value2);
	}

	public static void addStat(String app, String key1, String key2, long value1, long value2) {
		// Keys join with commas, e.g. ("app", "svc", "get", 1, 30) adds to "app,svc,get".
		add(app + "," + key1 + "," + key2, value1, value2);
	}

	public static void addStat(String app, String key1, String key2, String key3, long value1, long value2) {
		add(app + "," + key1 + "," + key2 + "," + key3, value1, value2);
	}

	private static void add(String key, long value1, long value2) {
		try {
			AtomicLong[] values = stats.get(key);
			if (values == null) {
				// putIfAbsent followed by a fresh get makes concurrent first adds for one key
				// share the same pair.
				stats.putIfAbsent(key, new AtomicLong[] { new AtomicLong(), new AtomicLong() });
				values = stats.get(key);
			}
			values[0].addAndGet(value1);
			values[1].addAndGet(value2);
			// After the first call the synchronized check returns at once because a timer exists.
			startTimer();
		} catch (Exception e) {
			LOGGER.debug("addStat cause error", e);
		}
	}

	private static synchronized void startTimer() {
		if (timer != null) return;
		timer = new Timer("StatLog-flush", true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				flush();
			}
		}, FLUSH_PERIOD, FLUSH_PERIOD);
	}

	private static void flush() {
		for (Map.Entry<String, AtomicLong[]> entry : stats.entrySet()) {
			long v1 = entry.getValue()[0].getAndSet(0);
			long v2 = entry.getValue()[1].getAndSet(0);
			// Zeroed keys stay in the map; a logged line reads key,v1,v2, e.g. "app,svc,get,3,90".
			if (v1 != 0 || v2 != 0) LOGGER.info(entry.getKey() + "," + v1 + "," + v2);
		}
	}

	/** 写出剩余统计并停止定时器. */
	public static synchronized void shutdown() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		flush();
	}
}
