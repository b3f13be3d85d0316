/*
 * Keeps configuration snapshots as files laid out as snapshotDir/group/dataId. Reads give null
 * when the group directory or file is missing, or when reading fails. Saves write GBK text, and a
 * null content is stored as an empty file. Removal deletes the file and then the group directory
 * if nothing is left in it. start() creates the base directory.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.internal.Shutdownable;
import com.bravotor.configkeeper.utils.ConfigChecker;
import com.bravotor.configkeeper.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 配置快照的本地存储，按 group/dataId 的目录结构保存快照文件。
 * 删除快照时，若所在group目录为空则一并删除。
 * 
 */

public class SnapshotConfigStore implements Shutdownable {
	private static final Log logger = LogFactory.getLog(SnapshotConfigStore.class);

	private final String snapshotDir;

	SnapshotConfigStore(String snapshotDir) {
		this.snapshotDir = snapshotDir;
	}

	/**
	 * 获取本地快照信息的实现
	 * 
	 * @param request
	 * @return
	 */
	public String getConfigure(GetConfigRequest request) {
		return getConfigure(request.getDataId(), request.getGroup());
	}

	/**
	 * 获取本地快照信息的实现
	 * 
	 * @param dataId
	 * @param group
	 * @return
	 */
	private String getConfigure(String dataId, String group) {
		ConfigChecker.assertDataId(dataId);
		ConfigChecker.assertGroup(group);

		File groupDir = groupDir(group);

		if (!groupDir.exists()) {
			return null;
		}

		File snapshotFile = snapshotFile(dataId, groupDir);

		if (!snapshotFile.exists()) {
			return null;
		}

		try {
			return FileUtils.getFileContent(snapshotFile);
		} catch (IOException e) {
			// A read error is treated the same as having no snapshot.
			return null;
		}
	}

	/**
	 * 保存快照信息的实现
	 * 
	 * @param dataId
	 * @param group
	 * @param content
	 * @throws IOException
	 */
	public void saveSnaptshot(String dataId, String group, String content) throws IOException {
		ConfigChecker.assertDataId(dataId);
		ConfigChecker.assertGroup(group);
		// A null content is saved as an empty file, so a later read returns "" rather than null.
		content = content != null ? content : "";
		File snapshotFile = snapshotFile(dataId, group);
		FileUtils.write(snapshotFile, content, "GBK");
	}

	public void removeSnapshot(String dataId, String group) {
		ConfigChecker.assertDataId(dataId);
		ConfigChecker.assertGroup(group);

		File groupDir = groupDir(group);
		if (!groupDir.exists()) {
			return;
		}

		File snapshotFile = snapshotFile(dataId, groupDir);

		if (snapshotFile.exists() && !snapshotFile.delete()) {
			logger.warn(String.format("Remove snapshot failed,[dataId= %s ,group= %s]", dataId, group));
		}

		// groupDir.list() can return null, and that case is handled the same as an empty list, so
		// the group directory is deleted too.
		String[] list = groupDir.list();
		if (list == null || list.length == 0) {
			groupDir.delete();
		}
	}

	static File snapshotFile(String dataId, File groupDir) {
		return new File(groupDir.getAbsolutePath() + File.separator + dataId);
	}

	File snapshotFile(String dataId, String group) {
		return new File(snapshotDir + File.separator + group + File.separator + dataId);
	}

	File groupDir(String group) {
		String groupPath = snapshotDir + File.separator + group;
		File groupDir = new File(groupPath);
		return groupDir;
	}

	@Override
	public void start() {
		// When the directory is still missing afterwards, start() only logs a warning and does not
		// throw.
		File file = FileUtils.createDirsIfNessary(snapshotDir);
		if (file.exists()) {
			if (logger.isInfoEnabled()) {
				logger.info("snapshot dir:" + file.getAbsolutePath());
			}
		} else {
			logger.warn("容灾目录不存在。" + snapshotDir);
		}
	}

	@Override
	public void shutdown() {
	}

	@Override
	public boolean isStarted() {
		return true;
	}
}
