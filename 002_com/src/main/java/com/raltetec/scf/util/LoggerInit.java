/*
 * Sends the common SCF logger's output to a scf.log file beside the host application's log. On
 * class load it configures log4j from scf_log4j.xml, found through the context class loader. It
 * then finds the first FileAppender on the root logger and points the first FileAppender of
 * com.raltetec.scf.common at scf.log in that file's directory. If the root logger has no
 * FileAppender, it only warns and leaves initOK false, so a later call can try again.
 */
package com.raltetec.scf.util;

import java.io.File;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

public class LoggerInit {
	private static final String LOGGER_NAME = "com.raltetec.scf.common";
	public static final Log LOGGER = LogFactory.getLog(LOGGER_NAME);
	private static volatile boolean initOK = false;

	static {
		initScfLogFromBizLog();
	}

	/**
	 * 从业务传下来的log4j属性中为scf组件自动配置，使用scf.log来输出日志
	 */
	public static void initScfLogFromBizLog() {
		if (initOK) {
			return;
		}

		// 加载scf_log4j.xml配置
		DOMConfigurator.configure(
				Thread.currentThread().getContextClassLoader().getResource("scf_log4j.xml"));
		FileAppender bizFileAppender = getFileAppender(Logger.getRootLogger());
		if (bizFileAppender == null) {
			LOGGER.warn("上层业务层没有在ROOT LOGGER上设置FileAppender!!!");
			return;
		}

		// 取得com.raltetec.scf.common下的FileAppender
		FileAppender scfFileAppender = getFileAppender(Logger.getLogger(LOGGER_NAME));
		// The directory of the host application's log file: /logs/app.log gives /logs/scf.log.
		String bizLogDir = new File(bizFileAppender.getFile()).getParent();
		File scfLogFile = new File(bizLogDir, "scf.log");
		// In log4j, setFile only records the path; the activateOptions call that follows opens the
		// new file.
		scfFileAppender.setFile(scfLogFile.getAbsolutePath());

		// 使scfFileAppender生效
		scfFileAppender.activateOptions();
		LOGGER.warn("成功为SCF LOGGER添加Appender. 输出路径:" + scfLogFile.getAbsolutePath());

		initOK = true;
	}

	private static FileAppender getFileAppender(Logger logger) {
		FileAppender fileAppender = null;
		Enumeration appenders = logger.getAllAppenders();
		// Stops at the first appender that is a FileAppender or a subclass of it; returns null
		// when there is none.
		while (fileAppender == null && appenders.hasMoreElements()) {
			Appender appender = (Appender) appenders.nextElement();
			if (FileAppender.class.isInstance(appender)) {
				fileAppender = (FileAppender) appender;
			}
		}
		return fileAppender;
	}
}
