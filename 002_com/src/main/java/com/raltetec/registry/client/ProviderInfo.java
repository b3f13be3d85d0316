/*
 * Deprecated serializable description of a provider: its ID, host, group, data and legacy fields.
 * Two instances are equal, and hash alike, when providerId and hostId match. Group, data and
 * version play no part, though toString includes the group.
 */
package com.raltetec.registry.client;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@Deprecated
public class ProviderInfo implements Serializable {

	public static final String DEFAULT_GROUP = "DEFAULT_GROUP";

	private static final long serialVersionUID = 1L;

	// 注册中心pathName (注册点名称);
	private String providerId;

	// ip地址/地址段/域名...
	private String hostId;

	private String type;

	private long version;

	// 数据 (specified by user)
	private Object data;

	/**
	 * data and description are declared Object, so serializing an instance fails unless their
	 * runtime values are Serializable.
	 */
	private Object description;

	/**
	 * Package-private, so code in this package may set it directly as well as through the setter.
	 */
	boolean persistent;

	/**
	 * Defaults to DEFAULT_GROUP whichever constructor is used.
	 */
	private String group = DEFAULT_GROUP;
	
	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	@Deprecated
	public ProviderInfo(String hostId) {
		this("DefaultProvider", hostId);
	}

	public ProviderInfo(String providerId, String hostId) {
		this.providerId = providerId;
		this.hostId = hostId;
	}

	/**
	 * Leaves providerId null and uses the local host's IP address text as hostId. A lookup failure
	 * is rethrown as a RuntimeException, since UnknownHostException is an IOException.
	 */
	public ProviderInfo() {
		InetAddress addr;
		try {
			addr = InetAddress.getLocalHost();
			this.hostId = addr.getHostAddress();
		} catch (IOException e) {
			throw new RuntimeException("Get hostname failed", e);
		}
	}

	public String getProviderId() {
		return providerId;
	}
	
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getHostId() {
		return hostId;
	}

	@Deprecated
	public String getType() {
		return type;
	}

	@Deprecated
	public void setType(String type) {
		this.type = type;
	}

	public long getVersion() {
		return version;
	}

	@Deprecated
	public void setVersion(long version) {
		this.version = version;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	@Deprecated
	public Object getDescription() {
		return description;
	}

	@Deprecated
	public void setDescription(Object description) {
		this.description = description;
	}

	@Deprecated
	public boolean isPersistent() {
		return persistent;
	}

	@Deprecated
	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	public int hashCode() {
		// Built from the same two fields as equals, so equal instances hash alike; null fields are
		// allowed.
		return new HashCodeBuilder().append(providerId).append(hostId).toHashCode();
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof ProviderInfo)) {
			return false;
		}
		ProviderInfo other = (ProviderInfo) obj;

		return new EqualsBuilder().append(this.providerId, other.providerId).append(this.hostId, other.hostId).isEquals();

	}

	public String toString() {
		return new ToStringBuilder(this).append(providerId).append(hostId).append(group).toString();
	}

}
