package com.bravotor.configkeeper.utils;

import java.io.File;

/**
 * 客户端常量: 本地目录 (-Dconfigkeeper.client.home, 默认 ${user.home}/configkeeper) 与协议分隔符
 */
public class Constants {

	/** 客户端根目录 */
	public static final String CLIENT_HOME = System.getProperty("configkeeper.client.home",
			System.getProperty("user.home") + File.separator + "configkeeper");
	/** addressServers 文件所在目录 */
	public static final String CLIENT_ADDRESS_SERVER_FILE = CLIENT_HOME;
	/** 容灾快照目录 <group>/<dataId> */
	public static final String CLIENT_SNAPSHOT_CONFIG_BASEPATH = CLIENT_HOME + File.separator + "snapshot";
	/** 本地覆盖配置目录 <group>/<dataId> */
	public static final String CLIENT_LOCAL_CONFIG_BASEPATH = CLIENT_HOME + File.separator + "config-data";
	/** 探测串中 dataId, group, md5 之间的分隔符 */
	public static final String WORD_SEPARATOR = Character.toString((char) 2);
	/** 探测串中各项之间的分隔符 */
	public static final String LINE_SEPARATOR = Character.toString((char) 1);
}
