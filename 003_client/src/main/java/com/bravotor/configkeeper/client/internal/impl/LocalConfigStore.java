/*
 * Serves configuration from override files at baseDir/group/dataId and records on each request
 * whether it is using such a file. The LocalConfigWatcher built for baseDir calls back on delete
 * and on create-or-modify, and both callbacks only add the file's absolute path to changedFiles.
 * getConfigureIfChanged consumes that mark and rereads a file whose modification time differs from
 * the time stored at its last read. It also rereads when the request is not yet using the file.
 * start creates baseDir when it is missing and starts the watcher.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.internal.Shutdownable;
import com.bravotor.configkeeper.utils.ConfigChecker;
import com.bravotor.configkeeper.utils.FileUtils;
import com.bravotor.configkeeper.utils.file.Path;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 本地覆盖配置: 文件 <baseDir>/<group>/<dataId> (GBK) 存在时优先于服务端。
 * 记录读过的文件的修改时间; 监控线程报告变化且修改时间不同的文件在定时检查时重新读取。
 */
class LocalConfigStore implements Shutdownable {

	private static final Log logger = LogFactory.getLog(LocalConfigStore.class);

	private final String baseDir;

	/** 文件绝对路径 -> 上次读取时的修改时间 */
	private final ConcurrentMap<String, Long> readStamps = new ConcurrentHashMap<String, Long>();

	/** 监控线程报告过变化的文件 */
	private final Set<String> changedFiles = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

	private final LocalConfigWatcher watcher;

	LocalConfigStore(String baseDir) {
		this.baseDir = baseDir;
		this.watcher = new LocalConfigWatcher(baseDir, new LocalConfigWatcher.LocalConfigWatcherListener() {
			public void onFileDelete(Path eventPath) {
				onFileEvent(eventPath);
			}

			public void onFileCreateOrModify(Path eventPath) {
				onFileEvent(eventPath);
			}
		});
	}

	private void onFileEvent(Path eventPath) {
		logger.info("本地配置文件变化: " + eventPath);
		// Only marks the path; reading waits for the next getConfigureIfChanged call for that
		// request.
		changedFiles.add(eventPath.getFile().getAbsolutePath());
	}

	/** 读取本地配置, 并标记请求是否使用本地配置 */
	String getConfigure(GetConfigRequest request) throws IOException {
		File file = localFile(request);
		// No file, or a directory at that path: the request stops using local config.
		if (!file.isFile()) {
			request.setUseLocalConfig(false);
			return null;
		}
		return read(request, file);
	}

	/** 文件新出现或修改过时返回内容; 文件删除后恢复使用服务端配置 */
	String getConfigureIfChanged(GetConfigRequest request) throws IOException {
		File file = localFile(request);
		String key = file.getAbsolutePath();
		// Removed first, so the mark is used up even when the file is gone or left unread.
		boolean changed = changedFiles.remove(key);
		if (!file.isFile()) {
			readStamps.remove(key);
			// md5 goes back to the empty starting value only when the request was using the file.
			if (request.isUseLocalConfig()) {
				request.setUseLocalConfig(false);
				request.setMd5("");
			}
			return null;
		}
		Long stamp = readStamps.get(key);
		// Skips the reread only when the request already uses the file, the file was read before,
		// and it is not both marked and stamped differently. E.g. stored 1000, marked, now 2000:
		// reread. Unmarked with a new time: skipped until a mark arrives.
		if (request.isUseLocalConfig() && stamp != null && !(changed && stamp.longValue() != file.lastModified())) {
			return null;
		}
		return read(request, file);
	}

	private String read(GetConfigRequest request, File file) throws IOException {
		// The time is taken before reading, so a write during the read leaves a newer time that a
		// later check still catches.
		long lastModified = file.lastModified();
		String content = FileUtils.getFileContent(file);
		readStamps.put(file.getAbsolutePath(), lastModified);
		request.setUseLocalConfig(true);
		return content;
	}

	private File localFile(GetConfigRequest request) {
		// Rejects null or blank names and names containing a slash, a backslash or "..", before
		// the path is built.
		ConfigChecker.assertDataId(request.getDataId());
		ConfigChecker.assertGroup(request.getGroup());
		return new File(baseDir + File.separator + request.getGroup() + File.separator + request.getDataId());
	}

	@Override
	public void start() {
		FileUtils.createDirsIfNessary(baseDir);
		watcher.start();
	}

	@Override
	public void shutdown() {
		watcher.shutdown();
	}

	@Override
	public boolean isStarted() {
		return watcher.isStarted();
	}
}
