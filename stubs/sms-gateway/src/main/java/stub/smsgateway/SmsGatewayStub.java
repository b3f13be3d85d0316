/*
 * STAND-IN, not the real service. Replaces the outside SMS platform
 * (POST /ReadPlatform_Smsmms/WebApiServlet, used by 001 SmsUtil and WebApiServletCJ) and the
 * alert gateways of 002's SmsNotifier (GET /sms/index.php) and WangWangNotifier (GET /mesg).
 * A small loopback HTTP server; start: java stub.smsgateway.SmsGatewayStub <port>.
 */
package stub.smsgateway;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class SmsGatewayStub {

	/** 已接收的消息（短信平台每次提交一条，告警网关每次请求一条），按到达顺序 */
	public final List<Map<String, String>> outbox = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private final HttpServer server;

	public SmsGatewayStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/ReadPlatform_Smsmms/WebApiServlet", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				sms(ex);
			}
		});
		// 告警网关：参数齐全即 200（通知方只把非异常的应答当成功）
		server.createContext("/sms/index.php", gateway("receiver", "message"));
		server.createContext("/mesg", gateway("user", "msg"));
	}

	public static void main(String[] args) throws IOException {
		SmsGatewayStub stub = new SmsGatewayStub(Integer.parseInt(args[0])).start();
		System.out.println("sms-gateway stand-in on http://127.0.0.1:" + stub.getPort());
	}

	public SmsGatewayStub start() {
		server.start();
		return this;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** 表单：telephone（逗号分隔）、content、token、smsType、spName；应答每个号码一条 {telephone, success} */
	private void sms(HttpExchange ex) throws IOException {
		if (!"POST".equals(ex.getRequestMethod())) {
			reply(ex, 405, "POST only");
			return;
		}
		Map<String, String> form = parse(new String(readAll(ex.getRequestBody()), "ISO-8859-1"), charset(ex));
		outbox.add(form);
		String content = form.get("content");
		boolean hasContent = content != null && !content.isEmpty();
		StringBuilder json = new StringBuilder();
		for (String phone : String.valueOf(form.get("telephone")).split(",", -1)) {
			boolean ok = hasContent && phone.matches("1\\d{10}");
			String msg = ok ? "成功" : hasContent ? "号码格式错误" : "内容为空";
			json.append(json.length() == 0 ? "[" : ",").append("{\"telephone\":\"").append(escape(phone))
					.append("\",\"success\":").append(ok).append(",\"msg\":\"").append(msg).append("\"}");
		}
		reply(ex, 200, json.append("]").toString());
	}

	private HttpHandler gateway(final String receiverKey, final String messageKey) {
		return new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				Map<String, String> query = parse(ex.getRequestURI().getRawQuery(), "GBK");
				boolean ok = query.get(receiverKey) != null && !query.get(receiverKey).isEmpty() && query.get(messageKey) != null;
				if (ok) {
					query.put("path", ex.getRequestURI().getPath());
					outbox.add(query);
				}
				reply(ex, ok ? 200 : 400, ok ? "OK" : "missing " + receiverKey + " or " + messageKey);
			}
		};
	}

	private static String charset(HttpExchange ex) {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		int i = type == null ? -1 : type.toLowerCase().indexOf("charset=");
		return i < 0 ? "UTF-8" : type.substring(i + 8).trim();
	}

	private static Map<String, String> parse(String raw, String charset) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		if (raw == null || raw.isEmpty()) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
			map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset));
		}
		return map;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	private static String escape(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return sb.toString();
	}

	private static void reply(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", (body.startsWith("[") ? "application/json" : "text/plain") + ";charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream os = ex.getResponseBody();
		os.write(bytes);
		os.close();
	}
}
