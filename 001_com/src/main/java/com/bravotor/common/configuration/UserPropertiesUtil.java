/*
 * Loads account settings from a configkeeper client into a shared static Properties and serves
 * string lookups from it. Loading the class runs init once through the static block, which
 * registers a listener and then reads the current config. Each later push replaces the shared
 * Properties as a whole. getStringValue passes the shared Properties to the inherited two-argument
 * getStringValue.
 */
package com.bravotor.common.configuration;

import com.alibaba.fastjson.JSON;
import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;
import com.raltetec.prodcutClient.util.commonProperties;

import java.io.StringReader;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class UserPropertiesUtil extends commonProperties {
	private Logger logger = Logger.getLogger(UserPropertiesUtil.class);
	private static final String DATAID_CONFIGKEEPER_EMPSSO = "normal";
	private static final String GOURPID_CONFIGKEEPER_EMPSSO = "hx-tools";	
	private static Properties userAccountInfo;

	static {
		UserPropertiesUtil conf = new UserPropertiesUtil();
		conf.init();
	}
	public void init(){
		DefaultConfigManager configManager = ConfigkeeperClients.createDefaultConfigManager(
				DATAID_CONFIGKEEPER_EMPSSO, GOURPID_CONFIGKEEPER_EMPSSO,
				new ConfigListener[] { new ConfigListener() {

					@Override
					public void receiveConfig(String configContent) {
						// Blank pushes are ignored, so the last loaded settings stay in place.
						if (StringUtils.isBlank(configContent)){
							return;
						}
						try{
							 Properties properties = new Properties();
							 properties.load(new StringReader(configContent));
		 					 // The new settings are swapped in only after parsing succeeds, so a
		 					 // parse error keeps the previous ones.
		 					 userAccountInfo = properties;
						}catch(Exception e){
							logger.error("UserPropertiesUtil userAccountInfo have exception.", e);
						}
					}

					@Override
					public Executor getExecutor() {
						return null;
					}
				} });
		// Reads the current config once at startup. The null check below only affects whether
		// success is logged.
		userAccountInfo = configManager.getConfigureAsProperties();		
		if (null != userAccountInfo) {
			logger.info(".............userAccountInfo Properties success");
		}
	}
	public static String getStringValue(String key){
		return getStringValue(userAccountInfo, key);
	}	

	public static void main(String[] str){
		UserPropertiesUtil util = new UserPropertiesUtil();
		util.init();
		System.out.println(JSON.toJSONString(getStringValue("users"))); 
	}
}
