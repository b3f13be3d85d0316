/*
 * Exposes one property file through a private-constructor singleton with two lookup methods, one
 * raw and one trimmed. A failed read is logged and leaves an empty Properties, so every lookup
 * then returns null.
 */
package com.raltetec.prodcutClient.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Singleton that reads productClient.properties once (from -DproductClient.config.file, else
 * $JBOSS_HOME/server/default/conf) at class load. Later file edits are not seen.
 */
public class ProductClientPropertiesUtil {
	private static Logger logger = Logger.getLogger(ProductClientPropertiesUtil.class);
    private final static String fileName = "productClient.properties";
    /**
     * If JBOSS_HOME is unset this is null, and the default path starts with the text "null". The
     * open then fails and is logged.
     */
    private final static String jbossPath = System.getenv("JBOSS_HOME");
    private final static String separator = File.separator;
    /** 文件位置：系统属性 productClient.config.file，默认 $JBOSS_HOME/server/default/conf/productClient.properties */
    private final static String pathString = System.getProperty("productClient.config.file", jbossPath + separator + "server" +
            separator + "default" + separator + "conf" + separator + fileName);

    private Properties m_props = null;
    /**
     * Declared after logger and pathString, so both are already set when the constructor runs
     * during class initialisation.
     */
    private static ProductClientPropertiesUtil m_instance = new ProductClientPropertiesUtil();

    private ProductClientPropertiesUtil() {
        FileInputStream fileInputStream = null;
        try {
        	m_props = new Properties();
            fileInputStream = new FileInputStream(pathString);
            m_props.load(fileInputStream);
            
        } catch (Exception e) {
        	logger.error("ProductClientPropertiesUtil have exception",e);
        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                    fileInputStream = null;
                } catch (IOException e) {
                	logger.error("fileInputStream have exception",e);
                }
            }
        }
    }
    /**
     * 单例
     * @return ProductClientPropertiesUtil实例
     */
    public static ProductClientPropertiesUtil getInstance() {
        return m_instance;
    }

    /**
     * Returns the value untrimmed, or null when the key is absent.
     */
    public String getPropertiesValue(String key) {
        String val = null;
        try {
        	val = m_props.getProperty(key);
        } catch (Exception e) {
        	logger.error("getConfigItem by key="+key,e);
        }
        return val;
    }
    
    /**
     * Same lookup, with leading and trailing whitespace removed. For example, " 5 " gives "5".
     */
    public String getPropertiesValueTrim(String key) {
        String val = null;
        try {
        	val = m_props.getProperty(key);
        	if(null != val){
        		val = val.trim();
        	}
        } catch (Exception e) {
           logger.error("getConfigItem by key="+key,e);
        }
        return val;
    }
}
