/*
 * Adds the recharge channel, the phone to charge and a product id for this kind of charging to the
 * base series-order data.
 */
package com.raltetec.prodcutClient.domain.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderSeriesCommonInfoTO  extends OrderSeriesBaseInfoTO{

	private static final long serialVersionUID = -5324464148444850353L;

	/**
	 * 充值渠道
	 */
	private Integer chargeChannel;
	
	/**
	 * 短代扣费需要,提供用户手机号码
	 */
	private String costPhone;
	
	
	/**
	 * 短代需要，ydbid234模式用户订阅ID
	 */
	private String duandaiProductId;
	
	public Integer getChargeChannel() {
		return chargeChannel;
	}

	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}

	/**
	 * reflectionToString also walks up to OrderSeriesBaseInfoTO, so the output includes the
	 * inherited fields as well as these three.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}

	public String getCostPhone() {
		return costPhone;
	}

	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}

	public String getDuandaiProductId() {
		return duandaiProductId;
	}

	public void setDuandaiProductId(String duandaiProductId) {
		this.duandaiProductId = duandaiProductId;
	}
	
}
