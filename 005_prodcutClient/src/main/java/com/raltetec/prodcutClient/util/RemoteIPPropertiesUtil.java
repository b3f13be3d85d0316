/*
 * Loads remoteIP.properties from the JBoss conf directory once, when the class is initialised,
 * into a single eagerly created instance. Callers read values through
 * getInstance().getPropertiesValue. A failed load is only logged, and lookups then return null.
 */
package com.raltetec.prodcutClient.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

public class RemoteIPPropertiesUtil {
	private static Logger logger = Logger.getLogger(RemoteIPPropertiesUtil.class);

	// 远程配置文件名
	private static final String fileName = "remoteIP.properties";
	// jboss路径
	private static final String jbossPath = System.getenv("JBOSS_HOME");
	// 分隔符
	private static final String separator = File.separator;
	// 远程properties的路径
	private static final String pathString = jbossPath + separator + "server" + separator
			+ "default" + separator + "conf" + separator + "remoteIP.properties";

	private Properties m_props = null;
	/**
	 * Built during class initialisation, so the file is read exactly once per class loader.
	 */
	private static RemoteIPPropertiesUtil m_instance = new RemoteIPPropertiesUtil();// 参考单件

	private RemoteIPPropertiesUtil() {
		FileInputStream fileInputStream = null;
		try {
			// Created before the file is opened, so a failed load leaves an empty Properties and
			// lookups return null instead of throwing.
			m_props = new Properties();
			fileInputStream = new FileInputStream(pathString);
			m_props.load(fileInputStream);
		} catch (Exception e) {
			logger.error("ProductClientPropertiesUtil have exception", e);
		} finally {
			if (null != fileInputStream) {
				try {
					fileInputStream.close();
					fileInputStream = null;
				} catch (IOException e) {
					logger.error("fileInputStream have exception", e);
				}
			}
		}
	}

	/** 获取单件实例 */
	public static RemoteIPPropertiesUtil getInstance() {
		return m_instance;
	}

	/**
	 * 获取配置项的值
	 * 
	 * @param key
	 * @return 返回key对应的value
	 */
	public String getPropertiesValue(String key) {
		try {
			String val;
			val = m_props.getProperty(key);
			// Every lookup logs the value it returns at info level.
			logger.info("getConfigItem val=" + val);
			return val;
		} catch (Exception e) {
			logger.error("getConfigItem have exception", e);
		}
		return null;
	}
}
