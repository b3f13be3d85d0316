/*
 * Records a total tied to a user id and an expiry time, with a description and a creation time, as
 * a mutable JavaBean with no logic. You can build it empty and fill it through setters, or build
 * it in one call with the six-argument constructor, which sets every field.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TReadpointExpired implements Serializable{

	private Long readpointExpiredId;

	private Long userId;

	private Timestamp expiredTime;

	/**
	 * total is a boxed Integer with no sign or range check, so null, zero and negative values are
	 * all stored as given.
	 */
	private Integer total;

	private String descripion;

	private Timestamp createTime;

	public TReadpointExpired() {
		super();
	}

	public TReadpointExpired(Long readpointExpiredId, Long userId, Timestamp expiredTime, Integer total,
			String descripion, Timestamp createTime) {
		super();
		this.readpointExpiredId = readpointExpiredId;
		this.userId = userId;
		this.expiredTime = expiredTime;
		this.total = total;
		this.descripion = descripion;
		this.createTime = createTime;
	}

	public Long getReadpointExpiredId() {
		return readpointExpiredId;
	}

	public void setReadpointExpiredId(Long readpointExpiredId) {
		this.readpointExpiredId = readpointExpiredId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Timestamp getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(Timestamp expiredTime) {
		this.expiredTime = expiredTime;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	/**
	 * The accessors keep the field's spelling, so introspection exposes this property as
	 * descripion, and bean-based mappers must use that name.
	 */
	public String getDescripion() {
		return descripion;
	}

	public void setDescripion(String descripion) {
		this.descripion = descripion;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	
}
