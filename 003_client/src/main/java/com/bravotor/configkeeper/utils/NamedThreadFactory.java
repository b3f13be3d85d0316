/*
 * Creates daemon threads named prefix-1, prefix-2 and so on, so client threads don't hold the JVM
 * open.
 */
package com.bravotor.configkeeper.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 按前缀命名的守护线程工厂, 客户端线程不阻止命令行程序退出
 */
public class NamedThreadFactory implements ThreadFactory {

	private final String prefix;
	/**
	 * Numbering starts at 1 for each factory instance.
	 */
	private final AtomicInteger threadNumber = new AtomicInteger(1);

	public NamedThreadFactory(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, prefix + "-" + threadNumber.getAndIncrement());
		// Daemon: the JVM may exit while these threads still run.
		thread.setDaemon(true);
		return thread;
	}
}
