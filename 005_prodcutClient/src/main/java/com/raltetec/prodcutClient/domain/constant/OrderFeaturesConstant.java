/*
 * String keys for the feature values of a limited-time free order: day count, series name and
 * series type.
 */
package com.raltetec.prodcutClient.domain.constant;

public class OrderFeaturesConstant {

	/**
	 * 购买：限时免费期限------天数
	 */
	public static final String SPEAKFOR_ORDER_FEATUE_KEY_LIMIT_DAYS = "limitdays";
	
	/**
	 * 购买：限时免费期限------系列名称
	 */
	public static final String SPEAKFOR_ORDER_FEATUE_KEY_SERIE_NAME = "seriename";
	
	
	/**
	 * 购买：限时免费期限------系列类型
	 */
	public static final String SPEAKFOR_ORDER_FEATUE_KEY_SERIE_TYPE = "serietype";
}
