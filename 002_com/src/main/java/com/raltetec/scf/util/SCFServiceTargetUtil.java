/*
 * Builds and parses service target strings of the form ip:port?key=value&...&special, where each
 * trailing special is a MethodSpecial's text. getTarget assembles one from this host's first
 * non-loopback IPv4 address and the service metadata. getTargetIP, getTargetPort,
 * getTargetProperties and getMethodSpecials each take one apart again. formatTargetURL rewrites
 * older URL spellings into shorter keys and caches the result for each input URL.
 */
package com.raltetec.scf.util;

import com.raltetec.scf.domain.MethodSpecial;
import com.raltetec.scf.domain.SCFServiceMetaData;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class SCFServiceTargetUtil {
	/**
	 * Old-to-new parameter name replacements that formatTargetURL applies.
	 */
	private static Map<String, String> urlKeyOld2New = new HashMap<String, String>();
	private static Map<String, String> urlKeyNew2Old = new HashMap<String, String>();
	static {
		urlKeyOld2New.put("CLIENTTIMEOUT", "_TIMEOUT");
		urlKeyOld2New.put("CLIENTIDLETIMEOUT", "_IDLETIMEOUT");
		urlKeyOld2New.put("SERIALZETYPE", "_SERIALIZETYPE");
		urlKeyOld2New.put("CLIENTMINCONNECTION", "_CONNECTIONNUM");
		urlKeyNew2Old.put("_TIMEOUT", "CLIENTTIMEOUT");
		urlKeyNew2Old.put("_IDLETIMEOUT", "CLIENTIDLETIMEOUT");
		urlKeyNew2Old.put("_SERIALIZETYPE", "SERIALZETYPE");
	}
	/**
	 * Results of formatTargetURL keyed by the raw URL; entries are never evicted.
	 */
	private static ConcurrentHashMap<String, String> localCached = new ConcurrentHashMap<String, String>();

	/**
	 * 将ip地址,port,服务参数以格式化概述服务提供者的字符串方式返回
	 *
	 * @param port
	 *            服务监听端口
	 * @param serviceMetadata
	 *            服务元数据
	 * @return 包含服务提供者概述信息的特定格式字符串
	 */
	public static String getTarget(String port, SCFServiceMetaData serviceMetadata) {
		// If no address is found, getNetworkAddress yields "", and the target then begins with
		// ":".
		StringBuilder targetBuilder = new StringBuilder(getNetworkAddress());
		targetBuilder.append(":");
		targetBuilder.append(port);
		Properties props = serviceMetadata.getServiceProperties();
		targetBuilder.append("?");
		for (Map.Entry<Object, Object> entry : props.entrySet()) {
			targetBuilder.append(entry.getKey()).append("=");
			targetBuilder.append(entry.getValue()).append("&");
		}
		MethodSpecial[] specials = serviceMetadata.getMethodSpecials();
		if (specials != null) {
			for (MethodSpecial special : specials) {
				targetBuilder.append(special.toString()).append("&");
			}
		}
		targetBuilder.deleteCharAt(targetBuilder.length() - 1);
		return targetBuilder.toString();
	}

	public static String formatTargetURL(String targetURL) {
		String result = localCached.get(targetURL);
		if (result == null) {
			// Double-checked lookup: the lock is taken only on a cache miss, and the second get
			// stops two threads from both rewriting the same URL.
			synchronized (localCached) {
				result = localCached.get(targetURL);
				if (result == null) {
					String urlCopy = targetURL;
					// Plain substring replacement over the whole URL, so "hessian" and "java"
					// become "1" and "2" wherever they appear, and CLIENTTIMEOUT=3000 becomes
					// _TIMEOUT=3000.
					urlCopy = urlCopy.replace("hessian", "1");
					urlCopy = urlCopy.replace("java", "2");
					for (Map.Entry<String, String> entry : urlKeyOld2New.entrySet()) {
						urlCopy = urlCopy.replace(entry.getKey(), entry.getValue());
					}
					result = urlCopy.replace("__SERIALZETYPE", "_SERIALZETYPE");
					localCached.put(targetURL, result);
				}
			}
		}
		return result;
	}

	/**
	 * 获得Target中的IP地址串
	 *
	 * @param serviceTarget
	 *            服务提供者概述信息
	 * @return ip
	 */
	public static String getTargetIP(String serviceTarget) {
		if (serviceTarget == null || "".equals(serviceTarget.trim()) || serviceTarget.indexOf(":") == -1) {
			return null;
		}
		return serviceTarget.substring(0, serviceTarget.indexOf(":"));
	}

	/**
	 * 获得Target中的Port
	 *
	 * @param serviceTarget
	 *            服务提供者概述信息
	 * @return port
	 */
	public static String getTargetPort(String serviceTarget) {
		if (serviceTarget == null || "".equals(serviceTarget.trim()) || serviceTarget.indexOf(":") == -1) {
			return null;
		}
		int index = serviceTarget.indexOf("?");
		int sepIndex = serviceTarget.indexOf(":");
		if (index != -1) {
			return serviceTarget.substring(sepIndex + 1, index);
		}
		return serviceTarget.substring(sepIndex + 1);
	}

	/**
	 * 获取服务者参数
	 *
	 * @param serviceTarget
	 *            服务提供者概述信息
	 * @return 服务者参数
	 */
	public static Properties getTargetProperties(String serviceTarget) {
		Properties props = new Properties();
		if (serviceTarget == null || "".equals(serviceTarget.trim()) || serviceTarget.indexOf("?") == -1) {
			return props;
		}
		// Each &-separated pair is split at its first "=", so a=1&b=x=y gives a=1 and b="x=y".
		String propsString = serviceTarget.substring(serviceTarget.indexOf("?") + 1);
		String[] propPairs = propsString.split("&");
		for (int i = 0; i < propPairs.length; i++) {
			String propPair = propPairs[i];
			int index = propPair.indexOf("=");
			props.put(propPair.substring(0, index), propPair.substring(index + 1));
		}
		return props;
	}

	/**
	 * 解析并返回Target中包含的方法特征
	 *
	 * @param target
	 *            服务提供者概述信息
	 * @return 方法特征列表
	 */
	public static List<MethodSpecial> getMethodSpecials(String target) {
		List<MethodSpecial> specials = new ArrayList<MethodSpecial>();
		// The whole target is split, host part included. Pieces for which parseMethodSpecial
		// returns null are skipped, and a target without "#" yields an empty list.
		if (target.contains("#")) {
			for (String str : target.split("&")) {
				MethodSpecial special = MethodSpecial.parseMethodSpecial(str);
				if (special != null) {
					specials.add(special);
				}
			}
		}
		return specials;
	}

	/**
	 * 返回本机ip地址,格式为IPV4
	 *
	 */
	private static String getNetworkAddress() {

		try {
			Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
			InetAddress ip = null;
			while (netInterfaces.hasMoreElements()) {
				NetworkInterface ni = netInterfaces.nextElement();
				Enumeration<InetAddress> addresses = ni.getInetAddresses();
				while (addresses.hasMoreElements()) {
					ip = addresses.nextElement();
					// Returns the first non-loopback IPv4 address in interface enumeration order;
					// no match, or any exception, gives "".
					if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
						if (ip.getHostAddress().indexOf(":") != -1) {
							continue;
						}
						return ip.getHostAddress();
					}
				}
			}
		} catch (Exception e) {

		}

		return "";

	}

}
