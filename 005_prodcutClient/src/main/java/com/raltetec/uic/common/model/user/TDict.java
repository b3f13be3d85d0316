/*
 * Serializable region entry from the user centre that pairs a code value with its display name.
 * The district query returns it.
 */
package com.raltetec.uic.common.model.user;

import java.io.Serializable;

/**
 * 用户中心的字典项（地区：编码与名称）
 */
public class TDict implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codeValue;

	private String codeName;

	public String getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}

	public String getCodeName() {
		return codeName;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}
}
