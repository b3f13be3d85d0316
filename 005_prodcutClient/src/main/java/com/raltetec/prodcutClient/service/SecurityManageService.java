/*
 * Declares token creation and checking for a user and order pair.
 */
package com.raltetec.prodcutClient.service;

public interface SecurityManageService {

	String generateToken(Long userId,Long orderId);
	
	boolean checkToken(Long userId,Long orderId,String token);
	
}
