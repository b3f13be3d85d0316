/*
 * Keeps two static maps of product out ids, tingshu and duandai, filled from two config entries in
 * group pic and refreshed when those entries change. init creates one config manager per data id.
 * Each manager has a listener that parses pushed text as Properties, and once the listener is
 * registered the current values are loaded. initParamTingshu and initParamDuandai copy each
 * property into a new HashMap and replace the map reference instead of changing the current map.
 * The static lookups test keys or read values from whichever map is current.
 */
package com.raltetec.prodcutClient.util;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ExternalProductOutIdConfig{
	private Logger logger = Logger.getLogger(ExternalProductOutIdConfig.class);
 
	private static final String DATAID_CONFIGKEEPER_TINGSHU = "month_product_tingshu";// 配置文件名称
	private static final String DATAID_CONFIGKEEPER_DUANDAI = "month_product_duandai";// 配置文件名称
	private static final String GOURPID_CONFIGKEEPER = "pic";// 分组
	
	/**
	 * Start empty, so lookups before init return false or null instead of failing; keys are
	 * product out ids and values are what getTingshuEmpId and getDuandaiEmpId return.
	 */
	private static Map<String, String> tingshu = new HashMap<String, String>();
	private static Map<String, String> duandai = new HashMap<String, String>();

	public void init() {
		DefaultConfigManager mgr = ConfigkeeperClients.createDefaultConfigManager(DATAID_CONFIGKEEPER_TINGSHU,GOURPID_CONFIGKEEPER,new ConfigListener[] { new ConfigListener() {
			public Executor getExecutor() {
				return null;
			}
			public void receiveConfig(String configContent) {
				// Blank pushes are skipped, so the previous map stays in use.
				if (StringUtils.isBlank(configContent)) {
					return;
				}
				try {
					Properties properties = new Properties();
					properties.load(new StringReader(configContent));
					initParamTingshu(properties);
				} catch (Exception e) {
					logger.error("EmpSsoPropertiesUtil_init have exception.", e);
				}
			}
		}});
		// Initial load runs after the listener is registered; a null result leaves tingshu as it
		// was.
		initParamTingshu(mgr.getConfigureAsProperties());
		DefaultConfigManager duandaimgr = ConfigkeeperClients.createDefaultConfigManager(DATAID_CONFIGKEEPER_DUANDAI,GOURPID_CONFIGKEEPER,new ConfigListener[] { new ConfigListener() {
			public Executor getExecutor() {
				return null;
			}
			public void receiveConfig(String configContent) {
				if (StringUtils.isBlank(configContent)) {
					return;
				}
				try {
					Properties properties = new Properties();
					properties.load(new StringReader(configContent));
					initParamDuandai(properties);
				} catch (Exception e) {
					logger.error("EmpSsoPropertiesUtil_init have exception.", e);
				}
			}
		}});
		// Same sequence for duandai; the two entries load and refresh independently.
		initParamDuandai(duandaimgr.getConfigureAsProperties());
	}
	/**
	 * 是否为听书包月ProductId
	 */
	public static boolean isVoiceProductOutId(String productOutId) {
		boolean flag = false;
		// Only keys matter: an id mapped to any value, even an empty one, gives true, and a null
		// id gives false because property keys are never null.
		if(tingshu !=null && tingshu.keySet().contains(productOutId)){
			flag = true;
		}
		return flag;
	}
	/**
	 * 是否为短代包月ProductId
	 */
	public static boolean isDuandaiProductOutId(String productOutId) {
		boolean flag = false;
		if(duandai !=null && duandai.keySet().contains(productOutId)){
			flag = true;
		}
		return flag;
	}
	/**
	 * 获取emp包月productId
	 */
	public static String getDuandaiEmpId(String productOutId) {
		// Returns null both for an id that is not a key and when duandai is null.
		String emp = null;
		if(duandai !=null){
			emp = duandai.get(productOutId);
		}
		return emp;
	}
	/**
	 * 获取emp听书包月productId
	 */
	public static String getTingshuEmpId(String productOutId) {
		String emp = null;
		if(tingshu !=null){
			emp = tingshu.get(productOutId);
		}
		return emp;
	}
	private void initParamTingshu(Properties properties) {
		if (properties != null) {
			Map<String, String> newMap = new HashMap<String, String>();
			// Each property becomes one string entry; the whole map is replaced, so ids removed
			// from the config stop matching after the reload.
			for(Object key :properties.keySet()){
				newMap.put(key.toString(), properties.get(key).toString());
			}
			tingshu = newMap;
		}
	}
	private void initParamDuandai(Properties properties) {
		if (properties != null) {
			Map<String, String> newMap = new HashMap<String, String>();
			for(Object key :properties.keySet()){
				newMap.put(key.toString(), properties.get(key).toString());
			}
			duandai = newMap;
		}
	}

	/**
	 * Does nothing; the managers created in init are not kept, so there is nothing to release.
	 */
	public void close() {

	}

	/**
	 * Manual check: loads both entries, then prints whether a sample id is a key in duandai and in
	 * tingshu.
	 */
	public static void main(String[] args) {
		ExternalProductOutIdConfig util = new ExternalProductOutIdConfig();
		util.init();
		String productOutId = "135000000000000171669";
		System.out.println(isDuandaiProductOutId(productOutId));
		System.out.println(isVoiceProductOutId(productOutId));
	}
}
