/*
 * Holds the code, reason and solution for one SCF error; only the code has a getter, while
 * toString joins reason and solution on two lines with the platform line separator.
 */
package com.raltetec.scf.exception;

/**
 * SCF异常的描述信息
 */
public class SCFExceptionCodeDetail {
	private String code;
	private String reason;
	private String solution;
	private static final String lineSeparator = System.getProperty("line.separator");

	/**
	 * <p>
	 * SCF异常的描述信息
	 * </p>
	 */
	public SCFExceptionCodeDetail(String code, String reason, String solution) {
		this.code = code;
		this.reason = reason;
		this.solution = solution;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "reason:" + this.reason + lineSeparator + "solution:" + this.solution;
	}
}
