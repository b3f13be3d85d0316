/*
 * config() handles GET and POST on one path. A GET reads a single item through read(). A POST runs
 * changed(), which reads every probed item through the same read(). validName rejects empty names
 * and names containing separators or "..". A GET for a rejected or missing item gets 404. In a
 * probe, such an item has an empty MD5, so it is reported as changed unless the client also sent
 * an empty MD5.
 */
package com.bravotor.configkeeper.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * 配置中心服务端的替身 (stand-in, 不是原服务端): 只监听回环地址, 数据目录下每个文件
 * <group>/<dataId> (GBK) 是一个配置项, 每次请求时重新读取。应答客户端 ServerInvoker 发出的请求:
 * <ul>
 * <li>GET /configkeeper-server/config.do?dataId=&group= : 200 + Content-MD5 (GBK 字节的 md5);
 * 请求头 Content-MD5 与当前内容相同时 304; 没有该文件时 404</li>
 * <li>POST /configkeeper-server/config.do, 表单字段 Probe-Modify-Request (每行 dataId WS group WS md5):
 * 返回 md5 不同的各行 dataId WS group, 以 LS 连接并 URL 编码 (UTF-8)</li>
 * <li>GET /configkeeper-server/ServerNodes : 本服务的 host:port</li>
 * </ul>
 * 启动: java -cp stubs/configkeeper-server/target/classes com.bravotor.configkeeper.stub.ConfigServerStub [port] [dataDir]
 */
public class ConfigServerStub {

	static final String ENCODING = "GBK";
	static final String WORD_SEPARATOR = Character.toString((char) 2);
	static final String LINE_SEPARATOR = Character.toString((char) 1);

	private final File dataDir;
	private final HttpServer server;

	/** port 为 0 时使用任一空闲端口 */
	public ConfigServerStub(File dataDir, int port) throws IOException {
		this.dataDir = dataDir;
		this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/configkeeper-server/config.do", this::config);
		server.createContext("/configkeeper-server/ServerNodes", exchange -> reply(exchange, 200, null,
				("127.0.0.1:" + getPort() + "\n").getBytes(ENCODING)));
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void config(HttpExchange exchange) throws IOException {
		try {
			if ("POST".equals(exchange.getRequestMethod())) {
				String probe = parseForm(readBody(exchange.getRequestBody())).get("Probe-Modify-Request");
				reply(exchange, 200, null, URLEncoder.encode(changed(probe), "UTF-8").getBytes(ENCODING));
				return;
			}
			Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
			String content = read(query.get("group"), query.get("dataId"));
			if (content == null) {
				reply(exchange, 404, null, null);
				return;
			}
			String md5 = md5(content);
			if (md5.equals(exchange.getRequestHeaders().getFirst("Content-MD5"))) {
				reply(exchange, 304, md5, null);
			} else {
				reply(exchange, 200, md5, content.getBytes(ENCODING));
			}
		} catch (RuntimeException e) {
			reply(exchange, 500, null, String.valueOf(e).getBytes(ENCODING));
		}
	}

	/** 探测: 返回 md5 与服务端不同的 dataId WS group 列表 */
	private String changed(String probe) throws IOException {
		StringBuilder result = new StringBuilder();
		for (String line : probe == null ? new String[0] : probe.split(LINE_SEPARATOR)) {
			String[] words = line.split(WORD_SEPARATOR, -1);
			if (words.length < 3) {
				continue;
			}
			String content = read(words[1], words[0]);
			if (!(content == null ? "" : md5(content)).equals(words[2])) {
				result.append(words[0]).append(WORD_SEPARATOR).append(words[1]).append(LINE_SEPARATOR);
			}
		}
		return result.toString();
	}

	private String read(String group, String dataId) throws IOException {
		if (!validName(group) || !validName(dataId)) {
			return null;
		}
		File file = new File(new File(dataDir, group), dataId);
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), ENCODING) : null;
	}

	private static boolean validName(String name) {
		return name != null && !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..");
	}

	static String md5(String content) throws UnsupportedEncodingException {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(content.getBytes(ENCODING))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
		Map<String, String> result = new HashMap<String, String>();
		for (String pair : form == null ? new String[0] : form.split("&")) {
			int index = pair.indexOf('=');
			if (index > 0) {
				result.put(URLDecoder.decode(pair.substring(0, index), ENCODING),
						URLDecoder.decode(pair.substring(index + 1), ENCODING));
			}
		}
		return result;
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), "ISO-8859-1");
	}

	private static void reply(HttpExchange exchange, int status, String md5, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=" + ENCODING);
		if (md5 != null) {
			exchange.getResponseHeaders().set("Content-MD5", md5);
		}
		// 无内容的 200 (空文件) 仍带空的响应体
		exchange.sendResponseHeaders(status, body == null ? -1 : body.length == 0 ? 0 : body.length);
		if (body != null) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
		}
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 61234;
		File dataDir = new File(args.length > 1 ? args[1] : "stubs/configkeeper-server/data");
		ConfigServerStub stub = new ConfigServerStub(dataDir, port);
		stub.start();
		System.out.println("configkeeper stand-in on 127.0.0.1:" + stub.getPort() + ", data " + dataDir.getAbsolutePath());
	}
}
