/*
 * Spring calls setApplicationContext once it builds this bean, storing the context in a static
 * field that getBean reads.
 */
package com.raltetec.prodcutClient.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 保存 Spring 上下文，供非 Spring 管理的代码按名取 bean；须注册为 bean
 */
@Component
public class SpringContextHelper implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		context = applicationContext;
	}

	public static Object getBean(String name) {
		// Before that callback runs, context is null and this throws NullPointerException; an
		// unknown name makes Spring throw NoSuchBeanDefinitionException.
		return context.getBean(name);
	}
}
