/*
 * Appends recharge exception lines to hourly text files named rechargeLog_yyyy-MM-dd_HH.txt. Each
 * line is the timestamp, the content and the epoch milliseconds, comma-separated. The directory
 * comes from rechargeLogDir in productClient.properties under JBOSS_HOME and is cached statically
 * once it reads as non-empty.
 */
package com.raltetec.prodcutClient.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * @Package com.raltetec.prodcutClient.util
 * @ClassName: RechargeLogUtil
 * @Description: TODO(记录异常日志数据工具类)
 *
 */
public class RechargeLogUtil {
	
	private static Log logger = LogFactory.getLog(RechargeLogUtil.class);
	
	private static String dir = null;
	
	/**
	* @Title: writeRechargeExceptionLog
	* @Description: TODO(记录充值异常日志文件)
	* @param @param logContent
	* @return void
	* @throws
	 */
	public static void writeRechargeExceptionLog(String logContent) throws IOException{  
         
       FileWriter fileWriter = null;
       
        try {  
            StringBuffer sb = new StringBuffer();  
            long timelong = System.currentTimeMillis();
            sb.append(new Timestamp(timelong)).append(",").append(logContent)
            	.append(",").append(timelong).append(System.getProperty("line.separator"));
            
            // A null directory makes new File throw NullPointerException, which the catch logs;
            // nothing is written.
            String logDir = getLogDir();
            
            File file = new File(logDir);  
            if (!file.exists()) {  
                file.mkdirs();  
            }  
            
            Calendar cal1 = Calendar.getInstance();
            Integer hour = cal1.get(Calendar.HOUR_OF_DAY);
            String hourString = "";
            // Zero-pads the hour so files sort correctly, e.g. 9 becomes "09".
            if(hour < 10){
            	hourString = "0"+hour.toString();
            }else{
            	hourString = hour.toString();
            }
            
          
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            StringBuilder fileName = new StringBuilder(50);
            // The directory is concatenated without a separator, so the configured value must end
            // with one or the prefix joins the directory's last name.
            fileName.append(logDir).append("rechargeLog_").append(sdf.format(new Date()));
        	fileName.append("_" + hourString);
        	fileName.append(".txt");
        	File toFile = new File(fileName.toString());

            // The true flag appends, so repeated calls within the same hour add to one file.
            fileWriter = new FileWriter(toFile, true);  
            fileWriter.write(sb.toString());
            
         
        } catch (Exception e) {  
            logger.error(e.getMessage(), e);  
        }finally{
        	// Only close can throw out of this method, which is why IOException is declared.
        	if(fileWriter != null){
        		fileWriter.close();
        		
        	}
        	
        	
        }
    }
	
	public static String getLogDir() {
		try {
			// Only a non-empty value is reused; null or empty triggers a fresh file read on every
			// call.
			if (null != dir && !"".equals(dir)) {
				return dir;
			}
			
			Properties props1 = new Properties();

			String jbossPath = System.getenv("JBOSS_HOME");
			String separator = java.io.File.separator;
			// If JBOSS_HOME is unset the path begins with "null", the open fails with an
			// IOException, and null is returned.
			try (FileInputStream in = new FileInputStream(jbossPath+separator+"server"+separator+"default"+separator+"conf"+separator+"productClient.properties")) {
				props1.load(in);
			}
			
	
	    	dir = props1.getProperty("rechargeLogDir");
	    	return dir;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}
	
}
