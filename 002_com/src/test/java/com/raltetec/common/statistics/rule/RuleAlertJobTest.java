/*
 * Checks that a CountRule alerts through SMS and WangWang notifiers to a local HTTP server.
 * startGateway binds a loopback server, points both notifier URL properties at it and records each
 * request as its path plus GBK-decoded query. The test then waits for the rule's requests and
 * asserts their count, their text and that reminds stop at the limit.
 */
package com.raltetec.common.statistics.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltetec.common.statistics.rule.alert.RemindOption;
import com.raltetec.common.statistics.rule.alert.RuleAlert;
import com.raltetec.common.statistics.rule.alert.SmsNotifier;
import com.raltetec.common.statistics.rule.alert.WangWangNotifier;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 规则连续 occurFreq 个周期成立后经通知器报警到网关 (测试内的 HTTP 接收器); 提醒次数上限与沉默期生效.
 */
public class RuleAlertJobTest {

	private static HttpServer gateway;
	private static final List<String> requests = new CopyOnWriteArrayList<String>();

	@BeforeClass
	public static void startGateway() throws IOException {
		// Port 0 lets the system pick a free port, read back through getAddress.
		gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		gateway.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				requests.add(exchange.getRequestURI().getPath() + "?"
						+ URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "GBK"));
				// Content length 2 matches the "OK" body written next.
				exchange.sendResponseHeaders(200, 2);
				exchange.getResponseBody().write("OK".getBytes());
				exchange.close();
			}
		});
		gateway.start();
		String base = "http://127.0.0.1:" + gateway.getAddress().getPort();
		// Set in @BeforeClass so the URLs are in place before any rule runs.
		System.setProperty("statistics.sms.url", base + "/sms/index.php");
		System.setProperty("statistics.wangwang.url", base + "/mesg");
	}

	@AfterClass
	public static void stopGateway() {
		gateway.stop(0);
	}

	@Test
	public void idleServiceAlertsAfterOccurFreqPeriodsUpToTheRemindLimit() throws Exception {
		RemindOption option = new RemindOption();
		// Each alert sends at most 2 reminds; the dormancy is long enough that none resumes within
		// the test.
		option.setRemindLimit(2);
		option.setRemindDormancy(600);
		// 每周期调用次数低于 1 即成立: 空闲的周期计为 0
		CountRule rule = new CountRule(new RuleKeys("skul", "EchoService", "calls"), new RuleConditionBelow(1), 50,
				TimeUnit.MILLISECONDS, 3, new RuleAlert(new SmsNotifier("13800000000"), option));
		// Two alerts with two reminds each give the 4 requests awaited below, one of each in the
		// third and in the fourth consecutive idle period.
		rule.addAction(new RuleAlert(new WangWangNotifier("ops"), option));
		rule.enable();
		try {
			long deadline = System.currentTimeMillis() + 5000;
			// Polls every 20 ms for up to 5 s.
			while (requests.size() < 4 && System.currentTimeMillis() < deadline) {
				Thread.sleep(20);
			}
			// 沉默期内不再提醒
			Thread.sleep(400);
		} finally {
			// disable sits in finally so the rule stops even if the wait is interrupted.
			rule.disable();
		}
		// Passing the captured list as the message shows every request on failure.
		assertEquals(requests.toString(), 4, requests.size());
		String message = "预警规则 skul EchoService calls 已连续触发 3 次，最近一次的数值是 0 。";
		assertTrue(requests.toString(), requests.contains(
				"/sms/index.php?bid=TAOBAO&receiver=13800000000&message=" + message));
		assertTrue(requests.toString(), requests.contains(
				"/mesg?type=201&sub=[预警] skul EchoService calls&msg=" + message + "&user=ops"));
		// Index 3 is the last request, sent in the fourth consecutive period.
		assertTrue(requests.toString(), requests.get(3).contains("连续触发 4 次"));
	}
}
