/*
 * Declares the contract FilterChain drives: init reloads settings, and filter judges one
 * FilterContext. The context is a mutable holder for the buyer (userId, userAccount, costPhone),
 * the product (productOutId, monthProductId) and the rechargeChannel, filled through setters, and
 * any of its fields may be null. The result is an immutable pass flag plus a message.
 */
package com.raltetec.prodcutClient.filter;

/**
 * 订购前的过滤器；由 FilterChain 依次调用，设置取自 PicFilterConfig
 */
public interface PicFilter {

	/** 配置变化后重新初始化 */
	void init();

	/** 过滤，不通过时 FilterResult.isSuccess() 为 false */
	FilterResult filter(FilterContext context);

	/**
	 * 过滤上下文
	 */
	public static class FilterContext {

		private Long userId;
		private String userAccount;
		private String costPhone;
		private String productOutId;
		private Integer rechargeChannel;
		private Long monthProductId;

		public Long getUserId() {
			return userId;
		}

		public void setUserId(Long userId) {
			this.userId = userId;
		}

		public String getUserAccount() {
			return userAccount;
		}

		public void setUserAccount(String userAccount) {
			this.userAccount = userAccount;
		}

		public String getCostPhone() {
			return costPhone;
		}

		public void setCostPhone(String costPhone) {
			this.costPhone = costPhone;
		}

		public String getProductOutId() {
			return productOutId;
		}

		public void setProductOutId(String productOutId) {
			this.productOutId = productOutId;
		}

		public Integer getRechargeChannel() {
			return rechargeChannel;
		}

		public void setRechargeChannel(Integer rechargeChannel) {
			this.rechargeChannel = rechargeChannel;
		}

		public Long getMonthProductId() {
			return monthProductId;
		}

		public void setMonthProductId(Long monthProductId) {
			this.monthProductId = monthProductId;
		}
	}

	/**
	 * 过滤结果
	 */
	public static class FilterResult {

		/**
		 * Both fields are final, so a result cannot change after a filter returns it; the chain's
		 * own all-pass result carries a null message.
		 */
		private final boolean success;
		private final String message;

		public FilterResult(boolean success, String message) {
			this.success = success;
			this.message = message;
		}

		public boolean isSuccess() {
			return success;
		}

		public String getMessage() {
			return message;
		}
	}
}
