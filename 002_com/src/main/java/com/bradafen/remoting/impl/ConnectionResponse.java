/*
 * Response envelope, matched to its request by requestId, carrying a result code, optional error
 * text and stack, and the business object. The codec's error path and MessageReceivedProcessor
 * both build these. They copy the id and protocol from the request, so the caller's side decodes
 * the payload with the same protocol it sent.
 */
package com.bradafen.remoting.impl;

import java.io.Serializable;

/**
 * 通讯层响应. result: 0 正常, 1 写入失败, 2 超时, 其他 远端处理错误.
 */
public class ConnectionResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private long requestId;
	private byte serializeProtocol;
	/**
	 * 0 on success. The codec and the message processor both use 3 for their own errors.
	 */
	private int result;
	private String errorMsg;
	/**
	 * Full printed stack trace of the failure, or null.
	 */
	private String errorStack;
	private Object appResponse;

	public long getRequestId() {
		return requestId;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}

	public byte getSerializeProtocol() {
		return serializeProtocol;
	}

	public void setSerializeProtocol(byte serializeProtocol) {
		this.serializeProtocol = serializeProtocol;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getErrorStack() {
		return errorStack;
	}

	public void setErrorStack(String errorStack) {
		this.errorStack = errorStack;
	}

	public Object getAppResponse() {
		return appResponse;
	}

	public void setAppResponse(Object appResponse) {
		this.appResponse = appResponse;
	}

	@Override
	public String toString() {
		return "ConnectionResponse[requestId=" + requestId + ", protocol=" + serializeProtocol + ", result=" + result + ", errorMsg=" + errorMsg + ", app=" + appResponse + "]";
	}
}
