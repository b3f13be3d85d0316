/*
 * Wraps a File for watch events; toString gives the path as it was given.
 */
package com.bravotor.configkeeper.utils.file;

import java.io.File;

/**
 * 被监控的文件或目录
 */
public class Path {

	private final File file;

	public Path(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	@Override
	public String toString() {
		return file.getPath();
	}
}
