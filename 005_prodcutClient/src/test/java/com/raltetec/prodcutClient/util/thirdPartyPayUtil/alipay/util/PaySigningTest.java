/*
 * Checks how requests are signed for both payment APIs, using a throwaway HTTP server as the
 * gateway. Each test sets the static AlipayConfig or WeiXinPayConfig fields it needs and puts a
 * canned reply in the reply field. It then calls the submit code and inspects requestBody, the
 * body the server captured, or the link that was built.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.AlipayConfig;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.WeiXinPayConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * 支付宝 MD5 请求签名与通知验签、微信请求 XML 与签名
 */
public class PaySigningTest {

	private HttpServer server;
	/**
	 * Written by the server's handler thread when a request arrives and read by the test after the
	 * call returns.
	 */
	private String requestBody;
	/**
	 * Set by the test before the call. Every request, whatever its path, gets this body with
	 * status 200.
	 */
	private String reply;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the OS pick a free port, which url() reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					InputStream in = ex.getRequestBody();
					ByteArrayOutputStream buf = new ByteArrayOutputStream();
					byte[] b = new byte[4096];
					// Reads until read() returns -1 (or 0), collecting the whole request body.
					for (int n; (n = in.read(b)) > 0;) {
						buf.write(b, 0, n);
					}
					requestBody = buf.toString("UTF-8");
					byte[] out = reply.getBytes("UTF-8");
					ex.sendResponseHeaders(200, out.length);
					OutputStream os = ex.getResponseBody();
					os.write(out);
					os.close();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * return_url is deliberately empty, to check that empty values are left out of both the
	 * signature and the link.
	 */
	private static Map<String, String> alipayOrder() {
		Map<String, String> p = new HashMap<String, String>();
		p.put("service", "alipay.acquire.createandpay");
		p.put("partner", "2088000000000001");
		p.put("_input_charset", "utf-8");
		p.put("out_trade_no", "2017103140527");
		p.put("subject", "天翼 1分");
		p.put("total_fee", "0.01");
		p.put("return_url", "");
		return p;
	}

	@Test
	public void alipayRequestIsSignedOverSortedNonEmptyParamsAndNotifyVerifies() throws Exception {
		// The config fields are static and shared by every test, so each test sets the ones it
		// relies on itself.
		AlipayConfig.key = "secret";
		AlipayConfig.alipay_gateway = url("/gateway.do?");
		// Signed string: keys in ascending order, the empty return_url dropped, and sign and
		// sign_type excluded. The key is appended directly with no separator, and the MD5 is taken
		// over the UTF-8 bytes. The subject appears unencoded here.
		String expected = DigestUtils.md5Hex(("_input_charset=utf-8&out_trade_no=2017103140527&partner=2088000000000001"
				+ "&service=alipay.acquire.createandpay&subject=天翼 1分&total_fee=0.01secret").getBytes("UTF-8"));

		String link = AlipaySubmit.buildRequest(alipayOrder());
		assertTrue(link.startsWith(url("/gateway.do?")));
		Map<String, String> query = new HashMap<String, String>();
		// Splits each pair at the first "=" only and URL-decodes the value, so the decoded subject
		// can be compared with the original text.
		for (String kv : link.substring(link.indexOf('?') + 1).split("&")) {
			String[] pair = kv.split("=", 2);
			query.put(pair[0], URLDecoder.decode(pair[1], "utf-8"));
		}
		assertEquals(expected, query.get("sign"));
		assertEquals("MD5", query.get("sign_type"));
		assertFalse(query.containsKey("return_url"));
		assertEquals("天翼 1分", query.get("subject"));

		// 通知：同样的签名通过，改金额、无签名或未配置密钥都不通过
		assertTrue(AlipayNotify.verify(query));
		// Changing the amount breaks the signature, removing sign fails, and a correct signature
		// with an empty key also fails.
		query.put("total_fee", "100.00");
		assertFalse(AlipayNotify.verify(query));
		query.put("total_fee", "0.01");
		query.remove("sign");
		assertFalse(AlipayNotify.verify(query));
		query.put("sign", expected);
		AlipayConfig.key = "";
		assertFalse(AlipayNotify.verify(query));
	}

	@Test
	public void alipayGatewayCallPostsSignedFormAndReadsReplyByXPath() throws Exception {
		AlipayConfig.key = "secret";
		AlipayConfig.alipay_gateway = url("/gateway.do?");
		reply = "<alipay><is_success>T</is_success><response><alipay><result_code>ORDER_SUCCESS_PAY_SUCCESS</result_code></alipay></response></alipay>";

		// This overload posts the signed form to the gateway and returns the reply text, which is
		// parsed here as XML.
		Document doc = DocumentHelper.parseText(AlipaySubmit.buildRequest("", "", alipayOrder()));
		assertEquals("T", AlipaySubmit.selectNodeText("//alipay/is_success", doc));
		assertEquals("ORDER_SUCCESS_PAY_SUCCESS", AlipaySubmit.selectNodeText("//alipay/response/alipay/result_code", doc));
		// An XPath that matches no node gives null.
		assertEquals(null, AlipaySubmit.selectNodeText("//alipay/error", doc));
		// The posted form carries the same signature that buildRequestMysign computes over the
		// filtered parameters.
		assertTrue(requestBody.contains("sign=" + AlipaySubmit.buildRequestMysign(AlipayCore.paraFilter(alipayOrder()))));
		assertTrue(requestBody.contains("sign_type=MD5"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void weiXinRequestIsXmlWithUpperCaseMd5SignThatNotifyAccepts() throws Exception {
		WeiXinPayConfig.key = "wxkey";
		reply = "<xml><return_code>SUCCESS</return_code></xml>";
		Map<String, String> p = new HashMap<String, String>();
		p.put("appid", "wx0001");
		p.put("mch_id", "1900000001");
		p.put("contract_id", "C1");
		p.put("nonce_str", "n1");
		p.put("sign_type", "MD5");
		// The empty remark must be left out of both the XML and the signature.
		p.put("remark", "");

		// Returns the gateway's reply body unchanged.
		String resp = WeiXinPaySubmit.buildRequestXMLContent(url("/papay/deletecontract"), p);
		assertEquals(reply, resp);

		Element root = DocumentHelper.parseText(requestBody).getRootElement();
		assertEquals("xml", root.getName());
		Map<String, String> sent = new HashMap<String, String>();
		for (Element e : (List<Element>) root.elements()) {
			sent.put(e.getName(), e.getTextTrim());
		}
		assertFalse(sent.containsKey("remark"));
		assertEquals("C1", sent.get("contract_id"));
		// Unlike Alipay, the key is appended as "&key=..." and the hex digest is uppercase.
		// sign_type is included in the signed string.
		String expected = DigestUtils.md5Hex("appid=wx0001&contract_id=C1&mch_id=1900000001&nonce_str=n1&sign_type=MD5&key=wxkey")
				.toUpperCase();
		assertEquals(expected, sent.get("sign"));

		// The fields as sent verify, and changing contract_id afterwards makes verification fail.
		assertTrue(WeiXinPayNotify.verify(new HashMap<String, String>(sent)));
		sent.put("contract_id", "C2");
		assertFalse(WeiXinPayNotify.verify(sent));
	}
}
