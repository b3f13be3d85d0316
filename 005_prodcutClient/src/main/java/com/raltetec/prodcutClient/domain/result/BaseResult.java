/*
 * Carries the outcome of a service call: a success flag, a result code, a message, and a map of
 * named payload objects called modules. A new instance starts out successful. The error setters
 * and builders switch it to failed and fill the code from an ExceptionEnum or a raw int. Some
 * helpers build a new object and others change the one passed in, so callers must know which kind
 * they are using. ExceptionEnum.ERROR99999 is handled specially: it is never offset and never
 * flipped back to success.
 */
package com.raltetec.prodcutClient.domain.result;

import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BaseResult implements Serializable {
	private static final long serialVersionUID = -8659101037370628329L;
	/**
	 * 默认模块key
	 */
	private static final String KEY_DEFAULT_MODULE = "_default";

	/**
	 * 模块列表
	 */
	private Map<String, Object> modules = new HashMap<String, Object>();

	/**
	 * 服务执行是否成功
	 */
	private boolean success;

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

	/**
	 * Success is true by default, so a result counts as successful until an error setter or
	 * builder runs.
	 */
	public BaseResult() {
		this.success = true;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * 获得默认模块
	 * 
	 * @return 返回的实体
	 */
	public Object getDefaultModule() {
		return modules.get(KEY_DEFAULT_MODULE);
	}

	public void setDefaultModule(Object value) {
		modules.put(KEY_DEFAULT_MODULE, value);
	}

	/**
	 * 获得模块
	 * 
	 * @param name
	 *            模块key
	 * @return 模块
	 */
	public Object getModule(String name) {
		if (null == name) {
			return null;
		}

		// A missing name returns null, just like a null name.
		return modules.get(name);
	}

	/**
	 * 设置模块
	 * 
	 * @param name
	 *            模块名称
	 * @param value
	 *            模块值
	 */
	public void setModules(String name, String value) {
		if (StringUtils.isBlank(name) || StringUtils.isBlank(value)) {
			return;
		}

		modules.put(name, value);
	}

	/**
	 * 设置模块
	 * 
	 * @param name
	 *            模块名称
	 * @param value
	 *            模块值
	 */
	public void setModules(String name, Object value) {
		if (StringUtils.isBlank(name) || null == value) {
			return;
		}

		modules.put(name, value);
	}

	/**
	 * Returns a fresh failed result and leaves this instance untouched. A message that is null,
	 * empty or whitespace-only falls back to the enum's own message.
	 */
	public BaseResult getResultExceptionEnum(ExceptionEnum exceptionEnum,
			String massge) {
		BaseResult resultObj = new BaseResult();
		resultObj.setResultCode(String.valueOf(exceptionEnum.getErrorCode()));
		if (StringUtils.isNotBlank(massge)) {
			resultObj.setResultMsg(massge);
		} else {
			resultObj.setResultMsg(exceptionEnum.getErrorMsg());
		}
		resultObj.setSuccess(false);
		return resultObj;
	}

	/**
	 * Changes oldResult in place. It only ever sets success to true, and only when the code is
	 * non-null and is not the ERROR99999 code. In every other case the flag stays as it was.
	 */
	public BaseResult getResultObjBySucessOrError(BaseResult oldResult,
			String massge) {
		if (oldResult.getResultCode() != null
				&& !oldResult.getResultCode().equals(
						String.valueOf(ExceptionEnum.ERROR99999.getErrorCode()))) {
			oldResult.setSuccess(true);
		}
		// isNotEmpty keeps a whitespace-only message, unlike the isNotBlank check above.
		if (StringUtils.isNotEmpty(massge)) {
			oldResult.resultMsg = massge;
		}
		return oldResult;
	}
public static void main(String[] args) {
	 
	new BaseResult().getResultObjBySucessOrError(new BaseResult(), null);
}
	public BaseResult getResultObj(int errorCode, String massge) {
		BaseResult resultObj = new BaseResult();
		resultObj.setResultCode(String.valueOf(errorCode));
		resultObj.setResultMsg(massge);
		resultObj.setSuccess(false);
		return resultObj;
	}

	/**
	 * Overwrites code, message and flag on the passed object. A null message clears the old one.
	 */
	public BaseResult setResultObj(BaseResult oldResult, int errorCode,
			String massge) {

		oldResult.setResultCode(String.valueOf(errorCode));
		oldResult.setResultMsg(massge);
		oldResult.setSuccess(false);

		return oldResult;
	}

	/**
	 * Adds num to a numeric code, so a code of "100" with num 5 becomes "105". The ERROR99999 code
	 * is kept as is. A null or non-numeric code makes Integer.valueOf throw NumberFormatException.
	 */
	public BaseResult getResultObjByResult(BaseResult oldResult, int num) {
		oldResult.setResultCode(!String
				.valueOf(ExceptionEnum.ERROR99999.getErrorCode()).equals(oldResult.getResultCode()) ? String  
				.valueOf((Integer.valueOf(oldResult.getResultCode()) + num)) : oldResult.getResultCode());
		return oldResult;
	}

	public void setResultExceptionEnum(ExceptionEnum exceptionEnum,
			String massge) {
		resultCode = String.valueOf(exceptionEnum.getErrorCode());
		resultMsg = exceptionEnum.getErrorMsg();
		if (StringUtils.isNotEmpty(massge)) {
			resultMsg = massge;
		}
		success = false;
	}

	/**
	 * Same as setResultExceptionEnum, but it also logs logInfo, the enum's code and the final
	 * message at info level through the caller's logger.
	 */
	public void setResultExceptionEnumAndLog(String logInfo, Logger logger,
			ExceptionEnum exceptionEnum, String massge) {
		resultCode = String.valueOf(exceptionEnum.getErrorCode());
		resultMsg = exceptionEnum.getErrorMsg();
		if (StringUtils.isNotEmpty(massge)) {
			resultMsg = massge;
		}
		success = false;
		logger.info(logInfo + ";code=" + exceptionEnum.getErrorCode() + ";msg="
				+ ";" + resultMsg);
	}

}
