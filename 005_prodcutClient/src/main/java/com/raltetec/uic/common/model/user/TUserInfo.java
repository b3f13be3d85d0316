/*
 * Serializable user record from the user centre holding a boxed user id and a mobile number, each
 * with plain get and set accessors.
 */
package com.raltetec.uic.common.model.user;

import java.io.Serializable;

/**
 * 用户中心的用户信息
 */
public class TUserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private String userMobilephone;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserMobilephone() {
		return userMobilephone;
	}

	public void setUserMobilephone(String userMobilephone) {
		this.userMobilephone = userMobilephone;
	}
}
