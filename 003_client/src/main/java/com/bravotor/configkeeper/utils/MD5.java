/*
 * Hashes configuration text as the lower-case hex MD5 of its GBK bytes, through one shared
 * instance.
 */
package com.bravotor.configkeeper.utils;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 配置内容的 MD5 (GBK 字节, 小写十六进制), 须与服务端的 Content-MD5 一致
 */
public class MD5 {

	private static final MD5 INSTANCE = new MD5();

	public static MD5 getInstance() {
		return INSTANCE;
	}

	public String getMD5String(String content) {
		// null content gives null instead of a hash.
		if (content == null) {
			return null;
		}
		try {
			return DigestUtils.md5Hex(content.getBytes(FileUtils.ENCODING));
		} catch (UnsupportedEncodingException e) {
			// A JVM without GBK support turns into an unchecked exception here.
			throw new IllegalStateException(e);
		}
	}
}
