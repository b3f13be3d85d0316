/*
 * Boots the Spring application with scheduling enabled and pulls extra bean definitions from an
 * XML file on the classpath. Component scanning covers the com.bravotor packages but skips the
 * singleton subpackage. The root URL forwards to /index, and a heartbeat line is logged every five
 * minutes.
 */
package com.bravotor.apple;

import com.bravotor.common.ApiCoreApp;

import org.apache.log4j.Logger;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.core.Ordered;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;

@SpringBootApplication
@EnableScheduling
@ImportResource(locations = "classpath:scf-consumer.xml")
@ComponentScan(basePackages = "com.bravotor", excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.bravotor\\.singleton\\..*"))
public class CommandLine extends ApiCoreApp{
	private Logger logger = Logger.getLogger(getClass());
	public static String LOGIN_USER = "loginUser";

	public static void main(String[] args) {
		SpringApplication.run(CommandLine.class, args);
	}
	

	/**
	 * 默认打开首页
	 * @see com.bravotor.common.ApiCoreApp#addViewControllers(org.springframework.web.servlet.config.annotation.ViewControllerRegistry)
	 */
	@Override
	public void addViewControllers(ViewControllerRegistry registry) {
		registry.addViewController("/").setViewName("forward:/index");
		// Highest precedence makes this registry's mappings win over other handler mappings for
		// the same path.
		registry.setOrder(Ordered.HIGHEST_PRECEDENCE);
		super.addViewControllers(registry);
	}
	
	/**
	 * The six fields start with seconds, so this fires at second zero of every fifth minute, for
	 * example 10:00:00 and then 10:05:00.
	 */
	@Scheduled(cron = "0 0/5 * * * *")
	public void timer() {
		logger.info("-------------------运行中-------------------运行中-------------------运行中-------------------");
	}
}
