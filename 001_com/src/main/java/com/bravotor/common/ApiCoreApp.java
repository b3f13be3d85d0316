/*
 * Maps /index straight to the view named index through a view controller, so that page needs no
 * handler method of its own.
 */
package com.bravotor.common;

import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * web应用基础配置：首页
 */
public class ApiCoreApp extends WebMvcConfigurerAdapter {

	@Override
	public void addViewControllers(ViewControllerRegistry registry) {
		registry.addViewController("/index").setViewName("index");
	}
}
