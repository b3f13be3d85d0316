/*
 * Opens TCP connections with a MINA SocketConnector and wraps each one in a DefaultClient.
 * createClient parses the connection string, connects, and blocks until the attempt is done. It
 * then waits for the session-opened handling to register a DefaultConnection that the inherited
 * findBySession can find. Finally it links client and connection, merges the given listeners, and
 * applies any idle timeout from the URL. Each failure after the session exists closes the session
 * before throwing RemotingException.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.Client;
import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.iolistener.ConnectionEvtListener;
import com.bradafen.remoting.iolistener.ConnectionMsgReceivedListener;
import com.bradafen.remoting.util.ConnectionUrl;
import com.bradafen.remoting.util.NamedThreadFactory;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.mina.common.ConnectFuture;
import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoSession;
import org.apache.mina.common.ThreadModel;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.SocketConnector;
import org.apache.mina.transport.socket.nio.SocketConnectorConfig;

/**
 * 客户端连接工厂: 按连接串建立TCP连接并包装为 {@link DefaultClient}.
 */
public class ClientConnectionFactory extends DefaultConnectionFactory {
	/** 连接建立超时(秒). */
	private static final int CONNECT_TIMEOUT = 3;

	private final String appName;
	private final SocketConnector connector;
	private final SocketConnectorConfig config = new SocketConnectorConfig();

	public ClientConnectionFactory(String appName) {
		this.appName = appName;
		// Uses one I/O processor per CPU plus one, with thread names that carry the application
		// name.
		connector = new SocketConnector(Runtime.getRuntime().availableProcessors() + 1,
				Executors.newCachedThreadPool(new NamedThreadFactory("RemotingClientIO-" + appName, true)));
		config.setConnectTimeout(CONNECT_TIMEOUT);
		// With MANUAL, MINA adds no executor filter of its own, so handlers run on the I/O
		// threads.
		config.setThreadModel(ThreadModel.MANUAL);
		config.getFilterChain().addLast("codec", new ProtocolCodecFilter(new RemotingCodecFactory()));
	}

	public Client createClient(String url) throws RemotingException {
		return createClient(url, null);
	}

	public Client createClient(String url, List<ConnectionEvtListener> listeners) throws RemotingException {
		ConnectionUrl target = ConnectionUrl.get(url);
		ConnectFuture future = connector.connect(new InetSocketAddress(target.getTargetIP(), target.getTargetPort()), new DefaultIoHandler(), config);
		// join blocks until the attempt succeeds or fails; isConnected then tells which.
		future.join();
		if (!future.isConnected()) throw new RemotingException("建立连接失败", "目标地址为：" + url);
		IoSession session;
		try {
			session = future.getSession();
		} catch (RuntimeException e) {
			throw new RemotingException("建立连接失败", "目标地址为：" + url, e);
		}
		DefaultConnection connection = waitForConnection(session);
		if (connection == null) {
			session.close();
			throw new RemotingException("建立连接失败, 连接已关闭", "目标地址为：" + url);
		}
		DefaultClient client;
		try {
			client = new DefaultClient(appName, url, connection);
		} catch (RuntimeException e) {
			session.close();
			throw new RemotingException("连接串参数错误", url, e);
		}
		// The connection gets its client only after construction has succeeded.
		connection.setClient(client);
		// A null list adds nothing, and a listener already on the connection is not added twice.
		if (listeners != null) {
			for (ConnectionEvtListener listener : listeners) {
				if (listener instanceof ConnectionMsgReceivedListener) // 处理器并入本连接的消息监听器
					connection.getMsgReceivedListener().updateProcessors(((ConnectionMsgReceivedListener) listener).getProcessors());
				else if (!connection.getConnectionEvtListeners().contains(listener)) connection.addConnectionEvtListener(listener);
			}
		}
		int idle = ConnectionUrl.getIdleTimeout(url);
		// 连接串没有 _IDLETIMEOUT 时保留 sessionOpened 设的 30 秒读空闲
		if (idle > 0) session.setIdleTime(IdleStatus.READER_IDLE, idle);
		return client;
	}

	/** 会话打开事件可能晚于连接完成, 等待连接对象登记. */
	private DefaultConnection waitForConnection(IoSession session) {
		// Makes at most 1000 tries of 2 ms, about two seconds, and only while the session stays
		// connected. An interrupt ends the wait and yields null, the same as running out of tries.
		for (int i = 0; i < 1000 && session.isConnected(); i++) {
			Connection conn = findBySession(session);
			if (conn != null) return (DefaultConnection) conn;
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				break;
			}
		}
		return null;
	}
}
