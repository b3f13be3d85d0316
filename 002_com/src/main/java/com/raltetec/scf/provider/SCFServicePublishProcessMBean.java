/*
 * Management interface for the publish process: lifecycle calls, performAction to switch services
 * on- or offline, and object-name prefix constants.
 */
package com.raltetec.scf.provider;

public interface SCFServicePublishProcessMBean {

	public static final String EXPORTER_SERVICE_PREFIX = "scf:service=publish,type=";

	public static final String ASYNPUBLISH_SERVICE = "scf:service=message,type=publish";
	
	public void init();
	
	public void publish();
	
	public String performAction(boolean isOnline) ;
	
	public String unPublish();
	
	public void shutdown();
}
