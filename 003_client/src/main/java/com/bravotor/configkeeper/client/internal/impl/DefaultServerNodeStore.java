/*
 * Keeps the list of configuration server nodes fetched from the address servers and hands them out
 * in round-robin order. start fetches once on the caller's thread; after that a single daemon
 * thread fetches again every getAcquireServerNodesInterval() seconds. Each fetch asks every
 * address server and merges their host:port lines without duplicates. It replaces the volatile
 * list only when the merged list is non-empty. Until a fetch succeeds, the address servers
 * themselves serve as the nodes.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.client.http.HttpInvokeResult;
import com.bravotor.configkeeper.client.http.PoolingHttpClients;
import com.bravotor.configkeeper.client.internal.ServerNodeStore;
import com.bravotor.configkeeper.utils.NamedThreadFactory;
import com.bravotor.configkeeper.utils.PositiveAtomicCounter;
import com.bravotor.configkeeper.utils.domain.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 从地址服务器 (GET /configkeeper-server/ServerNodes, 每行 host:port) 获取配置服务器列表,
 * 每隔 acquireServerNodesInterval 秒刷新, 轮询选取; 取不到时使用地址服务器本身。
 */
public class DefaultServerNodeStore implements ServerNodeStore {

	private static final Log logger = LogFactory.getLog(DefaultServerNodeStore.class);

	/**
	 * Never negative, so the modulo in nextServerNode stays a valid index after the counter
	 * overflows.
	 */
	private final PositiveAtomicCounter serverIndex = new PositiveAtomicCounter();

	/**
	 * The list is replaced whole and not changed in place, so readers take the reference once and
	 * iterate it without locking.
	 */
	private volatile List<Node> serverNodes = Collections.emptyList();

	private ScheduledExecutorService executor;

	@Override
	public synchronized void start() {
		// A second start while running does nothing; after shutdown, start builds a new executor.
		if (isStarted()) {
			return;
		}
		// This first fetch runs synchronously, so nodes are in place when start returns if any
		// address server answered.
		refresh();
		executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("AcquireServerNodes"));
		long interval = ClientConfig.getAcquireServerNodesInterval();
		// Fixed delay: each refresh waits interval seconds after the previous one finishes.
		executor.scheduleWithFixedDelay(new Runnable() {
			public void run() {
				refresh();
			}
		}, interval, interval, TimeUnit.SECONDS);
	}

	void refresh() {
		List<Node> nodes = new ArrayList<Node>();
		for (Node addressServer : ClientConfig.getAddressServers()) {
			HttpInvokeResult result = PoolingHttpClients.get(ClientConfig.getServerNodesUrl(addressServer),
					ClientConfig.getGetConfigTimeout(), Collections.<org.apache.http.Header> emptyList());
			// A failed or empty answer from one address server is logged and skipped, and the
			// other address servers are still asked.
			if (result.getStatusCode() != 200 || result.getContent() == null) {
				logger.warn("从地址服务器获取服务器列表失败: " + addressServer + ", " + result);
				continue;
			}
			for (String line : result.getContent().split("\\r?\\n")) {
				// Blank lines are ignored, and a host:port seen again, even from another server,
				// is kept once in first-seen order.
				Node node = line.trim().isEmpty() ? null : Node.parse(line);
				if (node != null && !nodes.contains(node)) {
					nodes.add(node);
				}
			}
		}
		// A round in which all servers fail keeps the previous list instead of clearing it.
		if (!nodes.isEmpty()) {
			serverNodes = nodes;
		}
	}

	@Override
	public synchronized void shutdown() {
		if (executor != null) {
			executor.shutdownNow();
		}
	}

	@Override
	public boolean isStarted() {
		return executor != null && !executor.isShutdown();
	}

	@Override
	public List<Node> getServerNodes() {
		List<Node> nodes = serverNodes;
		return nodes.isEmpty() ? ClientConfig.getAddressServers() : nodes;
	}

	@Override
	public Node getRandomServerNode() {
		// Not random: it gives the same round-robin pick as nextServerNode.
		return nextServerNode();
	}

	@Override
	public Node nextServerNode() {
		List<Node> nodes = getServerNodes();
		// With 3 nodes, counter values 1, 2, 3, 4 pick indexes 1, 2, 0, 1.
		return nodes.isEmpty() ? null : nodes.get(serverIndex.incrementAndGet() % nodes.size());
	}
}
