/*
 * Loads properties from a file when one exists at that path, otherwise from the classpath under
 * the same name.
 */
package com.bravotor.configkeeper.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取 properties 资源: 先按文件路径, 再按 classpath
 */
public class ResourceUtils {

	public static Properties getResourceAsProperties(String resource) throws Exception {
		File file = new File(resource);
		InputStream in = file.isFile() ? new FileInputStream(file)
				: ResourceUtils.class.getClassLoader().getResourceAsStream(resource);
		// Found in neither place: FileNotFoundException naming the resource.
		if (in == null) {
			throw new FileNotFoundException(resource);
		}
		try {
			Properties properties = new Properties();
			// Properties.load(InputStream) reads the bytes as ISO-8859-1.
			properties.load(in);
			return properties;
		} finally {
			// The stream is closed even when parsing fails.
			in.close();
		}
	}
}
