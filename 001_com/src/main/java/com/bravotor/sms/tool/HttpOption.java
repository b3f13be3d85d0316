/*
 * Adds a mutable map of request headers to the inherited request options; callers fill it through
 * the getter.
 */
package com.bravotor.sms.tool;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求参数：请求方式、表单参数（同 005 的 HttpOption），另加请求头
 */
public class HttpOption extends com.raltetec.prodcutClient.util.http.HttpOption {

	private Map<String, String> headerParams = new HashMap<String, String>();

	public Map<String, String> getHeaderParams() {
		return headerParams;
	}
}
