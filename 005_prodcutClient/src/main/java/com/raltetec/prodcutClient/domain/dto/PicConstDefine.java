/*
 * Groups two int-coded enums, channel type and gift type, each with a display text and an int
 * lookup.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

public class PicConstDefine implements Serializable{
	/**
	 * The class holds no instance fields, only the nested enums.
	 */
	private static final long serialVersionUID = 2999588348611696698L;

	public static enum ChannelType {
		未知(-1, "未知"),
		全站(1, "全站"),
		WAP(2, "WAP");

		private int value;
		private String text;
		
		private ChannelType(int value, String text) {
			this.value = value;
			this.text = text;
		}
		
		public int value() {
			return value;
		}
		
		public String text() {
			return text;
		}

		/**
		 * Overloads the generated valueOf(String); any int without a case, -1 included, falls
		 * through to 未知, so valueOf(2) gives WAP and valueOf(7) gives 未知.
		 */
		public static ChannelType valueOf(int value) {
			switch (value) {
				case 1 :
					return 全站;
				case 2 :
					return WAP;
				default :
					return 未知;
			}
		}
	}

	public static enum GiftType {
		NONE(-1, "未知"),
		MOBILE_DATA(1, "手机流量"),
		MOBILE_BILLS(2, "话费卡密"),
		READ_POINT_SCROLL(3, "阅点券"),
		BESTOAY_SCROLL(4, "翼支付券");
		private int value;
		private String text;
		
		private GiftType(int value, String text) {
			this.value = value;
			this.text = text;
		}
		
		public int value() {
			return value;
		}
		
		public String text() {
			return text;
		}

		/**
		 * Codes 1 to 4 map to their constants and anything else gives NONE; valueOf(3) returns
		 * READ_POINT_SCROLL and valueOf(0) returns NONE.
		 */
		public static GiftType valueOf(int value) {
			switch (value) {
				case 1 :
					return MOBILE_DATA;
				case 2 :
					return MOBILE_BILLS;
				case 3 :
					return READ_POINT_SCROLL;
				case 4 :
					return BESTOAY_SCROLL;
				default :
					return NONE;
			}
		}
	}


}
