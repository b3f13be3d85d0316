/*
 * Dispatches each message decoded on a connection. A response goes to the connection's response
 * queue. A request is routed by its business object's class to a processor, looked up first in
 * this listener's own map and then in the connection factory's. A missing processor or a thrown
 * error is answered with a result-3 response. A successful reply comes from the processor calling
 * write on the AppResponseOutput it is given.
 */
package com.bradafen.remoting.impl.processor;

import com.bradafen.remoting.ConnectionFactory;
import com.bradafen.remoting.Processor;
import com.bradafen.remoting.impl.Connection;
import com.bradafen.remoting.impl.ConnectionRequest;
import com.bradafen.remoting.impl.ConnectionResponse;
import com.bradafen.remoting.impl.DefaultConnection;
import com.bradafen.remoting.iolistener.ConnectionMsgReceivedListener;
import com.bradafen.remoting.util.BizMsgProcessorsUtil;
import com.bradafen.remoting.util.LoggerInit;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * 连接上的消息分发: 响应放入等待队列; 请求交给按业务请求类注册的处理器
 * (先本连接的, 再连接工厂的), 处理器经 AppResponseOutput 写回响应.
 */
public class MessageReceivedProcessor implements ConnectionMsgReceivedListener {
	private static final Log LOGGER = LoggerInit.LOGGER;
	/**
	 * Same error code the codec uses for payloads it cannot decode.
	 */
	private static final int RESULT_ERROR = 3;

	private final BizMsgProcessorsUtil processors = new BizMsgProcessorsUtil();
	private ConnectionFactory factory;

	@Override
	public void messageReceived(final Connection conn, Object message) {
		// Responses are handed to the connection's queue. This requires the connection to be a
		// DefaultConnection, otherwise the cast throws.
		if (message instanceof ConnectionResponse) {
			((DefaultConnection) conn).putResponseToQueue((ConnectionResponse) message);
			return;
		}
		if (!(message instanceof ConnectionRequest)) {
			LOGGER.warn("收到无法识别的消息[" + message + "], 连接: " + conn);
			return;
		}
		final ConnectionRequest request = (ConnectionRequest) message;
		Object appRequest = request.getApplicationRequest();
		// A null business object has no class to look up, so it takes the no-processor reply
		// below.
		Processor processor = appRequest == null ? null : findProcessor(conn, appRequest.getClass());
		if (processor == null) {
			// The reply carries the request's id and protocol, so the caller's wait ends with
			// result 3.
			conn.write(response(request, RESULT_ERROR, null, "未找到请求[" + (appRequest == null ? null : appRequest.getClass().getName()) + "]的处理器", null));
			return;
		}
		try {
			// The output closes over conn and request, so the processor may reply after
			// handleRequest returns. Each write call sends one result-0 response carrying this
			// request's id.
			processor.handleRequest(appRequest, new Processor.AppResponseOutput() {
				@Override
				public void write(Object appResponse) {
					conn.write(response(request, 0, appResponse, null, null));
				}

				@Override
				public String remoteHost() {
					return conn.getRemoteAddress();
				}

				@Override
				public Connection getConnection() {
					return conn;
				}
			});
		} catch (Throwable t) {
			// Throwable is caught, not just Exception, so errors are also reported back to the
			// caller instead of leaving it waiting.
			LOGGER.error("处理请求[" + request + "]出错", t);
			StringWriter stack = new StringWriter();
			t.printStackTrace(new PrintWriter(stack));
			conn.write(response(request, RESULT_ERROR, null, "处理请求出错: " + t, stack.toString()));
		}
	}

	/**
	 * Registrations on the connection win. The factory's map is checked only when no processor
	 * matches the exact class, and subclasses do not match.
	 */
	private Processor findProcessor(Connection conn, Class<?> requestClass) {
		Processor processor = processors.getProcessor(requestClass);
		if (processor == null && conn.getConnectionFactory() != null) processor = conn.getConnectionFactory().getProcessors().get(requestClass);
		return processor;
	}

	/**
	 * Copies the id and protocol from the request, so the response is encoded with the same
	 * serializer the caller used.
	 */
	private static ConnectionResponse response(ConnectionRequest request, int result, Object app, String errorMsg, String errorStack) {
		ConnectionResponse resp = new ConnectionResponse();
		resp.setRequestId(request.getId());
		resp.setSerializeProtocol(request.getSerializeProtocol());
		resp.setResult(result);
		resp.setAppResponse(app);
		resp.setErrorMsg(errorMsg);
		resp.setErrorStack(errorStack);
		return resp;
	}

	@Override
	public void registerProcessor(Class<?> messageClass, Processor processor) {
		processors.registerProcessor(messageClass, processor);
	}

	@Override
	public void removeProcessor(Class<?> messageClass) {
		processors.removeProcessor(messageClass);
	}

	@Override
	public Map<Class<?>, Processor> getProcessors() {
		return processors.getProcessors();
	}

	@Override
	public void updateProcessors(Map<Class<?>, Processor> newProcessors) {
		processors.updateProcessors(newProcessors);
	}

	@Override
	public ConnectionFactory getConnectionFactory() {
		return factory;
	}

	@Override
	public void setConnectionFactory(ConnectionFactory factory) {
		this.factory = factory;
	}
}
