/*
 * Loads productPingTai.properties from $JBOSS_HOME/server/default/conf once, when the class
 * initialises, and serves lookups from a single instance. There is no system-property override,
 * and later edits to the file are not seen. A missing file is logged and leaves empty properties,
 * so each lookup returns null.
 */
package com.raltetec.prodcutClient.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PropertiesUtilProduct {
	 private static Log logger = LogFactory.getLog(PropertiesUtilProduct.class);
    private final static String fileName = "productPingTai.properties";
    private final static String jbossPath = System.getenv("JBOSS_HOME");
    private final static String separator = File.separator;
    private final static String pathString = jbossPath + separator + "server" +
            separator + "default" + separator + "conf" + separator + fileName;

    private Properties m_props = null;
    /**
     * Must stay below the static path fields, which the constructor reads when this instance is
     * created.
     */
    private static PropertiesUtilProduct m_instance = new PropertiesUtilProduct();

    private PropertiesUtilProduct() {
        FileInputStream fileInputStream = null;
        try {
        	m_props = new Properties();
            fileInputStream = new FileInputStream(pathString);
            m_props.load(fileInputStream);
            
        } catch (Exception e) {
        	logger.error("PropertiesUtilProduct have exception",e);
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
     *
     * @return PropertiesUtilProduct实例
     */
    public static PropertiesUtilProduct getInstance() {
        return m_instance;
    }

    /**
     * Logs each returned value at info level before returning it, and returns null for an absent
     * key.
     */
    public String getPropertiesValue(String key) {
        FileInputStream fileInputStream = null;
        try {
        	String val = m_props.getProperty(key);
        	logger.info("getConfigItem val="+val);
        	return val;
        } catch (Exception e) {
        	logger.error("getConfigItem have exception",e);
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
        return null;
    }

}
