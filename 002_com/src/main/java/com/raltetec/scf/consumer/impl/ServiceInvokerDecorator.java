/*
 * Base class for invoker wrappers: it holds the wrapped ServiceInvoker and forwards each call
 * unchanged, so subclasses override invokeService only to add behaviour before or after
 * delegating.
 */
package com.raltetec.scf.consumer.impl;

import com.raltetec.scf.consumer.ServiceInvoker;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 服务调用器的装饰基类，默认将调用委托给被包装的调用器
 */
abstract class ServiceInvokerDecorator implements ServiceInvoker {
	protected final ServiceInvoker invoker;

	public ServiceInvokerDecorator(ServiceInvoker _invoker) {
		this.invoker = _invoker;
	}

	@Override
	public Object invokeService(Method method, Object[] args, Map<String, Object> context) throws Throwable {
		return invoker.invokeService(method, args, context);
	}
}
