/*
 * Holds several groups of runtime settings in static Properties objects, plus a
 * phone-prefix-to-provider map, and serves them through static getters. init must run once before
 * the getters return anything. For each group it registers a listener with a config manager, then
 * does a first synchronous read. Each listener replaces the whole static reference when a
 * non-blank update arrives, so a getter sees either the old set or the new one, never a mix. The
 * SMS rules group is JSON rather than properties text, and refreshConfig turns it into the prefix
 * map that judgePhoneOperator reads.
 */
package com.raltetec.prodcutClient.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PicPropertiesUtil extends commonProperties{

    /**
     * Main product settings, read by getStringValue, getIntegerValue, getArrayValueByKey,
     * getPicBooleanValue and getPicListValue.
     */
    private static Properties properties ;
    private static Properties activityProperties ;
    private static Properties rechargeWayProperties;
    
    private static Properties testAccountProperties;
    private static Properties tianYiPointProperties ;

    private static Properties appPromptConfigProperties;
    /**三方支付配置*/
    private static Properties thirdPartyPayConfigProperties ;

    private static Properties  thirdPartyPayPriceProperties;	//会员配置表
    /**
     * volatile because refreshConfig swaps in a whole new map from a listener callback while
     * judgePhoneOperator reads it. The map is never changed in place, only replaced.
     */
    private static volatile Map<String, String> phonenoProviderMaps = new HashMap<String, String> ();

    /**
     * Instance logger, reached by the anonymous listeners created in init through their enclosing
     * instance.
     */
    private  Logger logger = Logger.getLogger(PicPropertiesUtil.class);
    /**手机号段与运营商的配置:{"co":"1234","cs":"5678"}**/
    public void refreshConfig(String content) {
        // Builds into a fresh map and publishes it only at the end. A failed parse therefore
        // leaves the previous map untouched.
        Map<String, String> newPhonenoProviderMaps = new HashMap<String,String>();
        // Blank content publishes the empty map, which clears all prefixes. After startup the
        // listener in init filters out blank pushes, so only the first read in init can clear it
        // this way.
        if (StringUtils.isBlank(content)){
        	phonenoProviderMaps = newPhonenoProviderMaps ;
            return;
        }
        try{
        	// The JSON maps each provider to a comma-separated list of prefixes. A value that is
        	// not a string throws ClassCastException here, which the catch below handles.
        	@SuppressWarnings("all")
            Map<String,String> map = JSON.parseObject(content, Map.class);
            // Inverts the mapping from provider to prefixes into prefix to provider. For example,
            // {"co":"1234,133","cs":"5678"} becomes 1234→co, 133→co, 5678→cs.
            for(Map.Entry<String,String> entity : map.entrySet()){
                String mobilePhoneNoStr = entity.getValue();
                String[] split = StringUtils.split(mobilePhoneNoStr, ",");
                if (split == null){
					continue;
				}
                //去除前后空格包含制表符，去除空值
                for (String mobilePhoneNo : split) {
					// Both the prefix and the provider key are trimmed, tabs included. Blank
					// pieces such as the empty item in "1234,,133" are dropped.
					String segmentNo = StringUtils.trimToNull(mobilePhoneNo);
					String provider = StringUtils.trimToNull(entity.getKey());
					if (segmentNo == null || provider == null){
						continue;
					}
					// If two providers list the same prefix, the entry put last wins. That depends
					// on the iteration order of the parsed map.
					newPhonenoProviderMaps.put(segmentNo, provider);
				}
            }
            phonenoProviderMaps = newPhonenoProviderMaps ;
        } catch(Exception ex){
            // Any parse error is only logged, and the previous map stays in effect.
            logger.info("parse SwitchConfiguration JsonStr error:" , ex);
        }
    }

    /**
     * Each block below follows the same order: create a manager whose listener replaces one static
     * field, then assign that field from the manager's current content. If that first read yields
     * null, the matching getters return null or empty until a push arrives.
     */
    public void init() {
        //product_pic
        DefaultConfigManager mgr = ConfigkeeperClients.createDefaultConfigManager("pic", "product_pic", new ConfigListener[]{

                new ConfigListener() {
                    // Blank pushes are ignored, so the last good settings remain. A load failure
                    // is logged and also leaves the field unchanged.
                    public void receiveConfig(String configContent) {
                        if (StringUtils.isBlank(configContent)) {
                            return;
                        }

                        try {
                            Properties properties = new Properties();
                            properties.load(new StringReader(configContent));
                            PicPropertiesUtil.properties = properties;
                        } catch (Exception e) {
                            logger.error("PicPropertiesUtil_init have exception.", e);
                        }
                    }

                    public Executor getExecutor() {
                        return null;
                    }

                }
        });
        // This first read replaces whatever the listener may already have stored.
        properties = mgr.getConfigureAsProperties();
        if (null != properties){
            logger.info(".............PicPropertiesUtil success");
        }
        //data_activity_new_year

        DefaultConfigManager activityMgr = ConfigkeeperClients.createDefaultConfigManager("data_activity_new_year", "activity_new_year", new ConfigListener[]{

                new ConfigListener() {
                    public void receiveConfig(String configContent) {
                        if (StringUtils.isBlank(configContent)) {
                            return;
                        }

                        try {
                            Properties properties = new Properties();
                            properties.load(new StringReader(configContent));
                            PicPropertiesUtil.activityProperties = properties;
                        } catch (Exception e) {
                            logger.error("PicPropertiesUtil_init activity properties have exception.", e);
                        }
                    }

                    public Executor getExecutor() {
                        return null;
                    }

                }
        });
        activityProperties = activityMgr.getConfigureAsProperties();
        if (null != activityProperties){
            logger.info(".............PicPropertiesUtil activity success");
        }

        // Values in this group are expected as "value,note". getRechargeWayValue and
        // getRechargeWayNote each read one half.
        DefaultConfigManager rechargeWayMgr = ConfigkeeperClients.createDefaultConfigManager("pic_recharge_way_list", "pic", new ConfigListener[]{

                new ConfigListener() {
                    public void receiveConfig(String configContent) {
                        if (StringUtils.isBlank(configContent)) {
                            return;
                        }

                        try {
                            Properties properties = new Properties();
                            properties.load(new StringReader(configContent));
                            PicPropertiesUtil.rechargeWayProperties = properties;
                        } catch (Exception e) {
                            logger.error("PicPropertiesUtil_init rechargeWay Properties have exception.", e);
                        }
                    }

                    public Executor getExecutor() {
                        return null;
                    }

                }
        });
        rechargeWayProperties = rechargeWayMgr.getConfigureAsProperties();
        if (null != rechargeWayProperties){
            logger.info(".............rechargeWay Properties success");
        }


        DefaultConfigManager testAccountMgr = ConfigkeeperClients.createDefaultConfigManager("pic_test_account_list", "pic", new ConfigListener[]{

                new ConfigListener() {
                    public void receiveConfig(String configContent) {
                        if (StringUtils.isBlank(configContent)) {
                            return;
                        }

                        try {
                            Properties properties = new Properties();
                            properties.load(new StringReader(configContent));
                            PicPropertiesUtil.testAccountProperties = properties;
                        } catch (Exception e) {
                            logger.error("PicPropertiesUtil_init testAccount Properties have exception.", e);
                        }
                    }

                    public Executor getExecutor() {
                        return null;
                    }

                }
        });

        testAccountProperties  = testAccountMgr.getConfigureAsProperties();
        if (null != testAccountProperties){
            logger.info(".............testAccount Properties success");
        }
        //天翼空间积分
        DefaultConfigManager tianYiPointmgr = ConfigkeeperClients.createDefaultConfigManager("tianyi_point_balance", "pay_app_group", new ConfigListener[]{

                new ConfigListener() {
                    public void receiveConfig(String configContent) {
                        if (StringUtils.isBlank(configContent)) {
                            return;
                        }

                        try {
                            Properties properties = new Properties();
                            properties.load(new StringReader(configContent));
                            PicPropertiesUtil.tianYiPointProperties = properties;
                        } catch (Exception e) {
                            logger.error("PicPropertiesUtil_init have exception.", e);
                        }
                    }

                    public Executor getExecutor() {
                        return null;
                    }

                }
        });

        tianYiPointProperties = tianYiPointmgr.getConfigureAsProperties();
        if (null != tianYiPointProperties){
            logger.info(".............tianYiPoint Properties success");
        }

        DefaultConfigManager appPromptConfigMgr = ConfigkeeperClients.createDefaultConfigManager("appPromptConfig", "culverin", new ConfigListener[]{
                new ConfigListener() {
                    public void receiveConfig(String configContent) {
                        if (StringUtils.isBlank(configContent)) {
                            return;
                        }

                        try {
                            Properties properties = new Properties();
                            properties.load(new StringReader(configContent));
                            PicPropertiesUtil.appPromptConfigProperties = properties;
                        } catch (Exception e) {
                            logger.error("PicPropertiesUtil_init have exception.", e);
                        }
                    }

                    public Executor getExecutor() {
                        return null;
                    }

                }
        });
        appPromptConfigProperties = appPromptConfigMgr.getConfigureAsProperties();
        if (null != appPromptConfigProperties){
            logger.info(".............appPromptConfig Properties success");
        }
        
        
        
        DefaultConfigManager thirdPartyPayConfigMgr = ConfigkeeperClients.createDefaultConfigManager("thirdPartyPayConfig", "pic", new ConfigListener[]{
            new ConfigListener() {
    	        public void receiveConfig(String configContent) {
    	            if (StringUtils.isBlank(configContent)) {
    	                return;
    	            }
    	
    	            try {
    	                Properties properties = new Properties();
    	                properties.load(new StringReader(configContent));
    	                PicPropertiesUtil.thirdPartyPayConfigProperties = properties;
    	            } catch (Exception e) {
    	                logger.error("PicPropertiesUtil_init thirdPartyPayConfigProperties have exception.", e);
    	            }
    	        }
    	
    	        public Executor getExecutor() {
    	            return null;
    	        }
    	
    	    }
        });

		thirdPartyPayConfigProperties = thirdPartyPayConfigMgr.getConfigureAsProperties();

		if (null != thirdPartyPayConfigProperties){
            logger.info(".............thirdPartyPayConfigProperties Properties success");
        }


        //会员等级配置表
        DefaultConfigManager thirdPartyPayPriceMgr = ConfigkeeperClients.createDefaultConfigManager("thirdPartyPayPrice", "pic", new ConfigListener[]{
                new ConfigListener() {
                    public void receiveConfig(String configContent) {
                        if (StringUtils.isBlank(configContent)) {
                            return;
                        }

                        try {
                            Properties properties = new Properties();
                            properties.load(new StringReader(configContent));
                            PicPropertiesUtil.thirdPartyPayPriceProperties = properties;
                        } catch (Exception e) {
                            logger.error("PicPropertiesUtil_init thirdPartyPayPriceProperties have exception.", e);
                        }
                    }

                    public Executor getExecutor() {
                        return null;
                    }

                }
        });

        thirdPartyPayPriceProperties = thirdPartyPayPriceMgr.getConfigureAsProperties();

        if (null != thirdPartyPayPriceProperties){
            logger.info(".............thirdPartyPayPriceProperties Properties success");
        }
        

        
		// This group goes through refreshConfig instead of Properties.load, because its content is
		// JSON mapping providers to phone prefixes.
		DefaultConfigManager smsNetspRulesMgr = ConfigkeeperClients.createDefaultConfigManager("mobileponeno.netsp.rules", "platform_SMS", new ConfigListener[]{
		        new ConfigListener() {
		            public void receiveConfig(String configContent) {
		                if (StringUtils.isBlank(configContent)) {
		                    return;
		                }
		                try {
		                    refreshConfig(configContent);
		                } catch (Exception e) {
		                	logger.error("PicPropertiesUtil_init smsNetspRulesProperties have exception.", e);
		                }
		            }

		            public Executor getExecutor() {
		                return null;
		            }

		        }
		});
		
		// Unlike the listener, this first call passes blank content on to refreshConfig, so an
		// empty configuration starts with an empty prefix map.
		refreshConfig(smsNetspRulesMgr.getConfigure());
    }

    
    /**
     * No-op. The managers created in init are not kept, so nothing here releases them.
     */
    public void close(){}

	/**
	 * Missing, blank or non-numeric values all give 0, so a caller cannot tell an absent key from
	 * a configured 0. For example, " 42 " is trimmed to 42, while "4.2" gives 0.
	 */
	public static Integer getIntegerValue(String key){
        try{
            String tempString = getStringValue(key);
            if (null != tempString) {
                return Integer.parseInt(tempString);
            }
            return 0;
        }catch (Exception e){
            return 0;
        }
    }

    
    /**
     * Splits the trimmed value on commas without trimming each item, so "a, b" gives ["a", " b"].
     * A missing key gives an empty list, never null.
     */
    public static  ArrayList<String> getArrayValueByKey(String key){
    	ArrayList<String> list = new ArrayList<String>();
    	if(getStringValue(key) !=  null){
    		 String[] tmpVal = getStringValue(key).split(",");
    		 for(String obj : tmpVal){
    			 list.add(obj);
    		 }
    	}
    	return list;
    }
    
    //获取天翼空间积分
    public static  ArrayList<String> getTYJFArrayValueByKey(String key){
    	// Same splitting as getArrayValueByKey, but reads the point-balance group through
    	// getTYKJStringValue.
    	ArrayList<String> list = new ArrayList<String>();
    	if(getTYKJStringValue(key) !=  null){
    		String[] tmpVal = getTYKJStringValue(key).split(",");
    		 for(String obj : tmpVal){
    			 list.add(obj);
    		 }
    	}
    	return list;
    }
    
    
    /**
     * Returns the trimmed value from the main group, or null when init has not loaded it or the
     * value is missing or blank.
     */
    public static String getStringValue(String key) {
        if (null != PicPropertiesUtil.properties) {
            String tempString = PicPropertiesUtil.properties.getProperty(key);
            if (StringUtils.isNotBlank(tempString)) {
                return StringUtils.trim(tempString);
            }
        }
        return null;
    }
    
    /**
     * Delegates to the inherited getBooleanValue with the main product properties.
     */
    public static Boolean getPicBooleanValue(final String key) {
        return getBooleanValue(properties, key);
    }
    
    public static List<String> getPicListValue(final String key) {
        return getListValue(properties, key);
    }
    
    /**
     * Trimmed whole value from the point-balance group, or null. getTianYiPointConfig instead
     * returns only the part before the first comma.
     */
    public static String getTYKJStringValue(String key) {
    	 if (null != PicPropertiesUtil.tianYiPointProperties) {
             String tempString = PicPropertiesUtil.tianYiPointProperties.getProperty(key);
             if (StringUtils.isNotBlank(tempString)) {
                 return StringUtils.trim(tempString);
             }
         }
         return null;
    }
    
    
    /***
     * @return   活动配置值
     */
    public static String getActivityConfig(String key) {
        // Returns null both before the activity group loads and for blank values.
        if (null != PicPropertiesUtil.activityProperties ) {
            String tempString = PicPropertiesUtil.activityProperties.getProperty(key);
            if (StringUtils.isNotBlank(tempString)) {
                return StringUtils.trim(tempString);
            }
        }
        return null;
    }
    
    
    /**
     * Raw list of the untrimmed comma-separated parts of an activity value. It is empty when the
     * group is not loaded or the key is absent.
     */
    public static List getListInfoByKey(String key){
    	List tmp = new ArrayList();
    	if(null != PicPropertiesUtil.activityProperties){
    		String activityConfig = getActivityConfig(key);
    		if(activityConfig != null){
    			String[] strList = activityConfig.split(",");
        		for(String obj : strList){
        			tmp.add(obj);
        		}
    		}
    	}
    	return tmp;
    }
    
    /**
     * Returns the trimmed part before the first comma. For "alipay,Pay online" it returns
     * "alipay". A blank key returns null without a lookup.
     */
    public static String getRechargeWayValue(String key){
        if (StringUtils.isBlank(key)) {
            return null;
        }
        if (null != PicPropertiesUtil.rechargeWayProperties ) {
            String tempString = PicPropertiesUtil.rechargeWayProperties.getProperty(key);
            if (StringUtils.isNotBlank(tempString)) {
                return StringUtils.trim(tempString.split(",")[0]);
            }
        }
        return null;
    }

    /**
     * Returns the trimmed second comma part, so for "alipay,Pay online" it returns "Pay online".
     * The value must contain a comma: without one, index 1 throws ArrayIndexOutOfBoundsException.
     */
    public static String getRechargeWayNote(String key){
        if (StringUtils.isBlank(key)) {
            return null;
        }
        if (null != PicPropertiesUtil.rechargeWayProperties ) {
            String tempString = PicPropertiesUtil.rechargeWayProperties.getProperty(key);
            if (StringUtils.isNotBlank(tempString)) {
                return StringUtils.trim(tempString.split(",")[1]);
            }
        }
        return null;
    }
    
    /**
     * Returns the whole trimmed value for the key, or null for a blank key, an unloaded group or a
     * blank value.
     */
    public static String getTestAccountList(String key){
        if (StringUtils.isBlank(key)) {
            return null;
        }
        if (null != PicPropertiesUtil.testAccountProperties ) {
            String tempString = PicPropertiesUtil.testAccountProperties.getProperty(key);
            if (StringUtils.isNotBlank(tempString)) {
                return StringUtils.trim(tempString);
            }
        }
        return null;
    }
    
    /**
     * Returns only the first comma part of the point-balance value. For example, "100,extra" gives
     * "100".
     */
    public static String getTianYiPointConfig(String key){
    	if(StringUtils.isBlank(key)){
    		return null;
    	}
        if (null != PicPropertiesUtil.tianYiPointProperties) {
            String tempString = PicPropertiesUtil.tianYiPointProperties.getProperty(key);
            if (StringUtils.isNotBlank(tempString)) {
                return StringUtils.trim(tempString.split(",")[0]);
            }
        }
        return null;
    }
    
    /**
     * Also used by getVIPMonthProductIdList to fetch the new_user_member_level JSON.
     */
    public static String getAppPromptConfig(String key){
    	if(StringUtils.isBlank(key)){
    		return null;
    	}
        if (null != PicPropertiesUtil.appPromptConfigProperties) {
            String tempString = PicPropertiesUtil.appPromptConfigProperties.getProperty(key);
            if (StringUtils.isNotBlank(tempString)) {
                return StringUtils.trim(tempString);
            }
        }
        return null;
    }

    /**
     * Expects new_user_member_level to be a JSON array of objects with a string "packageId". A
     * missing key gives an empty list. A non-string packageId
     * throws ClassCastException.
     */
    public static List<String> getVIPMonthProductIdList(){
        String appPromptConfig = getAppPromptConfig("new_user_member_level");
        List<String> mpIdList = new ArrayList<String>();
        JSONArray objList = JSON.parseArray(appPromptConfig);
        for(int i =0 ; objList != null && i < objList.size() ; i++) {
            JSONObject jsonObj = (JSONObject)objList.get(i);
            String idStr = (String) jsonObj.get("packageId");
            // Blank ids are skipped and the rest are trimmed. For example, [{"packageId":" p1
            // "},{"packageId":""}] gives ["p1"].
            if (StringUtils.isNotBlank(idStr)) {
                mpIdList.add(idStr.trim());
            }
        }
        return mpIdList;

    }


    /**
     * 三方支付返回
     * @param key
     * @return
     */
    public static String getStringValueByThirdPartyPay(String key){
        // Uses the inherited two-argument getStringValue on the third-party pay group.
        return getStringValue(thirdPartyPayConfigProperties,key);
    }

    /**
     * 未区分会员等级
     * @param key
     * @return
     */
    public static JSONObject getStringValueByMonthProductPrice(String key){
        // Parses the third-party price value for the key as a JSON object. Malformed JSON makes
        // the parser throw to the caller.
        return JSON.parseObject(getStringValue(thirdPartyPayPriceProperties,key));
    }
    
    
    /**
     * Requires a non-null number of at least four characters, because substring(0,4) is taken
     * before any check. A four-digit prefix match decides the result on its own, even when its
     * provider differs from ccType. With the map 1234→co, the number 12345678901 returns true for
     * "co" and false for "cs".
     */
    public static boolean judgePhoneOperator(String mobilePhoneNo, String ccType){
    	String prefix4 = mobilePhoneNo.substring(0,4); //获取前4位，判断是否能匹配上
    	String tmpType4 = phonenoProviderMaps.get(prefix4);
    	if(StringUtils.isNotBlank(tmpType4)) {
    		if (tmpType4.equals(ccType)) {
    			return true;
    		} else {
				return false;
			}
    	}
    	// Three-digit prefixes are consulted only when no four-digit entry exists. A number with
    	// no matching prefix returns false.
    	String prefix3 = mobilePhoneNo.substring(0,3); //获取前三位，判断是否能匹配上
    	String tmpType3 = phonenoProviderMaps.get(prefix3);
    	if(StringUtils.isNotBlank(tmpType3)) {
    		if (tmpType3.equals(ccType)) {
    			return true;
    		} else {
				return false;
			}
    	}
    	return false;
    }
    
    
     /**
      * Manual check that runs init and prints the new_user_member_level packageIds. It uses
      * toString, so non-string ids are printed untrimmed, unlike getVIPMonthProductIdList.
      */
     public static void main(String[] args){
         PicPropertiesUtil util = new PicPropertiesUtil();
         util.init();
         String appPromptConfig = getAppPromptConfig("new_user_member_level");
         List<String> mpIdList = new ArrayList<String>();
         JSONArray objList = JSON.parseArray(appPromptConfig);
         for(int i =0 ; objList != null && i < objList.size() ; i++) {
             JSONObject jsonObj = (JSONObject)objList.get(i);
             if (null !=jsonObj.get("packageId")) {
            	 mpIdList.add(jsonObj.get("packageId").toString());
                 System.out.println(jsonObj.get("packageId").toString());
             }
         }

     }
}
