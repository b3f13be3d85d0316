/*
 * Network server that listens on one port on every local address and passes decoded frames to a
 * DefaultIoHandler through the codec filter. start builds the thread pool and the acceptor, and
 * stop unbinds and shuts them down. Both are synchronized, so their calls do not interleave.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.Server;
import com.bradafen.remoting.util.NamedThreadFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.common.ThreadModel;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.SocketAcceptor;
import org.apache.mina.transport.socket.nio.SocketAcceptorConfig;

/**
 * 通讯层服务端: 在所有网卡的指定端口上接收连接.
 */
public class DefaultServer extends DefaultConnectionFactory implements Server {
	private final int port;
	private SocketAcceptor acceptor;
	private ExecutorService ioExecutor;

	public DefaultServer(int port) {
		this.port = port;
	}

	@Override
	public synchronized void start() throws RemotingException {
		// Daemon threads named RemotingServerIO-<port>-N, so this pool does not keep the JVM
		// alive.
		ioExecutor = Executors.newCachedThreadPool(new NamedThreadFactory("RemotingServerIO-" + port, true));
		acceptor = new SocketAcceptor(Runtime.getRuntime().availableProcessors() + 1, ioExecutor);
		SocketAcceptorConfig config = new SocketAcceptorConfig();
		config.setReuseAddress(true);
		// MANUAL adds no executor filter, so decoding and the handler run on the acceptor's I/O
		// threads.
		config.setThreadModel(ThreadModel.MANUAL);
		config.getFilterChain().addLast("codec", new ProtocolCodecFilter(new RemotingCodecFactory()));
		try {
			acceptor.bind(new InetSocketAddress(port), new DefaultIoHandler(), config);
		} catch (IOException e) {
			// Shut the I/O pool down when the port cannot be bound, for example because it is
			// already in use.
			ioExecutor.shutdown();
			throw new RemotingException("绑定端口失败", "端口：" + port, e);
		}
	}

	@Override
	public synchronized void stop() throws RemotingException {
		// Does nothing if start was never called or stop has already run.
		if (acceptor == null) return;
		acceptor.unbindAll();
		ioExecutor.shutdown();
		acceptor = null;
	}
}
