/*
 * Publishes one persistent message to RabbitMQ per call by opening a new connection and channel,
 * publishing, and closing both. Host, user name, password and virtual host are read lazily from
 * ProductClientPropertiesUtil. They are cached in static fields shared by every instance. Any
 * failure is logged rather than thrown, so the caller gets no signal that the message was not
 * sent.
 */
package com.raltetec.prodcutClient.util;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.MessageProperties;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * @Package com.raltetec.prodcutClient.util
 * @ClassName: RabbitMQSend
 * @Description: TODO(发送消息到RabbitMQ)
 *
 */
public class RabbitMQSend {

	private static Logger logger = Logger.getLogger(RabbitMQSend.class);
	
	/**
	 * Static and filled on first use, so a value stays for the life of the JVM once non-null; a
	 * null lookup result is retried on the next call.
	 */
	private static String host = null;
	private static String username = null;
	private static String password = null;
	private static String vhost = null;
	
	
	/**
	 * 
	 * @Title: sendMessage
	 * @Description: TODO(发送消息到rabbitmq)
	 * @param @param exchangeName 交换器名称
	 * @param @param key
	 * @param @param messageContent
	 * @return void
	 * @throws
	 */
	public void sendMessage(String exchangeName, String key, byte[] messageContent) {
		Connection connection = null;
		try {
			ConnectionFactory factory = new ConnectionFactory();
			if( null == host){
				host = ProductClientPropertiesUtil.getInstance().getPropertiesValue("rabbitHost");
			}
			if( null == username){
				username = ProductClientPropertiesUtil.getInstance().getPropertiesValue("username");
			}
			if( null == password){
				password = ProductClientPropertiesUtil.getInstance().getPropertiesValue("rabbitpassword");
			}
			if( null == vhost){
				vhost = ProductClientPropertiesUtil.getInstance().getPropertiesValue("vhost");
			}
			
			factory.setHost(host);
			factory.setUsername(username);
			factory.setPassword(password);
			factory.setVirtualHost(vhost);
			// 端口取 rabbitPort，未配置时用默认 5672
			String port = ProductClientPropertiesUtil.getInstance().getPropertiesValueTrim("rabbitPort");
			if (StringUtils.isNotBlank(port)) {
				factory.setPort(Integer.parseInt(port));
			}
			
			connection = factory.newConnection();
			Channel channel = connection.createChannel();

			// PERSISTENT_TEXT_PLAIN marks the message persistent with content type text/plain;
			// exchangeName and key are passed through unchecked.
			channel.basicPublish(exchangeName, key, MessageProperties.PERSISTENT_TEXT_PLAIN, messageContent);
			channel.close();

		} catch (Exception e) {
			logger.error("sendMessage have exception.", e);
		} finally {
			try {
				if (null != connection) {
					connection.close();
					connection = null;
				}
			} catch (IOException e) {
				logger.error("connection.close() have exception.", e);
			}
		}
	}
}
