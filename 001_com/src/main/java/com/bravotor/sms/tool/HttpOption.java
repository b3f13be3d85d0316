package com.bravotor.sms.tool;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求参数：请求方式、表单参数、请求头
 */
public class HttpOption {

	public enum HttpMethod {
		GET, POST
	}

	private HttpMethod method = HttpMethod.GET;
	private Map<String, String> params = new HashMap<String, String>();
	private Map<String, String> headerParams = new HashMap<String, String>();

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

	public Map<String, String> getHeaderParams() {
		return headerParams;
	}
}
