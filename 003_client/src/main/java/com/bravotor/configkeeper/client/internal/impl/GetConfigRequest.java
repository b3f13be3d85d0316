/*
 * Mutable state for one dataId and group subscription, read and written from several threads. It
 * holds the md5 of the last content seen, which starts as the empty string, whether the local
 * override file is in use, and a count of fetches. LocalConfigStore sets the local flag, and it
 * resets md5 to empty when the local file disappears.
 */
package com.bravotor.configkeeper.client.internal.impl;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一个 dataId/group 的订阅请求: 最近一次内容的 md5 (初始为空串), 是否使用本地配置, 获取次数
 */
public class GetConfigRequest {

	private final String dataId;
	private final String group;
	private volatile String md5 = "";
	private volatile boolean useLocalConfig;
	/**
	 * Atomic, so concurrent fetches each get a distinct count.
	 */
	private final AtomicInteger fetchCount = new AtomicInteger();

	public GetConfigRequest(String dataId, String group) {
		this.dataId = dataId;
		this.group = group;
	}

	public String getDataId() {
		return dataId;
	}

	public String getGroup() {
		return group;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public boolean isUseLocalConfig() {
		return useLocalConfig;
	}

	public void setUseLocalConfig(boolean useLocalConfig) {
		this.useLocalConfig = useLocalConfig;
	}

	public int incrementFetchCountAndGet() {
		return fetchCount.incrementAndGet();
	}

	public int getFetchCount() {
		return fetchCount.get();
	}

	@Override
	public String toString() {
		return "GetConfigRequest[dataId=" + dataId + ",group=" + group + ",md5=" + md5 + ",useLocalConfig="
				+ useLocalConfig + ",fetchCount=" + fetchCount + "]";
	}
}
