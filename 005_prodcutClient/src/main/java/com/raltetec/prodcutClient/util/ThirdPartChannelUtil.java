/*
 * Keeps a process-wide Properties snapshot of one configkeeper data set and serves trimmed string
 * and integer lookups from it. The single eager instance registers a change listener and loads the
 * current content in its constructor. Later pushes replace the shared static reference as a whole,
 * so readers never see a half-loaded set.
 */
package com.raltetec.prodcutClient.util;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;

import java.io.StringReader;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/** 
  * 第三方渠道配置读取工具类，配置变更时自动刷新
  */ 
public class ThirdPartChannelUtil {
	private static ThirdPartChannelUtil instance = new ThirdPartChannelUtil();
	/**
	 * Declared after instance and without an initializer, so the value set while instance is being
	 * built is not overwritten during class initialization.
	 */
	private static Properties properties;

	private Logger logger =  Logger.getLogger(ThirdPartChannelUtil.class);
	
   	private static final String DATA_ID="third_part_channel";
	private static final String DATA_GROUP="third_part_channel_group";
	
	public void init() {
		DefaultConfigManager mgr = ConfigkeeperClients.createDefaultConfigManager(DATA_ID, DATA_GROUP, new ConfigListener() {					
			@Override
			public Executor getExecutor() {
				return null;
			}
			
			@Override
			public void receiveConfig(String configContent) {
				// A blank push is ignored and the previous properties stay in effect.
				if (StringUtils.isBlank(configContent)) {
                    return;
                }
				try {
					Properties properties = new Properties();
					properties.load(new StringReader(configContent));
					ThirdPartChannelUtil.properties = properties;
				}catch (Exception e) {
					ThirdPartChannelUtil.this.logger.error("ThirdPartChannelUtil_init have exception.", e);
				}
			}
		});
		properties = mgr.getConfigureAsProperties();
		if (null != properties) {
			logger.info(".............ThirdPartChannelUtil success");
		}
	}
	
	private ThirdPartChannelUtil(){
		init();
	}
		
	public static ThirdPartChannelUtil getInstance() {
		if(null == instance) {
			return new ThirdPartChannelUtil();
		}
		return instance;
	}
	
	public Integer getIntegerValue(String key) {
		try {
			String tempString = getStringValue(key);
			if (null != tempString) { 
				// Missing, blank and non-numeric values all give 0, so a caller cannot tell them
				// apart from a stored 0.
				return Integer.parseInt(tempString);
			}
			return 0;
		} catch (Exception e) {
			return 0;
		}
	}

	public String getStringValue(String key) {
		if (null != properties) {
			String tempString = properties.getProperty(key);
			if(StringUtils.isNotBlank(tempString)) 
				return StringUtils.trim(tempString);
		}
		return null;
	}
	
}
