/*
 * Contract for building the InvocationHandler behind a consumer's client proxy from one service's
 * metadata, failing with SCFException.
 */
package com.raltetec.scf.consumer;

import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;

import java.lang.reflect.InvocationHandler;

public interface SCFServiceImporter {
	/**
	 * 服务调用者创建Bean代理方法，scf框架通过该方法构造客户端代理
	 * @param metadata 
	 * @return
	 */
	public InvocationHandler createHandler(SCFServiceMetaData metadata)
			throws SCFException;
}
