/*
 * Sends GET and form POST requests through one pooled client, built once at class load from the
 * ClientConfig HTTP settings. post and get build the request and pass it to execute. execute caps
 * the timeout, applies it to the connect, pool-lease and read phases, and turns the response or
 * any exception into an HttpInvokeResult. Form fields are encoded with FileUtils.ENCODING, and
 * response bodies are decoded with it when the response declares no charset.
 */
package com.bravotor.configkeeper.client.http;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.utils.FileUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 连接池化的 HTTP 客户端 (设置见 ClientConfig.HTTP_*); 从不抛异常, 失败时返回状态码 -1。
 * 表单与未声明字符集的响应均按 GBK 处理。
 */
public class PoolingHttpClients {

	/**
	 * Created when the class loads; all requests share its connection pool.
	 */
	private static final CloseableHttpClient CLIENT = createClient();

	private static CloseableHttpClient createClient() {
		PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager();
		manager.setMaxTotal(ClientConfig.HTTP_MAX_TOTAL_CONN);
		manager.setDefaultMaxPerRoute(ClientConfig.HTTP_MAX_CONN_PER_ROUTE);
		if (ClientConfig.HTTP_STALE_CHECK) {
			// With stale checking on, a pooled connection idle for more than 1000 ms is validated
			// before it is reused.
			manager.setValidateAfterInactivity(1000);
		}
		HttpClientBuilder builder = HttpClientBuilder.create().setConnectionManager(manager)
				.setUserAgent(ClientConfig.HTTP_USERAGENT);
		if (!ClientConfig.HTTP_KEEPALIVE) {
			// With keep-alive off, a connection is not kept for reuse after its response.
			builder.setConnectionReuseStrategy(NoConnectionReuseStrategy.INSTANCE);
		}
		return builder.build();
	}

	public static HttpInvokeResult post(String url, Map<String, String> params, long timeout) {
		HttpPost post = new HttpPost(url);
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// params must not be null; each entry becomes one form field.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		post.setEntity(new UrlEncodedFormEntity(pairs, Charset.forName(FileUtils.ENCODING)));
		return execute(post, timeout);
	}

	public static HttpInvokeResult get(String url, long timeout, List<Header> headers) {
		HttpGet get = new HttpGet(url);
		// headers must not be null; an empty list adds nothing.
		for (Header header : headers) {
			get.addHeader(header);
		}
		return execute(get, timeout);
	}

	private static HttpInvokeResult execute(HttpRequestBase request, long timeout) {
		// A timeout strictly between 0 and HTTP_SO_TIMEOUT is used as is, and anything else falls
		// back to HTTP_SO_TIMEOUT; e.g. with HTTP_SO_TIMEOUT 5000, 2000 gives 2000, while 0, -1 or
		// 9000 give 5000.
		int millis = timeout > 0 && timeout < ClientConfig.HTTP_SO_TIMEOUT ? (int) timeout : ClientConfig.HTTP_SO_TIMEOUT;
		// The connect timeout is capped again by HTTP_CONN_TIMEOUT; the lease and read timeouts
		// use millis.
		request.setConfig(RequestConfig.custom().setConnectTimeout(Math.min(millis, ClientConfig.HTTP_CONN_TIMEOUT))
				.setConnectionRequestTimeout(millis).setSocketTimeout(millis).build());
		try {
			CloseableHttpResponse response = CLIENT.execute(request);
			try {
				String content = response.getEntity() == null ? null
						: EntityUtils.toString(response.getEntity(), FileUtils.ENCODING);
				return new HttpInvokeResult(response.getStatusLine().getStatusCode(), content,
						response.getAllHeaders(), null);
			} finally {
				// Runs even when reading the body fails, so the response's connection is released.
				response.close();
			}
		} catch (Exception e) {
			// Aborting frees anything the request still holds; the caller gets status -1 and the
			// exception instead of a throw.
			request.abort();
			return new HttpInvokeResult(-1, null, new Header[0], e);
		}
	}
}
