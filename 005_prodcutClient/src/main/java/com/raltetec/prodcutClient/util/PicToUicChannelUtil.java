/*
 * Keeps a channel-to-channel mapping from a config manager in the public static
 * picUicChannelConfig. init registers a listener for pushed updates, then loads the current
 * content once. Both paths go through initParam, which copies every property into a new HashMap
 * and then swaps the static reference, so readers never see a half-built map.
 */
package com.raltetec.prodcutClient.util;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PicToUicChannelUtil{
	private  Logger logger = Logger.getLogger(PicToUicChannelUtil.class);
	
   private static final String DATAID_CONFIGKEEPER_PIC_UIC = "picChn_uicChn";
   private static final String GOURPID_CONFIGKEEPER_PIC_UIC = "pic";
   
   public static Map<String,String> picUicChannelConfig = null;
   
   
   
   public void init(){
       DefaultConfigManager mgr = ConfigkeeperClients.createDefaultConfigManager(DATAID_CONFIGKEEPER_PIC_UIC, GOURPID_CONFIGKEEPER_PIC_UIC, new ConfigListener[]{
               new ConfigListener() {
                   // Blank pushes and load failures keep the previous map.
                   public void receiveConfig(String configContent) {
                       if (StringUtils.isBlank(configContent)) {
                           return;
                       }

                       try {
                           Properties properties = new Properties();
                           properties.load(new StringReader(configContent));
                           // The qualified this routes the call to the enclosing instance's
                           // initParam.
                           PicToUicChannelUtil.this.initParam(properties);
                       } catch (Exception e) {
                           logger.error("PicToUicChannelUtil_init have exception.", e);
                       }
                   }

                   public Executor getExecutor() {
                       return null;
                   }

               }
       });
       initParam(mgr.getConfigureAsProperties());
       if (null != picUicChannelConfig){
           logger.info(".............PicToUicChannelUtil success");
       }
   }
   
   
   private void initParam(Properties properties){
	   // A null argument changes nothing, so a failed first read leaves the map null until a push
	   // arrives.
	   if(properties != null){
		   Map<String,String> map = new HashMap<String,String>();
		   Set<Map.Entry<Object,Object>> entrySet = properties.entrySet();
		   Iterator<Map.Entry<Object, Object>> it = entrySet.iterator();
		   while(it.hasNext()){
			   Map.Entry<Object, Object> entry = it.next();
			   // The casts hold because Properties loaded from text contain only String keys and
			   // values.
			   map.put((String)entry.getKey(), (String)entry.getValue());
		   }
		   picUicChannelConfig = map;
	   }
   }
   public void close(){

   }
   
   public static void main(String[] args) {
       PicToUicChannelUtil util = new PicToUicChannelUtil();
       util.init();
       System.out.println(picUicChannelConfig);
       // Looks up the mapping for key "5".
       System.out.println(picUicChannelConfig.get("5"));
   }
}
