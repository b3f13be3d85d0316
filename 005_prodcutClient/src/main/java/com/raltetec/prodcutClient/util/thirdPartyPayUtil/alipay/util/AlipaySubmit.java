/*
 * Turns a parameter map into a signed Alipay request. Empty values and any old signature are
 * filtered out, the rest is sorted, joined and MD5-signed with AlipayConfig.key, and then sign and
 * sign_type are added. The signed map then becomes either a GET URL on the configured gateway or a
 * form POST whose reply comes back as text; selectNodeText reads single values from that reply
 * once it has been parsed into an XML document. Every signature reads the static AlipayConfig key
 * and charset, so they must be set before any call.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.dom4j.Document;
import org.dom4j.Node;

import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.AlipayConfig;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.sign.MD5;

/**
 * 支付宝各接口请求提交类
 * 构造支付宝各接口的请求参数并 MD5 签名，生成请求 URL 或向网关 POST 并取回 XML
 */
public class AlipaySubmit {

	/**
	 * 生成签名结果
	 */
	public static String buildRequestMysign(Map<String, String> sPara) {
		String prestr = AlipayCore.createLinkString(sPara);
		// MD5.sign hashes the sorted string with the key appended. The same filtered map and key
		// always give the same signature, which is how AlipayNotify can check a notification by
		// re-signing it.
		return MD5.sign(prestr, AlipayConfig.key, AlipayConfig.input_charset);
	}

	/**
	 * 生成要请求给支付宝的参数数组（去空值、签名）
	 */
	public static Map<String, String> buildRequestPara(Map<String, String> sParaTemp) {
		Map<String, String> sPara = AlipayCore.paraFilter(sParaTemp);
		// The signature is computed before sign_type is added, so neither field is part of the
		// signed string.
		sPara.put("sign", buildRequestMysign(sPara));
		sPara.put("sign_type", AlipayConfig.sign_type);
		return sPara;
	}

	/**
	 * 生成带签名的完整请求 URL（网关 + URL 编码的参数串）
	 */
	public static String buildRequest(Map<String, String> sParaTemp) throws UnsupportedEncodingException {
		Map<String, String> sPara = buildRequestPara(sParaTemp);
		StringBuilder sb = new StringBuilder(AlipayConfig.alipay_gateway);
		boolean first = true;
		for (Map.Entry<String, String> e : sPara.entrySet()) {
			if (!first) {
				sb.append('&');
			}
			first = false;
			// Entries come out in HashMap order, not the sorted signing order. Each value is
			// URL-encoded in the configured charset; keys are not.
			sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), AlipayConfig.input_charset));
		}
		return sb.toString();
	}

	/**
	 * 向支付宝网关 POST 签名后的参数，返回网关的 XML 应答
	 * @param strParaFileName 文件类型的参数名（调用方都传空，不上传文件）
	 * @param strFilePath 文件路径（同上）
	 */
	public static String buildRequest(String strParaFileName, String strFilePath, Map<String, String> sParaTemp) throws Exception {
		Map<String, String> sPara = buildRequestPara(sParaTemp);
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> e : sPara.entrySet()) {
			pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
		}
		// With the default gateway, which ends in '?', the charset becomes the only query
		// parameter. The signed fields travel in the form body.
		HttpPost post = new HttpPost(AlipayConfig.alipay_gateway + "_input_charset=" + AlipayConfig.input_charset);
		// The connect timeout and the socket read timeout are each 10000 ms.
		post.setConfig(RequestConfig.custom().setConnectTimeout(10000).setSocketTimeout(10000).build());
		post.setEntity(new UrlEncodedFormEntity(pairs, AlipayConfig.input_charset));
		CloseableHttpClient client = HttpClients.createDefault();
		try {
			CloseableHttpResponse resp = client.execute(post);
			try {
				return EntityUtils.toString(resp.getEntity(), AlipayConfig.input_charset);
			} finally {
				// The response and then the client are closed in finally blocks, so both are
				// released even when reading the body throws.
				resp.close();
			}
		} finally {
			client.close();
		}
	}

	/**
	 * 取 XPath 所指节点的文本，无此节点时为 null
	 */
	public static String selectNodeText(String xpath, Document doc) {
		Node node = doc.selectSingleNode(xpath);
		return node == null ? null : node.getText();
	}
}
