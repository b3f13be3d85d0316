/*
 * Lists the two charge point business types, reading point recharge and single-book order, each
 * with an int position and a description.
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 计费点业务 类型枚举类
 *
 */

public enum ChargePointBizTypeEnum {

	CHARGE_POINT_BIZ_TYPE_RECHARGE(0,"阅点充值"),
	CHARGE_POINT_BIZ_TYPE_SINGLE_BOOL_ORDER(1,"单本书订购");

	private int pos;
	private String desc;
	private ChargePointBizTypeEnum(int pos,String desc){
		this.pos = pos;
		this.desc = desc;
	}
	public int getPos() {
		return pos;
	}
	public String getDesc() {
		return desc;
	}

	/**
	 * Matches the exact constant name and returns null for null or unknown input, where valueOf
	 * would throw.
	 */
	public static ChargePointBizTypeEnum value(String value) {
		if( null == value){
			return null;
		}
		if("CHARGE_POINT_BIZ_TYPE_RECHARGE".equals(value) ){
			return CHARGE_POINT_BIZ_TYPE_RECHARGE;
		}
		if("CHARGE_POINT_BIZ_TYPE_SINGLE_BOOL_ORDER".equals(value) ){
			return CHARGE_POINT_BIZ_TYPE_SINGLE_BOOL_ORDER;
		}
		return null;
	}
}
