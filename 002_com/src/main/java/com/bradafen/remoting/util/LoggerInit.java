/*
 * Gives the remoting package its own log file next to the application's log. It finds the first
 * file appender on the root logger and adds a remoting.log appender in the same directory. Only
 * success sets initOK. If there is no file appender or the appender cannot be created, a later
 * call tries again.
 */
package com.bradafen.remoting.util;

import java.io.File;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * 通讯层日志: 业务在ROOT LOGGER上有FileAppender时, 在同一目录输出 remoting.log.
 */
public class LoggerInit {
	private static final String LOGGER_NAME = "com.bradafen.remoting";
	public static final Log LOGGER = LogFactory.getLog(LOGGER_NAME);
	private static volatile boolean initOK = false;

	public static synchronized void initRemotingLogFromBizLog() {
		if (initOK) return;
		Enumeration<?> appenders = Logger.getRootLogger().getAllAppenders();
		while (appenders.hasMoreElements()) {
			Appender appender = (Appender) appenders.nextElement();
			// Only the first file appender with a file set is used. The loop returns after it
			// whether or not the new appender was created.
			if (appender instanceof FileAppender && ((FileAppender) appender).getFile() != null) {
				File logFile = new File(new File(((FileAppender) appender).getFile()).getParent(), "remoting.log");
				try {
					Logger.getLogger(LOGGER_NAME).addAppender(new FileAppender(new PatternLayout("%d %-5p [%t] %c{1} - %m%n"), logFile.getAbsolutePath()));
					initOK = true;
				} catch (Exception e) {
					LOGGER.warn("无法创建通讯层日志文件: " + logFile, e);
				}
				return;
			}
		}
	}
}
