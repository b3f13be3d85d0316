/*
 * Runs the WebApiServletCJ main in a child JVM against an SMS gateway stub. The files it reads are
 * written into a temporary working directory, and the test inspects what reached the stub.
 */
package com.bravotor.singleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stub.smsgateway.SmsGatewayStub;

public class WebApiServletCJTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** main 按工作目录读文件并在结束时关闭 System.out，所以在子 JVM 中运行 */
	@Test
	public void sendsEveryBatchWithBothContentsAndExits() throws Exception {
		// config.csv, written in GBK, holds two texts; the 2001 numbers go to phoneData.csv in the
		// platform charset.
		Files.write(dir.newFile("config.csv").toPath(), "content1=第一条\r\ncontent2=第二条\r\nsleepMinuteZs=00:00\r\n".getBytes("GBK"));
		StringBuilder phones = new StringBuilder();
		for (int i = 0; i < 2001; i++) {
			phones.append(13900000000L + i).append(",客户").append(i).append("\n");
		}
		Files.write(dir.newFile("phoneData.csv").toPath(), phones.toString().getBytes(Charset.defaultCharset()));
		SmsGatewayStub gateway = new SmsGatewayStub(0).start();
		try {
			runMain(gateway);
			// 2001 numbers make batches of 1000, 1000 and 1, each sent once per text. That gives
			// six messages alternating between the two texts, the last carrying only 13900002000.
			assertEquals(6, gateway.outbox.size());
			for (int i = 0; i < 6; i++) {
				assertEquals(i % 2 == 0 ? "第一条" : "第二条", gateway.outbox.get(i).get("content"));
				assertEquals(Arrays.asList(1000, 1000, 1).get(i / 2).intValue(), gateway.outbox.get(i).get("telephone").split(",").length);
			}
			assertEquals("13900002000", gateway.outbox.get(5).get("telephone"));
		} finally {
			gateway.stop();
		}
	}

	/** 读不到 config.csv 时不发送 */
	@Test
	public void sendsNothingWithoutConfig() throws Exception {
		Files.write(dir.newFile("phoneData.csv").toPath(), "13900000000,客户\n".getBytes(Charset.defaultCharset()));
		SmsGatewayStub gateway = new SmsGatewayStub(0).start();
		try {
			runMain(gateway);
			assertEquals(0, gateway.outbox.size());
		} finally {
			gateway.stop();
		}
	}

	private void runMain(SmsGatewayStub gateway) throws Exception {
		// sms.url sends the child's requests to the stub; its working directory is the temporary
		// folder and its output goes to out.log.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dsms.url=http://127.0.0.1:" + gateway.getPort() + "/ReadPlatform_Smsmms/WebApiServlet",
				"-cp", System.getProperty("java.class.path"), WebApiServletCJ.class.getName())
				.directory(dir.getRoot()).redirectErrorStream(true).redirectOutput(dir.newFile("out.log")).start();
		// Fails if the child has not exited within 60 seconds.
		assertTrue("exits", p.waitFor(60, TimeUnit.SECONDS));
	}
}
