/*
 * The batch of events from one WatchService scan. reset only reports whether the service is still
 * open; it re-arms nothing.
 */
package com.bravotor.configkeeper.utils.file.watch;

import java.util.List;

/**
 * 一次扫描发现的事件; 服务关闭后 reset 返回 false
 */
public class WatchKey {

	private final WatchService service;
	private final List<WatchEvent<?>> events;

	WatchKey(WatchService service, List<WatchEvent<?>> events) {
		this.service = service;
		this.events = events;
	}

	public List<WatchEvent<?>> pollEvents() {
		return events;
	}

	public boolean reset() {
		return !service.isClosed();
	}
}
