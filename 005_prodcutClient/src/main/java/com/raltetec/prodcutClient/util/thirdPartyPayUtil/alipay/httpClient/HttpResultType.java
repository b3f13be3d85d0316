/*
 * Names the two forms an HTTP result can take: a string or raw bytes.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.httpClient;

public enum HttpResultType {
	STRING, BYTES
}
