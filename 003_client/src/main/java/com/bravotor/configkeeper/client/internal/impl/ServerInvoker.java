/*
 * Sends the client's HTTP calls to configuration servers, trying them in the order ServerNodeStore
 * hands out until a usable answer arrives or the time budget is used up. probModifies posts a
 * change probe and parses the reply into a set of changed ids. getConfigItem fetches one item and
 * sends the cached MD5 so the server can answer 304. Replies are checked against their Content-MD5
 * header, and the accepted MD5 is written back onto the request for the next call. A 404 also
 * deletes the local snapshot. InnerInvoker is the one point that reaches PoolingHttpClients.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.client.http.HttpInvokeResult;
import com.bravotor.configkeeper.client.http.PoolingHttpClients;
import com.bravotor.configkeeper.client.internal.ServerNodeStore;
import com.bravotor.configkeeper.client.log.LogUtil;
import com.bravotor.configkeeper.utils.Constants;
import com.bravotor.configkeeper.utils.MD5;
import org.springframework.util.StringUtils;
import com.bravotor.configkeeper.utils.VersionProperties;
import com.bravotor.configkeeper.utils.domain.Node;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class ServerInvoker {

	private static final Log logger = LogFactory.getLog(ServerInvoker.class);	

	private final ServerNodeStore serverNodeStore;
	private final SnapshotConfigStore snapshotConfigStore;
	/**
	 * The three-argument constructor lets a different InnerInvoker be supplied in place of the
	 * PoolingHttpClients one.
	 */
	private final InnerInvoker innerInvoker;

	ServerInvoker(ServerNodeStore serverNodeStore, SnapshotConfigStore snapshotConfigStore) {
		this(serverNodeStore, snapshotConfigStore, new InnerInvoker());
	}

	ServerInvoker(ServerNodeStore serverNodeStore, SnapshotConfigStore snapshotConfigStore, InnerInvoker invoker) {
		this.serverNodeStore = serverNodeStore;
		this.snapshotConfigStore = snapshotConfigStore;
		this.innerInvoker = invoker;
	}
	
	/**
	 * 调用探测修改的HTTP接口
	 * 
	 * @param probeModifyString
	 * @param timeout
	 * @return
	 */
	public Set<String> probModifies(String probeModifyString, long timeout) {

		Set<String> changeSet = new HashSet<String>();

		if (!StringUtils.hasLength(probeModifyString)) {
			return changeSet;
		}
		
		/**
		 * {@code} probModifies, 是探测修改的HTTP接口
		 */
		Map<String, String> params = new HashMap<String, String>();		
        params.put("Probe-Modify-Request", probeModifyString);
        
		Node server = null;
		long waitTime = 0;
		// waitTime adds up the time slices handed out, not time that has passed. A timeout of 0
		// keeps the loop going until some server answers 200.
		while ((0L == timeout || timeout > waitTime)) {

			// See getOnceTimeOut for how each slice is sized.
			long onceTimeOut = getOnceTimeOut(waitTime, timeout);
			waitTime += onceTimeOut;

			server = serverNodeStore.nextServerNode();

			// A missing node still uses up its slice without any wait, so with no servers the loop
			// only spins until the budget is counted out.
			if (server == null) {
				continue;
			}

			HttpInvokeResult result = innerInvoker.post(ClientConfig.getProbModifyUrl(server), params, onceTimeOut);

			switch (result.getStatusCode()) {
			case 200:
				return parseModifiedStringToSet(result.getContent());				
			default:
				logger.warn("获取修改过的DataID列表的请求回应的HTTP State: " + result);
				// Any non-200 status moves on to the next server in the next slice.
				continue;
			}
		}

		// server here is the last node tried, and may be null.
		throw new RuntimeException("获取变化的DataID列表超时 " + server + ", 超时时间为：" + timeout);
	}
	
	/**
	 * 调用直接发送请求并接收配置信息的接口
	 * 
	 * @param request
	 * @param cacheContent
	 * @param timeout
	 * @return
	 */
	String getConfigItem(GetConfigRequest request, String cacheContent, long timeout) {

		long waitTime = 0;
		Node server = null;
		while ((0 == timeout || (timeout > waitTime))) {
			long onceTimeOut = getOnceTimeOut(waitTime, timeout);
			waitTime += onceTimeOut;
			
			server = serverNodeStore.nextServerNode();
			if (server == null) {
				continue;
			}
			
			/**
			 * {@code getConfigItem}, 直接发请求接收接收配置信息的HTTP接口
			 */
			String url = ClientConfig.getConfigItemUrl(server, request.getDataId(), request.getGroup());
			
			List<Header> headers = new ArrayList<Header>();
			// With no stored MD5, the header is left out and the server cannot reply 304.
			if (StringUtils.hasLength(request.getMd5())) {
				headers.add(new BasicHeader("Content-MD5", request.getMd5()));
			}
			headers.add(new BasicHeader("Client-Version", VersionProperties.VERSION));
			headers.add(new BasicHeader("Accept-Encoding", "gzip,deflate"));

			HttpInvokeResult result = innerInvoker.get(url, onceTimeOut, headers);

			switch (result.getStatusCode()) {
	
				case 200:
					return getSuccess(request, result);
				case 304:
					// On 304 the cached content is returned without downloading it again.
					return getNotModified(request, cacheContent, result);
				case 404:
					// The server no longer has the item, so the local snapshot is dropped as well.
					snapshotConfigStore.removeSnapshot(request.getDataId(), request.getGroup());
					logger.warn("没有找到DataID为:" + request.getDataId() + ",group" + request.getGroup() + "对应的配置信息");
					return null;
				case 503:
					logger.warn("获取配置项[" + request + "],服务不可用,请求回应的HTTP State: " + result, result.getException());
					// break only leaves the switch; the while loop goes on to the next server.
					break;
				default: {
					logger.warn("获取配置项[" + request + "]请求回应的HTTP State: " + result, result.getException());
				}
			}
		}
		
		throw new RuntimeException("获取配置项[" + request + "]超时,超时时间为：" + timeout);
	}
	
	/**
	 * case: Errorcode- 304(HttpStatus.SC_NOT_MODIFIED)
	 * 
	 * @param request
	 * @param cacheContent
	 * @param result
	 * @return
	 */
	private static String getNotModified(GetConfigRequest request, String cacheContent, HttpInvokeResult result) {
		
		String md5Header = result.getHeader("Content-MD5");

		if (null == md5Header) {
			throw new RuntimeException("RP_NO_CHANGE返回的结果中没有MD5码");
		}

		if (!request.getMd5().equals(md5Header)) {
			String lastMd5 = request.getMd5();
			// Clearing the MD5 makes the next request go out without Content-MD5, which forces a
			// full 200 download.
			request.setMd5("");
			throw new RuntimeException("MD5码校验对比出错,DataID为:[" + request.getDataId() + "]上次MD5为:[" + lastMd5
					+ "]本次MD5为:[" + md5Header + "]");
		}

		request.setMd5(md5Header);

		if (logger.isInfoEnabled()) {
			logger.info("DataId: " + request.getDataId() + "group: " + request.getGroup() + ", 对应的configInfo没有变化");
		}
		
		// Returns cacheContent as given, which may be null.
		return cacheContent != null ? cacheContent: null;
	}

	/**
	 * case: Errorcode- 200(HttpStatus.SC_OK)
	 * 
	 * @param request
	 * @param result
	 * @return
	 */
	private String getSuccess(GetConfigRequest request, HttpInvokeResult result) {
	
		String content = result.getContent();
		String md5Header = result.getHeader("Content-MD5");
		
		if (null == md5Header) {
			throw new RuntimeException("RP_OK返回的结果中没有MD5码, " + content);
		}

		if (!checkContent(content, md5Header)) {
			throw new RuntimeException("配置信息的MD5码校验出错,request:[" + request + "]配置信息为:[" + content + "]MD5为:["
					+ md5Header + "]");
		}
		
		// The verified MD5 is stored on the request so that later calls can get a 304.
		request.setMd5(md5Header);
		

		StringBuilder buf = new StringBuilder();
		buf.append("dataId=").append(request.getDataId());
		buf.append(" ,group=").append(request.getGroup());
		buf.append(" ,content=").append(content);
		LogUtil.getConfigkeeperDataLog().info(buf.toString());

		return content;
	}

  
    /**
	 * 比较返回回来的content有没有被篡改
	 * 
	 * @param content
	 * @param md5Out
	 * @return
	 */
    boolean checkContent(String content, String md5Out) {
        String md5 = MD5.getInstance().getMD5String(content);
        if (md5 == null) {
        	// If the MD5 helper gives null, the check passes only when the header is also null.
        	// getSuccess rejects a null header first, so on that path such content fails.
        	return md5Out == null;
        } else {
            return md5.equals(md5Out);
        }
    }
	
	/**
	 * 解码探测结果，并按行拆分为发生变化的DataID集合
	 * 
	 * @param modifiedDataIdsString
	 * @return
	 */
	static Set<String> parseModifiedStringToSet(String modifiedDataIdsString) {

		if (!StringUtils.hasLength(modifiedDataIdsString)) {
			return Collections.<String> emptySet();
		}

		Set<String> modifiedDataIdSet = new HashSet<String>();

		try {
			// If decoding fails, the raw string is kept and split as it is.
			modifiedDataIdsString = URLDecoder.decode(modifiedDataIdsString, "UTF-8");
		} catch (Exception e) {
			logger.error("解码modifiedDataIdsString出错", e);
		}

		if (logger.isDebugEnabled()) {
			if (modifiedDataIdsString.startsWith("OK")) {
				logger.debug("探测的返回结果:" + modifiedDataIdsString);
			} else {
				logger.debug("探测到数据变化:" + modifiedDataIdsString);
			}
		}

		if (StringUtils.hasLength(modifiedDataIdsString)) {
			// Empty pieces are dropped. An input that decodes to "x", a separator, another
			// separator, then "y" yields {x, y}.
			String[] modifiedDataIdStrings = modifiedDataIdsString.split(Constants.LINE_SEPARATOR);
			for (String modifiedDataIdString : modifiedDataIdStrings) {
				if (StringUtils.hasLength(modifiedDataIdString)) {
					modifiedDataIdSet.add(modifiedDataIdString);
				}
			}
		}

		return modifiedDataIdSet;
	}
	
	/**
	 * Each slice is the configured per-call timeout, cut down to what is left of the budget. With
	 * a per-call value of 3000 and a timeout of 5000, the first slice is 3000, the second is
	 * min(3000, 2000) = 2000, and waitTime then reaches 5000 so the loop stops.
	 */
	long getOnceTimeOut(long waitTime, long timeout) {
		long onceTimeOut = ClientConfig.getGetConfigTimeout();
		long remainTime = timeout - waitTime;
		if (onceTimeOut > remainTime) {
			onceTimeOut = remainTime;
		}
		return onceTimeOut;
	}
		
	/**
	 * Passes calls straight to the static PoolingHttpClients methods.
	 */
	static class InnerInvoker {

		public HttpInvokeResult post(String url, Map<String, String> params, long onceTimeOut) {
			return PoolingHttpClients.post(url, params, onceTimeOut);
		}

		public HttpInvokeResult get(String url, long onceTimeOut, List<Header> headers) {
			return PoolingHttpClients.get(url, onceTimeOut, headers);
		}
	}
}
