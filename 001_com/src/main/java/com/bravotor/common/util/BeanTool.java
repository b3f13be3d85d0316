/*
 * Keeps the Spring ApplicationContext in a static field once the container initializes this
 * component, so code outside Spring beans can look up beans.
 */
package com.bravotor.common.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 持有当前 Spring 容器
 */
@Component
public class BeanTool implements ApplicationContextAware {

	private static ApplicationContext appContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		appContext = applicationContext;
	}

	/**
	 * Returns null until Spring has created this bean.
	 */
	public static ApplicationContext getAppContext() {
		return appContext;
	}
}
