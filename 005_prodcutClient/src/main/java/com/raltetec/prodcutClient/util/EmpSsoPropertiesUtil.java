/*
 * Holds the emp_sso settings in the static empSsoConfig and keeps them current from a config
 * service client. init registers a listener for data id emp_sso in group pic and loads the current
 * properties once through initParam. It then passes redisStateServer to
 * RedisClientManager.refreshConfig. Later pushes reach receiveConfig, which parses the text as
 * Properties and calls initParam again; initParam builds a fresh EmpSsoConfig and replaces the
 * static reference rather than editing the old object. EmpSsoStatus labels the steps of a flow,
 * and incNameStatAsync counts those labels through StatUtil.
 */
package com.raltetec.prodcutClient.util;

import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.ConfigkeeperClients;
import com.bravotor.configkeeper.client.internal.impl.DefaultConfigManager;
import com.raltetec.scf.stat.RedisClientManager;
import com.raltetec.scf.stat.StatUtil;

import java.io.StringReader;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EmpSsoPropertiesUtil{
	/**
	 * Instance field, reached by the anonymous listener through its enclosing instance.
	 */
	private Logger logger = Logger.getLogger(EmpSsoPropertiesUtil.class);
	private static final String DATAID_CONFIGKEEPER_EMPSSO = "emp_sso";// 配置文件名称
	private static final String GOURPID_CONFIGKEEPER_EMPSSO = "pic";// 分组
	/**
	 * Public and static, so all instances and callers share one config; it stays null until
	 * initParam runs with non-null properties, and each reload swaps in a new object.
	 */
	public static EmpSsoConfig empSsoConfig = null;

	public void init() {
		// The listener is supplied when the manager is created, before the initial load below, so
		// pushes and the first read both go through initParam.
		DefaultConfigManager mgr = ConfigkeeperClients.createDefaultConfigManager(DATAID_CONFIGKEEPER_EMPSSO,GOURPID_CONFIGKEEPER_EMPSSO,new ConfigListener[] { new ConfigListener() {
			public Executor getExecutor() {
				return null;
			}
			public void receiveConfig(String configContent) {
				// Blank pushes are ignored, so the last loaded config stays in place instead of
				// being replaced by one whose fields are all null.
				if (StringUtils.isBlank(configContent)) {
					return;
				}
				try {
					Properties properties = new Properties();
					// A parse failure is caught and logged below, leaving empSsoConfig unchanged.
					properties.load(new StringReader(configContent));
					initParam(properties);
				} catch (Exception e) {
					logger.error("EmpSsoPropertiesUtil_init have exception.", e);
				}
			}
		}});
		// Initial load; if getConfigureAsProperties returns null, initParam does nothing and
		// empSsoConfig keeps its previous value.
		initParam(mgr.getConfigureAsProperties());
		if(null!=empSsoConfig){
			logger.info(".............EmpSsoPropertiesUtil success");
		}
		// Runs only here in init, so a later pushed redisStateServer updates empSsoConfig but is
		// not passed to RedisClientManager.
		RedisClientManager.refreshConfig(empSsoConfig.redisStateServer, false);
	}

	/**
	 * Reads each named key with getProperty, so a missing key leaves its field null instead of
	 * failing; the new object is filled completely before it is assigned to empSsoConfig.
	 */
	private void initParam(Properties properties) {
		if (properties != null) {
			EmpSsoConfig config = new EmpSsoConfig();
			config.setAppId(properties.getProperty("appId"));
			config.setAppSecret(properties.getProperty("appSecret"));
			config.setGetSecurityCodeUrl(properties
					.getProperty("getSecurityCodeUrl"));
			config.setValidateSecurityCodeUrl(properties
					.getProperty("validateSecurityCodeUrl"));
			config.setGetSecurityCodeNewUrl(properties
					.getProperty("getSecurityCodeNewUrl"));
			config.setValidateSecurityCodeNewUrl(properties
					.getProperty("validateSecurityCodeNewUrl"));
			config.setUnsubscribeUrl(properties.getProperty("unsubscribeUrl"));
			config.setRepliedYFlag(properties.getProperty("repliedYFlag"));
			config.setSmsFeeUrl(properties.getProperty("smsFeeUrl"));
			config.setSmsNsagUrl(properties.getProperty("smsNsagUrl"));
			config.setSmsAppId(properties.getProperty("smsAppId"));
			config.setSmsAppPwd(properties.getProperty("smsAppPwd"));
			config.setSmsEmpOrderPrefix(properties.getProperty("smsEmpOrderPrefix"));
			config.setSmsBookMessage(properties.getProperty("smsBookMessage"));
			config.setSmsChapterMessage(properties.getProperty("smsChapterMessage"));
			config.setSmsRechargeMessage(properties.getProperty("smsRechargeMessage"));
			config.setSmsOpenPayMessage(properties.getProperty("smsOpenPayMessage"));
			config.setRedisStateServer(properties.getProperty("redisStateServer"));
			config.setTimesLimit(properties.getProperty("timesLimit"));
			config.setSmsQueryOrderUrl(properties.getProperty("smsQueryOrderUrl"));
			config.setSmsOrderRegisterUrl(properties.getProperty("smsOrderRegisterUrl"));
			empSsoConfig = config;
		}
	}
	
	/**
	 * Each constant pairs a numeric status with a stat label; failures use the negative of their
	 * success code, for example CALL_NSAG_SUCCESS is 3 and CALL_NSAG_FAILED is -3, while INIT (0)
	 * and NMSC_CALLBACK (2) have no negative pair.
	 */
	public static enum EmpSsoStatus {
		INIT(0, "EmpSsoStatus_INIT"),
		VALIDATE_SECURITY_CODE_SUCCESS(1, "EmpSsoStatus_VALIDATE_SECURITY_CODE_SUCCESS"),
		VALIDATE_SECURITY_CODE_FAILED(-1, "EmpSsoStatus_VALIDATE_SECURITY_CODE_FAILED"),
		NMSC_CALLBACK(2, "EmpSsoStatus_NMSC_CALLBACK"),
		CALL_NSAG_SUCCESS(3, "EmpSsoStatus_CALL_NSAG_SUCCESS"),
		CALL_NSAG_FAILED(-3, "EmpSsoStatus_CALL_NSAG_FAILED"),
		NSAG_CALLBACK_SUCCESS(4, "EmpSsoStatus_NSAG_CALLBACK_SUCCESS"),
		NSAG_CALLBACK_FAILED(-4, "EmpSsoStatus_NSAG_CALLBACK_FAILED"),
		GET_SECURITY_CODE_SUCCESS(9 ,"EmpSsoStatus_GET_SECURITY_CODE_SUCCESS"),
		GET_SECURITY_CODE_FAILED(-9 ,"EmpSsoStatus_GET_SECURITY_CODE_FAILED")
;
		private int status;
		/**
		 * Returned by getName and used as the stat label; it differs from the constant name that
		 * Enum.name() returns.
		 */
		private String name;

		private EmpSsoStatus(int status, String name) {
			this.status = status;
			this.name = name;
		}

		public int getStatus() {
			return status;
		}

		public String getName() {
			return name;
		}
	}
	/**
	 * Plain holder of settings; every value, including timesLimit, is kept as the raw property
	 * text, with no parsing or defaults applied here.
	 */
	public static class EmpSsoConfig {
		private String appId;
		private String appSecret;
		private String getSecurityCodeUrl;
		private String validateSecurityCodeUrl;
		private String getSecurityCodeNewUrl;
		private String validateSecurityCodeNewUrl;
		private String unsubscribeUrl;
		private String repliedYFlag;
		private String smsFeeUrl;
		private String smsNsagUrl;
		private String smsAppId;
		private String smsAppPwd;
		private String smsEmpOrderPrefix;
		private String smsBookMessage;
		private String smsChapterMessage;
		private String smsRechargeMessage;
		private String smsOpenPayMessage;//开通包时计费短信模板
		/**
		 * Read by init and passed to RedisClientManager.refreshConfig.
		 */
		private String redisStateServer;
		private String timesLimit;
		private String smsQueryOrderUrl; //短信查询订单状态的url
		private String smsOrderRegisterUrl;

		public String getRedisStateServer() {
			return redisStateServer;
		}
		public void setRedisStateServer(String redisStateServer) {
			this.redisStateServer = redisStateServer;
		}
		public String getSmsBookMessage() {
			return smsBookMessage;
		}
		public void setSmsBookMessage(String smsBookMessage) {
			this.smsBookMessage = smsBookMessage;
		}
		public String getSmsChapterMessage() {
			return smsChapterMessage;
		}
		public void setSmsChapterMessage(String smsChapterMessage) {
			this.smsChapterMessage = smsChapterMessage;
		}
		public String getSmsRechargeMessage() {
			return smsRechargeMessage;
		}
		public void setSmsRechargeMessage(String smsRechargeMessage) {
			this.smsRechargeMessage = smsRechargeMessage;
		}
		public String getSmsFeeUrl() {
			return smsFeeUrl;
		}
		public void setSmsFeeUrl(String smsFeeUrl) {
			this.smsFeeUrl = smsFeeUrl;
		}
		public String getSmsNsagUrl() {
			return smsNsagUrl;
		}
		public void setSmsNsagUrl(String smsNsagUrl) {
			this.smsNsagUrl = smsNsagUrl;
		}
		public String getSmsAppId() {
			return smsAppId;
		}
		public void setSmsAppId(String smsAppId) {
			this.smsAppId = smsAppId;
		}
		public String getSmsAppPwd() {
			return smsAppPwd;
		}
		public void setSmsAppPwd(String smsAppPwd) {
			this.smsAppPwd = smsAppPwd;
		}
		public String getAppId() {
			return appId;
		}
		public void setAppId(String appId) {
			this.appId = appId;
		}
		public String getAppSecret() {
			return appSecret;
		}
		public void setAppSecret(String appSecret) {
			this.appSecret = appSecret;
		}
		public String getGetSecurityCodeUrl() {
			return getSecurityCodeUrl;
		}
		public void setGetSecurityCodeUrl(String getSecurityCodeUrl) {
			this.getSecurityCodeUrl = getSecurityCodeUrl;
		}
		public String getValidateSecurityCodeUrl() {
			return validateSecurityCodeUrl;
		}
		public void setValidateSecurityCodeUrl(String validateSecurityCodeUrl) {
			this.validateSecurityCodeUrl = validateSecurityCodeUrl;
		}
		public String getGetSecurityCodeNewUrl() {
			return getSecurityCodeNewUrl;
		}
		public void setGetSecurityCodeNewUrl(String getSecurityCodeNewUrl) {
			this.getSecurityCodeNewUrl = getSecurityCodeNewUrl;
		}
		public String getValidateSecurityCodeNewUrl() {
			return validateSecurityCodeNewUrl;
		}
		public void setValidateSecurityCodeNewUrl(String validateSecurityCodeNewUrl) {
			this.validateSecurityCodeNewUrl = validateSecurityCodeNewUrl;
		}
		public String getUnsubscribeUrl() {
			return unsubscribeUrl;
		}
		public void setUnsubscribeUrl(String unsubscribeUrl) {
			this.unsubscribeUrl = unsubscribeUrl;
		}
		public String getRepliedYFlag() {
			return repliedYFlag;
		}
		public void setRepliedYFlag(String repliedYFlag) {
			this.repliedYFlag = repliedYFlag;
		}
		public String getSmsEmpOrderPrefix() {
			return smsEmpOrderPrefix;
		}
		public void setSmsEmpOrderPrefix(String smsEmpOrderPrefix) {
			this.smsEmpOrderPrefix = smsEmpOrderPrefix;
		}

		public String getTimesLimit() {
			return timesLimit;
		}

		public void setTimesLimit(String timesLimit) {
			this.timesLimit = timesLimit;
		}

		public String getSmsQueryOrderUrl() {
			return smsQueryOrderUrl;
		}

		public void setSmsQueryOrderUrl(String smsQueryOrderUrl) {
			this.smsQueryOrderUrl = smsQueryOrderUrl;
		}
		public String getSmsOrderRegisterUrl() {
			return smsOrderRegisterUrl;
		}
		public void setSmsOrderRegisterUrl(String smsOrderRegisterUrl) {
			this.smsOrderRegisterUrl = smsOrderRegisterUrl;
		}

		public String getSmsOpenPayMessage() {
			return smsOpenPayMessage;
		}

		public void setSmsOpenPayMessage(String smsOpenPayMessage) {
			this.smsOpenPayMessage = smsOpenPayMessage;
		}
	}
	/**
	 * Counts one occurrence under the constant's label, for example VALIDATE_SECURITY_CODE_FAILED
	 * increments the stat named EmpSsoStatus_VALIDATE_SECURITY_CODE_FAILED.
	 */
	public static void incNameStatAsync(EmpSsoStatus status){
		StatUtil.incNameStatAsync(status.getName());
	}
	/**
	 * Does nothing; the manager and listener created in init are not released here.
	 */
	public void close() {

	}

	/**
	 * Manual check that runs init and prints the loaded object and two of its fields; the getAppId
	 * call needs init to have produced a config.
	 */
	public static void main(String[] args) {
		EmpSsoPropertiesUtil util = new EmpSsoPropertiesUtil();
		util.init();
		System.out.println(empSsoConfig);
		System.out.println(EmpSsoPropertiesUtil.empSsoConfig.getAppId());
		System.out.println(empSsoConfig.getSmsOpenPayMessage());
	}
}
