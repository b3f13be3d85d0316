/*
 * Loads the "filters" entry of the "pic" group from configkeeper into a static Properties shared
 * by all instances, which getValue reads. Each load, both the first and every later push,
 * re-initialises the registered filter chains. The chains must therefore be set before init, and
 * getValue needs init to have run.
 */
package com.raltetec.prodcutClient.util;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;
import com.raltetec.prodcutClient.filter.FilterChain;

import java.io.StringReader;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PicFilterConfig
{
	private List<FilterChain> filterChains;
	private static final String DATA_ID = "filters";
	
	private static final String GROUP_ID = "pic";
	private static Properties properties;
	private Logger logger = Logger.getLogger(PicFilterConfig.class);

	
	/**
	 * Registers the listener for later pushes, then loads the current configuration straight away
	 * so the properties exist as soon as init returns.
	 */
	public void init()
    {
        DefaultConfigManager mgr = ConfigkeeperClients.createDefaultConfigManager( DATA_ID,GROUP_ID, new ConfigListener[]{
        new ConfigListener(){

            @Override
            public void receiveConfig(String configContent)
            {
                // A blank push is ignored, so the previously loaded properties stay in effect.
                if(StringUtils.isBlank(configContent))
                    return;
				try
				{
	                Properties properties = new Properties();
	                properties.load(new StringReader(configContent));
	                initProperties(properties);
				}
				catch (Exception e)
				{
					logger.error("PicFilterConfig_init have exception.",e);
				}
            }

            @Override
            public Executor getExecutor(){
                return null;
            }
        } });
        initProperties(mgr.getConfigureAsProperties());
        if(null != properties) {
        	logger.info(".............PicFilterConfig success");
        }
    }
    
    public void initProperties(Properties properties)
    {
    	// The field is static, so any instance's load replaces the values for every caller of
    	// getValue.
    	PicFilterConfig.properties = properties;
    	notifyFilters();
    }

    
    /**
     * 配置变化后通知过滤器，重新初始化各过滤器链
     */
    private void notifyFilters() {
    	// Chains that were not set before a load are not notified of it, and null entries are
    	// skipped.
    	if (filterChains != null && filterChains.size() > 0) {
    		for (FilterChain chain : filterChains) {
				if (chain != null) {
					chain.init();
				}
			}
    	}
    }
    
    public void close()
    {
    }

	public static String getValue(String key){
    	return properties.getProperty(key);
    }

	public List<FilterChain> getFilterChains() {
		return filterChains;
	}

	public void setFilterChains(List<FilterChain> filterChains) {
		this.filterChains = filterChains;
	}
	
	
	
}
