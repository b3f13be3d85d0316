/*
 * Turns one DefaultConnection into a client that sends requests in blocking, future, callback or
 * one-way style. The serialization type and the default wait timeout are read from the connection
 * URL once, at construction. Blocking calls register a response queue on the connection, write the
 * request, then wait on that queue by request id. The response's result code then picks between
 * returning the payload, raising TimeoutException (code 2) or raising RemotingException (any other
 * nonzero code). Callback and future calls hand the request and a listener to the connection, and
 * processor registration goes to the connection's built-in message listener.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.CallbackListener;
import com.bradafen.remoting.Client;
import com.bradafen.remoting.Processor;
import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.ResponseFuture;
import com.bradafen.remoting.TimeoutException;
import com.bradafen.remoting.util.ConnectionUrl;
import com.bradafen.remoting.util.Constants;
import com.bradafen.remoting.util.LoggerInit;

import java.util.Map;

import org.apache.commons.logging.Log;

public class DefaultClient implements Client {
	private static final Log LOGGER = LoggerInit.LOGGER;

	private final String appName;
	/** 原始连接串 **/
	private final String origonalURL;
	/** 连接对象 **/
	final DefaultConnection connection;
	/** 连接串对象 **/
	private final ConnectionUrl targetUrl;
	/** 默认使用的序列化方式 **/
	private final byte serializeProtocol;
	/** 等待处理结果的超时时间 **/
	private final long waitTimeoutMs;

	public DefaultClient(String _appName, String _targetURL, DefaultConnection _connection) {
		appName = _appName;
		origonalURL = _targetURL;
		connection = _connection;
		targetUrl = ConnectionUrl.get(_targetURL);

		// Both URL properties must be present and numeric, since Byte.parseByte and Long.parseLong
		// throw NumberFormatException on null or bad text, and the client is then never built.
		this.serializeProtocol = Byte.parseByte(targetUrl.getProperty("_SERIALIZETYPE"));
		waitTimeoutMs = Long.parseLong(targetUrl.getProperty("_TIMEOUT"));
	}

	@Override
	public Object invoke(Object appRequest) throws RemotingException {
		// 等待式请求
		long requestId = sendRequest(appRequest, serializeProtocol);
		return receiveResponse(requestId, waitTimeoutMs);
	}

	@Override
	public Object invoke(Object appRequest, byte protocol) throws RemotingException {
		// The protocol is checked before anything is registered or written, so a bad value leaves
		// no orphan response queue on the connection.
		if (!Constants.isValidProtocol(protocol)) throw new RemotingException("调用invoke时传入非法的序列化类型[" + protocol + "].");

		// 使用指定的序列化方式发送请求
		long requestId = sendRequest(appRequest, protocol);
		return receiveResponse(requestId, waitTimeoutMs);
	}

	@Override
	public Object invoke(Object appRequest, long timeout) throws RemotingException {
		// 等待式请求(设置毫秒超时).
		long requestId = sendRequest(appRequest, serializeProtocol);
		// Only the wait uses the given timeout; the request is still serialized with the URL's
		// default type.
		return receiveResponse(requestId, timeout);
	}

	@Override
	public ResponseFuture invokeWithFuture(Object appRequest) throws RemotingException {
		ConnectionRequest connectionRequest = new ConnectionRequest(appRequest);
		connectionRequest.setSerializeProtocol(serializeProtocol);

		// The adapter's callback is what the connection's callback task calls, so the returned
		// future is completed through that path, with the default wait timeout.
		Callback2FutureAdapter adapter = new Callback2FutureAdapter(connectionRequest);

		connection.sendRequestWithCallback(connectionRequest, adapter.getCallback(), waitTimeoutMs);
		return adapter;
	}

	@Override
	public void invoke(Object payloadObject, CallbackListener listener) throws RemotingException {
		invoke(payloadObject, listener, waitTimeoutMs);
	}

	@Override
	public void invoke(Object payloadObject, CallbackListener listener, long timeoutMs) throws RemotingException {
		ConnectionRequest connectionRequest = new ConnectionRequest(payloadObject);
		connectionRequest.setSerializeProtocol(serializeProtocol);

		connection.sendRequestWithCallback(connectionRequest, listener, timeoutMs);
	}

	@Override
	public void oneway(Object payloadObject) throws RemotingException {
		ConnectionRequest connectionRequest = new ConnectionRequest(payloadObject);
		connectionRequest.setSerializeProtocol(serializeProtocol);

		if (LOGGER.isTraceEnabled()) LOGGER.trace("封装请求为通讯层的请求对象");
		// No response queue is registered here, so if the write fails the error response built by
		// the connection finds no queue and is only logged. A ConnectionMetadata payload is also
		// stored as the session attribute "Metadata" after the write.
		connection.write(connectionRequest);
		if (LOGGER.isTraceEnabled()) LOGGER.trace("已发送请求至Mina Session");
		// 连接元数据请求: 记录到连接属性中.
		if (payloadObject instanceof ConnectionMetadata) connection.setAttribute("Metadata", payloadObject);
	}

	@Override
	public boolean isConnected() {
		return connection.isConnected();
	}

	@Override
	public void destroy() {
		// The null check lets destroy run on a client built without a connection.
		if (null != connection) connection.close();
	}

	@Override
	public String getConnectionUrl() {
		return origonalURL;
	}

	@Override
	public String getConnectionProperty(String property) {
		return targetUrl.getProperty(property);
	}

	@Override
	public int getRemotePort() {
		return targetUrl.getTargetPort();
	}

	@Override
	public Connection getConnection() {
		return connection;
	}

	// ===服务请求处理

	/**
	 * 发送请求.
	 * 
	 * @param appRequest
	 * @param protocol
	 * @return 请求ID.
	 * @throws RemotingException
	 */
	private long sendRequest(Object appRequest, byte protocol) throws RemotingException {
		ConnectionRequest connectionRequest = new ConnectionRequest(appRequest);
		connectionRequest.setSerializeProtocol(protocol);

		long requestId = connectionRequest.getId();

		// The queue must exist before the write, or a fast reply or a write-failure response would
		// find no queue and be logged as unmatched.
		connection.registerResponseQueue(connectionRequest);
		connection.write(connectionRequest);

		return requestId;
	}

	/**
	 * 接收响应
	 * 
	 * @param requestId
	 * @param timeoutMs
	 * @throws RemotingException
	 *             交易异常——通讯异常, 交易超时, 响应结果非正确响应.
	 */
	private Object receiveResponse(long requestId, long timeoutMs) throws RemotingException {
		try {
			long waitBegin = System.currentTimeMillis();
			// The connection removes this request's queue whether the wait ends in a response, a
			// timeout or an interrupt, so each request id can be awaited only once.
			ConnectionResponse response = connection.getResponseFromQueue(requestId, waitBegin, timeoutMs);
			// Code 1 comes from a failed write in DefaultConnection.write and ends up here as a
			// RemotingException carrying that write error message.
			if (0 != response.getResult()) { // 处理非正常响应, 包括通讯异常和业务异常.
				if (2 == response.getResult()) // 通信异常-超时异常.
					throw new TimeoutException("等待远程响应结果超时", "超时时间：" + timeoutMs + "毫秒");
				else // 通信异常-其他异常通过errorCode, response转换为RemotingException.
					throw new RemotingException(response.getErrorMsg(), response.getErrorStack());
			} else // 正常响应
				return response.getAppResponse();
		} catch (InterruptedException e) {
			// An interrupted wait is wrapped so that callers see only RemotingException.
			throw new RemotingException("等待服务器响应出现错误", e);
		}
	}

	@Override
	public String getAppName() {
		return appName;
	}

	// === Processor相关

	@Override
	public void registerProcessor(Class<?> messageClass, Processor processor) {
		connection.getMsgReceivedListener().registerProcessor(messageClass, processor);
	}

	@Override
	public void removeProcessor(Class<?> messageClass) {
		connection.getMsgReceivedListener().removeProcessor(messageClass);
	}

	@Override
	public Map<Class<?>, Processor> getProcessors() {
		return connection.getMsgReceivedListener().getProcessors();
	}

	@Override
	public void updateProcessors(Map<Class<?>, Processor> newProcessors) {
		connection.getMsgReceivedListener().updateProcessors(newProcessors);
	}

	// ===

	@Override
	public Object getWaitTimeoutMs() {
		// The long is returned boxed as a Long through the Object return type.
		return waitTimeoutMs;
	}

}
