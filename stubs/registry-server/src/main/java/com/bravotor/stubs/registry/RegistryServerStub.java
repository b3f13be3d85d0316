package com.bravotor.stubs.registry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Stand-in for the registry server, which can't be had (a plain stand-in, not the real server).
 * <p>
 * Listens on loopback and speaks what the registry client (002_com, com.raltetec.registry.client) sends:
 * a TCP stream of Java-serialized ProtocolPackage objects each way. It answers publisher and subscriber
 * registrations with a result, acknowledges published data, keeps the latest data of every publisher per
 * dataId and pushes the union of a dataId's data to each of its subscribers (on subscription and after
 * every change). A publisher's data is removed when it unregisters (empty data element) or its link
 * closes. Groups and attributes are not looked at: subscribers are matched by dataId only.
 * <p>
 * The protocol classes are those of 002_com, found on the class path at run time and used through
 * reflection (002_com uses this module in its tests, so this module cannot depend on it).
 * <p>
 * Start: {@code java -cp <this module's classes>:<002_com classes>:<log4j jar> com.bravotor.stubs.registry.RegistryServerStub [port]}
 * (default port 9600), then point the client at it with {@code -Dregistry.server=127.0.0.1:9600}.
 */
public class RegistryServerStub {

	private static final Logger log = Logger.getLogger(RegistryServerStub.class);

	private static final String PROTOCOL = "com.raltetec.registry.common.protocol.";

	private final ServerSocket serverSocket;

	/** dataId -> (publisher clientId -> its sheltered data) */
	private final Map<String, Map<String, List<Object>>> data = new HashMap<String, Map<String, List<Object>>>();

	/** dataId -> links of its subscribers */
	private final Map<String, Set<Link>> subscribers = new HashMap<String, Set<Link>>();

	/** dataId -> revision of the last push */
	private final Map<String, Object> revisions = new HashMap<String, Object>();

	private final Set<Link> links = new HashSet<Link>();

	public RegistryServerStub(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public RegistryServerStub start() {
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				while (!serverSocket.isClosed()) {
					try {
						Link link = new Link(serverSocket.accept());
						synchronized (RegistryServerStub.this) {
							links.add(link);
						}
						Thread reader = new Thread(link, "registry-stub-link");
						reader.setDaemon(true);
						reader.start();
					} catch (IOException e) {
						// closed by stop()
					}
				}
			}
		}, "registry-stub-acceptor");
		acceptor.setDaemon(true);
		acceptor.start();
		log.info("Registry server stand-in listening on " + serverSocket.getLocalSocketAddress());
		return this;
	}

	public void stop() throws IOException {
		serverSocket.close();
		List<Link> all;
		synchronized (this) {
			all = new ArrayList<Link>(links);
		}
		for (Link link : all) {
			link.close();
		}
	}

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		new RegistryServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 9600).start();
		Thread.currentThread().join();
	}

	/**
	 * Handles one package from a link: replies in the order of the requests, then pushes.
	 */
	private synchronized void handle(Link link, Iterable<?> protocolPackage) throws Exception {
		List<Object> replies = new ArrayList<Object>();
		Set<String> changed = new LinkedHashSet<String>();
		Set<String> subscribed = new LinkedHashSet<String>();
		for (Object element : protocolPackage) {
			String type = element.getClass().getSimpleName();
			if ("PublisherRegReqPacket".equals(type) || "SubscriberRegReqPacket".equals(type)) {
				Object reg = ((Iterable<?>) element).iterator().next();
				String dataId = (String) field(reg, "dataId");
				String clientId = (String) field(reg, "clientId");
				if (type.startsWith("Publisher")) {
					replies.add(make("PublisherRegResultElement", dataId, clientId));
				} else {
					subscribersOf(dataId).add(link);
					replies.add(make("SubscriberRegResultElement", dataId, clientId));
					subscribed.add(dataId);
				}
			} else if ("PublisherDataElement".equals(type)) {
				String dataId = (String) field(element, "dataId");
				String clientId = (String) field(element, "clientId");
				Map<String, List<Object>> publishers = data.get(dataId);
				if (publishers == null) {
					publishers = new LinkedHashMap<String, List<Object>>();
					data.put(dataId, publishers);
				}
				if ((Integer) call(element, "size") == 0) {
					publishers.remove(clientId);
					link.published.remove(dataId + "\n" + clientId);
				} else {
					publishers.put(clientId, (List<Object>) call(element, "getShelteredData"));
					link.published.add(dataId + "\n" + clientId);
				}
				replies.add(make("UserDataResultElement", element));
				changed.add(dataId);
			}
		}
		link.send(replies);
		for (String dataId : changed) {
			for (Link subscriber : subscribersOf(dataId)) {
				subscriber.send(push(dataId));
			}
		}
		subscribed.removeAll(changed);
		for (String dataId : subscribed) {
			link.send(push(dataId));
		}
	}

	/**
	 * A closed link loses its subscriptions and its publishers' data.
	 */
	private synchronized void drop(Link link) throws Exception {
		links.remove(link);
		for (Set<Link> set : subscribers.values()) {
			set.remove(link);
		}
		Set<String> changed = new LinkedHashSet<String>();
		for (String key : link.published) {
			String dataId = key.substring(0, key.indexOf('\n'));
			data.get(dataId).remove(key.substring(key.indexOf('\n') + 1));
			changed.add(dataId);
		}
		for (String dataId : changed) {
			for (Link subscriber : subscribersOf(dataId)) {
				subscriber.send(push(dataId));
			}
		}
	}

	private Set<Link> subscribersOf(String dataId) {
		Set<Link> set = subscribers.get(dataId);
		if (set == null) {
			set = new LinkedHashSet<Link>();
			subscribers.put(dataId, set);
		}
		return set;
	}

	/**
	 * A UserDataElement with the union of all publishers' current data of the dataId.
	 */
	private List<Object> push(String dataId) throws Exception {
		Object revision = revisions.get(dataId);
		revision = revision == null ? make("Revision") : call(revision, "getUpdatedRevision");
		revisions.put(dataId, revision);
		List<Object> union = new ArrayList<Object>();
		if (data.get(dataId) != null) {
			for (List<Object> datum : data.get(dataId).values()) {
				union.addAll(datum);
			}
		}
		Object element = make("UserDataElement", dataId, revision);
		call(element, "addData", union);
		List<Object> elements = new ArrayList<Object>();
		elements.add(element);
		return elements;
	}

	// ---- reflection on the protocol classes ----

	private static Object make(String simpleName, Object... args) throws Exception {
		String name = "Revision".equals(simpleName) ? "com.raltetec.registry.common.Revision" : PROTOCOL + simpleName;
		for (Constructor<?> constructor : Class.forName(name).getConstructors()) {
			if (constructor.getParameterTypes().length == args.length) {
				return constructor.newInstance(args);
			}
		}
		throw new NoSuchMethodException(name + " with " + args.length + " arguments");
	}

	private static Object call(Object target, String method, Object... args) throws Exception {
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
				return m.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(target.getClass().getName() + "." + method);
	}

	private static Object field(Object target, String name) throws Exception {
		return target.getClass().getField(name).get(target);
	}

	/**
	 * One client connection.
	 */
	private class Link implements Runnable {
		private final Socket socket;
		private final ObjectOutputStream out;
		/** dataId + "\n" + clientId of the publishers with data on this link */
		private final Set<String> published = new HashSet<String>();

		Link(Socket socket) throws IOException {
			this.socket = socket;
			this.out = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			out.flush();
		}

		public void run() {
			try {
				ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(socket.getInputStream()));
				while (true) {
					Object received = in.readObject();
					if (received instanceof Iterable) {
						handle(this, (Iterable<?>) received);
					}
				}
			} catch (Exception e) {
				log.info("Link " + socket.getRemoteSocketAddress() + " closed: " + e);
			}
			close();
			try {
				drop(this);
			} catch (Exception e) {
				log.warn("Failed to drop link: " + e);
			}
		}

		void send(List<Object> elements) throws Exception {
			if (elements.isEmpty()) {
				return;
			}
			Object protocolPackage = make("ProtocolPackage");
			for (Object element : elements) {
				call(protocolPackage, "addElement", element);
			}
			try {
				out.writeObject(protocolPackage);
				out.reset();
				out.flush();
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}
}
