/*
 * Reads and writes whole configuration files as text in one fixed encoding.
 */
package com.bravotor.configkeeper.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 配置文件读写, 统一使用 GBK
 */
public class FileUtils {

	public static final String ENCODING = "GBK";

	public static String getFileContent(File file) throws IOException {
		// Decodes the whole file at once with ENCODING, not the platform default.
		return new String(Files.readAllBytes(file.toPath()), ENCODING);
	}

	public static void write(File file, String content, String encoding) throws IOException {
		// Creates the parent directories first; Files.write then replaces any existing content.
		createDirsIfNessary(file.getParent());
		Files.write(file.toPath(), content.getBytes(encoding));
	}

	public static File createDirsIfNessary(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
}
