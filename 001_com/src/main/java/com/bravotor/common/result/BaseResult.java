/*
 * Carries a success flag, a string result code, a message and a map of named modules back to
 * callers. A new instance starts as successful, with a null code and a null message. The helpers
 * either build a new result or change a passed-in result or this one, taking codes and messages
 * from ExceptionEnum. The module setters skip blank names and skip blank or null values.
 */
package com.bravotor.common.result;

import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BaseResult implements Serializable {
	private static final long serialVersionUID = -8659101037370628329L;
	
	/**
	 * This key is reserved for the default module, so calling setModules with the same name
	 * overwrites it.
	 */
	private static final String KEY_DEFAULT_MODULE = "_default";
	private Map<String, Object> modules = new HashMap<String, Object>();
	private boolean success = true;
	private String resultCode;
	private String resultMsg;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public boolean isSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Object getDefaultModule() {
		return this.modules.get(KEY_DEFAULT_MODULE);
	}

	public void setDefaultModule(Object value) {
		this.modules.put(KEY_DEFAULT_MODULE, value);
	}

	public Object getModule(String name) {
		if (null == name) {
			return null;
		}
		return this.modules.get(name);
	}

	/**
	 * Blank strings are dropped, so setModules("a", " ") leaves the map unchanged.
	 */
	public void setModules(String name, String value) {
		if (StringUtils.isBlank(name) || StringUtils.isBlank(value)) {
			return;
		}
		this.modules.put(name, value);
	}

	public void setModules(String name, Object value) {
		if (StringUtils.isBlank(name) || null == value) {
			return;
		}
		this.modules.put(name, value);
	}
	/**
	 * Builds a new failed result and leaves this instance untouched; a blank message falls back to
	 * the enum's own message.
	 */
	public BaseResult getResultExceptionEnum(ExceptionEnum exceptionEnum, String massge){
		BaseResult resultObj = new BaseResult();
		resultObj.setResultCode(String.valueOf(exceptionEnum.getErrorCode()));
		if (StringUtils.isNotBlank(massge)) {
			resultObj.setResultMsg(massge);
		}else {
			resultObj.setResultMsg(exceptionEnum.getErrorMsg());
		}
		resultObj.setSuccess(false);
		return resultObj;
	}
	
	public BaseResult getResultObjBySucessOrError(BaseResult oldResult, String massge){
		// A null code or the ERROR99999 code leaves success as it was; any other code sets success
		// to true.
		if (oldResult.getResultCode() == null || oldResult.getResultCode().equals(String.valueOf(ExceptionEnum.ERROR99999.getErrorCode()))) {

		}else {
			oldResult.setSuccess(true);
		}
		if (StringUtils.isNotEmpty(massge)) {
			// Writes the field directly, and an empty message keeps the old one.
			oldResult.resultMsg = massge;
		}
		return oldResult;
	}
	public static void main(String[] args) {
		new BaseResult().getResultObjBySucessOrError(new BaseResult(), null);
	}
	
	public BaseResult getResultObj(int errorCode, String massge){
		return getResultObj(errorCode, massge, false);
	}
	
	public BaseResult getResultObj(int errorCode, String massge, boolean mark){
		BaseResult resultObj = new BaseResult();
		resultObj.setResultCode(String.valueOf(errorCode));
		resultObj.setResultMsg(massge);
		resultObj.setSuccess(mark);
		return resultObj;
	}
	
	public BaseResult setResultObj(BaseResult oldResult,int errorCode, String massge){
		oldResult.setResultCode(String.valueOf(errorCode));
		oldResult.setResultMsg(massge);
		oldResult.setSuccess(false);
		return oldResult;
	}
	
	public BaseResult getResultObjByResult(BaseResult oldResult,int num){
		// Adds num to the numeric code unless the code equals ERROR99999, so code "100" with num 5
		// becomes "105". A null or non-numeric code makes Integer.valueOf throw.
		oldResult.setResultCode(!String.valueOf(ExceptionEnum.ERROR99999.getErrorCode()).equals(oldResult.getResultCode()) ? String.valueOf(Integer.valueOf(oldResult.getResultCode())+num):oldResult.getResultCode() );
		return oldResult;
	}
	
	public void setResultExceptionEnum(ExceptionEnum exceptionEnum, String massge){
		this.resultCode = String.valueOf(exceptionEnum.getErrorCode());
		this.resultMsg = exceptionEnum.getErrorMsg();
		// Only an empty message keeps the enum text; a blank one such as " " replaces it, unlike
		// getResultExceptionEnum, which checks for blank.
		if (StringUtils.isNotEmpty(massge)) {
			this.resultMsg = massge;
		}
		this.success = false;
	}
	
	public void setResultExceptionEnumAndLog(String logInfo,Logger logger, ExceptionEnum exceptionEnum, String massge){
		this.resultCode = String.valueOf(exceptionEnum.getErrorCode());
		this.resultMsg = exceptionEnum.getErrorMsg();
		if (StringUtils.isNotEmpty(massge)) {
			this.resultMsg = massge;
		}
		this.success = false;
		// Logging happens after the fields are set, so the logged message is the final one.
		logger.info(logInfo+";code="+exceptionEnum.getErrorCode()+";msg=;"+this.resultMsg);
	}	
	
}
