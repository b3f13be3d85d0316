/*
 * STAND-IN, not the real service. Replaces the billing gateways that 005's AliPayUtil and
 * WeiXinPayUtil call: the Alipay MAPI gateway (POST /gateway.do, MD5-signed form) and the WeChat
 * Pay merchant API (POST /pay/pappayapply, /papay/deletecontract, /pay/unifiedorder, MD5-signed
 * XML). It checks the request's signature with the merchant keys it is given and never takes
 * money: withholding answers unpaid (no agreement/contract is signed here), unsigning answers
 * "not signed", a unified order gets a prepay id and stays unpaid (no notification is sent).
 * Start: java stub.paygateway.PayGatewayStub <port> <alipayKey> <weixinKey>.
 */
package stub.paygateway;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class PayGatewayStub {

	private final HttpServer server;
	private final String alipayKey;
	private final String weixinKey;

	public PayGatewayStub(int port, String alipayKey, String weixinKey) throws IOException {
		this.alipayKey = alipayKey;
		this.weixinKey = weixinKey;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/gateway.do", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				reply(ex, alipay(form(ex)));
			}
		});
		HttpHandler weixin = new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				reply(ex, weixin(ex.getRequestURI().getPath(), xml(body(ex))));
			}
		};
		server.createContext("/pay/pappayapply", weixin);
		server.createContext("/papay/deletecontract", weixin);
		server.createContext("/pay/unifiedorder", weixin);
	}

	public static void main(String[] args) throws IOException {
		PayGatewayStub stub = new PayGatewayStub(Integer.parseInt(args[0]), args[1], args[2]).start();
		System.out.println("pay-gateway stand-in on http://127.0.0.1:" + stub.getPort());
	}

	public PayGatewayStub start() {
		server.start();
		return this;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** 支付宝：MD5 验签后按接口应答；代扣未签约（未支付），解约无此协议 */
	private String alipay(Map<String, String> p) {
		// Only the signature and the service name are checked. The real Alipay gateway also
		// validates the partner and the service's parameters before answering.
		if (!md5(link(p, true) + alipayKey).equals(p.get("sign"))) {
			return "<alipay><is_success>F</is_success><error>ILLEGAL_SIGN</error></alipay>";
		}
		String service = p.get("service");
		if ("alipay.acquire.createandpay".equals(service)) {
			return "<alipay><is_success>T</is_success><request></request><response><alipay><result_code>ORDER_FAIL</result_code>"
					+ "<detail_error_code>AGREEMENT_NOT_EXIST</detail_error_code><out_trade_no>" + p.get("out_trade_no")
					+ "</out_trade_no></alipay></response></alipay>";
		}
		if ("alipay.dut.customer.agreement.unsign".equals(service)) {
			return "<alipay><is_success>F</is_success><error>AGREEMENT_NOT_EXIST</error></alipay>";
		}
		return "<alipay><is_success>F</is_success><error>ILLEGAL_SERVICE</error></alipay>";
	}

	/** 微信：验签后应答（应答同样签名）；代扣与解约无此合约，统一下单给预支付 id、不支付 */
	private String weixin(String path, Map<String, String> p) {
		if (!md5(link(p, false) + "&key=" + weixinKey).toUpperCase().equals(p.get("sign"))) {
			return "<xml><return_code>FAIL</return_code><return_msg>SIGNERROR</return_msg></xml>";
		}
		Map<String, String> r = new TreeMap<String, String>();
		r.put("return_code", "SUCCESS");
		r.put("appid", p.get("appid"));
		r.put("mch_id", p.get("mch_id"));
		r.put("nonce_str", Long.toHexString(System.nanoTime()));
		// Nothing beyond the signature is checked here, although the real unified-order API
		// refuses requests that lack required fields such as total_fee or notify_url.
		if (path.endsWith("/unifiedorder")) {
			r.put("result_code", "SUCCESS");
			r.put("trade_type", p.get("trade_type"));
			// The real WeChat Pay service issues its own prepay id. Here the id is derived from
			// out_trade_no, so tests can predict it.
			r.put("prepay_id", "wx" + p.get("out_trade_no"));
		} else {
			r.put("result_code", "FAIL");
			r.put("err_code", "CONTRACT_NOT_EXIST");
		}
		r.put("sign", md5(link(r, false) + "&key=" + weixinKey).toUpperCase());
		StringBuilder sb = new StringBuilder("<xml>");
		for (Map.Entry<String, String> e : r.entrySet()) {
			sb.append('<').append(e.getKey()).append('>').append(e.getValue()).append("</").append(e.getKey()).append('>');
		}
		return sb.append("</xml>").toString();
	}

	/** 按键排序的 k=v&...，去掉空值与 sign（支付宝另去掉 sign_type） */
	private static String link(Map<String, String> p, boolean dropSignType) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(p).entrySet()) {
			String k = e.getKey();
			if (e.getValue() == null || e.getValue().isEmpty() || k.equals("sign") || (dropSignType && k.equals("sign_type"))) {
				continue;
			}
			sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(e.getValue());
		}
		return sb.toString();
	}

	private static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, d));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> form(HttpExchange ex) throws IOException {
		Map<String, String> p = new TreeMap<String, String>();
		String query = ex.getRequestURI().getRawQuery();
		for (String part : ((query == null ? "" : query) + "&" + body(ex)).split("&")) {
			int i = part.indexOf('=');
			if (i > 0) {
				p.put(URLDecoder.decode(part.substring(0, i), "UTF-8"), URLDecoder.decode(part.substring(i + 1), "UTF-8"));
			}
		}
		return p;
	}

	private static Map<String, String> xml(String body) throws IOException {
		Map<String, String> p = new TreeMap<String, String>();
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(body.getBytes("UTF-8"))).getDocumentElement().getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				Node n = nodes.item(i);
				if (n instanceof Element) {
					p.put(n.getNodeName(), n.getTextContent().trim());
				}
			}
		} catch (Exception e) {
			throw new IOException(e);
		}
		return p;
	}

	private static String body(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;) {
			buf.write(b, 0, n);
		}
		return buf.toString("UTF-8");
	}

	private static void reply(HttpExchange ex, String xml) throws IOException {
		byte[] out = xml.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
		ex.sendResponseHeaders(200, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}
}
