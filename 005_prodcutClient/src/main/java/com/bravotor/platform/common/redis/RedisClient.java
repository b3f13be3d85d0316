/*
 * Wraps a Jedis pool with one method per Redis command. Each method borrows a connection, runs the
 * command and closes it in a finally block, so the connection goes back even when the command
 * throws. getResource and close are public for callers that run several commands on one
 * connection; those callers must close it themselves.
 */
package com.bravotor.platform.common.redis;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * Redis 客户端（jedis 连接池）。无参构造读系统属性 redis.host / redis.port，
 * 默认 127.0.0.1:6379；作为 Spring bean 注入 RedisClientUtilsProduct。
 */
public class RedisClient {

	private final JedisPool pool;

	public RedisClient() {
		this(System.getProperty("redis.host", "127.0.0.1"), Integer.getInteger("redis.port", 6379));
	}

	public RedisClient(String host, int port) {
		this(new JedisPool(new JedisPoolConfig(), host, port));
	}

	public RedisClient(JedisPool pool) {
		this.pool = pool;
	}

	public Jedis getResource() {
		return pool.getResource();
	}

	public void close(Jedis jedis) {
		if (jedis != null) {
			jedis.close();
		}
	}

	public Long setnx(String key, String value) {
		Jedis jedis = getResource();
		try {
			return jedis.setnx(key, value);
		} finally {
			close(jedis);
		}
	}

	public Long incr(String key) {
		Jedis jedis = getResource();
		try {
			return jedis.incr(key);
		} finally {
			close(jedis);
		}
	}

	/**
	 * key自增；首次自增（结果为1）时设置 seconds 秒过期，用作时间窗口内的计数
	 */
	public Long incr(String key, int seconds) {
		Jedis jedis = getResource();
		try {
			Long count = jedis.incr(key);
			// Only the increment that creates the key sets the TTL, so the window runs from the
			// first hit. With seconds=60, hits at 0 s, 10 s and 30 s return 1, 2 and 3. The key
			// then expires at 60 s, and the next hit returns 1 again.
			if (count == 1) {
				jedis.expire(key, seconds);
			}
			return count;
		} finally {
			close(jedis);
		}
	}

	public Long incrBy(String key, Long num) {
		Jedis jedis = getResource();
		try {
			return jedis.incrBy(key, num);
		} finally {
			close(jedis);
		}
	}

	public Long decrBy(String key, Long num) {
		Jedis jedis = getResource();
		try {
			return jedis.decrBy(key, num);
		} finally {
			close(jedis);
		}
	}

	public String set(String key, String value) {
		Jedis jedis = getResource();
		try {
			return jedis.set(key, value);
		} finally {
			close(jedis);
		}
	}

	public Long expire(String key, int seconds) {
		Jedis jedis = getResource();
		try {
			return jedis.expire(key, seconds);
		} finally {
			close(jedis);
		}
	}

	public Long del(String key) {
		Jedis jedis = getResource();
		try {
			return jedis.del(key);
		} finally {
			close(jedis);
		}
	}

	public String get(String key) {
		Jedis jedis = getResource();
		try {
			return jedis.get(key);
		} finally {
			close(jedis);
		}
	}
}
