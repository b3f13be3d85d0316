/*
 * Sends text messages to MetaQ topics through one lazily built session factory and one cached
 * producer per topic. sendMessage never throws: every failure, from connecting to an unsuccessful
 * SendResult, ends as a log line. getProducer is synchronized, so the factory, the retry deadline
 * and each topic's first producer are created under one lock.
 */
package com.raltetec.prodcutClient.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import com.taobao.metamorphosis.Message;
import com.taobao.metamorphosis.client.MetaClientConfig;
import com.taobao.metamorphosis.client.MessageSessionFactory;
import com.taobao.metamorphosis.client.MetaMessageSessionFactory;
import com.taobao.metamorphosis.client.producer.MessageProducer;
import com.taobao.metamorphosis.client.producer.SendResult;
import com.taobao.metamorphosis.utils.ZkUtils.ZKConfig;

/**
 * 发送消息到 MetaQ。ZooKeeper 地址取 productClient.properties 的 metaqZkConnect（默认 127.0.0.1:2181），
 * 连接超时取 metaqZkTimeoutMs（默认 3000 毫秒）；每个 topic 一个生产者，发送失败只记日志。
 * 连不上 ZooKeeper 后 RETRY_INTERVAL 内不再重连，其间的发送立即失败（记日志），不阻塞调用方
 */
public class MetaMQSend {

	private static Logger logger = Logger.getLogger(MetaMQSend.class);

	private static MessageSessionFactory sessionFactory = null;

	private static final long RETRY_INTERVAL = 60000L;

	private static long nextConnectTime = 0L;

	private static final ConcurrentMap<String, MessageProducer> producers = new ConcurrentHashMap<String, MessageProducer>();

	/**
	 * 发送消息
	 * @param topic 主题
	 * @param body 消息内容（UTF-8）
	 */
	public static void sendMessage(String topic, String body) {
		try {
			// A null body throws NullPointerException here, which the catch below logs like any
			// other failure.
			SendResult result = getProducer(topic).sendMessage(new Message(topic, body.getBytes("UTF-8")));
			if (!result.isSuccess()) {
				logger.error("sendMessage fail, topic=" + topic + ", body=" + body + ", error=" + result.getErrorMessage());
			}
		} catch (Exception e) {
			logger.error("sendMessage have exception, topic=" + topic + ", body=" + body, e);
		}
	}

	private static synchronized MessageProducer getProducer(String topic) throws Exception {
		MessageProducer producer = producers.get(topic);
		if (producer == null) {
			if (sessionFactory == null) {
				// nextConnectTime is set only when building the factory fails. For example, a
				// failure at time T makes sends before T+60000 ms fail at once, and the first send
				// after that tries to connect again.
				if (System.currentTimeMillis() < nextConnectTime) {
					throw new IllegalStateException("MetaQ unavailable, message not sent");
				}
				String zkConnect = ProductClientPropertiesUtil.getInstance().getPropertiesValueTrim("metaqZkConnect");
				String zkTimeout = ProductClientPropertiesUtil.getInstance().getPropertiesValueTrim("metaqZkTimeoutMs");
				MetaClientConfig config = new MetaClientConfig();
				ZKConfig zkConfig = new ZKConfig();
				zkConfig.zkConnect = StringUtils.isBlank(zkConnect) ? "127.0.0.1:2181" : zkConnect;
				// A non-numeric metaqZkTimeoutMs throws NumberFormatException before the connect
				// attempt, so no wait is set and the next send reads the settings again.
				zkConfig.zkConnectionTimeoutMs = StringUtils.isBlank(zkTimeout) ? 3000 : Integer.parseInt(zkTimeout);
				config.setZkConfig(zkConfig);
				try {
					sessionFactory = new MetaMessageSessionFactory(config);
				} catch (Exception e) {
					nextConnectTime = System.currentTimeMillis() + RETRY_INTERVAL;
					throw e;
				}
			}
			// If creating or publishing the producer throws, nothing is cached for the topic, and
			// the next send on it retries with the existing factory.
			producer = sessionFactory.createProducer();
			producer.publish(topic);
			producers.put(topic, producer);
		}
		return producer;
	}
}
