/*
 * Integration tests of the three product-service jobs over a real SCF connection. start() brings
 * up the config server stub in this JVM and launches ProductServiceStub in a child JVM on a free
 * loopback port. It waits until that port accepts connections, then boots the web app against
 * both, and stop() shuts them down in reverse order. Two tests call web pages over HTTP; the third
 * runs ExchangeProductCard as its own child JVM with CSV input.
 */
package com.bravotor.singleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravotor.apple.CommandLine;
import com.bravotor.configkeeper.stub.ConfigServerStub;
import com.bravotor.stubs.product.ProductServiceStub;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * The three product-service jobs through the real SCF link: the config stand-in runs here, the
 * product stand-in in a child JVM on a free loopback port; the web app starts here against both,
 * ExchangeProductCard in another child JVM.
 */
public class ProductServiceJobsTest {

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	/**
	 * The child JVMs use the same java executable as the running tests.
	 */
	private static final String JAVA = new File(System.getProperty("java.home"), "bin/java").getPath();
	private static ConfigServerStub config;
	private static Process product;
	private static int scfPort;
	private static EmbeddedWebApplicationContext web;
	private static final RestTemplate rest = new RestTemplate();

	@BeforeClass
	public static void start() throws Exception {
		config = new ConfigServerStub(new File("../stubs/configkeeper-server/data"), 0);
		config.start();
		// Binding port 0 and closing it again picks a free port, which the child then binds as
		// scf.server.port.
		ServerSocket socket = new ServerSocket(0);
		scfPort = socket.getLocalPort();
		socket.close();
		// The child gets the test classpath and opens java.lang and java.io for reflection. It
		// reads its config, SCF settings and data from the stub folders, and its output goes to
		// product.log in the temporary folder.
		product = new ProcessBuilder(JAVA, "--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens", "java.base/java.io=ALL-UNNAMED",
				"-Dconfigkeeper.address.servers=127.0.0.1:" + config.getPort(), "-Dconfigkeeper.client.home=" + dir.newFolder("configkeeper"),
				"-Dscf.config.file=" + new File("../stubs/product-service/scfconfig.properties").getAbsolutePath(), "-Dscf.server.port=" + scfPort,
				"-Dproduct.data.dir=" + new File("../stubs/product-service/data").getAbsolutePath(),
				"-cp", System.getProperty("java.class.path"), ProductServiceStub.class.getName())
				.directory(dir.getRoot()).redirectErrorStream(true).redirectOutput(dir.newFile("product.log")).start();
		// Polls the port every 200 ms and fails once 60 seconds have passed or the child has
		// exited.
		long deadline = System.currentTimeMillis() + 60000;
		while (true) {
			try {
				new Socket("127.0.0.1", scfPort).close();
				break;
			} catch (Exception e) {
				assertTrue("product stand-in did not start", System.currentTimeMillis() < deadline && product.isAlive());
				Thread.sleep(200);
			}
		}
		// server.port=0 gives the web app a random port, which url() reads back;
		// product.scf.target aims its SCF calls at the child.
		web = (EmbeddedWebApplicationContext) SpringApplication.run(CommandLine.class, "--server.port=0", "--product.scf.target=127.0.0.1:" + scfPort);
	}

	@AfterClass
	public static void stop() throws Exception {
		// Each resource is checked for null because start() may fail before creating it. waitFor
		// after destroyForcibly ensures the child is gone before the config stub stops.
		if (web != null) web.close();
		if (product != null) product.destroyForcibly().waitFor();
		if (config != null) config.stop();
	}

	private static String url(String path) {
		return "http://127.0.0.1:" + web.getEmbeddedServletContainer().getPort() + path;
	}

	@Test
	public void testPageShowsThePriceOfProduct180336288() {
		String page = rest.getForObject(url("/test"), String.class);
		// The page must show both price entries of product 180336288 and a success flag; if not,
		// the page text becomes the failure message.
		assertTrue(page, page.contains("\"180336288_3\":4500") && page.contains("\"180336288_Agent\":1500") && page.contains("\"success\":true"));
	}

	@Test
	public void resetUserAccountShowsALinePerId() {
		// Four ids give four result lines: 10001 and 10002 succeed with their previous ticket
		// counts, unknown 99999 returns -24 and non-numeric abc returns -2.
		String page = resetUserAccount("10001,10002,99999,abc");
		assertTrue(page, page.contains("<span class=\"number\">4</span>"));
		assertTrue(page, page.matches("(?s).*<li>10001;结果:[^<]*\"previousTicketNumber\":3[^<]*\"success\":true.*"));
		assertTrue(page, page.matches("(?s).*<li>10002;结果:[^<]*\"previousTicketNumber\":5[^<]*\"success\":true.*"));
		assertTrue(page, page.matches("(?s).*<li>99999;结果:[^<]*\"resultCode\":\"-24\"[^<]*\"success\":false.*"));
		assertTrue(page, page.matches("(?s).*<li>abc;结果:[^<]*\"resultCode\":\"-2\"[^<]*\"success\":false.*"));
	}

	@Test
	public void resetUserAccountTrimsIdsAndSkipsBlankOnes() {
		// The empty entries between the commas produce no line, and the space before 10003 is
		// trimmed.
		String page = resetUserAccount(",, 10003");
		assertTrue(page, page.matches("(?s).*<li>10003;结果:[^<]*\"success\":true.*"));
		assertFalse(page, page.contains("<li>;"));
	}

	private String resetUserAccount(String userIdInfo) {
		MultiValueMap<String, Object> form = new LinkedMultiValueMap<String, Object>();
		form.add("userIdInfo", userIdInfo);
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		return rest.postForObject(url("/skul/pic/resetUserAccount"), new HttpEntity<MultiValueMap<String, Object>>(form, headers), String.class);
	}

	/** 有效兑换、未知卡、用户ID无效的行、刚用过的卡、原已用过的卡 */
	@Test
	public void exchangeProductCardPrintsALinePerRowAndExits() throws Exception {
		File work = dir.newFolder("exchange");
		Charset gbk = Charset.forName("GBK");
		// The job runs with work as its directory, where both GBK files lie.
		Files.write(new File(work, "ticketInfo.csv").toPath(), "1,C0002,P0002,ID2\n2,C9999,P9999,ID9\n3,C0003,P0003,ID3\n".getBytes(gbk));
		Files.write(new File(work, "userInfo.csv").toPath(), "a,10001,C0002\nb,10001,C9999\nx,userId,C0003\nc,10002,C0002\nd,10002,C0003\n".getBytes(gbk));
		File out = new File(work, "out.log");
		Process p = new ProcessBuilder(JAVA, "--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens", "java.base/java.io=ALL-UNNAMED",
				"-Dproduct.scf.target=127.0.0.1:" + scfPort, "-cp", System.getProperty("java.class.path"), ExchangeProductCard.class.getName(), "--server.port=0")
				.directory(work).redirectErrorStream(true).redirectOutput(out).start();
		// The job must exit on its own within 90 seconds.
		assertTrue("exits", p.waitFor(90, TimeUnit.SECONDS));
		List<String> results = new ArrayList<String>();
		for (String line : Files.readAllLines(out.toPath(), Charset.defaultCharset())) {
			// Only lines that start with a single-digit row index and ;mark= are kept, which drops
			// the log output.
			if (line.matches("\\d;mark=.*")) results.add(line);
		}
		// Row 2 prints nothing. Reusing C0002 and using C0003 both return -9, the unknown card
		// returns -2, and every password is masked.
		assertEquals(Arrays.asList("0;mark=a;userId=10001;ticketNum=C0002;ticketPwd=******;ID=ID2;0;true",
				"1;mark=b;userId=10001;ticketNum=C9999;ticketPwd=******;ID=ID9;-2;false",
				"3;mark=c;userId=10002;ticketNum=C0002;ticketPwd=******;ID=ID2;-9;false",
				"4;mark=d;userId=10002;ticketNum=C0003;ticketPwd=******;ID=ID3;-9;false"), results);
	}
}
