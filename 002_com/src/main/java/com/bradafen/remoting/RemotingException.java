/*
 * Checked exception of the remoting layer whose message may carry a detail text.
 */
package com.bradafen.remoting;

/**
 * 通讯层异常.
 */
public class RemotingException extends Exception {
	private static final long serialVersionUID = 1L;

	public RemotingException(String msg) {
		super(msg);
	}

	public RemotingException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RemotingException(String msg, String detail) {
		super(join(msg, detail));
	}

	public RemotingException(String msg, String detail, Throwable cause) {
		super(join(msg, detail), cause);
	}

	private static String join(String msg, String detail) {
		// A null or empty detail leaves msg as it is; otherwise msg "connect failed" with detail
		// "url" becomes "connect failed, url".
		return detail == null || detail.length() == 0 ? msg : msg + ", " + detail;
	}
}
