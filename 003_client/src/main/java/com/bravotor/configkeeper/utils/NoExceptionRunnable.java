/*
 * Base class for tasks whose run calls run0 and logs any Throwable with the given message instead
 * of passing it on.
 */
package com.bravotor.configkeeper.utils;

import org.apache.commons.logging.Log;

/**
 * 不向外抛异常的 Runnable, 异常只记日志 (定时任务因此不会被取消)
 */
public abstract class NoExceptionRunnable implements Runnable {

	private final String errMsg;
	private final Log log;

	public NoExceptionRunnable(String errMsg, Log log) {
		this.errMsg = errMsg;
		this.log = log;
	}

	@Override
	public void run() {
		try {
			run0();
		} catch (Throwable t) {
			log.error(errMsg, t);
		}
	}

	protected abstract void run0() throws Exception;
}
