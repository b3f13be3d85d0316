/*
 * An immutable holder for the outcome of one HTTP call as PoolingHttpClients builds it: status
 * code, body text, response headers and, on failure, the caught exception.
 */
package com.bravotor.configkeeper.client.http;

import org.apache.http.Header;

/**
 * 一次 HTTP 调用的结果; 调用失败时状态码为 -1, 并带上异常
 */
public class HttpInvokeResult {

	private final int statusCode;
	private final String content;
	private final Header[] headers;
	private final Exception exception;

	HttpInvokeResult(int statusCode, String content, Header[] headers, Exception exception) {
		this.statusCode = statusCode;
		this.content = content;
		this.headers = headers;
		this.exception = exception;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getContent() {
		return content;
	}

	/** 按名称 (不区分大小写) 取第一个响应头的值 */
	public String getHeader(String name) {
		// Returns the first match in array order; on a failed call PoolingHttpClients passes an
		// empty array, so this returns null.
		for (Header header : headers) {
			if (header.getName().equalsIgnoreCase(name)) {
				return header.getValue();
			}
		}
		return null;
	}

	public Exception getException() {
		return exception;
	}

	@Override
	public String toString() {
		return "HttpInvokeResult[statusCode=" + statusCode + ", content=" + content + ", exception=" + exception + "]";
	}
}
