/*
 * Wraps the injected RedisClient with counters, expiries and JSON object storage for the product
 * client. Most methods catch exceptions, log them and return null or nothing, so a null result
 * stands for a failure. The incrAndExpireAt methods borrow a Jedis connection through
 * getRedisClient, increment through redisClient, set an expiry only on the first increment, and
 * return the connection in a finally block. Objects are stored as fastjson strings by set and read
 * back by get(key, clazz).
 */
package com.raltetec.prodcutClient.util;

import com.alibaba.fastjson.JSON;
import com.bravotor.platform.common.redis.RedisClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.log4j.Logger;

import redis.clients.jedis.Jedis;

public class RedisClientUtilsProduct {

	@Resource
	private RedisClient redisClient;
	private static Logger logger = Logger.getLogger(RedisClientUtilsProduct.class);

	/**
	 * 获取redis工具类
	 * 
	 * @return
	 */
	public Jedis getRedisClient() {
		try {
			// Borrows a pooled connection. A caller that gets one must give it back with
			// redisClient.close, as the incrAndExpireAt methods do, and must handle null when the
			// borrow fails.
			return redisClient.getResource();
		} catch (Exception e) {
			logger.error("getRedisClient fail.", e);
		}
		return null;
	}

	/**
	 * 创建key和value
	 * 
	 * @param key
	 * @param value
	 */
	public void setnx(String key, String value) {
		try {
			// The setnx result is dropped, so a caller cannot tell whether the key already
			// existed.
			redisClient.setnx(key, value);
		} catch (Exception e) {
			logger.error("setnx have exception.", e);
		}
	}

	/**
	 * key自增
	 * 
	 * @param key
	 * @return
	 */
	public Long incr(String key) {
		try {
			return redisClient.incr(key);
		} catch (Exception e) {
			logger.error("incr have exception.", e);
		}
		// Null means the call failed, not that the counter is zero.
		return null;
	}

	public Long incrBy(String key, Long num) {
		try {
			return redisClient.incrBy(key, num);
		} catch (Exception e) {
			logger.error("incrBy have exception.", e);
		}
		return null;
	}

	public Long decrBy(String key, Long num) {
		try {
			return redisClient.decrBy(key, num);
		} catch (Exception e) {
			logger.error("decrBy have exception.", e);
		}
		return null;
	}

	/**
	 * Sets the expiry at the calendar's time, through the borrowed jedis connection when one is
	 * available, else through redisClient as the seconds left.
	 */
	private void expireAt(Jedis jedis, String key, Calendar calendar) {
		if (jedis != null) {
			// expireAt takes epoch seconds, so the trailing 999 ms are cut off and the key expires
			// at second 59.
			jedis.expireAt(key, calendar.getTimeInMillis() / 1000);
		} else {
			// This is the time left, rounded up and never below 1. For example, a target of
			// 23:59:59.999 at a current time of 23:59:58.500 gives (1499 + 999) / 1000 = 2
			// seconds.
			redisClient.expire(key, (int) Math.max(1, (calendar.getTimeInMillis() - System.currentTimeMillis() + 999) / 1000));
		}
	}

	public Long incrAndExpireAtNextDay(String key) {
		Jedis jedis = null;
		try {
			jedis = getRedisClient();
			// The increment goes through redisClient, while the expiry uses the borrowed jedis
			// connection when one is available.
			Long count = redisClient.incr(key);
			// A count of 1 means this increment created the key. The expiry is therefore set once
			// per period, and later increments keep the same deadline.
			if (count == 1) {
				// Sets the calendar to the last millisecond of the current day, so the counter
				// resets after midnight.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.HOUR_OF_DAY, 23);
				calendar.set(Calendar.MINUTE, 59);
				calendar.set(Calendar.SECOND, 59);
				calendar.set(Calendar.MILLISECOND, 999);
				expireAt(jedis, key, calendar);
			}
			return count;

		} catch (Exception e) {
			logger.error("incr have exception.", e);
		} finally {
			if (jedis != null) {
				redisClient.close(jedis);
			}
		}
		return null;
	}

	public Long incrAndExpireAtNextHour(String key) {
		Jedis jedis = null;
		try {
			jedis = getRedisClient();
			Long count = redisClient.incr(key);
			if (count == 1) {
				Calendar calendar = Calendar.getInstance();
				// Only the minute, second and millisecond are changed, so the deadline is the end
				// of the current hour. For example, 14:20 gives 14:59:59.999.
				calendar.set(Calendar.MINUTE, 59);
				calendar.set(Calendar.SECOND, 59);
				calendar.set(Calendar.MILLISECOND, 999);
				expireAt(jedis, key, calendar);
			}
			return count;
		} catch (Exception e) {
			logger.error("incr have exception.", e);
		} finally {
			if (jedis != null) {
				redisClient.close(jedis);
			}
		}
		return null;
	}

	public Long getNextDayTimestamp() {

		// 获得当前时间
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// Builds a string such as year-month-(day+1) without validating it. On the last day of
			// a month the day overflows, and the default lenient parser rolls it into the first
			// day of the next month, at local midnight.
			Date date = sdf.parse(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-"
					+ (c.get(Calendar.DAY_OF_MONTH) + 1));
			Long nextDayTimestamp = date.getTime() / 1000;
			// Also stores the result under NEXT_DAY_TIMESTAMP as a side effect of reading it.
			redisClient.set("NEXT_DAY_TIMESTAMP", nextDayTimestamp.toString());
			return nextDayTimestamp;
		} catch (ParseException e) {
			logger.error("getNextDayTimestamp", e);
		}
		return null;
	}

	/**
	 * 根据key设置过期时间(60秒)
	 * 
	 * @param key
	 */
	public void expire(String key) {
		try {
			// The lifetime is fixed at 60 seconds. Failures here only go to stderr, not to the
			// logger.
			redisClient.expire(key, 60);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据key删除
	 * 
	 * @param key
	 */
	public void del(String key) {
		try {
			redisClient.del(key);
		} catch (Exception e) {
			logger.error("del fail.", e);
		}
	}

	/**
	 * 根据key获取值
	 * 
	 * @param key
	 * @return
	 */
	public String get(String key) {
		try {
			return redisClient.get(key);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("get fail.", e);
		}
		return null;
	}

	/**
	 * key自增，首次自增时设置 seconds 秒过期
	 * 
	 * @param key
	 * @param seconds
	 * @return
	 */
	public Long incr(String key, int seconds) {
		try {
			return redisClient.incr(key, seconds);
		} catch (Exception e) {
			logger.error("incr fail.", e);
		}
		return null;
	}

	/**
	 * 对象转为jason字符串存到redis
	 * 
	 * @param key
	 * @param value
	 */
	public void set(String key, Object value) {
		try {
			// Pairs with get(key, clazz), which parses this JSON back into an object.
			String jason = JSON.toJSONString(value);
			redisClient.set(key, jason);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("set object fail.", e);
		}
	}

	/**
	 * Set the string value as value of the key. seconds = 0为不过期
	 * 
	 * @param key
	 * @param value
	 * @param seconds
	 *            expire time
	 */
	public void set(String key, Object value, int seconds) {
		try {
			String jason = JSON.toJSONString(value);
			redisClient.set(key, jason);
			// seconds = 0为不过期
			if (seconds != 0) {
				// The value is written first and the expiry is applied by a second, separate call.
				redisClient.expire(key, seconds);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("set object fail.", e);
		}
	}

	/**
	 * 获取对象
	 * 
	 * @param key
	 * @param clazz
	 *            参数类型
	 * @return
	 */
	public <T> T get(String key, Class<T> clazz) {
		try {
			String value = redisClient.get(key);
			// Parse errors are caught below and yield null, the same as a failed read.
			return JSON.parseObject(value, clazz);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("get object fail.", e);
			return null;
		}
	}

	/**
	 * setUserRedisForMPOder 如果该key不存在则设置值进去
	 * 
	 * @param userId
	 * @param userAccount
	 */
	public void setUserRedisForMPOder(Long userId, String userAccount) {
		try {
			String key = RedisKeyUtil.generateMonthPartMemKey(userAccount);
			// Only the first userId stored for an account stays, because setnx leaves an existing
			// key unchanged.
			redisClient.setnx(key, userId.toString());
		} catch (Exception e) {
			logger.error("setUserRedisForMPOder have exception.", e);
		}
	}
}
