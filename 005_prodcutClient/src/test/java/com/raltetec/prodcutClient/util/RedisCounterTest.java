/*
 * Checks Redis counters and the third-party signing rate limit against a redis-server process
 * started on a free port. The port reaches the Spring context as the redis.port system property,
 * set before prodcutClient-util.xml is loaded. Both tests share that one server and the single
 * RedisClientUtilsProduct bean.
 */
package com.raltetec.prodcutClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.raltetec.prodcutClient.domain.dto.ThirdPartyPaySubOrderParam;
import com.raltetec.prodcutClient.domain.result.BaseResult;

import redis.clients.jedis.Jedis;

/**
 * Redis 计数与签约频次限制（本机 redis-server，空闲端口；bean 取自 prodcutClient-util.xml）
 */
public class RedisCounterTest {

	private static Process redis;
	private static ClassPathXmlApplicationContext ctx;
	private static RedisClientUtilsProduct client;

	@BeforeClass
	public static void start() throws Exception {
		int port = Loopback.freePort();
		// "--save ''" and "--appendonly no" turn off both kinds of persistence, so the server
		// writes nothing to disk.
		redis = Loopback.start(port, 10, new ProcessBuilder("/usr/bin/redis-server", "--port", String.valueOf(port), "--bind",
				"127.0.0.1", "--save", "", "--appendonly", "no"));
		// Must be set before the context is built, because the XML is read at construction.
		System.setProperty("redis.port", String.valueOf(port));
		ctx = new ClassPathXmlApplicationContext("prodcutClient-util.xml");
		client = ctx.getBean(RedisClientUtilsProduct.class);
	}

	@AfterClass
	public static void stop() {
		// @AfterClass also runs when start() failed or was skipped, so either field may still be
		// null.
		if (ctx != null) {
			ctx.close();
		}
		if (redis != null) {
			redis.destroy();
		}
	}

	@Test
	public void signRequestLimitRefusesTheSecondRequestInTheWindow() {
		ThirdPartyPaySubOrderParam order = new ThirdPartyPaySubOrderParam();
		order.setUserId(1L);
		order.setBookId("180336288");
		// The first check for a user and book passes and records a key. A second check with the
		// same pair inside the window is refused with -99998.
		assertTrue(MonthProductUtil.checkThirdPartySign(order, client).isSuccess());
		BaseResult second = MonthProductUtil.checkThirdPartySign(order, client);
		assertFalse(second.isSuccess());
		assertEquals("-99998", second.getResultCode());
		// 窗口自第一次请求起算，默认 60 秒
		Jedis jedis = client.getRedisClient();
		// A positive TTL of at most 60 shows the key was given an expiry when the first request
		// was recorded.
		long ttl = jedis.ttl(RedisKeyUtil.getKeyThirdPartyPay(1L, "180336288"));
		jedis.close();
		assertTrue(ttl > 0 && ttl <= 60);
		// The key includes the user id, so another user on the same book is counted separately.
		order.setUserId(2L);
		assertTrue(MonthProductUtil.checkThirdPartySign(order, client).isSuccess());
	}

	@Test
	public void counterExpiresAfterItsWindowAndStartsAgain() throws Exception {
		// incr returns the value after incrementing, so the results are 1 and then 2.
		assertEquals(Long.valueOf(1), client.incr("counter", 1));
		assertEquals(Long.valueOf(2), client.incr("counter", 1));
		// 1.5 s is longer than the 1 s window passed to incr, so the key has expired. get returns
		// null, and the next incr starts again at 1.
		Thread.sleep(1500);
		assertNull(client.get("counter"));
		assertEquals(Long.valueOf(1), client.incr("counter", 1));
	}
}
