/*
 * Reads text files as GBK into lists of trimmed lines, and copies an uploaded multipart file into
 * a temporary file. Both readFile overloads open the stream and hand it to readInputStreamReader,
 * which does the line reading. On any failure they return null instead of throwing.
 */
package com.bravotor.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public class ReadFileCommon {

	public static List<String> readFile(String filePath){
		List<String> fileContentList=new ArrayList<String>();
		try {
			InputStreamReader isr = new InputStreamReader(new FileInputStream(filePath),"GBK"); 
			fileContentList=readInputStreamReader(isr);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return fileContentList;
	}	
	
	public static List<String> readFile(File file){
		List<String> fileContentList=new ArrayList<String>();
		try {
			InputStreamReader isr = new InputStreamReader(new FileInputStream(file),"GBK"); 
			fileContentList=readInputStreamReader(isr);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return fileContentList;
	}
	
	public static List<String> readInputStreamReader(InputStreamReader isr){
		List<String> fileContentList=new ArrayList<String>();
		// try-with-resources closes the reader, and with it the wrapped stream, even when reading
		// fails.
		try (BufferedReader br = new BufferedReader(isr)) {
			String line = null;
			while ((line = br.readLine()) != null) { 
				fileContentList.add(line.trim());
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return fileContentList;
	}
	
	public static File multipartFileToFile(MultipartFile file){
		File f=null;
		try {
			// The temp file is returned even if the transfer fails; null is returned only if the
			// file could not be created.
			f = File.createTempFile("tmp",null);
			file.transferTo(f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return f;
	}
	

	
}
