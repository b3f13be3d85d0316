/*
 * Runs one end-to-end check of the gift SMS path against a real broker started for this class
 * alone. start() brings up a broker process in a fresh temporary home, writes a properties file
 * and points the productClient.config.file system property at it, redirects the configuration
 * client to a local config server, and only then initialises PicToUicChannelUtil. The test
 * declares its own exchange and queue before sending, then polls the queue. stop() undoes all of
 * this in reverse.
 */
package com.raltetec.prodcutClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.util.FileSystemUtils;

import com.bravotor.configkeeper.stub.ConfigServerStub;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.GetResponse;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;

/**
 * 赠送短信消息经 ServiceMetaqSendUtil 发到 RabbitMQ 交换器 gbs（本机私有 rabbitmq-server，空闲端口）；
 * 同一调用里的 MetaQ 消息连不上 ZooKeeper，须很快失败而不拖住调用方
 */
public class GiftMessageRabbitTest {

	/**
	 * Stays null when start() ends before the broker is up, for example when the executable is
	 * missing and the class is skipped; stop() checks for that.
	 */
	private static Process rabbit;
	private static ConfigServerStub config;
	private static int port;
	private static File home;

	@BeforeClass
	public static void start() throws Exception {
		port = Loopback.freePort();
		home = Files.createTempDirectory("rabbitmq").toFile();
		ProcessBuilder pb = new ProcessBuilder("/usr/lib/rabbitmq/bin/rabbitmq-server");
		Map<String, String> env = pb.environment();
		// HOME points into the temporary directory, so files the broker writes under its home stay
		// out of the real user's home.
		env.put("HOME", home.getPath());
		env.put("RABBITMQ_NODE_IP_ADDRESS", "127.0.0.1");
		env.put("RABBITMQ_NODE_PORT", String.valueOf(port));
		// The node name carries the AMQP port and the distribution port is a second free port, so
		// two runs on one machine do not clash on either.
		env.put("RABBITMQ_DIST_PORT", String.valueOf(Loopback.freePort()));
		env.put("RABBITMQ_NODENAME", "test" + port + "@localhost");
		env.put("RABBITMQ_MNESIA_BASE", home + "/mnesia");
		env.put("RABBITMQ_LOG_BASE", home + "/log");
		env.put("RABBITMQ_CONFIG_FILE", home + "/rabbitmq");
		env.put("RABBITMQ_ENABLED_PLUGINS_FILE", home + "/enabled_plugins");
		env.put("RABBITMQ_PID_FILE", home + "/pid");
		// Waits up to 60 s for the AMQP port to accept connections, and skips the whole class when
		// the server binary is not executable.
		rabbit = Loopback.start(port, 60, pb);

		Properties p = new Properties();
		p.setProperty("rabbitHost", "127.0.0.1");
		p.setProperty("rabbitPort", String.valueOf(port));
		p.setProperty("username", "guest");
		p.setProperty("rabbitpassword", "guest");
		p.setProperty("vhost", "/");
		// A port that was free a moment ago, so nothing listens on it and MetaQ connection
		// attempts fail. With the 1000 ms timeout, that failure has to fit inside the 10 s bound
		// asserted in the test.
		p.setProperty("metaqZkConnect", "127.0.0.1:" + Loopback.freePort());
		p.setProperty("metaqZkTimeoutMs", "1000");
		File file = new File(home, "productClient.properties");
		p.store(new FileOutputStream(file), null);
		// The file is written and the system property is set before the config server and
		// PicToUicChannelUtil.init(), so both are in place when init runs.
		System.setProperty("productClient.config.file", file.getPath());

		// The path is relative to the working directory, so the test must run from the module
		// directory for the stub data to be found.
		config = Loopback.configServer(new File("../stubs/configkeeper-server/data"));
		new PicToUicChannelUtil().init();
	}

	@AfterClass
	public static void stop() throws Exception {
		// JUnit runs @AfterClass even when @BeforeClass failed part way, hence the null checks.
		if (config != null) {
			config.stop();
		}
		if (rabbit != null) {
			rabbit.destroy();
			// Waits for the broker to exit before its directory is deleted, so the deletion does
			// not race with a broker still writing files.
			rabbit.waitFor(20, TimeUnit.SECONDS);
		}
		FileSystemUtils.deleteRecursively(home);
	}

	@Test
	public void giftSmsMessageReachesTheQueueBoundToGbs() throws Exception {
		// ConnectionFactory defaults to the guest/guest credentials, which match the ones written
		// to the properties file.
		ConnectionFactory f = new ConnectionFactory();
		f.setHost("127.0.0.1");
		f.setPort(port);
		Connection conn = f.newConnection();
		try {
			// 接收方声明交换器 gbs 与按键 gbs 绑定的队列
			Channel ch = conn.createChannel();
			// The binding has to exist before the send, because AMQP drops a message published to
			// an exchange that has no matching binding.
			ch.exchangeDeclare("gbs", "direct", true);
			// A server-named queue, which goes away when the connection is closed in the finally
			// block.
			String queue = ch.queueDeclare().getQueue();
			ch.queueBind(queue, "gbs", "gbs");

			TSpeakforRelation rel = new TSpeakforRelation();
			rel.setIsGift(ConstantsUtil.IsGift_Gift);
			rel.setBookId(99L);
			rel.setBookName("book");
			rel.setSpeakforMode(1);
			long t = System.currentTimeMillis();
			ServiceMetaqSendUtil.sendRabbitMSG(7L, "13300000000", rel, "1", null, "rc1", 1, new Timestamp(t), 123L,
					ConstantsUtil.ExpensesMode_Book, ConstantsUtil.IsGift_Gift, "13300000001", "hi", 0, ConstantsUtil.IsGiftSendMSG_YES, 0);
			// The send must return within 10 s even though the MetaQ part of the same call cannot
			// connect.
			assertTrue(System.currentTimeMillis() - t < 10000);

			GetResponse msg = null;
			// Polls up to 50 times at 100 ms intervals, about 5 s in total. basicGet with auto-ack
			// removes the message on read.
			for (int i = 0; i < 50 && msg == null; i++) {
				msg = ch.basicGet(queue, true);
				Thread.sleep(msg == null ? 100 : 0);
			}
			assertNotNull(msg);
			// The sender number, recipient number and text come from the call arguments, and 99
			// and "book" come from rel, all joined by commas.
			assertEquals("13300000000,13300000001,hi,99,book,1", new String(msg.getBody(), "UTF-8"));
			// Delivery mode 2 is AMQP's persistent mode.
			assertEquals(Integer.valueOf(2), msg.getProps().getDeliveryMode());
		} finally {
			conn.close();
		}
	}
}
