/*
 * Checked exception for a failed HTTP request that carries the requested URL and status code. The
 * cause-only constructor leaves url null and statusCode 0.
 */
package com.bravotor.sms.tool;

/**
 * http请求失败
 */
public class HttpException extends Exception {

	private static final long serialVersionUID = 1L;

	private String url;
	private int statusCode;

	public HttpException(String url, int statusCode, String msg) {
		super(msg);
		this.url = url;
		this.statusCode = statusCode;
	}

	public HttpException(Throwable cause) {
		super(cause);
	}

	public String getUrl() {
		return url;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
