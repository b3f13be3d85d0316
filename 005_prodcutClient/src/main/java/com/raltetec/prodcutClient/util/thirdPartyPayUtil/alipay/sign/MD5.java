package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.sign;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * MD5 签名：对 “待签名字符串 + 密钥” 取小写十六进制 MD5
 */
public class MD5 {

	/**
	 * 签名字符串
	 * @param text 需要签名的字符串
	 * @param key 密钥
	 * @param input_charset 编码格式
	 * @return 签名结果
	 */
	public static String sign(String text, String key, String input_charset) {
		// The key is appended with no separator: text a=1 with key k hashes the string a=1k.
		return DigestUtils.md5Hex(getContentBytes(text + key, input_charset));
	}

	/**
	 * 验证签名
	 * @param text 需要签名的字符串
	 * @param sign 签名结果
	 * @param key 密钥
	 * @param input_charset 编码格式
	 * @return 签名结果是否一致
	 */
	public static boolean verify(String text, String sign, String key, String input_charset) {
		// md5Hex yields lowercase hex, so an uppercase sign from the caller never matches.
		return sign(text, key, input_charset).equals(sign);
	}

	private static byte[] getContentBytes(String content, String charset) {
		try {
			return content.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException("unsupported charset: " + charset, e);
		}
	}
}
