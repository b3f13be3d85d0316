/*
 * Collects query conditions for order chain rows in groups of Criteria. Each group holds Criterion
 * entries that pair a column-and-operator fragment with a value. Every and method appends one
 * Criterion and returns the same Criteria, so calls chain. An optional orderByClause is stored
 * alongside the groups.
 */
package com.raltetec.prodcutClient.domain.dto;

import com.raltetec.prodcutClient.domain.BaseEntityExample;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * OrderChain 的查询条件（mapper 使用）：or 连接的多组 Criteria，每组内各条件 and 连接
 */
public class OrderChainExample extends BaseEntityExample {

	protected String orderByClause;

	protected List<Criteria> oredCriteria = new ArrayList<Criteria>();

	public String getOrderByClause() {
		return orderByClause;
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	/**
	 * Returns the live list, so adding to it changes this example's conditions.
	 */
	public List<Criteria> getOredCriteria() {
		return oredCriteria;
	}

	/**
	 * 新建一组条件；第一组自动加入查询
	 */
	public Criteria createCriteria() {
		Criteria criteria = new Criteria();
		// A second call still returns a new Criteria but leaves the list at one group. The new
		// group's conditions are then not used unless the caller adds it through
		// getOredCriteria().
		if (oredCriteria.isEmpty()) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}

	public static class Criteria {

		protected List<Criterion> criteria = new ArrayList<Criterion>();

		public List<Criterion> getCriteria() {
			return criteria;
		}

		public Criteria andRelationIdEqualTo(Long value) {
			// The condition text is the column name plus operator; the value is kept separately in
			// the Criterion.
			criteria.add(new Criterion("RELATION_ID =", value));
			return this;
		}

		public Criteria andChargeChannelEqualTo(Integer value) {
			criteria.add(new Criterion("CHARGE_CHANNEL =", value));
			return this;
		}

		public Criteria andAgentStateEqualTo(Integer value) {
			criteria.add(new Criterion("AGENT_STATE =", value));
			return this;
		}

		public Criteria andUserIdEqualTo(Long value) {
			criteria.add(new Criterion("USER_ID =", value));
			return this;
		}

		public Criteria andRelationIdIn(List<Long> value) {
			criteria.add(new Criterion("RELATION_ID in", value));
			return this;
		}
	}

	/**
	 * 单个条件：SQL 片段（列名和运算符）与参数值，值为 List 时是 in 条件
	 */
	public static class Criterion implements Serializable {

		private static final long serialVersionUID = 1L;

		private String condition;

		private Object value;

		public Criterion(String condition, Object value) {
			this.condition = condition;
			this.value = value;
		}

		public String getCondition() {
			return condition;
		}

		public Object getValue() {
			return value;
		}

		/**
		 * True for any List value, including an empty one. Of the Criteria methods here, only
		 * andRelationIdIn passes a List.
		 */
		public boolean isListValue() {
			return value instanceof List;
		}
	}
}
