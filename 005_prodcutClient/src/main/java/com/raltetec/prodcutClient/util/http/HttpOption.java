/*
 * Carries the method and parameter map that describe one HTTP request. Both are plain mutable
 * fields with no checks on what is set.
 */
package com.raltetec.prodcutClient.util.http;

import java.util.Map;

/**
 * HTTP 请求选项：请求方式与参数（GET 拼到 URL 上，POST 作为表单）
 */
public class HttpOption {

	public enum HttpMethod {
		GET, POST
	}

	/**
	 * Stays GET unless setMethod is called.
	 */
	private HttpMethod method = HttpMethod.GET;

	/**
	 * Null until setParams is called; the setter stores the caller's map itself, so later changes
	 * to that map show through.
	 */
	private Map<String, String> params;

	public HttpMethod getMethod() {
		return method;
	}

	public void setMethod(HttpMethod method) {
		this.method = method;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}
}
