/*
 * Holds the integer-coded constants of pricing policies as nested enums. Each enum pairs an int
 * code with a display label, and exposes value(), text() and a static valueOf(int). That valueOf
 * scans values() in declaration order and returns the constant whose code matches, or null when
 * none does. The valueOf(int) overloads sit beside the implicit valueOf(String), so valueOf(1)
 * looks up by code while valueOf("ALL") looks up by name.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

public class PricingPolicyConstDefine implements Serializable{
	private static final long serialVersionUID = -1438852607217307317L;

	/**
	 * BookType has codes 1 and 2 only; for example valueOf(3) returns null, so callers must
	 * null-check before calling value() or text() on the result.
	 */
	public static enum BookType {
		ALL(1, "全站"),
		BOOK_LIST(2, "书单")
		;

		private BookType(int value, String text) {
			this.value = value;
			this.text = text;
		}

		private int value;
		private String text;

		public int value() {
			return this.value;
		}
		public String text() {
			return this.text;
		}

		/**
		 * Linear scan over all constants; with two entries the cost is trivial, and a duplicate
		 * code would resolve to whichever constant is declared first.
		 */
		public static BookType valueOf(int value) {
			for (BookType type : BookType.values()) {
				if (value == type.value()) {
					return type;
				}
			}

			return null;
		}
	}

	/**
	 * ProductLine reuses codes 1 to 3 with the same labels as ChannelType and adds 4 as an
	 * unrestricted option. The two are distinct types, so a stored code must be resolved through
	 * the enum it was saved from: ChannelType.valueOf(4) returns null while ProductLine.valueOf(4)
	 * returns UNLIMITED.
	 */
	public static enum ProductLine {
		WAP(1, "WAP"),
		ANDROID(2, "Android"),
		IOS(3, "ios"),
		UNLIMITED(4, "不限")
		;
		private ProductLine(int value, String text){
			this.value=value;
			this.text=text;
		}
		private int value;
		private String text;
		public  int value(){
			return value;
		}
		public String text(){
			return text;
		}
		public static ProductLine valueOf(int v)
		{
			for (ProductLine t:ProductLine.values()) {
				if(v==t.value())return t;
			}
			return null;
		}
	}

	public static enum ChannelType {
		WAP(1, "WAP"),
		ANDROID(2, "Android"),
		IOS(3, "ios"),
		;
		private ChannelType(int value, String text){
			this.value=value;
			this.text=text;
		}
		private int value;
		private String text;
		public  int value(){
			return value;
		}
		public String text(){
			return text;
		}
		public static ChannelType valueOf(int v)
		{
			for (ChannelType t:ChannelType.values()) {
				if(v==t.value())return t;
			}
			return null;
		}
	}

	/**
	 * ProductChannelType separates "any channel" (1) from "specified channels" (2); it says
	 * nothing about which channels are specified.
	 */
	public static enum ProductChannelType {
		ALL(1, "不限"),
		ASSIGN(2, "指定"),
		;
		private ProductChannelType(int value, String text){
			this.value=value;
			this.text=text;
		}
		private int value;
		private String text;
		public  int value(){
			return value;
		}
		public String text(){
			return text;
		}
		public static ProductChannelType valueOf(int v)
		{
			for (ProductChannelType t:ProductChannelType.values()) {
				if(v==t.value())return t;
			}
			return null;
		}
	}

	/**
	 * PolicyStatus codes run from 1 to 5, so a default int of 0 resolves to null rather than to
	 * NEW.
	 */
	public static enum PolicyStatus {
		/**
		 * 新建、未生效
		 */
		NEW(1, "未生效"),
		/**
		 * 生效
		 */
		ACTIVE(2, "生效"),
		/**
		 * 已暂停
		 */
		PAUSED(3, "已暂停"),
		/**
		 * 已失效
		 */
		INACTIVE(4, "已失效"),
		/**
		 * 已删除
		 */
		REMOVED(5, "已删除")
		;

		private PolicyStatus(int value, String text) {
			this.value = value;
			this.text = text;
		}

		private int value;
		private String text;

		public int value() {
			return this.value;
		}

		public String text() {
			return text;
		}

		public static PolicyStatus valueOf(int v) {
			for (PolicyStatus t : PolicyStatus.values()) {
				if (v == t.value())
					return t;
			}
			return null;
		}

	}

	/**
	 * PolicyLogType numbers log actions independently of PolicyStatus. Code 3 is PAUSE here and
	 * PAUSED there, but code 4 is RECOVER here and INACTIVE there. Codes from the two enums must
	 * not be exchanged.
	 */
	public static enum PolicyLogType {
		/**
		 * 新建
		 */
		NEW(1, "新建"),
		/**
		 * 生效
		 */
		ACTIVE(2, "生效"),
		/**
		 * 暂停
		 */
		PAUSE(3, "暂停"),
		/**
		 * 恢复
		 */
		RECOVER(4, "恢复"),
		/**
		 * 删除
		 */
		REMOVE(5, "删除"),
		/**
		 * 修改
		 */
		UPDATE(6, "修改"),
		/**
		 * 失效
		 */
		INACTIVE(7, "失效")
		;

		private PolicyLogType(int value, String text) {
			this.value = value;
			this.text = text;
		}

		private int value;
		private String text;

		public int value() {
			return this.value;
		}

		public String text() {
			return text;
		}

		public static PolicyLogType valueOf(int v) {
			for (PolicyLogType t : PolicyLogType.values()) {
				if (v == t.value())
					return t;
			}
			return null;
		}
	}

	/**
	 * pricingWay distinguishes a fixed value (1) from a ratio (2); the enum does not hold the
	 * amount itself.
	 */
	public static enum pricingWay {
		SPECIFIED_VALUE(1,"固定值"),
		RATE(2,"比例")
		;

		private pricingWay(int value, String text){
			this.value=value;
			this.text=text;
		}
		private int value;
		private String text;
		public  int value(){
			return value;
		}
		public String text(){
			return text;
		}

		public static pricingWay valueOf(int v)
		{
			for (pricingWay t:pricingWay.values()) {
				if(v==t.value())return t;
			}
			return null;
		}
	}

	/**
	 * PriceType is the one enum here whose codes start at 0, so valueOf(0), as from an unset int,
	 * returns PRODUCT_PRICE instead of null.
	 */
	public static enum PriceType {
		/**
		 * 原价
		 */
		PRODUCT_PRICE(0, "原价"),
		/**
		 * 优惠价
		 */
		PRODUCT_OFFER_PRICE(1, "优惠价"),
		/**
		 * 会员价
		 */
		VIP_PRICE(2, "会员价"),
		/**
		 * 策略价
		 */
		POLICY_PRICE(3, "策略价")
		;

		private PriceType(int value, String text) {
			this.value = value;
			this.text = text;
		}

		private int value;
		private String text;

		public int value() {
			return this.value;

		}

		public String text() {
			return text;
		}

		public static PriceType valueOf(int v) {
			for (PriceType t : PriceType.values()) {
				if (v == t.value())
					return t;
			}
			return null;
		}
	}

}
