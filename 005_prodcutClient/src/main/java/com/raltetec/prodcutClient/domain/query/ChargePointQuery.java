/*
 * Groups an sp id, a cp id and a business type string as a serializable set of filters for looking
 * up charge points.
 */
package com.raltetec.prodcutClient.domain.query;

import java.io.Serializable;

public class ChargePointQuery  implements Serializable{

	private static final long serialVersionUID = 7692818484356561549L;
	private Long spId;
	private Long cpId;
	private String bizType;
	public Long getSpId() {
		return spId;
	}
	public void setSpId(Long spId) {
		this.spId = spId;
	}
	public Long getCpId() {
		return cpId;
	}
	public void setCpId(Long cpId) {
		this.cpId = cpId;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	
	
}
