/*
 * Appends one message line to an hourly text file whose directory is read from the product client
 * properties under the key held in errorMsgLogDir. The directory is created on demand, and the
 * file name joins that directory, the caller's prefix, today's date and a two-digit hour, so each
 * call in the same hour lands in the same file.
 */
package com.raltetec.prodcutClient.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class errorMsgLogUtil  {

    private static Log logger = LogFactory.getLog(errorMsgLogUtil.class);

    /**
     * Property key rather than a path; the real directory value comes from
     * ProductClientPropertiesUtil.
     */
    private static String errorMsgLogDir = "errorMsgLogDir";

    public static  void writeLog(String msg, String fileNametmp) throws IOException {
        FileWriter fileWriter = null;
        try{
            StringBuffer sb = new StringBuffer();
            sb.append(msg);
            sb.append(System.getProperty("line.separator"));
            String logDir = ProductClientPropertiesUtil.getInstance().getPropertiesValue(errorMsgLogDir);
            File file = new File(logDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            /*
                生成文件规则：
                fileNametmp_yyyy-MM-dd_HH.txt
             */
            Calendar calendar= Calendar.getInstance();
            Integer hour = calendar.get(Calendar.HOUR_OF_DAY);
            String hourString="";
            // Pads the hour to two digits, e.g. 7 becomes "07" while 14 stays "14", so the hourly
            // names line up.
            if(hour<10){
                hourString="0"+hour.toString();
            }else {
                hourString=hour.toString();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            StringBuilder fileName = new StringBuilder(50);
            // The directory value is joined straight to the prefix with no separator added, so it
            // must already end with one for the file to go inside it.
            fileName.append(logDir).append(fileNametmp).append("_").append(sdf.format(new Date())).append("_").append(hourString).append(".txt");

            File toFile = new File(fileName.toString());
            // Opened in append mode, so later messages in the same hour add to the file rather
            // than replace it.
            fileWriter = new FileWriter(toFile,true);
            fileWriter.write(sb.toString());
        } catch(Exception e){
            // Any failure before or during the write is logged and swallowed; only close() can
            // throw IOException out of this method.
            logger.error(e.getMessage(),e);
        } finally {
            if(fileWriter!=null){
                fileWriter.close();
            }
        }
    }
}
