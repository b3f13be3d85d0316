/*
 * Consumer lifecycle contract (init, subscribe and unSubscribe), plus fixed name strings in
 * domain:key=value form for the importer, async-call and monitor services.
 */
package com.raltetec.scf.consumer;

/**
 * 服务消费者启动接口
 */
public interface SCFServiceImporterProcessMBean {
	public static final String IMPORTER_SERVICE_PREFIX = "scf:service=importer,type=";
	public static final String ASYNCALL_SERVICE = "scf:service=message,type=call";
	public static final String MONITOR_SERVICE = "scf:service=monitor,type=consumer";

	public void subscribe() throws Exception;
	public void init();
	public void unSubscribe();
	
	
}
