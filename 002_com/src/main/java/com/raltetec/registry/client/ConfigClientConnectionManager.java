/*
 * Keeps one TCP link to a registry server and resends each Deliverable given to deliver until
 * delivered is called for it. Two sets guarded by this object's monitor carry the work: pending
 * holds everything not yet confirmed, due holds what the sender thread writes next. The lazily
 * started sender drains due, connects on demand through connect, packs the batch into one
 * ProtocolPackage and writes it; a failed connect or write, or RETRY_INTERVAL without new work,
 * puts items back into due. Each new socket gets its own reader thread that dispatches incoming
 * elements, and only the thread that closes the current socket calls
 * DataClientRegistrar.notifyDisconnection.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.protocol.ProtocolElement;
import com.raltetec.registry.common.protocol.ProtocolPackage;
import com.raltetec.registry.common.protocol.PublisherRegResultElement;
import com.raltetec.registry.common.protocol.Redirection;
import com.raltetec.registry.common.protocol.SubscriberRegResultElement;
import com.raltetec.registry.common.protocol.UserDataElement;
import com.raltetec.registry.common.protocol.UserDataResultElement;
import com.raltetec.registry.common.protocol.VersionElement;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 到注册中心服务器的链接: 一个 TCP 连接, 双向传送 Java 序列化的 {@link ProtocolPackage}.
 * <p>
 * 发送线程把待投递的注册与数据打包发出, 断线后重连 (地址轮换) 并重发; 读取线程按类型分发
 * 注册结果、数据确认和服务器推送的数据. 服务器地址取自系统属性 {@value #SERVER_KEY}
 * (host:port[,host:port]) 和 {@link #addServerAddress(String)}. 连不上时只记日志并定期重试, 不影响调用者.
 */
class ConfigClientConnectionManager {

	/**
	 * Comma-separated host:port list, read again on each connection round, e.g. "a:9600,b:9600".
	 */
	static final String SERVER_KEY = "registry.server";
	static final String DEFAULT_SERVER = "registry.example:9600";
	/**
	 * Milliseconds allowed per single connect attempt, so a round over three unreachable addresses
	 * can take about three times this.
	 */
	private static final int CONNECT_TIMEOUT = 3000;
	/** 重连间隔, 也是未确认请求的重发间隔 (毫秒) */
	private static final long RETRY_INTERVAL = 5000;

	private static final Logger log = ConfigClientManager.logger();

	/**
	 * Addresses from addServerAddress, trimmed and without repeats; copy-on-write so
	 * serverAddresses can iterate without taking the monitor.
	 */
	private final List<String> addedAddresses = new CopyOnWriteArrayList<String>();
	/** 尚未投递完成的 */
	private final Set<Deliverable> pending = new LinkedHashSet<Deliverable>();
	/** 下一轮要发送的 */
	private final Set<Deliverable> due = new LinkedHashSet<Deliverable>();
	/**
	 * Position in serverAddresses where the next connection round starts; always used modulo the
	 * list size.
	 */
	private int addressIndex = 0;
	/**
	 * Current link; null means not connected. socket and output are set and cleared together under
	 * the monitor.
	 */
	private Socket socket;
	private ObjectOutputStream output;
	/**
	 * Sender thread, started by deliver when null and cleared by destroy.
	 */
	private Thread sender;

	/**
	 * Blank input is ignored and the trimmed form is compared, so " a:1" and "a:1" count once; a
	 * new address is tried from the next connection round.
	 */
	void addServerAddress(String address) {
		if (StringUtils.isNotBlank(address) && !addedAddresses.contains(address.trim())) {
			addedAddresses.add(address.trim());
		}
	}

	/**
	 * Adding to both sets queues the item for the sender now and keeps it for a resend if no
	 * confirmation comes; the sets ignore an item already present, so repeated calls do not
	 * duplicate it in a batch.
	 */
	synchronized void deliver(Deliverable deliverable) {
		pending.add(deliverable);
		due.add(deliverable);
		if (sender == null) {
			sender = new Thread(new Runnable() {
				public void run() {
					sendLoop();
				}
			}, "registry-client-sender");
			sender.setDaemon(true);
			sender.start();
		}
		// Wakes the sender from its wait so new work goes out without sitting out RETRY_INTERVAL.
		notifyAll();
	}

	/**
	 * Removing from pending stops timeout resends; removing from due drops a send still queued.
	 */
	synchronized void delivered(Deliverable delivered) {
		pending.remove(delivered);
		due.remove(delivered);
	}

	/**
	 * 关闭链接并停止线程; 之后再有投递时重新启动.
	 */
	synchronized void destroy() {
		// The interrupt makes the sender's wait throw InterruptedException, which ends sendLoop;
		// clearing sender lets the next deliver start a new thread.
		if (sender != null) {
			sender.interrupt();
			sender = null;
		}
		closeConnection(socket);
		pending.clear();
		due.clear();
	}

	/**
	 * Property addresses come first, then added ones; blank pieces as in "a:1,,b:2" are dropped.
	 * An empty list makes connect try nothing and return null.
	 */
	private List<String> serverAddresses() {
		List<String> addresses = new ArrayList<String>();
		for (String address : StringUtils.split(System.getProperty(SERVER_KEY, DEFAULT_SERVER), ',')) {
			if (StringUtils.isNotBlank(address)) {
				addresses.add(address.trim());
			}
		}
		addresses.addAll(addedAddresses);
		return addresses;
	}

	private void sendLoop() {
		Thread me = Thread.currentThread();
		while (!me.isInterrupted()) {
			try {
				List<Deliverable> batch;
				synchronized (this) {
					// With nothing due the thread sleeps; deliver's notifyAll ends the wait early,
					// and only a full RETRY_INTERVAL without work requeues all of pending, e.g.
					// with no new deliveries an item sent at t=0 and never confirmed goes out
					// again about 5 s later.
					if (due.isEmpty()) {
						long start = System.currentTimeMillis();
						wait(RETRY_INTERVAL);
						if (due.isEmpty() && System.currentTimeMillis() - start >= RETRY_INTERVAL) {
							// 超时仍未完成的重发
							due.addAll(pending);
						}
						// Loops back to re-check due under the monitor instead of sending from the
						// wait branch.
						continue;
					}
					// The batch is copied and due cleared while the monitor is held, so the slow
					// connect and write below run unlocked and deliver is not held up by network
					// I/O.
					batch = new ArrayList<Deliverable>(due);
					due.clear();
				}
				ObjectOutputStream out = connect();
				// No server reachable: the batch returns to due, and the wait, which releases the
				// monitor, spaces the next round by RETRY_INTERVAL unless deliver wakes it sooner.
				if (out == null) {
					synchronized (this) {
						due.addAll(batch);
						wait(RETRY_INTERVAL);
					}
					continue;
				}
				send(out, batch);
			} catch (InterruptedException e) {
				break;
			}
		}
	}

	/**
	 * Items already marked delivered are removed from both sets instead of packed; the check and
	 * the pack run under the item's own lock so its state cannot change between them.
	 */
	private void send(ObjectOutputStream out, List<Deliverable> batch) {
		ProtocolPackage protocolPackage = new ProtocolPackage();
		for (Deliverable deliverable : batch) {
			synchronized (deliverable) {
				if (deliverable.isDelivered()) {
					delivered(deliverable);
				} else {
					deliverable.pack(protocolPackage);
				}
			}
		}
		// Nothing is written when the package counts one element or fewer; items still pending
		// then come back only through the timeout resend.
		if (protocolPackage.countElements() <= 1) {
			return;
		}
		try {
			// Locking the stream keeps one package's bytes together on the wire.
			synchronized (out) {
				out.writeObject(protocolPackage);
				// 客户端重复使用同一个请求对象, reset 使每次都写出完整的对象
				out.reset();
				// The stream is buffered, so flush is what puts the package on the socket.
				out.flush();
			}
		} catch (IOException e) {
			// The whole batch is requeued for the next round.
			log.warn("[Connection] Failed to send to registry server: " + e);
			synchronized (this) {
				due.addAll(batch);
			}
			// closeConnection is true only for the current socket, so when the reader thread also
			// notices the broken link only one of them calls notifyDisconnection.
			if (closeConnection(socket)) {
				DataClientRegistrar.notifyDisconnection();
			}
		}
	}

	/**
	 * @return 当前连接的输出流; 所有地址都连不上时为 null
	 */
	private ObjectOutputStream connect() {
		// A live socket is reused; a new round starts only when it is null.
		synchronized (this) {
			if (socket != null) {
				return output;
			}
		}
		List<String> addresses = serverAddresses();
		for (int i = 0; i < addresses.size(); i++) {
			// Starts at addressIndex and wraps, e.g. three addresses with addressIndex 1 are tried
			// in order 1, 2, 0.
			String address = addresses.get((addressIndex + i) % addresses.size());
			Socket s = new Socket();
			try {
				String host = StringUtils.substringBeforeLast(address, ":");
				int port = Integer.parseInt(StringUtils.substringAfterLast(address, ":"));
				s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
				s.setTcpNoDelay(true);
				ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(s.getOutputStream()));
				// The ObjectOutputStream constructor writes the stream header into the buffer;
				// flushing it lets the server's ObjectInputStream constructor complete.
				out.flush();
				synchronized (this) {
					// Remembers the address that worked so the next reconnection tries it first.
					addressIndex = (addressIndex + i) % addresses.size();
					socket = s;
					output = out;
				}
				// socket is published before the reader starts, so the reader's closeConnection
				// recognises it as current.
				startReader(s);
				log.warn("[Connection] Connected to registry server " + address);
				return out;
			} catch (Exception e) {
				log.warn("[Connection] Cannot connect to registry server " + address + ": " + e);
				try {
					s.close();
				} catch (IOException ignored) {
				}
			}
		}
		// After a round with no success the next round starts one address further on.
		addressIndex++;
		return null;
	}

	/**
	 * One reader per socket; it ends on its first read error, including the one caused by closing
	 * the socket.
	 */
	private void startReader(final Socket s) {
		Thread reader = new Thread(new Runnable() {
			public void run() {
				try {
					ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(s.getInputStream()));
					// Reads until the stream throws, e.g. EOFException when the server closes the
					// link.
					while (true) {
						Object received = in.readObject();
						if (received instanceof ProtocolPackage) {
							for (ProtocolElement element : (ProtocolPackage) received) {
								dispatch(element);
							}
						} else {
							log.warn("[Connection] Unknown object from registry server: " + received);
						}
					}
				} catch (Exception e) {
					log.warn("[Connection] Link to registry server is lost: " + e);
				}
				// Only the reader of the current socket calls notifyDisconnection; a reader whose
				// socket was already replaced or closed by send stays silent.
				if (closeConnection(s)) {
					DataClientRegistrar.notifyDisconnection();
				}
			}
		}, "registry-client-reader");
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * @return true 若关闭的是当前连接
	 */
	private boolean closeConnection(Socket s) {
		// null when no connection was ever made, e.g. destroy before the first connect.
		if (s == null) {
			return false;
		}
		boolean current;
		// Comparing identity under the monitor keeps a socket from an earlier link from clearing
		// the newer one.
		synchronized (this) {
			current = (s == socket);
			if (current) {
				socket = null;
				output = null;
			}
		}
		try {
			s.close();
		} catch (IOException ignored) {
		}
		return current;
	}

	/**
	 * Each element is handled in its own try, so one failing handler neither stops the rest of the
	 * package nor ends the reader thread.
	 */
	private void dispatch(ProtocolElement element) {
		try {
			if (element instanceof PublisherRegResultElement) {
				PublisherRegResultElement result = (PublisherRegResultElement) element;
				// Looked up by dataId and clientId; a result that is not a RegisterResultObserver,
				// null included, is skipped.
				Object publisher = PublisherRegistrar.find(result.dataId, result.clientId);
				if (publisher instanceof RegisterResultObserver) {
					((RegisterResultObserver) publisher).handleRegisterResult(result.getResult(), result.getError());
				}
			} else if (element instanceof SubscriberRegResultElement) {
				SubscriberRegResultElement result = (SubscriberRegResultElement) element;
				Object subscriber = SubscriberRegistrar.find(result.dataId, result.clientId);
				if (subscriber instanceof RegisterResultObserver) {
					((RegisterResultObserver) subscriber).handleRegisterResult(result.getResult(), result.getError());
				}
			} else if (element instanceof UserDataResultElement) {
				UserDataResultElement result = (UserDataResultElement) element;
				Object publisher = PublisherRegistrar.find(result.dataId, result.clientId);
				if (publisher instanceof PublisherDataResultObserver) {
					((PublisherDataResultObserver) publisher).handleDataResult(result);
				}
			} else if (element instanceof UserDataElement) {
				UserDataElement data = (UserDataElement) element;
				// Data pushed by the server goes straight to DataRepository together with its
				// revision.
				DataRepository.update(data.getDataId(), data.getActualData(), data.getRevision());
			} else if (element instanceof Redirection) {
				// The client stays on its current server; a redirection is only logged.
				log.warn("[Server] Redirection to " + ((Redirection) element).suggestedServer + " ignored: "
						+ ((Redirection) element).reason);
			} else if (!(element instanceof VersionElement)) {
				// VersionElement is accepted silently; any other unhandled type is logged.
				log.warn("[Server] Unknown element: " + element);
			}
		} catch (Exception e) {
			log.error("[Internal] Failed to handle " + element + ": ", e);
		}
	}
}
