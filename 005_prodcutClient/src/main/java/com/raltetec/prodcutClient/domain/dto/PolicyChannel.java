/*
 * Links a policy id to one channel, adding these fields to BaseEntity, and trims the channel text
 * when it is set.
 */
package com.raltetec.prodcutClient.domain.dto;

import com.raltetec.prodcutClient.domain.BaseEntity;

import java.io.Serializable;

public class PolicyChannel extends BaseEntity implements Serializable{
	private static final long serialVersionUID = 8166162720981204639L;

	private Long channelId;
    private Long policyId;
    private String policyChannel;
    
    
	public Long getChannelId() {
		return channelId;
	}
	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}
	public Long getPolicyId() {
		return policyId;
	}
	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}
	public String getPolicyChannel() {
		return policyChannel;
	}
	public void setPolicyChannel(String policyChannel) {
		// Removes surrounding spaces but keeps null as null, so "  WAP " is stored as "WAP".
		this.policyChannel = policyChannel == null ? null : policyChannel.trim();
	}
    
    
    
}
