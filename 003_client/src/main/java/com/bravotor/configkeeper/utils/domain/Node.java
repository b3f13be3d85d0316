/*
 * A value type for a host and port, parsed from host:port text. Equality covers both fields, which
 * lets it serve in duplicate checks.
 */
package com.bravotor.configkeeper.utils.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器地址 host:port (未写端口时为 61234)
 */
public class Node {

	private static final int DEFAULT_PORT = 61234;

	private final String host;
	private final int port;

	public Node(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public static Node parse(String address) {
		String text = address.trim();
		// The last colon splits host from port. E.g. "a:80" gives a and 80, and "a" gives
		// DEFAULT_PORT; a non-numeric port throws NumberFormatException.
		int index = text.lastIndexOf(':');
		if (index < 0) {
			return new Node(text, DEFAULT_PORT);
		}
		return new Node(text.substring(0, index), Integer.parseInt(text.substring(index + 1).trim()));
	}

	/** 逗号分隔的地址列表 */
	public static List<Node> toNodes(String addresses) {
		List<Node> nodes = new ArrayList<Node>();
		// Blank items between commas are skipped, e.g. "a,,b:1" gives two nodes.
		for (String each : addresses.split(",")) {
			if (!each.trim().isEmpty()) {
				nodes.add(parse(each));
			}
		}
		return nodes;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Node && ((Node) obj).host.equals(host) && ((Node) obj).port == port;
	}

	@Override
	public int hashCode() {
		return host.hashCode() * 31 + port;
	}

	@Override
	public String toString() {
		return host + ":" + port;
	}
}
