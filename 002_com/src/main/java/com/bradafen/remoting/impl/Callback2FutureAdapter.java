/*
 * Turns a callback-style request into a ResponseFuture. The sender is given getCallback(), and
 * either callback method stores its result and releases a one-shot latch. get() waits on that
 * latch and turns the outcome into a result or an exception.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.CallbackListener;
import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.ResponseFuture;
import com.bradafen.remoting.TimeoutException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 把回调式请求的结果以 ResponseFuture 的形式提供.
 */
public class Callback2FutureAdapter implements ResponseFuture {
	private final ConnectionRequest request;
	/**
	 * With a count of 1, the first callback releases every waiter. The volatile fields let the
	 * waiter see values written on another thread.
	 */
	private final CountDownLatch done = new CountDownLatch(1);
	private volatile Object appResponse;
	private volatile String errorMsg;
	private volatile int errorType;

	private final CallbackListener callback = new CallbackListener() {
		@Override
		public void handleResponse(Object response) {
			appResponse = response;
			done.countDown();
		}

		@Override
		public void onRemotingException(int type, String msg) {
			errorType = type;
			errorMsg = msg;
			done.countDown();
		}
	};

	public Callback2FutureAdapter(ConnectionRequest request) {
		this.request = request;
	}

	public CallbackListener getCallback() {
		return callback;
	}

	@Override
	public Object get(long timeoutMs) throws RemotingException {
		try {
			// Error type 2 is reported as a timeout, the same as an expired wait; the message
			// names the request id and the timeout.
			if (!done.await(timeoutMs, TimeUnit.MILLISECONDS) || errorType == 2)
				throw new TimeoutException("等待远程响应结果超时", "请求ID：" + request.getId() + ", 超时时间：" + timeoutMs + "毫秒");
		} catch (InterruptedException e) {
			throw new RemotingException("等待服务器响应出现错误", e);
		}
		// Any other nonzero type, for example 1, becomes a RemotingException with the type
		// appended. Otherwise the stored response is returned, possibly null.
		if (errorType != 0) throw new RemotingException(errorMsg, "错误类型：" + errorType);
		return appResponse;
	}

	@Override
	public boolean isDone() {
		return done.getCount() == 0;
	}
}
