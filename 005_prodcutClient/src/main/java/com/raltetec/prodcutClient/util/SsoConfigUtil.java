/*
 * Loads SSO settings for one Configkeeper data id and group into a shared static Properties, and
 * derives four lookup lists from it. init must run before the static getters are used: it
 * registers a listener, reads the current configuration and builds the lists. Each later pushed
 * configuration replaces the Properties and rebuilds every list in the same order. The static
 * helpers answer membership and flag questions from whichever snapshot was loaded last.
 */
package com.raltetec.prodcutClient.util;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class SsoConfigUtil {
	
	private static final Logger logger=Logger.getLogger(SsoConfigUtil.class);
	public final static String KEY_SSO_EXCEPTION_HANDLE="ssoExceptionHandle";//SSO处理方案
	public final static String LIMIT_PROVINCES_LIST="limitProvincesList";//省份集合
	public final static String LIMIT_REMOTE_IP_AND_UA="limitRemoteIpAndUA";//REMOTE_IP_AND_UA集合
	public final static String LIMIT_PRODUCT_ID="limitProductId";//ProductId集合
	public final static String KEY_SSO_IS_LIMIT_BAOYUE = "isLimitBaoYue";//是否打开限制
	public final static String TEST_PHONE_NUM = "testPhoneNum";//测试号码
	private final static String SSO_DATA_ID = "charge_sso";				//该项目的dataId
	private final static String SSO_DATA_GROUP = "charge_sso_group";	//该项目的dataGroup
	/**
	 * Current configuration snapshot, replaced as a whole on each load; it is null until init
	 * runs, or if the manager returns none.
	 */
	private static Properties properties;
	/**
	 * Each list is replaced by a freshly built one rather than edited in place, so a reader sees
	 * either the old contents or the new.
	 */
	private static List<String> limitProvincesCollection;
    private static List<String> testPhoneNumCollection;
    private static List<String> limitRemoteIpAndUACollection;
    private static List<String> limitProductIdCollection;
	
	 public void init() {
	        DefaultConfigManager mgr;
	        mgr = ConfigkeeperClients.createDefaultConfigManager(SSO_DATA_ID, SSO_DATA_GROUP, new ConfigListener[]{new ConfigListener() {
	            /**
	             * 该方法为动态配置改变的时候，立即生效的关键，代码中重新从Configkeeper获取Properties对象即可
	             */
	            public void receiveConfig(String configContent) {
	                // A blank push is ignored, leaving the previous properties and lists in place.
	                if (StringUtils.isBlank(configContent)) return;
	                try {
	                    Properties properties = new Properties();
	                    properties.load(new StringReader(configContent));
	                    // properties is assigned before the lists are rebuilt because each init
	                    // method reads it through getValue; a load failure is logged and the old
	                    // snapshot stays.
	                    SsoConfigUtil.properties = properties;
	                    initLimitProvincesCollection();
	                    initLimitRemoteIpAndUACollection();
	                    initLimitProductIdCollection();
	                    initTestPhoneNumCollection();
	                    logger.error("SsoConfigUtil receiveConfig success, configContent="+configContent);
	                } catch (Exception e) {
	                    logger.error("init SsoConfigUtil exception.", e);
	                }
	            }

	            public Executor getExecutor() {
	                return null;
	            }
	        }});

	        //在使用之前，先通过获取对象方法，返回Properties配置对象
	        properties = mgr.getConfigureAsProperties();
	        initLimitProvincesCollection();
	        initLimitRemoteIpAndUACollection();
	        initLimitProductIdCollection();
	        initTestPhoneNumCollection();
	        if(null != properties){
	        	logger.info("init SsoConfigUtil success, ssoExceptionHandle="+properties.getProperty("ssoExceptionHandle"));
	        }
	    }
	 
	 private void initTestPhoneNumCollection() {
	        String testPhoneNumStr = this.getValue(TEST_PHONE_NUM);
			List<String> testPhoneNumData=new ArrayList<>();
	        // A missing or blank value, or the literal text "null", yields an empty list;
	        // otherwise the comma-separated entries are kept and blank ones skipped.
	        if (StringUtils.isBlank(testPhoneNumStr) || "null".equals(testPhoneNumStr.trim())) {
	            logger.info("SsoExceptionUtil config testPhoneNumStr is empty");
	        } else {
	            logger.info("SsoExceptionUtil config limitProvicesList=" + testPhoneNumStr);
	            String[] testPhoneNumArray =StringUtils.split(testPhoneNumStr.trim(),",");
	            if(null != testPhoneNumArray && testPhoneNumArray.length > 0){
	            	for (String testPhoneNum : testPhoneNumArray) {
						if(!StringUtils.isBlank(testPhoneNum)){
							testPhoneNumData.add(testPhoneNum);
						}
					}
	            }
	        }
	        testPhoneNumCollection=testPhoneNumData;
	    }

	private void initLimitProvincesCollection() {
        String limitProvicesList = this.getValue(LIMIT_PROVINCES_LIST);
		List<String> limitProvincesData=new ArrayList<>();
        if (StringUtils.isBlank(limitProvicesList) || "null".equals(limitProvicesList.trim())) {
            logger.info("SsoExceptionUtil config limitProvicesList is empty");
        } else {
            logger.info("SsoExceptionUtil config limitProvicesList=" + limitProvicesList);
            String[] limitProvArray =StringUtils.split(limitProvicesList.trim(),",");
            if(null != limitProvArray && limitProvArray.length > 0){
            	String limitPreAreaCode=null;
	            for (String limitProvince : limitProvArray) {
					// Only the first two characters of each entry are stored, and shorter entries
					// are dropped. For example, "ab12,c,xy" yields ["ab", "xy"], so lookups must
					// pass a two-character code.
					if(!StringUtils.isBlank(limitProvince) && limitProvince.length()>=2){
						limitPreAreaCode=limitProvince.substring(0, 2);
						if(!StringUtils.isBlank(limitPreAreaCode)){
							limitProvincesData.add(limitPreAreaCode);
						}
					}
				}
            }
        }
        limitProvincesCollection=limitProvincesData;
    }
	private void	initLimitProductIdCollection(){
		 String limitProductIdList = this.getValue(LIMIT_PRODUCT_ID);
			List<String> limitProductIdData=new ArrayList<>();
	        if (StringUtils.isBlank(limitProductIdList) || "null".equals(limitProductIdList.trim())) {
	            logger.info("SsoExceptionUtil config limitProductIdList is empty");
	        } else {
	            logger.info("SsoExceptionUtil config limitProductIdList=" + limitProductIdList);
	            String[] limitProductIdArray =StringUtils.split(limitProductIdList.trim(),",");
	            if(null != limitProductIdArray && limitProductIdArray.length > 0){
	            	for (String limitProductId : limitProductIdArray) {
						if(!StringUtils.isBlank(limitProductId)){
							limitProductIdData.add(limitProductId);
						}
					}
	            }
	        }
	        limitProductIdCollection=limitProductIdData;
	}
	private void initLimitRemoteIpAndUACollection() {
        String limitRemoteIpAndUAList = this.getValue(LIMIT_REMOTE_IP_AND_UA);
		List<String> limitRemoteIpAndUAData=new ArrayList<>();
        if (StringUtils.isBlank(limitRemoteIpAndUAList) || "null".equals(limitRemoteIpAndUAList.trim())) {
            logger.info("SsoExceptionUtil config limitRemoteIpAndUAList is empty");
        } else {
            logger.info("SsoExceptionUtil config limitRemoteIpAndUAList=" + limitRemoteIpAndUAList);
            String[] limitRemoteIpAndUAArray =StringUtils.split(limitRemoteIpAndUAList.trim(),"@");
            if(null != limitRemoteIpAndUAArray && limitRemoteIpAndUAArray.length > 0){
            	for (String limitRemoteIpAndUA : limitRemoteIpAndUAArray) {
						if(!StringUtils.isBlank(limitRemoteIpAndUA)){
							limitRemoteIpAndUAData.add(limitRemoteIpAndUA);
						}
				}
            }
        }
        limitRemoteIpAndUACollection=limitRemoteIpAndUAData;
    }
	public void close() {
    }
	/**
	 * Returns the trimmed value, or null when the key is missing or blank, or when properties is
	 * not loaded.
	 */
	public static String getValue(String key) {
		if(null != properties){
	        String tempString=properties.getProperty(key);
	        if (StringUtils.isNotBlank(tempString)) {
	            return StringUtils.trim(tempString);
	        }
		}
        return null;
	}
	public static boolean hasLimitProvinces(){
		 return !CollectionUtils.isEmpty(limitProvincesCollection);
	}
	public static boolean containsLimitProvince(String provinceCode){
		// Matching is exact and case-sensitive against the stored two-character prefixes.
		return hasLimitProvinces()?limitProvincesCollection.contains(provinceCode):false;
	}
	public static boolean containsRemoteIpAndUA(String value){
		// Entries are compared exactly as configured, since individual entries are never trimmed.
		return (limitRemoteIpAndUACollection!=null&&value!=null)?limitRemoteIpAndUACollection.contains(value):false;
	}
    
    /**
     * The raw value is parsed without trimming, so "5 " fails to parse and, like any missing or
     * non-numeric value, yields 0.
     */
    public static int getPersonalLimitMonthlyPackage() {
    	if(null != properties){
	        String tempString=properties.getProperty("personalLimitMonthlyPackage");
	        if (StringUtils.isNotBlank(tempString)) {
	            try{
	            	return Integer.valueOf(tempString);
	            }catch (Exception e) {
	            	//非数字配置按0处理
				}
	        }
    	}
    	return 0;
    }
    
	public static boolean containsTestPhoneNum(String phoneNum) {
		return (testPhoneNumCollection!=null&&phoneNum!=null)?testPhoneNumCollection.contains(phoneNum):false;
	}
	public static boolean containsLimitProductId(String productId) {
		return (limitProductIdCollection!=null&&productId!=null)?limitProductIdCollection.contains(productId):false;
	}
	public static String getDefaultSsoResult(){
		// Unlike getValue, this dereferences properties directly and so needs a loaded snapshot; a
		// missing key yields "0".
		return properties.getProperty("defaultSsoResult", "0");
	}
	/**
	 * 是否免费Sso，配置isFreeSso为true时返回true
	 * @return
	 */
	public static boolean isFreeSso(){
		// Only the exact lowercase "true" enables this, so "TRUE" returns false.
		String isFreeSso=properties.getProperty("isFreeSso", "false");
		return (StringUtils.isNotBlank(isFreeSso)&&"true".equals(isFreeSso))?true:false;
	}
    
	public static void main(String[] args) {
		// Runs init and prints the monthly package limit, as a manual check against the configured
		// data id.
		SsoConfigUtil ssoConfigUtil = new SsoConfigUtil();
		ssoConfigUtil.init();
		System.out.println(getPersonalLimitMonthlyPackage());
	}
}
