/*
 * Tests the registry client's publish and subscribe against a registry stub on a free loopback
 * port. The stub's port reaches the client through the registry.server system property, which is
 * set before all tests and cleared after them. The main test puts two publishers on one fresh
 * dataId and follows the subscriber's pushed lists with awaitData. It then reads the on-disk cache
 * file and checks that a late subscriber gets the current list.
 */
package com.raltetec.registry.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravotor.stubs.registry.RegistryServerStub;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 发布/订阅经由回环上的注册中心替身.
 */
public class RegistryClientTest {

	private static RegistryServerStub server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the OS choose the port, and getPort reports the bound one.
		server = new RegistryServerStub(0).start();
		System.setProperty("registry.server", "127.0.0.1:" + server.getPort());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		PublisherRegistrar.shutdownClient();
		server.stop();
		System.clearProperty("registry.server");
	}

	@Test
	public void subscribersReceiveTheUnionOfPublishedData() throws Exception {
		// 每次运行用新的 dataId, 不受 repository.dat 里的旧数据影响
		String dataId = "com.raltetec.test.EchoService:1.0." + System.nanoTime();
		Subscription subscription = SubscriberRegistrar.register(new SubscriberRegistration("test-sub", dataId))
				.getSubscription();

		Publisher<String> first = PublisherRegistrar.register(new PublisherRegistration<String>("pubA", dataId));
		first.publish("127.0.0.1:1001");
		awaitData(subscription, "127.0.0.1:1001");

		PublisherRegistration<String> secondRegistration = new PublisherRegistration<String>("pubB", dataId);
		// The second publisher is in another group, yet the subscriber must still see both
		// addresses for the dataId.
		secondRegistration.setGroup("SCF");
		Publisher<String> second = PublisherRegistrar.register(secondRegistration);
		second.publish("127.0.0.1:1002");
		awaitData(subscription, "127.0.0.1:1001", "127.0.0.1:1002");

		PublisherRegistrar.unregister(first);
		// Once pubA is unregistered, the pushed list must shrink to pubB's address alone.
		awaitData(subscription, "127.0.0.1:1002");
		// 本地缓存保存的是最新数据
		assertEquals(Arrays.<Object> asList("127.0.0.1:1002"), cachedData(dataId));
		// 服务器确认解注册后, 发布者离开注册器
		long deadline = System.currentTimeMillis() + 5000;
		// Polls every 20 ms for at most 5 s; the assertion after the loop fails if the publisher
		// is still there.
		while (PublisherRegistrar.find(dataId, first.getClientId()) != null && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		assertNull(PublisherRegistrar.find(dataId, first.getClientId()));

		final LinkedBlockingQueue<List<Object>> received = new LinkedBlockingQueue<List<Object>>();
		Subscriber later = SubscriberRegistrar.register(new SubscriberRegistration("test-sub-later", dataId));
		later.setDataObserver(new SubscriberDataObserver() {
			@Override
			public void handleData(String id, List<Object> data) {
				received.add(data);
			}
		});
		// A subscriber registered after the updates must still get the current list through its
		// observer; poll returns null after 5 s, which fails the comparison.
		assertEquals(Arrays.<Object> asList("127.0.0.1:1002"), received.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void peekDataBeforeAnyUpdateIsEmpty() {
		// 服务器推送数据前, 订阅者的数据是空列表
		Subscriber subscriber = new DefaultSubscriber(new SubscriberRegistration("test-peek", "com.raltetec.test.PeekService:1.0"));
		assertEquals(Collections.emptyList(), subscriber.peekData());
	}

	/**
	 * 本地缓存文件 repository.dat 中 dataId 的数据
	 */
	private static List<Object> cachedData(String dataId) throws Exception {
		// Each record is read as a long, a String key, then an entry object, repeated while
		// available() reports bytes.
		ObjectInputStream input = new ObjectInputStream(new FileInputStream(DataRepository.PERSISTENT_CACHE_FILE));
		try {
			while (input.available() > 0) {
				input.readLong();
				String key = (String) input.readObject();
				Object entry = input.readObject();
				if (key.equals(dataId)) {
					// The entry's class is not used directly here, so reflection reads its private
					// data field, which holds UserData.
					Field data = entry.getClass().getDeclaredField("data");
					data.setAccessible(true);
					return ((UserData) data.get(entry)).getData();
				}
			}
			// Returns null when no record has this dataId.
			return null;
		} finally {
			input.close();
		}
	}

	/**
	 * Drains pushed lists for up to 5 s, waiting 200 ms per attempt, until one holds exactly the
	 * expected values.
	 */
	private static void awaitData(Subscription subscription, Object... expected) throws Exception {
		Set<Object> want = new HashSet<Object>(Arrays.asList(expected));
		List<Object> last = null;
		long deadline = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < deadline) {
			List<Object> data = subscription.waitNext(200);
			if (data != null) {
				last = data;
				// The size check rejects duplicates: expecting {a, b}, the list [a, a, b] has the
				// same set but size 3, so the wait goes on.
				if (want.equals(new HashSet<Object>(data)) && data.size() == want.size()) {
					return;
				}
			}
		}
		// On timeout, compares against the last list seen (null if none), so the failure shows
		// what actually arrived.
		assertEquals(want, last == null ? null : new HashSet<Object>(last));
	}
}
