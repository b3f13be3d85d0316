package com.bradafen.remoting;

/**
 * 异步请求的响应凭证.
 */
public interface ResponseFuture {
	/** 最多等待 timeoutMs 毫秒取得响应; 超时抛 TimeoutException. */
	Object get(long timeoutMs) throws RemotingException;

	/**
	 * Lets callers check for a result without blocking before they call get.
	 */
	boolean isDone();
}
