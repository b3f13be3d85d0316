/*
 * Locates the conf directory under the catalina.base system property.
 */
package com.raltetec.scf.common.util;

import java.io.File;

/**
 * 所在应用服务器的配置目录.
 */
public class RuntimeServerUtil {
	/** Tomcat 的 ${catalina.base}/conf/ (以分隔符结尾), 不在应用服务器中运行时为 null. */
	public static String getServerConfPath() {
		String base = System.getProperty("catalina.base");
		if (base == null) return null;
		File conf = new File(base, "conf");
		// Also null when catalina.base is set but has no conf directory.
		return conf.isDirectory() ? conf.getAbsolutePath() + File.separator : null;
	}
}
