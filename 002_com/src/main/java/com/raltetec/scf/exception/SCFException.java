/*
 * Unchecked exception whose message may join a detail onto the main text.
 */
package com.raltetec.scf.exception;

/**
 * SCF异常: 框架错误, 远端错误以及方法未声明的远端业务异常都以此抛出.
 */
public class SCFException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public SCFException(String msg) {
		super(msg);
	}

	public SCFException(String msg, String detail) {
		super(join(msg, detail));
	}

	public SCFException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public SCFException(String msg, String detail, Throwable cause) {
		super(join(msg, detail), cause);
	}

	private static String join(String msg, String detail) {
		// E.g. ("timeout", "host a") gives "timeout, host a"; a null detail or one equal to msg
		// leaves msg alone.
		return detail == null || detail.equals(msg) ? msg : msg + ", " + detail;
	}
}
