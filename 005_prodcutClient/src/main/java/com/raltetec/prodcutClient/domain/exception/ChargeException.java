/*
 * Checked exception whose error code and message are copied from an ExceptionEnum at construction;
 * getMessage returns that stored message, the same text given to super.
 */
package com.raltetec.prodcutClient.domain.exception;

/**
 * 计费（充值、订购）失败，错误码与信息同 PICException
 */
public class ChargeException extends Exception {

	private static final long serialVersionUID = 1L;
	private int errorCode;
	private String errorMsg;

	public ChargeException(ExceptionEnum exceptionEnum) {
		super(exceptionEnum.getErrorMsg());
		errorCode = exceptionEnum.getErrorCode();
		errorMsg = exceptionEnum.getErrorMsg();
	}

	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		return errorMsg;
	}
}
