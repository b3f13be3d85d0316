/*
 * A checked exception that carries an integer error code next to its message, both normally taken
 * from an ExceptionEnum constant. The public constructors set the code and message up front.
 * getMessage is overridden to return the stored message, so any detail appended in the constructor
 * is what callers and logs see.
 */
package com.raltetec.prodcutClient.domain.exception;

import com.raltetec.prodcutClient.util.Tools;

import java.io.Serializable;

public class PICException extends Exception implements Serializable{
	private static final long serialVersionUID = 3786857985270898900L;
	private int errorCode;
	private String errorMsg;

	public PICException(ExceptionEnum exceptionEnum,Throwable cause){
		super(exceptionEnum.getErrorMsg(), cause);
		errorCode = exceptionEnum.getErrorCode();
		errorMsg = exceptionEnum.getErrorMsg();
	}
	public PICException(ExceptionEnum exceptionEnum){
		super(exceptionEnum.getErrorMsg());
		errorCode = exceptionEnum.getErrorCode();
		errorMsg = exceptionEnum.getErrorMsg();
	}
	public PICException(ExceptionEnum exceptionEnum,String moreInfo) {
		super(exceptionEnum.getErrorMsg());
		errorCode = exceptionEnum.getErrorCode();
		errorMsg = exceptionEnum.getErrorMsg();
		// Only the stored message gets the detail suffix, not the Throwable's own detail message.
		// Because getMessage returns errorMsg, the suffix still appears in getMessage and in
		// toString.
		if(Tools.isEmpty(moreInfo)==false){
			errorMsg=errorMsg+"，错误详情："+'\n'+moreInfo+"";
		}
	}	
	public PICException(String errorMsg) {
		super(errorMsg);
		// A plain-text error is reported under ERROR2's code, the input-parameter error.
		errorCode = ExceptionEnum.ERROR2.getErrorCode();
		this.errorMsg = errorMsg;
	}
	
	/**
	 * The private constructors leave errorCode at 0 and errorMsg null. Because they are private,
	 * they cannot be called from outside the class.
	 */
	@Deprecated
	private PICException(){
	
	}
	@Deprecated
	private PICException(Throwable cause) {
	}
	@Deprecated
	private PICException(final String message, final Throwable cause) {
	}
	
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		return errorMsg;
	}
	
}
