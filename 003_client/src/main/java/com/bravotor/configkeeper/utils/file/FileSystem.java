/*
 * One shared factory that creates a new polling WatchService with the given scan interval on each
 * call.
 */
package com.bravotor.configkeeper.utils.file;

import com.bravotor.configkeeper.utils.file.watch.WatchService;

/**
 * 创建按间隔扫描目录的 WatchService
 */
public class FileSystem {

	private static final FileSystem INSTANCE = new FileSystem();

	public static FileSystem getFileSystem() {
		return INSTANCE;
	}

	public WatchService newWatchService(long intervalMillis) {
		return new WatchService(intervalMillis);
	}
}
