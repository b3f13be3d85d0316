/*
 * Adapts a MINA IoSession into a connection that matches responses to requests by request id. Each
 * awaited request gets a two-slot blocking queue, kept in a concurrent map under its id. The
 * request is queued at registration, and the response is added later by putResponseToQueue, either
 * from an incoming message or from a failed write. getResponseFromQueue takes both entries and
 * removes the map entry. Callback requests add a task to a task manager shared by all connections;
 * each run checks whether the response arrived or the timeout passed, then drains the queue and
 * calls the listener. A MessageReceivedProcessor is registered as the first event listener.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.CallbackListener;
import com.bradafen.remoting.Client;
import com.bradafen.remoting.ConnectionFactory;
import com.bradafen.remoting.impl.processor.MessageReceivedProcessor;
import com.bradafen.remoting.iolistener.ConnectionEvtListener;
import com.bradafen.remoting.iolistener.ConnectionMsgReceivedListener;
import com.bradafen.remoting.util.LoggerInit;
import com.bradafen.utils.task.Task;
import com.bradafen.utils.task.TaskManager;
import com.bradafen.utils.task.TaskProcessor;
import com.raltetec.statistics.StatLog;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.mina.common.IoConnector;
import org.apache.mina.common.IoFuture;
import org.apache.mina.common.IoFutureListener;
import org.apache.mina.common.IoSession;
import org.apache.mina.common.WriteFuture;

/**
 * 通讯连接对象的默认实现.
 */
public class DefaultConnection implements Connection {
	private static final Log LOGGER = LoggerInit.LOGGER;
	/**
	 * Read once at class load, so a later change of log level does not affect the trace lines
	 * guarded by this flag.
	 */
	private static final boolean isTraceEnabled = LOGGER.isTraceEnabled();

	private static final String CALLBACK_TASK_TYPE = "FiberRemotingCallback";
	private static final String CALLBACK_THREADNAME = "FiberRemotingCallbackThread";

	/** 回调任务管理 **/
	private static final TaskManager callbackTM = new TaskManager(CALLBACK_THREADNAME);

	/** Mina层连接对象 */
	final IoSession ioSession;
	/** 通讯层连接工厂 */
	final ConnectionFactory factory;

	/** 本连接端是否为作为客户端一侧 */
	private final boolean isClientSide;
	/** 拥有该连接对象的client引用 */
	private Client client;

	/** 通讯层响应队列集合. */
	private Map<Long, BlockingQueue<Object>> responses = new ConcurrentHashMap<Long, BlockingQueue<Object>>();

	/** 连接IO事件监听器 **/
	private final CopyOnWriteArrayList<ConnectionEvtListener> ioListeners = new CopyOnWriteArrayList<ConnectionEvtListener>();
	/** 内置防删ioListener: 消息处理器 **/
	private final ConnectionMsgReceivedListener msgListener;

	public DefaultConnection(IoSession _ioSession, ConnectionFactory _factory) {
		factory = _factory;
		ioSession = _ioSession;
		ioSession.setWriteTimeout(10);
		// The side is fixed from the session's service: a connector means this end opened the
		// connection, and an acceptor means it accepted it.
		isClientSide = ioSession.getService() instanceof IoConnector;
		// 固定的消息接收处理监听器.
		msgListener = new MessageReceivedProcessor();
		// Added in the constructor, so the message listener is in the list before any
		// caller-supplied listener.
		addConnectionEvtListener(msgListener);
	}

	@Override
	public void close() {
		if (ioSession != null && ioSession.isConnected()) ioSession.close();
	}

	@Override
	public boolean isConnected() {
		return ioSession != null && ioSession.isConnected();
	}

	@Override
	public boolean isClosing() {
		// A missing session counts as closing, the opposite of what isConnected reports for it.
		return ioSession == null || ioSession.isClosing();
	}

	@Override
	public String getRemoteAddress() {
		InetSocketAddress remoteSocket = (InetSocketAddress) ioSession.getRemoteAddress();
		return remoteSocket.getAddress().getHostAddress();
	}

	@Override
	public int getRemotePort() {
		return ((InetSocketAddress) ioSession.getRemoteAddress()).getPort();
	}

	@Override
	public String getLocalAddress() {
		InetSocketAddress localSocket = (InetSocketAddress) ioSession.getLocalAddress();
		return localSocket.getAddress().getHostAddress();
	}

	@Override
	public int getLocalPort() {
		return ((InetSocketAddress) ioSession.getLocalAddress()).getPort();
	}

	@Override
	public boolean isClientSide() {
		return this.isClientSide;
	}

	@Override
	public Client getClient() {
		return client;
	}

	void setClient(Client client) {
		this.client = client;
	}

	@Override
	public ConnectionFactory getConnectionFactory() {
		return factory;
	}

	@Override
	public Object setAttribute(String key, Object value) {
		return ioSession.setAttribute(key, value);
	}

	@Override
	public Object removeAttribute(String key) {
		return ioSession.removeAttribute(key);
	}

	@Override
	public Object getAttribute(String key) {
		return ioSession.getAttribute(key);
	}

	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder("TCP连接[");
		strBuilder.append("R=" + getRemoteAddress() + ":" + getRemotePort());
		strBuilder.append(", L=" + getLocalAddress() + ":" + getLocalPort());
		strBuilder.append(", S=" + (isConnected() ? "Connected" : "DisConnected"));
		strBuilder.append("]");
		return strBuilder.toString();
	}

	// ===连接管理和操作

	@Override
	public void write(Object connObject) {
		final WriteFuture writeFuture = ioSession.write(connObject);
		// Only ConnectionRequest writes get a failure listener; any other object is written with
		// no error reporting.
		if (!(connObject instanceof ConnectionRequest)) return;

		final ConnectionRequest connRequest = (ConnectionRequest) connObject;
		final long requestId = connRequest.getId();
		final byte protocol = connRequest.getSerializeProtocol();
		// 为写入结果添加监听器, 写入失败时立即放入错误响应.
		writeFuture.addListener(new IoFutureListener() {
			@Override
			public void operationComplete(IoFuture future) {
				WriteFuture wf = (WriteFuture) future;
				if (!wf.isWritten()) {
					ConnectionResponse resp = new ConnectionResponse();
					resp.setRequestId(requestId);
					resp.setSerializeProtocol(protocol);
					// Result 1 marks a failed write. A blocking caller receives it as
					// RemotingException, and a callback receives onRemotingException(1, message).
					resp.setResult(1);
					resp.setErrorMsg("请求写入通讯层队列失败，原因可能为连接被关闭，连接状态为：" + (future.getSession().isConnected() ? "已连接" : "连接已关闭"));
					putResponseToQueue(resp);
				}
			}
		});
	}

	public IoSession getIoSession() {
		return ioSession;
	}

	@Override
	public void addConnectionEvtListener(ConnectionEvtListener listener) {
		ioListeners.add(listener);
	}

	@Override
	public void removeConnectionEvtListener(ConnectionEvtListener listener) {
		ioListeners.remove(listener);
	}

	@Override
	public List<ConnectionEvtListener> getConnectionEvtListeners() {
		return ioListeners;
	}

	@Override
	public ConnectionMsgReceivedListener getMsgReceivedListener() {
		return msgListener;
	}

	// ===通信层响应类队列管理

	/**
	 * 为请求注册等待响应结果队列.
	 * 
	 * @param connRequest
	 */
	void registerResponseQueue(ConnectionRequest connRequest) {
		// 注册长度为2的阻塞队列，一条放request，另一条放响应.
		@SuppressWarnings("unchecked")
		LinkedBlockingQueue<Object> responseQueue = new LinkedBlockingQueue(2);
		// The request goes in first, so a queue size of 2 means the response has arrived, and a
		// reader must poll the request before the response.
		responseQueue.offer(connRequest);
		responses.put(connRequest.getId(), responseQueue);
		StatLog.addStat("SCFRemoting-ResponseQueues", "size", responses.size(), 1L);
		if (isTraceEnabled) LOGGER.trace("已为请求[" + connRequest.getId() + "]注册响应队列.");
	}

	/**
	 * 为请求写入处理完成的响应对象到响应阻塞队列中.
	 * 
	 * @param response
	 */
	public void putResponseToQueue(ConnectionResponse response) {
		long requestId = response.getRequestId();
		BlockingQueue<Object> queue = responses.get(requestId);

		// offer, not put: on a full two-slot queue a duplicate response for the same id is dropped
		// without blocking the I/O thread.
		if (queue != null) queue.offer(response); // 将响应结果放置到响应队列中.
		else {// 在其对应的responses中找不到对应的接收事件——超时处理.
			// A missing queue means the waiter already removed it after a timeout or interrupt, or
			// the request never registered one, as with oneway.
			LOGGER.error(new StringBuilder("未找到相应requestId=[").append(requestId).append("]的消息接收者, ")
					.append("也许是因为这个请求太慢, ").append("系统已做超时处理. ").append(response).toString());
		}
	}

	/**
	 * 获取请求对应的响应结果.
	 * @param requestId
	 *            请求ID.
	 * @throws InterruptedException
	 */
	ConnectionResponse getResponseFromQueue(long requestId, long waitBegin, long timeoutMs) throws InterruptedException {
		ConnectionResponse resp = null;
		Object appRequest = null;

		// 通讯层阻塞队列中去取响应结果
		BlockingQueue<Object> queue = responses.get(requestId);
		try {
			// 从通讯层阻塞队列中拿出请求
			ConnectionRequest connRequest = (ConnectionRequest) queue.poll();
			appRequest = connRequest.getApplicationRequest();// 拿出业务层请求
			// 从通讯层队列拿出响应, 或则超时处理.
			resp = (ConnectionResponse) queue.poll(timeoutMs, TimeUnit.MILLISECONDS);
			if (resp == null) { // 超时路径
				resp = new ConnectionResponse();
				resp.setRequestId(requestId);
				resp.setResult(2);
				resp.setErrorMsg("响应超时.");
			}
		} finally {
			// The cleanup runs even on interrupt, so any reply that arrives later finds no queue
			// and is only logged. The duration counts from waitBegin, which for callbacks is the
			// task's start time.
			long duration = System.currentTimeMillis() - waitBegin;
			// 请求完成, 清理响应队列和响应结果资源.
			responses.remove(requestId);// 同一个requestId,公用一个阻塞队列
			// 记录请求时间和栈. 超时或者出现通讯异常时, 记录到error日志.
			logIfResponseError(resp, duration, appRequest);
		}
		return resp;
	}

	/**
	 * 发送请求并等待返回, 不阻塞当前线程.
	 * 
	 * @param connectionRequest
	 * @param callback
	 * @param timeoutMs
	 */
	void sendRequestWithCallback(final ConnectionRequest connectionRequest, final CallbackListener callback, final long timeoutMs) {
		// Registering before the write means that a fast response or a write-failure response
		// always finds its queue.
		registerResponseQueue(connectionRequest); // 注册响应队列
		write(connectionRequest); // 写入IoSession, 将请求发送到服务端.

		// 构建定时器, 等待并处理结果
		final long requestId = connectionRequest.getId();
		// The task type includes the id, for example "FiberRemotingCallback[42]", so each request
		// gets its own processor, which is removed once that task finishes.
		Task callbackTask = new CallbackTask(CALLBACK_TASK_TYPE + "[" + requestId + "]", CALLBACK_TASK_TYPE + "[" + requestId + "]", 1L, requestId, timeoutMs, callback);
		callbackTM.addProcessor(CALLBACK_TASK_TYPE + "[" + requestId + "]", new CallbackTaskProcessor());
		callbackTM.addTask(callbackTask);
	}

	/**
	 * 通信响应结果日志记录: 出现通讯异常或者超时记录错误级日志.
	 * 
	 * @param connResp
	 * @param timeoutMs
	 * @param appRequest
	 */
	private void logIfResponseError(ConnectionResponse connResp, long timeoutMs, Object appRequest) {
		// The second argument holds the elapsed wait time passed in by getResponseFromQueue, not a
		// configured timeout.
		long requestId = connResp.getRequestId();
		int result = connResp.getResult();

		// Example: with a 3000 ms timeout and no reply, the log shows the request object and a
		// wait time of about 3000 ms. A normal result of 0 logs nothing.
		if (2 == result) {// 超时
			StringBuilder sb = new StringBuilder();
			sb.append("等待响应超时, requestId=[").append(requestId).append("].\n");
			sb.append("业务层请求对象=[").append(appRequest).append("].\n");
			sb.append("等待时间=[").append(timeoutMs).append("]ms.");
			LOGGER.error(sb.toString());
		} else if (0 != result) { // 非正常响应
			StringBuilder sb = new StringBuilder();
			String errorMsg = connResp.getErrorMsg();
			String errorStack = connResp.getErrorStack();
			sb.append("通信层出现错误, requestId=[" + requestId + "].\n");
			sb.append("业务层请求对象=[").append(appRequest).append("].\n");
			sb.append("错误原因为: ").append(errorMsg).append(".");
			if (!StringUtils.isBlank(errorStack)) sb.append("\n异常堆栈:\n").append(errorStack);
			LOGGER.error(sb.toString());
		}
	}

	// ===

	/**
	 * 定义基于IoSession的回调任务.
	 */
	private class CallbackTask extends Task {
		private long requestId;
		/**
		 * Set when the task is built, right after the write, so the callback timeout counts from
		 * send time.
		 */
		private long startTime = System.currentTimeMillis();
		private long timeoutMs;
		private CallbackListener callback;

		protected CallbackTask(String taskId, String type, long interval, long requestId, long timeoutMs, CallbackListener callback) {
			super(type, type, interval);
			this.requestId = requestId;
			this.timeoutMs = timeoutMs;
			this.callback = callback;
		}

		/**
		 * Tasks are never combined; each request keeps its own task.
		 */
		@Override
		public void merge(Task task) {
			// DO NOTHING
		}

		/**
		 * 判断回调任务的执行状态.
		 * 
		 * @return true. 执行完毕. false. 任务执行中.
		 */
		private boolean isFinished() {
			// The queue is still registered here, because only getResponseFromQueue, called after
			// this returns true, removes it.
			int queueLength = responses.get(requestId).size();

			if (2 == queueLength) return true;
			// Timeout example: timeoutMs 3000, started at time T; at T+3000 the queue still holds
			// only the request, so the task is finished.
			if ((System.currentTimeMillis() - startTime) >= timeoutMs) return true;

			return false;
		}

	}

	/**
	 * 基于IoSession的回调任务处理器.
	 * 
	 */
	class CallbackTaskProcessor implements TaskProcessor {

		@Override
		public boolean process(String taskType, Task task) {
			CallbackTask callbackTask = (CallbackTask) task;
			boolean isFinished = callbackTask.isFinished();
			if (isFinished) {
				// Removing the per-request processor stops further runs once the result is
				// handled.
				DefaultConnection.callbackTM.removeProcessor(taskType);

				// 获取业务层逻辑的返回结果
				ConnectionResponse connResp = null;
				try {
					// With a zero timeout, a task finished by timeout gets null from the poll, so
					// a result-2 response is built and reported as onRemotingException(2,
					// "响应超时.").
					connResp = getResponseFromQueue(callbackTask.requestId, callbackTask.startTime, 0L); // 队列超时时间为0，立即返回
				} catch (InterruptedException e) {
				}

				// 处理响应结果
				int errorCode = connResp.getResult();
				// Only result 0 delivers the application response; every other code, including 1
				// and 2, goes to onRemotingException with its message.
				switch (errorCode) {
				case 0:
					callbackTask.callback.handleResponse(connResp.getAppResponse());
					break;
				default:
					callbackTask.callback.onRemotingException(errorCode, connResp.getErrorMsg());
					break;
				}
			}

			// The return value tells the task manager whether this task is done; false means the
			// check is not yet complete.
			return isFinished;
		}
	}

}
