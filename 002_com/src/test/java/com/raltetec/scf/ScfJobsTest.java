/*
 * Builds the whole SCF environment once, in a fixed order: a work directory, a local redis-server
 * child process, a registry stub, a provider config file, and the provider JVM. It then publishes
 * the provider's loopback address itself and loads the Spring consumer context. The a_ tests call
 * the provider directly or by bean configuration. b_ needs the registry push, c_ replaces the
 * provider process, and d_ depends on that replacement having published itself. Teardown kills
 * both child processes and stops the stub.
 */
package com.raltetec.scf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.TimeoutException;
import com.bradafen.remoting.impl.ConnectionRequest;
import com.bradafen.remoting.serialize.SerializationUtil;
import com.bravotor.stubs.registry.RegistryServerStub;
import com.raltetec.registry.client.PublisherRegistrar;
import com.raltetec.registry.client.PublisherRegistration;
import com.raltetec.scf.GreetingService.Callback;
import com.raltetec.scf.GreetingService.GreetingException;
import com.raltetec.scf.GreetingService.Person;
import com.raltetec.scf.consumer.SCFResponseFuture;
import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.exception.SCFException;
import com.raltetec.scf.serialize.OldSCFSerialization;
import com.raltetec.scf.serialize.SCFSerialization;
import com.raltetec.scf.spring.util.SCFSpringConsumerBean;
import com.raltetec.scf.spring.util.SuperSCFSpringConsumerBean;
import com.raltetec.scf.spring.util.SuperSCFSpringConsumerBeanFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.mutable.MutableInt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import redis.clients.jedis.Jedis;

/**
 * SCF 的各项作业: 消费者在本JVM, 提供者在第二个JVM(回环上的空闲端口), 注册中心为 stubs 中的替身,
 * 调用统计写入测试启动的 redis-server. 方法按名称顺序执行: c 重启提供者, d 检查重启后的提供者的发布.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScfJobsTest {
	/**
	 * The nanoTime suffix gives each run its own service version and work directory, so data left
	 * by earlier runs does not match.
	 */
	private static final String VERSION = "1.0." + System.nanoTime();
	private static int port;
	private static int redisPort;
	private static File workDir;
	private static RegistryServerStub registry;
	private static Process redis;
	private static Process provider;
	private static ClassPathXmlApplicationContext consumers;

	@BeforeClass
	public static void start() throws Exception {
		workDir = new File("target/scf-jobs-" + VERSION);
		workDir.mkdirs();
		port = freePort();
		redisPort = freePort();
		System.setProperty("scf.test.version", VERSION);
		System.setProperty("scf.test.port", String.valueOf(port));
		// A port that was freed and that nothing started here binds.
		System.setProperty("scf.test.deadport", String.valueOf(freePort()));
		// Passing an empty --save and --appendonly no turns off persistence; the server's output
		// goes to redis.log in the work directory.
		redis = new ProcessBuilder("redis-server", "--port", String.valueOf(redisPort), "--bind", "127.0.0.1", "--save", "", "--appendonly", "no")
				.redirectErrorStream(true).redirectOutput(new File(workDir, "redis.log")).start();
		registry = new RegistryServerStub(0).start();
		System.setProperty("registry.server", "127.0.0.1:" + registry.getPort());
		// The provider reads this file through -Dscf.config.file; its stat line points at the
		// test's redis port.
		FileWriter config = new FileWriter(new File(workDir, "scfconfig.properties"));
		config.write("scf.server.port=" + port + "\nscf.jvm.dump.path=" + workDir.getAbsolutePath()
				+ "\nscf.stat.config.redis=servers=127.0.0.1:" + redisPort + " timeout=1000 maxWaitMillis=1000 maxTotal=20 enable=true\n");
		config.close();
		// 第一个提供者没有可达的注册中心; 消费者经注册中心拿到的回环地址由测试代为发布
		// (提供者自己发布的是本机第一个非回环地址, 测试不拨它).
		startProvider("127.0.0.1:" + freePort());
		// The consumers' loopback address is published under the interface name plus VERSION, with
		// no _IDLETIMEOUT parameter; d_ relies on that difference.
		PublisherRegistrar.register(new PublisherRegistration<String>("test-publisher", GreetingService.class.getName() + ":" + VERSION))
				.publish("127.0.0.1:" + port + "?_TIMEOUT=3000&_SERIALIZETYPE=1&_CONNECTIONNUM=1");
		// The context is loaded only after the address is published and the provider accepts
		// connections.
		consumers = new ClassPathXmlApplicationContext("scf/consumer.xml");
	}

	@AfterClass
	public static void stop() throws Exception {
		// waitFor blocks until each process has really exited.
		if (provider != null) provider.destroyForcibly().waitFor();
		if (redis != null) redis.destroyForcibly().waitFor();
		if (registry != null) registry.stop();
		System.clearProperty("registry.server");
	}

	@Test
	public void a_consumerCallsProviderWithBeansExceptionsAndUnknownServices() throws Exception {
		GreetingService direct = consumers.getBean("direct", GreetingService.class);
		// The provider returns the same name with the age raised by one: 30 becomes 31.
		Person older = direct.older(new Person("li", 30));
		assertEquals("li", older.name);
		assertEquals(31, older.age);
		try {
			// The provider-side GreetingException reaches the consumer with the same type and
			// message.
			direct.fail("boom");
			fail();
		} catch (GreetingException e) {
			assertEquals("boom", e.getMessage());
		}
		try {
			consumers.getBean("otherVersion", GreetingService.class).echo("x");
			fail();
		} catch (SCFException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("GreetingService:0.0.1"));
		}
		try {
			consumers.getBean("unknownService", GreetingService.Unpublished.class).hello();
			fail();
		} catch (SCFException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Unpublished:1.0.0"));
		}
	}

	@Test
	public void a_javaSerializationGivesTheSameResults() throws Exception {
		Person older = consumers.getBean("javaSerialized", GreetingService.class).older(new Person("zhao", 20));
		assertEquals("zhao", older.name);
		assertEquals(21, older.age);
	}

	@Test
	public void a_javaSerializationRefusesClassesOfOtherLibraries() throws Exception {
		// 协议 2 的请求 (新旧格式) 和应答里有名单外的类 (这里是 commons-lang 的 MutableInt) 时, 读取失败
		SCFRequest request = new SCFRequest();
		request.setTargetServiceUniqueName("x:1.0.0");
		request.setMethodName("echo");
		request.setMethodArgSigs(new String[] { Object.class.getName() });
		request.setMethodArgs(new Object[] { new MutableInt(1) });
		try {
			// Serializing with protocol 2 accepts MutableInt; only the read is rejected by the
			// class filter, as InvalidClassException.
			new SCFSerialization().deserialize((byte) 2, new SCFSerialization().serialize((byte) 2, request), 0);
			fail();
		} catch (InvalidClassException e) {
		}
		try {
			// The old format is checked by wrapping the same request in a ConnectionRequest.
			new OldSCFSerialization().deserialize((byte) 2, new OldSCFSerialization().serialize((byte) 2, new ConnectionRequest(request)), 0);
			fail();
		} catch (InvalidClassException e) {
		}
		try {
			SerializationUtil.deserialize((byte) 2, MutableInt.class.getName(), SerializationUtil.serialize((byte) 2, new MutableInt(1)), 0);
			fail();
		} catch (InvalidClassException e) {
		}
	}

	@Test
	public void a_timeoutAndConnectionFailureFailWithSCFException() throws Exception {
		try {
			// The call must exceed the hurried bean's timeout, and the cause must be
			// TimeoutException.
			consumers.getBean("hurried", GreetingService.class).slow(2000);
			fail();
		} catch (SCFException e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof TimeoutException);
		}
		// After the timeout, the same bean must still answer a fresh call.
		assertEquals("echo:pooled", consumers.getBean("hurried", GreetingService.class).echo("pooled"));
		try {
			// The nowhere bean must fail with a RemotingException as cause.
			consumers.getBean("nowhere", GreetingService.class).echo("x");
			fail();
		} catch (SCFException e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof RemotingException);
		}
	}

	@Test
	public void a_consumerForAMissingInterfaceFailsAndIsNotCached() throws Exception {
		SCFSpringConsumerBean<Object> missing = new SCFSpringConsumerBean<Object>();
		missing.setInterfaceName("com.raltetec.scf.NoSuch");
		try {
			// Creating a proxy for a nonexistent interface throws IllegalStateException.
			missing.getObject();
			fail();
		} catch (IllegalStateException expected) {
		}
		// The factory must hold no beans for that name and version, so the failed creation left
		// nothing cached.
		assertTrue(SuperSCFSpringConsumerBeanFactory.getBeans("com.raltetec.scf.NoSuch", VERSION).isEmpty());
		assertTrue(SuperSCFSpringConsumerBeanFactory.getBeans("com.raltetec.scf.NoSuch", VERSION).isEmpty());
	}

	@Test
	public void b_asyncModesFutureCallbackOneway() throws Exception {
		GreetingService viaRegistry = consumers.getBean("viaRegistry", GreetingService.class);
		long deadline = System.currentTimeMillis() + 10000;
		// lastTold serves as a probe, retried every 200 ms for up to 10 s until the registry has
		// pushed an address.
		while (true) { // 等注册中心推送地址
			try {
				viaRegistry.lastTold();
				break;
			} catch (SCFException e) {
				if (System.currentTimeMillis() > deadline) throw e;
				Thread.sleep(200);
			}
		}
		// In this bean's future mode the proxy returns null, and the result is collected with a
		// 3000 ms wait.
		assertNull(viaRegistry.echo("hi"));
		assertEquals("echo:hi", SCFResponseFuture.getResponse(3000));

		// In callback mode the return is null too; the result arrives in Callback.RESULTS, here
		// age 40 becomes 41.
		assertNull(viaRegistry.older(new Person("wang", 40)));
		Object result = Callback.RESULTS.poll(5, TimeUnit.SECONDS);
		assertEquals(41, ((Person) result).age);

		// tell returns nothing, so its effect is polled through lastTold every 100 ms for up to 5
		// s.
		viaRegistry.tell("ping");
		deadline = System.currentTimeMillis() + 5000;
		while (!"ping".equals(viaRegistry.lastTold()) && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
		}
		assertEquals("ping", viaRegistry.lastTold());
	}

	@Test
	public void c_consumerReconnectsAfterProviderRestarts() throws Exception {
		GreetingService direct = consumers.getBean("direct", GreetingService.class);
		assertEquals("echo:before", direct.echo("before"));
		provider.destroyForcibly().waitFor();
		// The direct bean must reconnect to the new process on the same port, retrying every 300
		// ms for up to 20 s.
		startProvider("127.0.0.1:" + registry.getPort()); // 这次提供者发布到注册中心替身
		long deadline = System.currentTimeMillis() + 20000;
		while (true) {
			try {
				assertEquals("echo:after", direct.echo("after"));
				return;
			} catch (SCFException e) {
				if (System.currentTimeMillis() > deadline) throw e;
				Thread.sleep(300);
			}
		}
	}

	@Test
	public void d_providerPublishesItselfAndConsumersGetThePushedList() throws Exception {
		long deadline = System.currentTimeMillis() + 15000;
		String published = null;
		while (published == null && System.currentTimeMillis() < deadline) {
			// Scans consumer beans for a target on the provider's port that carries
			// _IDLETIMEOUT=30, which only the provider's own publication has.
			for (SuperSCFSpringConsumerBean bean : SuperSCFSpringConsumerBeanFactory.getBeans(GreetingService.class.getName(), VERSION)) {
				// 提供者发布 "<非回环地址>:<端口>?_TIMEOUT=..&_IDLETIMEOUT=..", 测试发布的地址没有 _IDLETIMEOUT
				if (bean.getTarget().contains(":" + port + "?") && bean.getTarget().contains("_IDLETIMEOUT=30")) published = bean.getTarget();
			}
			Thread.sleep(300);
		}
		assertTrue("provider address not pushed", published != null);
		assertTrue(published, published.contains("_TIMEOUT=3000") && published.contains("_SERIALIZETYPE=1") && published.contains("_CONNECTIONNUM=1"));
	}

	@Test
	public void e_callStatisticsReachRedis() throws Exception {
		consumers.getBean("direct", GreetingService.class).echo("stat");
		Jedis jedis = new Jedis("127.0.0.1", redisPort);
		try {
			long deadline = System.currentTimeMillis() + 15000;
			// Keys are polled for up to 15 s, because the statistics may reach redis only after
			// the call returns.
			while (jedis.keys("StatUtil_Count_*:invoke").isEmpty() && System.currentTimeMillis() < deadline) {
				Thread.sleep(300);
			}
			// If no key appeared by the deadline, next() throws NoSuchElementException and the
			// test fails.
			String key = jedis.keys("StatUtil_Count_*:invoke").iterator().next();
			assertTrue(Integer.parseInt(jedis.get(key)) >= 1);
			assertTrue(!jedis.smembers("scf_host_set").isEmpty());
		} finally {
			jedis.close();
		}
	}

	private static void startProvider(String registryServer) throws Exception {
		// The child JVM uses this JVM's java.home and classpath, with java.lang and java.io opened
		// to reflection from the unnamed module.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		provider = new ProcessBuilder(Arrays.asList(java, "--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens", "java.base/java.io=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"), "-Dscf.config.file=" + new File(workDir, "scfconfig.properties").getAbsolutePath(),
				"-Dregistry.server=" + registryServer, "-Dscf.test.version=" + VERSION, GreetingService.ProviderMain.class.getName()))
				.directory(workDir).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(new File(workDir, "provider.log"))).start();
		// The provider counts as started once a TCP connect to its port succeeds, tried every 200
		// ms for up to 30 s; its output is appended to provider.log, so a restart keeps the
		// earlier log.
		long deadline = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < deadline) {
			try {
				new Socket("127.0.0.1", port).close();
				return;
			} catch (Exception e) {
				Thread.sleep(200);
			}
		}
		throw new IllegalStateException("provider did not start, see " + workDir + "/provider.log");
	}

	/**
	 * Binds port 0 to obtain an OS-assigned port, then closes the socket and returns the number.
	 */
	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int p = socket.getLocalPort();
		socket.close();
		return p;
	}
}
