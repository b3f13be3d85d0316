/*
 * Declares a lookup that resolves a unique identifier string to a Long user ID.
 */
package com.raltetec.prodcutClient.service;

/**
 * @Description ：用户服务接口
 */
public interface UserInfoService {

    Long getUserByUniqueIdentifier(String uniqueIdentifier);
}
