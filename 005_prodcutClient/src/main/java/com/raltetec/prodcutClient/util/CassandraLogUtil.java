/*
 * Appends timestamped lines to hourly text files in a directory whose path is read from a
 * properties file. writeCassandraExceptionLog puts the current time and a comma before the
 * content. It then asks getLogDir for the directory, which is loaded on first use and kept in the
 * static dir field, creates the directory when it is absent, and appends to a file named after the
 * current date and hour. Failures while writing are logged and not rethrown; only closing the
 * writer can throw an exception to the caller.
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

import org.apache.log4j.Logger;

public class CassandraLogUtil {

    private static Logger logger = Logger.getLogger(CassandraLogUtil.class);

    private static String dir = null;

    public static void writeCassandraExceptionLog(String logContent) throws IOException {
        FileWriter fileWriter = null;
        try {
        	
            StringBuffer sb = new StringBuffer();
            sb.append(new Timestamp(System.currentTimeMillis()));
            sb.append(",");
            
            sb.append(logContent);
            sb.append(System.getProperty("line.separator"));
            
            // If getLogDir returns null, new File(null) throws, and the catch block below logs the
            // failure instead of anything being written.
            String logDir = getLogDir();
            
            File file = new File(logDir);
            if (!file.exists()) {
            	file.mkdirs();
            }
            
            Calendar cal1 = Calendar.getInstance();
            Integer hour = cal1.get(Calendar.HOUR_OF_DAY);
            String hourString = "";
            // Hours below 10 get a leading zero so names always have two digits. For example, hour
            // 9 gives "09", and the file name ends "_09.txt".
            if (hour < 10) {
            	hourString = "0" + hour.toString();
            } else {
            	hourString = hour.toString();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			StringBuilder fileName = new StringBuilder(50);
        	// The directory text is joined straight to the file name with no separator added. The
        	// configured value must therefore end with one for the file to land inside the
        	// directory.
        	fileName.append(logDir);
        	fileName.append("cassandraLog_");
            fileName.append(sdf.format(new Date()));
            fileName.append("_" + hourString);
            fileName.append(".txt");
            File toFile = new File(fileName.toString());
            // The true argument opens the file in append mode, so every line written in the same
            // hour accumulates in one file.
            fileWriter = new FileWriter(toFile, true);
            fileWriter.write(sb.toString());
            
        } catch (Exception e) {
           logger.error(e.getMessage(),e);
    	} finally {
    		if (fileWriter != null) {
    			fileWriter.close();
    		}
    	} 
    }

    
    public static String getLogDir(){
    	
    	try{
    		
    		// Loading happens only while dir is unset or empty. If the property is absent, dir
    		// stays null and the file is read again on the next call.
    		if(null == dir || "".equals(dir)){
    			
    			Properties props1 = new Properties();
    			String jbossPath = System.getenv("JBOSS_HOME");
    			String separator = File.separator;
    	        props1.load(new FileInputStream(jbossPath + separator + "server" + separator + "default" + separator + "conf" + separator + "productClient.properties"));
    			dir = props1.getProperty("cassandraLogDir");
    			
    			return dir;	
    			
    		}else{
    			return dir;
    		}

    	}catch(IOException e){
    		logger.error(e.getMessage(), e);
    	}	
		// Reached only when loading throws an IOException, and the caller then gets null.
		return null;
    }
    
}
