/*
 * Collects in-process counters and events and pushes them to Redis through RedisClientHelper from
 * four daemon threads that start when the class loads. Callers bump named counters or record
 * (name, content) events without waiting on Redis. The count thread drains the keys marked active
 * and adds each delta to a Redis counter or hash field. The event thread swaps out the event map
 * and appends each event with its tally. Entrance and exit totals are written as one
 * "entrance,exit" value only after they change, a heartbeat adds this host to a Redis set every 30
 * seconds, and shutdown() stops every loop before shutting the Redis helper.
 */
package com.raltetec.scf.stat;

import com.raltetec.scf.configuration.SCFConfiguration;
import com.raltetec.scf.util.LoggerInit;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;

/**
 * <code>StatUtil</code>计数功能
 */
public class StatUtil {
	/**
	 * LOG
	 */
	private static final Log LOG = LoggerInit.LOGGER;
	/**
	 * 最多可使用事件个数上限。
	 */
	public static final int MAX_EVENT = 100000;
	/**
	 * Event keys pair this prefix and the name with the content, so either may contain the item
	 * delimiter.
	 */
	private static final String STAT_EVENT_KEY_PRIFIX = "StatUtil_Event_";
	/**
	 * 计数，简单计数
	 */
	private static ConcurrentMap<String, AtomicInteger> countHashMap = new ConcurrentHashMap<String, AtomicInteger>();
	/**
	 * 活动key集合.
	 */
	private static Map<String, Object> countKeys = new HashMap<String, Object>();

	/**
	 * 事件计数。不能太多并且有大量重复事件。key为(StatUtil_Event_name, content)
	 */
	private static volatile ConcurrentMap<Map.Entry<String, String>, AtomicInteger> eventMap = new ConcurrentHashMap<Map.Entry<String, String>, AtomicInteger>();
	/**
	 * 标识是否有入口出口操作。每次更改有效数据要置true
	 */
	private static AtomicBoolean entranceAndExitOptFlag = new AtomicBoolean();
	/**
	 * Entrance计数。
	 */
	private static AtomicLong entranceCounter = new AtomicLong();
	/**
	 * Exit计数。
	 */
	private static AtomicLong exitCounter = new AtomicLong();
	/**
	 * 对读取计数与incrementAndGet()的并发安全处理。
	 */
	private static ReadWriteLock rwLock = new ReentrantReadWriteLock();
	/**
	 * Item分隔符。如：Useridx@20010101
	 */
	private static final String ITEM_DELIMITER = "@";
	/**
	 * 计数，统计redis Key分隔符。
	 */
	private static final String REDIS_KEY_DELIMITER = ":";
	/**
	 * countKeys的占位符
	 */
	private static final Object emptyObj = new Object();
	/**
	 * ip,hostname
	 */
	private static final String VALUE_DELIMITER = ",";
	/**
	 * Suffix of the per-host Redis key that holds the entrance and exit totals, giving
	 * StatUtil_Count_<LOCAL_IP>:handle_entrance_and_exit.
	 */
	private static final String HANDLE_ENTRANCE_AND_EXIT = "handle_entrance_and_exit";

	/**
	 * 记录有效member的redis key:scf_host_set
	 */
	protected static final String SCF_HOST_HEARTBEAT_KEY = "scf_host_set";

	/**
	 * 是否停止所有sheduler标识
	 */
	private static volatile boolean isStop = false;

	/**
	 * Adds "ip,hostname,registryIp" to the scf_host_set set every 30 seconds for as long as isStop
	 * is false; a failed add is logged and tried again on the next pass.
	 */
	private static Thread scfHostHeartbeatThread = new Thread(new Runnable() {
		@Override
		public void run() {

			String ScfHost_heartbeat_value = SCFConfiguration.LOCAL_IP + VALUE_DELIMITER
					+ SCFConfiguration.LOCAL_HOSTNAME + VALUE_DELIMITER + SCFConfiguration.getRegistryIp();
			while (!isStop) {
				try {
					RedisClientHelper.sAddMembers(SCF_HOST_HEARTBEAT_KEY, ScfHost_heartbeat_value);
				} catch (Exception e) {
					LOG.error("handleBacklogCount cause error: ", e);
				}
				try {
					// An interrupt from shutdown() cuts this sleep short, and the loop then exits
					// because isStop is already true.
					Thread.sleep(30 * 1000);
				} catch (InterruptedException ignore) {
				}
			}
		}
	});

	/**
	 * Every 2 seconds, sends each active key's accumulated delta to Redis.
	 */
	private static Thread statUtilCountThread = new Thread(new Runnable() {
		@Override
		public void run() {
			while (!isStop) {
				List<String> allKeys = drainAllCountKeys();
				if (null != allKeys && !allKeys.isEmpty()) {
					for (String key : allKeys) {
						AtomicInteger value = countHashMap.get(key);
						if (null != value) {
							try {
								String[] keys = key.split(ITEM_DELIMITER);
								// getAndSet(0) hands over exactly the increments made since the
								// last flush. Any later increment stays in the counter, and
								// because increment() is followed by addActionKey(), the key is
								// marked active again and flushed next round.
								int val = value.getAndSet(0);
								// Keys containing "@" go to a Redis hash:
								// StatUtil_Count_Useridx@20010101 bumped 5 times gives
								// hincrBy("StatUtil_Count_Useridx", "20010101", 5). Keys without
								// "@" use incrBy on the whole key, and parts after a second "@"
								// are dropped.
								if (keys.length < 2) {
									RedisClientHelper.incrBy(key, val);
								} else {
									RedisClientHelper.hincrBy(keys[0], keys[1], val);
								}
							} catch (Exception e) {
								LOG.error("statUtil_count_sheduler, sync data to redis cause error: ", e);
							}
						}
					}
				}
				try {
					Thread.sleep(2000);
				} catch (InterruptedException ignore) {
				}
			}
		}
	});

	private static Thread statUtilEventThread = new Thread(new Runnable() {
		@Override
		public void run() {
			while (!isStop) {
				if (!eventMap.isEmpty()) {
					// Swapping in a fresh map through the volatile field lets new events collect
					// there while this loop sends the old map's entries.
					ConcurrentMap<Map.Entry<String, String>, AtomicInteger> eventMapNew = new ConcurrentHashMap<Map.Entry<String, String>, AtomicInteger>();
					ConcurrentMap<Map.Entry<String, String>, AtomicInteger> eventMapCopy = eventMap;
					eventMap = eventMapNew;
					for (Map.Entry<Map.Entry<String, String>, AtomicInteger> entry : eventMapCopy.entrySet()) {
						Map.Entry<String, String> key = entry.getKey();
						try {
							// Every "#cnt#" in the content becomes the tally: three calls to
							// recordEventAsync("RemittanceCount", "Numbers=#cnt#") push
							// "Numbers=3" onto the list StatUtil_Event_RemittanceCount.
							String content = key.getValue().replace("#cnt#", String.valueOf(entry.getValue().get()));
							RedisClientHelper.rpush(key.getKey(), content);
						} catch (Exception e) {
							LOG.error("sync data to redis cause error: ", e);
						}
					}
					eventMapCopy = null;
				}
				try {
					Thread.sleep(3000);
				} catch (InterruptedException ignore) {
				}
			}
		}
	});

	private static Thread handleBacklogCountThread = new Thread(new Runnable() {
		@Override
		public void run() {
			while (!isStop) {
				// compareAndSet clears the flag before the counters are read, so an entrance or
				// exit that lands during the flush sets it again and causes another write 2
				// seconds later. With no activity, Redis is not touched.
				if (entranceAndExitOptFlag.compareAndSet(true, false)) {
					try {
						flushBacklogCount2Cache();
					} catch (Exception e) {
						LOG.error("handleBacklogCount cause error: ", e);
					}
				}
				try {
					Thread.sleep(2000);
				} catch (InterruptedException ignore) {
				}
			}
		}
	});
	// 启动所有计数sheduler
	static {
		// Each thread is a daemon, so these loops alone never keep the JVM running.
		scfHostHeartbeatThread.setName("ScfHost_heartbeat_sheduler");
		scfHostHeartbeatThread.setDaemon(true);
		scfHostHeartbeatThread.start();
		statUtilCountThread.setName("statUtil_count_sheduler");
		statUtilCountThread.setDaemon(true);
		statUtilCountThread.start();
		statUtilEventThread.setName("statUtil_event_sheduler");
		statUtilEventThread.setDaemon(true);
		statUtilEventThread.start();
		handleBacklogCountThread.setName("statUtil_handleBacklogCount_sheduler");
		handleBacklogCountThread.setDaemon(true);
		handleBacklogCountThread.start();
	}

	/**
	 * 关闭所有计数sheduler
	 */
	public static void shutdown() {
		// Only the first call acts. The interrupts wake any loop that is sleeping so it rechecks
		// isStop, and Redis is shut down after that.
		if (!isStop) {
			isStop = true;
			scfHostHeartbeatThread.interrupt();
			statUtilCountThread.interrupt();
			statUtilEventThread.interrupt();
			handleBacklogCountThread.interrupt();
			RedisClientHelper.shutdown();
		}
	}

	/**
	 * 定时更新积压连接计数到缓存
	 */
	static void flushBacklogCount2Cache() {
		long entranceCount = 0;
		long exitCount = 0;
		// The write lock waits for every in-flight increment, since each one holds the read lock,
		// so the two totals are read as one consistent pair.
		rwLock.writeLock().lock();
		try {
			entranceCount = entranceCounter.get();
			exitCount = exitCounter.get();
		} finally {
			rwLock.writeLock().unlock();
		}
		try {
			// The totals are cumulative since class load and are never reset here; they are
			// written as "entrance,exit", for example "120,118".
			RedisClientHelper.set(getNameCountKey(SCFConfiguration.LOCAL_IP + REDIS_KEY_DELIMITER
					+ HANDLE_ENTRANCE_AND_EXIT), entranceCount + "," + exitCount);
		} catch (Exception e) {
			LOG.error("sync data to redis cause error: ", e);
		}
	}

	/**
	 * 对Entrance计数器+1.并置Entrance 有效数据标志
	 */
	public static void handleEntrance() {
		// The read lock lets any number of callers increment at the same time and blocks only
		// while flushBacklogCount2Cache takes its snapshot.
		rwLock.readLock().lock();
		try {
			entranceCounter.incrementAndGet();
		} finally {
			rwLock.readLock().unlock();
		}
		// The flag is set after the increment, so a flush that clears it has either already
		// counted this increment or will run again.
		entranceAndExitOptFlag.set(true);
	}

	/**
	 * 对Exit计数器+1.并置Exit有效数据标志
	 */
	public static void handleExit() {
		rwLock.readLock().lock();
		try {
			exitCounter.incrementAndGet();
		} finally {
			rwLock.readLock().unlock();
		}
		entranceAndExitOptFlag.set(true);
	}

	/**
	 * 获取并清空自上次调用{@link #drainAllCountKeys()}以来活动的所有key.
	 */
	private static List<String> drainAllCountKeys() {
		List<String> keyList;
		// countKeys is a plain HashMap, so the copy and the clear happen under one lock; a key
		// added after this block stays for the next drain.
		synchronized (countKeys) {
			if (countKeys.isEmpty()) {
				return Collections.emptyList();
			}
			keyList = new ArrayList<String>(countKeys.keySet());
			countKeys.clear();
		}
		return keyList;
	}

	/**
	 * 自动增加一个Key到countKeys的容器中。
	 * 
	 * @param key
	 *            key
	 */
	private static void addActionKey(String key) {
		synchronized (countKeys) {
			// The map is used as a set: the value is a shared placeholder, and repeated keys
			// collapse into one entry.
			countKeys.put(key, emptyObj);
		}
	}

	/**
	 * 返回计数Key
	 * 
	 * @param name
	 *            名字
	 * @return key
	 */
	private static String getNameCountKey(String name) {
		// Counters made through incNameStatAsync and the entrance/exit key carry this prefix;
		// incNameStatAsyncWithFullKey bypasses it.
		return "StatUtil_Count_" + name;
	}

	/**
	 * 直接指定key计数器+1
	 * 
	 * @param key
	 *            key
	 */
	public static void incNameStatAsyncWithFullKey(String key) {
		increment(key);
		addActionKey(key);
	}

	/**
	 * 增加key对应计数器+1。 name规范：应用名称#模块名称Key:Count计数 如：NCPS#叫号模块:{NCPS#SendToPrinter}=1
	 *
	 * @param name
	 *            名字
	 */
	public static void incNameStatAsync(String name) {
		String key = getNameCountKey(name);
		increment(key);
		addActionKey(key);
	}

	/**
	 * key对应计数器+1，不存在则以1初始化
	 *
	 * @param key
	 *            内部调用key
	 */
	private static void increment(String key) {
		// putIfAbsent seeds a new key with 1 in one atomic step. If another thread got there
		// first, its counter is returned and bumped instead, so no increment is lost. Entries are
		// never removed; the count thread only resets them to 0.
		AtomicInteger existsVal = countHashMap.putIfAbsent(key, new AtomicInteger(1));
		if (null != existsVal) {
			existsVal.incrementAndGet();
		}
	}

	/**
	 * 记录一条业务事件。场景举例：叫号调用：name：属地:机构:类型:vm1@20120301;content:1054 数量不能超过MAX_EVENT.
	 * 注意name不能带上$上下文信息，如$loginName$等，否则会导致事件泛滥生成事件池满。
	 * 
	 * @param name
	 *            事件名称(全局唯一)
	 * @param content
	 *            内容.注意统计内容的次数需要用#cnt#表示.如recordEventAsync("RemittanceCount", "RemittanceId=XXXX;Numbers=#cnt#");
	 */
	public static void recordEventAsync(String name, String content) {
		// The key is an immutable (prefixed name, content) pair compared on both parts, so
		// identical events share one counter and each distinct content gets its own entry.
		AtomicInteger counter = eventMap.putIfAbsent(new AbstractMap.SimpleImmutableEntry<String, String>(STAT_EVENT_KEY_PRIFIX + name, content), new AtomicInteger(1));
		if (null != counter) {
			counter.incrementAndGet();
		}
	}
}
