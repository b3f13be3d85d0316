/*
 * Builds signed WeChat Pay parameter sets and sends them. buildRequestPara filters the input with
 * WeiXinPayCore.paraFilter, signs it through buildRequestMysign and adds the sign entry.
 * buildRequest turns that map into a URL-encoded query string, and buildRequestXMLContent posts it
 * as XML and returns the reply. WeiXinPayNotify reuses buildRequestPara to check incoming
 * signatures.
 */
package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import com.raltetec.prodcutClient.util.XmlUtil;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.WeiXinPayConfig;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.sign.MD5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.dom4j.Document;

/**
 * 微信支付请求提交类
 * 构造请求参数并签名，获取远程HTTP数据
 */
public class WeiXinPaySubmit {

	/**
	 * Signs the text that createLinkString makes from the map, followed by "&key=" and the
	 * configured key, using MD5 in the configured charset. The upper-cased result is what
	 * WeiXinPayNotify compares with a notification's sign.
	 */
	public static String  buildRequestMysign(Map<String, String>  sPara) {
    	String prestr = WeiXinPayCore.createLinkString(sPara); //把数组所有元素，按照“参数=参数值”的模式用“&”字符拼接成字符串
    	String key = "&key=" + WeiXinPayConfig.key;
    	String mysign = "";
        // Any other sign_type leaves mysign empty, so an empty string is returned.
        if(WeiXinPayConfig.sign_type.equals("MD5") ) {
        	mysign = MD5.sign(prestr, key, WeiXinPayConfig.input_charset);
        }
        return mysign.toUpperCase();
    }
    
    /**
     * 生成要请求的参数数组
     * @param sParaTemp 请求前的参数数组
     * @return 要请求的参数数组
     */
    public static Map<String, String> buildRequestPara(Map<String, String> sParaTemp) {
        //除去数组中的空值和签名参数
        Map<String, String> sPara = WeiXinPayCore.paraFilter(sParaTemp);
        //生成签名结果
        String mysign = buildRequestMysign(sPara);
        
        //签名结果加入请求提交参数组中
        sPara.put("sign", mysign);
        return sPara;
    }
    

	/**
	 * 生成签名后的参数，并拼接成URL编码的“参数=参数值&...”字符串
	 * @param sParaTemp
	 * @param rechargeChannel
	 * @return
	 */
	public static String buildRequest(Map<String, String>  sParaTemp,Integer rechargeChannel) throws UnsupportedEncodingException {

		Map<String, String> sPara = buildRequestPara(sParaTemp);
		List<String> keys = new ArrayList<String>(sPara.keySet());

		StringBuffer sbHtml = new StringBuffer();

		// Values are URL-encoded and pairs are joined by "&" with none after the last, so keys a
		// and b give "a=1&b=2". Pair order follows the key set of the map that paraFilter
		// returned.
		for(int i=0;i<keys.size();i++){

			String name = keys.get(i);
			String value = sPara.get(name);
			//要进行urlencoder编码
			value = URLEncoder.encode(value, "utf-8");
			// A second pass turns "a b", which the first pass encoded as "a+b", into "a%2Bb".
			if(rechargeChannel==18){
				//渠道18需要encode两次
				value = URLEncoder.encode(value, "utf-8");
			}

			if(i == keys.size() - 1){//拼接时，不包括最后一个&字符

				sbHtml.append(name + "=" + value);

			}else{

				sbHtml.append(name + "=" + value + "&");

			}

		}
		return sbHtml.toString();
	}

	/**
	 * 将签名后的参数转成XML，以POST请求方式提交并返回响应内容
	 * @param url
	 * @param sParaTemp
	 * @return
	 */
	public static String buildRequestXMLContent(String url ,Map<String, String>  sParaTemp) throws Exception {

		Map<String, String> sPara = buildRequestPara(sParaTemp);

		// A new client is made for each call, and the settings below limit both connecting and
		// waiting for data to 10000 ms.
		HttpClient httpClient = new DefaultHttpClient();

		HttpPost post = new HttpPost(url);
        /*---- 设置连接超时 ----*/
		httpClient.getParams().setParameter(org.apache.http.params.CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
		/*---- 设置回应超时 ----*/
		httpClient.getParams().setParameter(org.apache.http.params.CoreConnectionPNames.SO_TIMEOUT, 10000);

		// XmlUtil.map2xml is given a Map<String, Object>, and a Map<String, String> is not one, so
		// the entries are copied over.
		Map<String, Object> sParaObj = new HashMap<String, Object>();
		for (Iterator<String> iterator = sPara.keySet().iterator(); iterator.hasNext();) {
			String key = iterator.next();
			sParaObj.put(key, sPara.get(key));
		}
		Document doc = XmlUtil.map2xml(sParaObj, "xml");
		String body = XmlUtil.formatXml(doc);

		HttpEntity entity = new StringEntity(body,
				WeiXinPayConfig.input_charset);

		post.setEntity(entity);
		
		HttpResponse resp = httpClient.execute(post);

		// The body is returned as text whatever the response status.
		return EntityUtils.toString(resp.getEntity(),WeiXinPayConfig.input_charset);
	}

    
}
