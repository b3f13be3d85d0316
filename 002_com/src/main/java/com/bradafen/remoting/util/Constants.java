/*
 * Serialization protocol codes carried in each frame's protocol byte, with a check that a byte is
 * one of the two.
 */
package com.bradafen.remoting.util;

/**
 * 通讯层常量.
 */
public class Constants {
	public static final byte HESSIAN_PROTOCOL = 1;
	public static final byte JAVA_PROTOCOL = 2;

	public static boolean isValidProtocol(byte protocol) {
		return protocol == HESSIAN_PROTOCOL || protocol == JAVA_PROTOCOL;
	}
}
