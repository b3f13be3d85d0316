/*
 * Holds either a return value or an error message.
 */
package com.raltetec.scf.domain;

import java.io.Serializable;

/**
 * SCF服务调用响应: 业务返回值(或业务异常), 或SCF错误信息.
 */
public class SCFResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private Object appResponse;
	private String errorMsg;

	public Object getAppResponse() {
		return appResponse;
	}

	public void setAppResponse(Object appResponse) {
		this.appResponse = appResponse;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public boolean isError() {
		// Only errorMsg decides; a business exception placed in appResponse does not count as an
		// error.
		return errorMsg != null;
	}
}
