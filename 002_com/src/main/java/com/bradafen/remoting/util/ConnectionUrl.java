/*
 * Parses connection strings of the form host:port?key=value&... into a host, a port and
 * properties. Each parsed result is cached under its exact string for reuse.
 */
package com.bradafen.remoting.util;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 连接串 "ip:port?k1=v1&k2=v2" 的解析结果(按原串缓存).
 */
public class ConnectionUrl {
	private static final Map<String, ConnectionUrl> cache = new ConcurrentHashMap<String, ConnectionUrl>();

	private final String targetIP;
	private final int targetPort;
	private final Properties props = new Properties();

	private ConnectionUrl(String url) {
		int q = url.indexOf('?');
		String address = q == -1 ? url : url.substring(0, q);
		// lastIndexOf, so only the final colon separates the port.
		int colon = address.lastIndexOf(':');
		if (colon == -1) throw new IllegalArgumentException("连接串缺少端口: " + url);
		targetIP = address.substring(0, colon).trim();
		// A non-numeric port throws NumberFormatException, so nothing is cached for that string.
		targetPort = Integer.parseInt(address.substring(colon + 1).trim());
		if (q != -1) {
			for (String pair : url.substring(q + 1).split("&")) {
				int eq = pair.indexOf('=');
				// Pairs without '=' or with an empty key are skipped. A value may itself contain
				// further '=' signs.
				if (eq > 0) props.setProperty(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
	}

	public static ConnectionUrl get(String url) {
		ConnectionUrl result = cache.get(url);
		// Two threads may both parse the same string. The later put wins, and both results hold
		// the same contents.
		if (result == null) {
			result = new ConnectionUrl(url);
			cache.put(url, result);
		}
		return result;
	}

	public String getProperty(String key) {
		return props.getProperty(key);
	}

	public String getTargetIP() {
		return targetIP;
	}

	public int getTargetPort() {
		return targetPort;
	}

	/** 连接串中的 _IDLETIMEOUT(秒), 没有或无法解析时为 0. */
	public static int getIdleTimeout(String url) {
		try {
			return Integer.parseInt(get(url).getProperty("_IDLETIMEOUT").trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
