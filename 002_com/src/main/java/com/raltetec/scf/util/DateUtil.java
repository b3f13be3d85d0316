/*
 * Formats dates with a new SimpleDateFormat on each call; getNowString uses the pattern
 * yyyyMMddHHmmss, and formatDate returns an empty string if formatting throws.
 */
package com.raltetec.scf.util;

import java.text.SimpleDateFormat;

public class DateUtil { 
    public static String getNowString() { 
        return formatDate(new java.util.Date(), "yyyyMMddHHmmss"); 
    } 
    public static String formatDate(java.util.Date date, String format) {
    	String s = "";  
        try {  
            SimpleDateFormat formatter = new SimpleDateFormat( format );  
            s = formatter.format(date);  
        } catch ( Exception ex) {} 
        return s;  
    } 
}
