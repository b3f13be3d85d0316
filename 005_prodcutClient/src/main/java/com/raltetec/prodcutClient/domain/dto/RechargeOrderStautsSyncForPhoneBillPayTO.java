/*
 * Extends the recharge status-sync object with the phone number and SP id of a phone-bill payment;
 * it adds no logic beyond the accessors.
 */
package com.raltetec.prodcutClient.domain.dto;

public class RechargeOrderStautsSyncForPhoneBillPayTO extends RechargeOrderStatusSyncTO{
	//手机号
	private String costPhone;
	//sp商户ID
	private String chargePointSpId;

	/**
	 * Explicit serialVersionUID keeps serialized forms compatible while the fields stay unchanged.
	 */
	private static final long serialVersionUID = 3861461276203599238L;

	public String getCostPhone() {
		return costPhone;
	}

	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}

	public String getChargePointSpId() {
		return chargePointSpId;
	}

	public void setChargePointSpId(String chargePointSpId) {
		this.chargePointSpId = chargePointSpId;
	}

}
