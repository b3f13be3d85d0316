/*
 * Runs four ordered client tests against a config server stub that serves files from a temporary
 * data folder. startServer starts the stub and sets JVM-wide settings before any manager is built:
 * the home folder, the server address, and short polling and watch intervals. The tests then cover
 * four cases. A server read writes a GBK snapshot, a server-side change reaches a listener, a
 * local file overrides the server and is watched, and the client falls back to the snapshot once
 * the server is stopped.
 */
package com.bravotor.configkeeper.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;
import com.bravotor.configkeeper.stub.ConfigServerStub;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The four client jobs against the config-server stand-in on a free loopback port. One registry per
 * JVM, so the tests share it; the last one stops the server.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigkeeperClientsTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static File home;
	private static File data;
	private static ConfigServerStub server;

	@BeforeClass
	public static void startServer() throws Exception {
		home = tmp.newFolder("home");
		data = tmp.newFolder("data");
		// Port 0 lets the stub take a free port, which getPort reads back below for the address
		// property.
		server = new ConfigServerStub(data, 0);
		server.start();
		System.setProperty("configkeeper.client.home", home.getPath());
		System.setProperty("configkeeper.address.servers", "127.0.0.1:" + server.getPort());
		// These intervals are kept short so the changes made in t2 and t3 are seen within
		// awaitValue's 15-second limit.
		ClientConfig.setPollingInterval(1);
		ClientConfig.setFileWatchInterval(200);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	private static void write(File file, String content) throws Exception {
		file.getParentFile().mkdirs();
		// Encodes content as GBK, the same encoding t1 expects in the client's snapshot file.
		Files.write(file.toPath(), content.getBytes("GBK"));
	}

	private static ConfigListener queueListener(final BlockingQueue<String> queue) {
		return new ConfigListener() {
			public void receiveConfig(String configInfo) {
				queue.add(configInfo);
			}

			public Executor getExecutor() {
				return null;
			}
		};
	}

	/**
	 * Polls every 500 ms for up to 15 s and skips other values. If the queue gets "v=1" then
	 * "v=2", the first poll is discarded and the second ends the loop. On timeout the last poll,
	 * possibly null, fails the assertion.
	 */
	private static void awaitValue(BlockingQueue<String> queue, String expected) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		String value = null;
		while (!expected.equals(value) && System.currentTimeMillis() < end) {
			value = queue.poll(500, TimeUnit.MILLISECONDS);
		}
		assertEquals(expected, value);
	}

	@Test
	public void t1_readsFromServerAsPropertiesAndWritesGbkSnapshot() throws Exception {
		write(new File(data, "g1/app1"), "a=1\nname=\u914d\u7f6e\n");
		Properties properties = ConfigkeeperClients.createDefaultConfigManager("app1", "g1").getConfigureAsProperties();
		assertEquals("1", properties.getProperty("a"));
		assertEquals("\u914d\u7f6e", properties.getProperty("name"));
		assertEquals("a=1\nname=\u914d\u7f6e\n",
				new String(Files.readAllBytes(new File(home, "snapshot/g1/app1").toPath()), "GBK"));
	}

	@Test
	public void t2_probeNotifiesListenerOfServerChange() throws Exception {
		write(new File(data, "g2/app2"), "v=1");
		BlockingQueue<String> received = new LinkedBlockingQueue<String>();
		assertEquals("v=1", ConfigkeeperClients.createDefaultConfigManager("app2", "g2", queueListener(received)).getConfigure());
		write(new File(data, "g2/app2"), "v=2");
		awaitValue(received, "v=2");
	}

	@Test
	public void t3_localFileOverridesServerAndIsWatched() throws Exception {
		write(new File(data, "g3/app3"), "src=server");
		File local = new File(home, "config-data/g3/app3");
		write(local, "src=local");
		BlockingQueue<String> received = new LinkedBlockingQueue<String>();
		DefaultConfigManager manager = ConfigkeeperClients.createDefaultConfigManager("app3", "g3", queueListener(received));
		assertEquals("src=local", manager.getConfigure());
		write(local, "src=local2");
		// Moves the modification time 2000 ms ahead so the rewrite counts as a change even where
		// file timestamps are coarse.
		assertTrue(local.setLastModified(local.lastModified() + 2000));
		awaitValue(received, "src=local2");
	}

	@Test
	public void t4_fallsBackToSnapshotWhenServerIsDown() throws Exception {
		write(new File(home, "snapshot/g4/app4"), "s=\u5feb\u7167");
		// The server is stopped before the manager is built, so its server read fails and the
		// snapshot written above is returned. This is also why the test must sort last.
		server.stop();
		assertEquals("s=\u5feb\u7167", ConfigkeeperClients.createDefaultConfigManager("app4", "g4").getConfigure());
	}
}
