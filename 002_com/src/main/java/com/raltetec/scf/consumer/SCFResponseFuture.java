/*
 * Per-thread handoff for synchronous consumer calls: a thread stores its pending ResponseFuture
 * with setFuture, then getResponse on that same thread waits up to the timeout, unwraps the
 * SCFResponse and returns the application value.
 */
package com.raltetec.scf.consumer;

import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.ResponseFuture;
import com.raltetec.scf.domain.SCFResponse;
import com.raltetec.scf.exception.SCFException;

/**
 * 用于获取消费端同步调用的应答结果
 * 
 */
public class SCFResponseFuture {

	/**
	 * 使用ThreadLocal保存每个线程各自的ResponseFuture
	 */
	public static ThreadLocal<ResponseFuture> future = new ThreadLocal<ResponseFuture>();

	/**
	 * The value stays bound to the thread until it is replaced; getResponse reads it but doesn't
	 * clear it.
	 */
	public static void setFuture(ResponseFuture future) {
		SCFResponseFuture.future.set(future);
	}

	/**
	 * 获取对端应答值
	 * 
	 * @param timeout
	 *            等待时间，单位毫秒
	 * @return
	 * @throws SCFException
	 */
	public static Object getResponse(long timeout) throws SCFException {
		if (future.get() == null) {
			throw new SCFException("线程[" + Thread.currentThread()
					+ "]没有设置线程局部变量ResponseFuture.");
		}

		SCFResponse scfResp = null;
		try {
			scfResp = (SCFResponse) future.get().get(timeout);
			// An error response and a RemotingException from the wait both surface as
			// SCFException.
			if (scfResp.isError()) {
				throw new SCFException(scfResp.getErrorMsg(),
						scfResp.getErrorMsg());
			}
			return scfResp.getAppResponse();
		} catch (RemotingException re) {
			throw new SCFException(re.getMessage(), re);
		}
	}
}
