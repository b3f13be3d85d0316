package com.raltetec.scf.provider.exception;

/**
 * 逻辑错误码定义类
 *
 */
public interface Code {

	/**
	 * 服务接口类未找到
	 */
	final String SERVICEINTERFACECLASS_NOTFOUND = "SCF-EXPORTER.DEFAULT-001";
	
	/**
	 * 服务发布异常
	 */
	final String PUBLISH_SERVICE_ERROR = "SCF-EXPORTER.DEFAULT-002";

	/**
	 * 服务发布异常
	 */
	final String ASYNPUBLISH_SERVICE_ERROR = "SCF-EXPORTER.DEFAULT-003";

}
