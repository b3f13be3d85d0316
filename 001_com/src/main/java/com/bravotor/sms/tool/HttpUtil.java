/*
 * Sends one HTTP GET or POST built from an HttpOption and returns the response body as a string.
 * send delegates to doSend, which checks arguments and fills defaults. doSend then builds a fresh
 * client with HTTP/1.1, charset and timeout settings, attaches form fields and headers, executes
 * the request, and reads the body only for a 2xx status. Errors after the client is created
 * surface as HttpException, and the client's connections are shut down after every call.
 */
package com.bravotor.sms.tool;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 * http工具类
 * Title: com.bravotor.sms.tool.HttpUtil.java
 *
 */
public class HttpUtil {
	/**
	 * In milliseconds; used for both the connect and the socket-read timeout whenever the caller
	 * passes zero or a negative value.
	 */
	public final static int DEFAULT_TIMEOUT = 5000;
	public final static String DEFAULT_CHARSET = "UTF-8";
	
	/**
	 * 发送http请求
	 * @param httpOption  HttpOption
	 * @param url
	 * @param charset 默认 统一UTF-8
	 * @param coTimeout 默认5秒
	 * @param soTimeout 默认5秒
	 * @return
	 */
	public static String send(HttpOption httpOption,String url,String charset,int coTimeout,int soTimeout) throws Exception, HttpException{
		return doSend(httpOption, url, charset, coTimeout, soTimeout);
	}
	
	private static String doSend(HttpOption httpOption,String url,String charset,int coTimeout,int soTimeout) throws Exception, HttpException{
		if (null == httpOption ) {
			throw new Exception("param httpOption is null");		
		}
		
		if (null == url) {
			throw new Exception("param url is null");			
		}
		
		if (StringUtils.isBlank(charset)) {
			charset = DEFAULT_CHARSET;			
		}
		
		// Example: coTimeout 0 or -1 becomes 5000, i.e. five seconds to connect; a positive value
		// such as 3000 is kept.
		if (coTimeout <= 0) {
			coTimeout = DEFAULT_TIMEOUT;			
		}
		
		if (soTimeout <= 0) {
			soTimeout = DEFAULT_TIMEOUT;			
		}
	
		String result = null;
		
		// A new client per call, so nothing is shared between calls; the finally block shuts it
		// down.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			HttpParams httpParams = httpClient.getParams();
			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(httpParams, charset);
			HttpConnectionParams.setConnectionTimeout(httpParams, coTimeout);
			HttpConnectionParams.setSoTimeout(httpParams, soTimeout);	
			
			httpParams.setParameter("http.method.retry-handler", new DefaultHttpRequestRetryHandler()); // 失败重试
			
			// POST is the default. GET replaces it, a POST gets a form entity, and any other
			// method value is sent as a POST with no body.
			HttpUriRequest request = new HttpPost(url.trim());			
			if (HttpOption.HttpMethod.GET.equals(httpOption.getMethod())) {
				request = new HttpGet(url.trim()); 					
			}else if (HttpOption.HttpMethod.POST.equals(httpOption.getMethod())) {
				List<BasicNameValuePair> nameValuePairList = new ArrayList<BasicNameValuePair>();
				Map<String, String> postParams = httpOption.getParams(); 
				if (null != postParams && postParams.size() > 0) {
					for(Map.Entry<String, String> item : postParams.entrySet()){
						nameValuePairList.add(new BasicNameValuePair(item.getKey(), item.getValue()));
					}	
				}
				((HttpPost)request).setEntity(new UrlEncodedFormEntity(nameValuePairList,charset));				
			}
			
			// Caller headers are added first, so the setHeader calls below replace any caller
			// header of the same name, including Content-type, even on GET.
			Map<String, String> headerParams = httpOption.getHeaderParams();
			if (null != headerParams && headerParams.size() > 0) {
				for(Map.Entry<String,String> item : headerParams.entrySet()){
					request.addHeader(item.getKey(), item.getValue());
				}					
			}
			request.setHeader("Content-type", "application/x-www-form-urlencoded; charset=" + charset);
			request.setHeader("Accept-Language", "zh-cn");
			request.setHeader("Cache-Control", "no-cache");	
			request.setHeader("Connection", "Close");
			
			HttpResponse response = httpClient.execute(request);
			 
			// Only 2xx passes; any other code throws before the entity is read, with the URL and
			// code carried in the exception.
			int statusCode = response.getStatusLine().getStatusCode();
			if (! HttpStatusConstants.isStatusOK(statusCode)) {
				 throw new HttpException(url,statusCode, "http请求失败,响应头状态不正确,statusCode=" + statusCode);
			}
	
			// The given charset is used only if the response does not declare its own.
			result = EntityUtils.toString(response.getEntity(),charset);
		} catch (UnsupportedEncodingException e) {		
			throw new HttpException(e);
		} catch (ClientProtocolException e) {		
			throw new HttpException(e);
		} catch (IOException e) {		
			throw new HttpException(e);
		} catch (Exception e) {						
			throw new HttpException(e);
		} finally{
			// Runs on success and failure alike, after the body has been read into result.
			httpClient.getConnectionManager().shutdown(); 
		}	
		
		return result;
	}
}
