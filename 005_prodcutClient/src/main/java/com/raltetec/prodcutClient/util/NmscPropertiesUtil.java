/*
 * Holds one static Properties set loaded from a remote configuration service, with helpers that
 * parse its values, plus an HTTP call that forwards an operation. init() must run before any
 * getter. It registers a listener that swaps in a newly parsed set whenever non-blank content is
 * pushed, then pulls the current configuration once. Every getter goes through getValue, which
 * trims the looked-up value. The list helpers split on commas or on a given pattern, and the map
 * helper parses groups of ids sharing one value. commonForwardMessage sends a GET request and
 * reduces the XML reply to 0 or 1.
 */
package com.raltetec.prodcutClient.util;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.http.HttpOption;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class NmscPropertiesUtil {
	private static Logger logger = Logger.getLogger(NmscPropertiesUtil.class);

	/**
	 * The listener replaces this object as a whole rather than changing it in place, so a lookup
	 * sees either the old set or the new one.
	 */
	private static Properties properties;

	public void init() {
		DefaultConfigManager mgr = ConfigkeeperClients.createDefaultConfigManager("nmsc", "product_nmsc", new ConfigListener[] { new ConfigListener() {

			// The content is loaded into a fresh Properties object, which is assigned only after
			// the load succeeds. Content that fails to load leaves the previous set active, and
			// blank content is ignored before parsing starts.
			public void receiveConfig(String configContent) {

				if (StringUtils.isBlank(configContent)) {
					return;
				}

				try {
					Properties properties = new Properties();
					properties.load(new StringReader(configContent));
					NmscPropertiesUtil.properties = properties;
				} catch (Exception e) {
					logger.error("TylibPropertiesUtil_init have exception.", e);
				}

			}

			public Executor getExecutor() {
				return null;
			}
		} });

		// This is the one-time initial pull. Later changes arrive only through the listener above.
		properties = mgr.getConfigureAsProperties();
		if (null != properties) {
			logger.info(".............mgr.getConfigureAsProperties() success");
		}

	}

	public void close() {
	}

	/**
	 * StringUtils.trim returns null for null, so a missing key yields null. For example, "  a,b "
	 * comes back as "a,b".
	 */
	public static String getValue(String key) {
		return StringUtils.trim(properties.getProperty(key));
	}

	/**
	 * 返回productIDForVoice配置的产品ID
	 */
	public static List<String> getProductIDListForVoice() {
		List<String> productIDListForVoice = new ArrayList<String>();
		String productIDForVoice = getValue("productIDForVoice");

		// A missing key gives an empty list. An empty value gives a list holding one empty string,
		// because "".split(",") returns [""]. For example, "p1, p2" gives ["p1", "p2"].
		if (null != productIDForVoice) {
			String[] abc = productIDForVoice.split(",");
			for (int i = 0; i < abc.length; i++) {
				String ID = abc[i].trim();
				productIDListForVoice.add(ID);
			}
		}

		return productIDListForVoice;
	}

	/**
	 * 返回productIDForDuandai配置的产品ID
	 */
	public static List<String> getProductIDListForDuandai() {
		List<String> productIDListForDuandai = new ArrayList<String>();
		String productIDForDuandai = getValue("productIDForDuandai");

		// Same parsing as the voice list, including the one-element result for an empty value.
		if (null != productIDForDuandai) {
			String[] abc = productIDForDuandai.split(",");
			for (int i = 0; i < abc.length; i++) {
				String ID = abc[i].trim();
				productIDListForDuandai.add(ID);
			}
		}

		return productIDListForDuandai;
	}

	/**
	 * 返回productIDForOpenPay配置的产品ID
	 */
	public static List<String> getProductIDListForOpenPay() {
		List<String> productIDListForOpenPay = new ArrayList<String>();
		String productIDForOpenPay = getValue("productIDForOpenPay");

		if (null != productIDForOpenPay) {
			String[] abc = productIDForOpenPay.split(",");
			for (int i = 0; i < abc.length; i++) {
				String ID = abc[i].trim();
				productIDListForOpenPay.add(ID);
			}
		}

		return productIDListForOpenPay;
	}

	/**
	 * 返回productIDForTylib配置的产品ID
	 */
	public static List<String> getProductIDListForTylib() {
		List<String> productIDListForTylib = new ArrayList<String>();
		String productIDForTylib = getValue("productIDForTylib");

		if (null != productIDForTylib) {
			String[] abc = productIDForTylib.split(",");
			for (int i = 0; i < abc.length; i++) {
				String ID = abc[i].trim();
				productIDListForTylib.add(ID);
			}
		}

		return productIDListForTylib;
	}

	/**
	 * 将默认properties中的value转换为list对象
	 */
	public static List<String> getValBykeyToList(String keyName, String mark) {
		List<String> result = new ArrayList<String>();

		String val = getValue(keyName);
		// Unlike the fixed-key helpers, a blank value here gives an empty list. The mark is a
		// regular expression passed to split, so a literal "|" has to be given as "\\|".
		if (StringUtils.isNotBlank(val)) {
			String[] abc = val.split(mark);
			for (int i = 0; i < abc.length; i++) {
				String ID = abc[i].trim();
				result.add(ID);
			}
		}
		return result;
	}

	/**
	 * 返回指定productOutId的属性
	 */
	public static Map<String, String> getAppointedProductOutIdInfo() {
		return getInfoToMapByKeyName("appointedProductOutIdInfo");
	}

	/**
	 * Parses a value such as "p1,p2#x;p3#y" into {p1=x, p2=x, p3=y}. Empty segments, such as the
	 * one after a trailing ";", are skipped. A later duplicate id overwrites an earlier one, and
	 * no trimming is done.
	 */
	public static Map<String, String> getInfoToMapByKeyName(String keyName) {
		Map<String, String> appointedProductOutIdInfo = new HashMap<String, String>();
		String appointedProductOutIdInfoStr = getValue(keyName);
		String[] puList = appointedProductOutIdInfoStr.split(";");
		for (String puStr : puList) {
			if (puStr == null || puStr.equals(""))
				continue;
			String[] puObj = puStr.split("#");
			String[] pList = puObj[0].split(",");
			for (String pObj : pList) {
				appointedProductOutIdInfo.put(pObj, puObj[1]);
			}
		}
		return appointedProductOutIdInfo;
	}

	/**
	 * 通用转发url
	 */

	public Integer commonForwardMessage(String userPhone, Integer OPType, String productID, String forwardIp) {
		String tmplog = "commonForwardMessage start userPhone=" + userPhone + "; productID=" + productID + "; OPType=" + OPType + "; forwardIp=" + forwardIp;
		logger.info(tmplog);
		Integer resultMark = 1;
		HttpOption httpOption = new HttpOption();
		httpOption.setMethod(HttpOption.HttpMethod.GET);
		httpOption.setParams(null);
		String url = forwardIp + "?user_id=" + userPhone + "&op_type=" + OPType + "&product_id=" + productID;
		try {
			BaseResult resultObj = HttpUtil.send(httpOption, url, "UTF-8", 5000, 5000);
			if (resultObj.isSuccess()) {
				String strResult = resultObj.getDefaultModule().toString();

				SAXBuilder builder = new SAXBuilder(false);
				// 禁止解析外部实体
				builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				StringReader xmlReader = new StringReader(strResult);
				Document doc = builder.build(xmlReader);

				Element root = doc.getRootElement();
				@SuppressWarnings("unchecked")
				Element Body = (Element) root.getChildren().get(0);

				if (Body != null && Body.getValue() != null) {
					resultMark = Integer.valueOf(Body.getValue());
				}
				// Any nonzero code collapses to 1, so a reply body of "2" gives 1.
				resultMark = (resultMark == 0) ? 0 : 1;
			}
			logger.info(tmplog + ";resultMark=" + resultMark + ";resultStatus=" + resultObj.isSuccess() + ";resultMsg=" + resultObj.getDefaultModule());
		} catch (Exception e) {
			// Failures are logged at info level and the default 1 is kept. These include a
			// non-numeric body, which throws NumberFormatException.
			logger.info(tmplog + ";Exception=" + e);
		}
		return resultMark;
	}

	public static final String VOICE_BAOYUEBAOCHAXUN_IP_Key = "1A3888D1CD74A6E8CEDCBF7826BAF9E5";

	/**
	 * Runs init, which needs the configuration service to be reachable, then prints a single
	 * value.
	 */
	public static void main(String[] args) {
		com.raltetec.prodcutClient.util.NmscPropertiesUtil util = new com.raltetec.prodcutClient.util.NmscPropertiesUtil();
		util.init();
		System.out.println(getValue("voiceMPNumberURL"));
		
	}
}
