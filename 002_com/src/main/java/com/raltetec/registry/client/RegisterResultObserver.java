/*
 * Callback for the success or failure of a registration.
 */
package com.raltetec.registry.client;

public interface RegisterResultObserver {
	
	public void handleRegisterResult(boolean success, Error error);

}
