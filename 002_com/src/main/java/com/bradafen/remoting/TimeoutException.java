/*
 * RemotingException for a response that did not arrive in time, with the message and detail
 * joined.
 */
package com.bradafen.remoting;

/**
 * 等待响应超时.
 */
public class TimeoutException extends RemotingException {
	private static final long serialVersionUID = 1L;

	public TimeoutException(String msg, String detail) {
		super(msg, detail);
	}
}
