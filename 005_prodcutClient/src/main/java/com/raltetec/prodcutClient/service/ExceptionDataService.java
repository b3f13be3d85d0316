/*
 * Contract for storing exception message text, reporting success as a boolean.
 */
package com.raltetec.prodcutClient.service;

public interface ExceptionDataService {

	public boolean addExceptionData(String message) throws Exception;
	public boolean addExceptionDataSendMSQ(String message);

}
