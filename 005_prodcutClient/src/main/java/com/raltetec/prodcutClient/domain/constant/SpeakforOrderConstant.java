/*
 * Enum codes for these orders: order type, order status, payment-status sync code and order source
 * type, each constant holding a fixed number and/or a Chinese description.
 */
package com.raltetec.prodcutClient.domain.constant;

/**
 * 活动送书 
 */
public class SpeakforOrderConstant {

	/**
	 * 订单类型
	 */
	public static enum OrderTypeEnum{
		ORDER_MONTH_PACKAGE(1, "包月包"), 
		ORDER_SINGLE_BOOK(2, "单本书"), 
		ORDER_CHAPTER(3, "章节"), 
		ORDER_MAGZIN_SERIES(4, "杂志系列订购"),
		ORDER_CARTOONS_SERIES(5, "漫画系列订购"),
		ORDER_BATCH_CHAPTERS(6, "章节批量订购"),
		ORDER_BATCH_BOOKS(7,"书籍批量订购");
		/**
		 * Numeric code for the type, 1 through 7 with no repeats; getNum returns it.
		 */
		private int num;
		private String desc;

		OrderTypeEnum(int num, String desc) {
			this.num = num;
			this.desc = desc;
		}
		
		public int getNum() {
			return this.num;
		}
		
		public String getDesc(){
			return this.desc;
		}
	}
	
	
	/*
	 * 订单状态：0新建、1支付成功、-1支付失败
	 */
	public static enum OrderStatusEnum{
		ORDER_STATUS_NEW_CREATE(0, "新建"), 
		ORDER_STATUS_PAY_FINISHED(1, "支付成功并订购"), 
		/**
		 * Failure is the only negative status, so 0 and 1 are the only non-failure codes.
		 */
		ORDER_STATUS_PAY_FAILED(-1, "支付失败");
		private int num;
		private String desc;

		OrderStatusEnum(int num, String desc) {
			this.num = num;
			this.desc = desc;
		}
		
		public int getNum() {
			return this.num;
		}
		
		public String getDesc(){
			return this.desc;
		}
	}
	
	
	/*
	 * 订单支付状态响应码
	 */
	public static enum OrderStatusSyncCodeEnum{
		STATUS_SYNC_CODE_FAY_FINISHED("支付成功"), 
		STATUS_SYNC_CODE_PAY_FAILED("支付失败");
		/**
		 * These constants carry only a description and no numeric code, unlike the other enums in
		 * this class.
		 */
		private String desc;

		OrderStatusSyncCodeEnum(String desc) {
			this.desc = desc;
		}
		
		public String getDesc(){
			return this.desc;
		}
	}
	
	/*
	 * 订购来源类型
	 */
	public static enum SpeakforTypeEnum{
		/**
		 * Numbers 1 to 3 separate a normal purchase, a gift from another user and an activity
		 * gift.
		 */
		SPEAKF_FOR_TYPE_BUY(1, "普通购买"), 
		SPEAKF_FOR_TYPE_GIFT(2, "他人赠送"), 
		SPEAKF_FOR_TYPE_ACTIVITY_GIFT(3, "活动送书");
		private int num;
		private String desc;

		SpeakforTypeEnum(int num, String desc) {
			this.num = num;
			this.desc = desc;
		}
		
		public int getNum() {
			return this.num;
		}
		
		public String getDesc(){
			return this.desc;
		}
	}
}
