package com.raltetec.scf.consumer;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 方法调用接口
 */
public interface ServiceInvoker {
	/**
	 * 方法调用
	 *
	 * @param method
	 * @param args
	 * @param attachments
	 * @return
	 * @throws Throwable
	 */
	public Object invokeService(Method method, Object[] args, Map<String, Object> attachments)
			throws Throwable;
}
