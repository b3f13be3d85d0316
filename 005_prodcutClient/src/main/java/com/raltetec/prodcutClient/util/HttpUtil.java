/*
 * Sends one GET or POST with form parameters through a fresh Apache HttpClient that is closed
 * afterwards. It returns a BaseResult: on 2xx the body is the default module; otherwise
 * getResultObj receives the status and body, or -1 and the exception message when sending fails.
 */
package com.raltetec.prodcutClient.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.http.HttpOption;

/**
 * 发送一次 HTTP 请求：2xx 时成功，默认模块为应答正文；其他状态或异常时失败
 */
public class HttpUtil {

	private static Logger logger = Logger.getLogger(HttpUtil.class);

	public static BaseResult send(HttpOption httpOption, String url, String charset, int coTimeout, int soTimeout) {
		BaseResult result = new BaseResult();
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// Null params send no parameters; entries keep the map's iteration order.
		if (httpOption.getParams() != null) {
			for (Map.Entry<String, String> e : httpOption.getParams().entrySet()) {
				pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
			}
		}
		CloseableHttpClient client = HttpClients.createDefault();
		try {
			HttpRequestBase request;
			// Any method other than POST, including null, is sent as GET, with the parameters
			// appended to the query string.
			if (HttpOption.HttpMethod.POST.equals(httpOption.getMethod())) {
				HttpPost post = new HttpPost(url);
				post.setEntity(new UrlEncodedFormEntity(pairs, charset));
				request = post;
			} else {
				request = new HttpGet(pairs.isEmpty() ? url : new URIBuilder(url).addParameters(pairs).toString());
			}
			// Both timeouts are in milliseconds: the connect timeout bounds opening the
			// connection, and the socket timeout bounds waiting between data packets.
			request.setConfig(RequestConfig.custom().setConnectTimeout(coTimeout).setSocketTimeout(soTimeout).build());
			CloseableHttpResponse resp = client.execute(request);
			try {
				int status = resp.getStatusLine().getStatusCode();
				// The body is read before the status test so a non-2xx response still passes its
				// text to getResultObj; a response with no entity gives a null body.
				String body = resp.getEntity() == null ? null : EntityUtils.toString(resp.getEntity(), charset);
				if (status < 200 || status >= 300) {
					return result.getResultObj(status, body);
				}
				result.setDefaultModule(body);
				return result;
			} finally {
				// The response is closed before the outer finally closes the client, so the
				// connection is released even on the early non-2xx return.
				resp.close();
			}
		} catch (Exception e) {
			logger.error("http send fail, url=" + url, e);
			// Failures from building the URI, encoding or I/O all end here with status -1;
			// e.getMessage() can be null.
			return result.getResultObj(-1, e.getMessage());
		} finally {
			try {
				client.close();
			} catch (Exception e) {
				logger.error("http client close fail", e);
			}
		}
	}
}
