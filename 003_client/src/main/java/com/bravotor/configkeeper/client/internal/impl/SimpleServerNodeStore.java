package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.client.internal.ServerNodeStore;
import com.bravotor.configkeeper.utils.PositiveAtomicCounter;
import com.bravotor.configkeeper.utils.domain.Node;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Hands out servers from ClientConfig's address list in rotation, using an atomic counter shared
 * by all callers. Start, shutdown and isStarted do nothing stateful, and getRandomServerNode is
 * the same as nextServerNode.
 */
public class SimpleServerNodeStore implements ServerNodeStore {
	
	private static final Log logger = LogFactory.getLog(SimpleServerNodeStore.class);	
	
	private final PositiveAtomicCounter serverIndex = new PositiveAtomicCounter();

	@Override
	public void start() {	
	}
	
	@Override
	public void shutdown() {	
	}
	
	@Override
	public boolean isStarted() {
		return true;
	}

	@Override
	public List<Node> getServerNodes() {
		return ClientConfig.getAddressServers();
	}

	@Override
	public Node getRandomServerNode() {
		return nextServerNode();
	}
	
	@Override
	public Node nextServerNode() {

		Node node = null;
		int nodeCount = getServerNodes().size();
		// The counter moves on even when the list is empty and null is returned.
		int index = serverIndex.incrementAndGet();
		
		if (nodeCount == 0) {
			logger.error("configkeeper服务器地址列表长度为零, 请联系负责人排查");
			return node;
		}
		
		try {
			// The index wraps with modulo. With 3 nodes and a counter value of 4, node 1 is
			// chosen.
			node = getServerNodes().get(index % nodeCount);
			if (logger.isInfoEnabled()) {
				logger.info("Configkeeper Server轮换到：" + node);
			}
		} catch (IndexOutOfBoundsException e) {
			// The list is read twice. If it shrinks between the size read and get, node stays
			// null.
			logger.warn("轮换server地址错误", e);
		}

		return node;
	}
}
