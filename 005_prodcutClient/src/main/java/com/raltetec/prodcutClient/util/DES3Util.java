package com.raltetec.prodcutClient.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;

/**
 * 3DES 加密（DESede/CBC/PKCS5Padding），密钥与向量取 UTF-8 字节，密文 Base64 输出
 */
public class DES3Util {

	private static final String CHARSET = "UTF-8";

	/**
	 * 3DES-CBC 加密
	 * @param key 密钥（至少 24 字节）
	 * @param iv 向量（8 字节）
	 * @param data 明文
	 * @return Base64 密文
	 */
	public static String des3EncodeCBC(String key, String iv, String data) throws Exception {
		// DESedeKeySpec uses the first 24 key bytes and throws if there are fewer; bytes are
		// UTF-8, so non-ASCII characters count as several.
		SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key.getBytes(CHARSET)));
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		// The IV must encode to exactly 8 bytes, the DES block size, or init throws.
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes(CHARSET)));
		return Base64.encodeBase64String(cipher.doFinal(data.getBytes(CHARSET)));
	}
}
