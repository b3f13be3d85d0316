/*
 * Serializable bean for one subscription relation's expiry row: who it belongs to (userId), what
 * it covers (productId, relationId, relationType), and when it ends and was created. It is filled
 * either field by field through setters or in one step with the six-argument constructor, and
 * RelationOverdueMapper reads and writes it.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 订购关系到期信息
 */
public class RelationOverdue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;
	private Long productId;
	private Long relationId;
	/**
	 * Both relationType and RelationType_MonthProduct are boxed Integer, so compare them with
	 * equals rather than ==.
	 */
	private Integer relationType;	//关系类型 1包月产品
	private Timestamp useEndTime;	//到期时间
	private Timestamp createTime;

	/** 关系类型：包月产品 */
	public static final Integer RelationType_MonthProduct = 1;

	/**
	 * The no-argument constructor leaves every field null until setters fill it.
	 */
	public RelationOverdue() {
	}

	public RelationOverdue(Long userId, Long productId, Long relationId, Integer relationType, Timestamp useEndTime, Timestamp createTime) {
		this.userId = userId;
		this.productId = productId;
		this.relationId = relationId;
		this.relationType = relationType;
		this.useEndTime = useEndTime;
		this.createTime = createTime;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getRelationId() {
		return relationId;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	public Integer getRelationType() {
		return relationType;
	}

	public void setRelationType(Integer relationType) {
		this.relationType = relationType;
	}

	public Timestamp getUseEndTime() {
		return useEndTime;
	}

	public void setUseEndTime(Timestamp useEndTime) {
		this.useEndTime = useEndTime;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

}
