/*
 * Creates threads named prefix-N, with N counting from 1 in each factory, all with the same daemon
 * flag.
 */
package com.bradafen.remoting.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 以 "前缀-序号" 命名线程的工厂.
 */
public class NamedThreadFactory implements ThreadFactory {
	private final AtomicInteger threadNumber = new AtomicInteger(1);
	private final String prefix;
	private final boolean daemon;

	public NamedThreadFactory(String prefix) {
		this(prefix, false);
	}

	public NamedThreadFactory(String prefix, boolean daemon) {
		this.prefix = prefix;
		this.daemon = daemon;
	}

	@Override
	public Thread newThread(Runnable r) {
		// getAndIncrement is atomic, so concurrent callers never get the same number. For example,
		// the first two threads for prefix P are P-1 and P-2.
		Thread t = new Thread(r, prefix + "-" + threadNumber.getAndIncrement());
		t.setDaemon(daemon);
		return t;
	}
}
