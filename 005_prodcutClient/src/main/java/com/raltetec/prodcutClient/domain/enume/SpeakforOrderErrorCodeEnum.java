/*
 * Error codes for orders placed on someone's behalf and for series package orders, each with a
 * Chinese description. The constants run from parameter checks, through data and existence checks
 * on the order, series, series product, charge point and book, to price, status, payment type and
 * batch size errors.
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 代人订购和系列包订购的错误码枚举类
 *
 */

public enum SpeakforOrderErrorCodeEnum {
	PARAMETER_ERROR_NULL("参数为空"),
	PARAMETER_ERROR_USER_ID_NULL("用户ID为空"),
	PARAMETER_ERROR_USER_ACCOUNT_NULL("用户登陆账号为空"),
	PARAMETER_ERROR_ORDER_CHANNEL_NULL("订购渠道来源为空"),
	PARAMETER_ERROR_ORDER_TYPE_NULL("书籍订购类型为空"),
	PARAMETER_ERROR_ITEMT_ID_NULL("购买商品ID为空"),
	PARAMETER_ERROR_CHAPTER_ID_NULL("购买书籍章节ID为空"),
	PARAMETER_ERROR_PAY_TYPE_NULL("支付方式为空"),
	PARAMETER_ERROR_PAY_PRICE_NULL("支付价格为空"),
	PARAMETER_ERROR_SPEAKFOR_TYPE("订购方式为空"),
	PARAMETER_ERROR_TRADE_NO_NULL("订单号为空"),
	PARAMETER_ERROR_STATUS_SYNC_CODE_NULL("同步的订单状态代号为空"),
	PARAMETER_ERROR_PAY_FEE_NULL("支付金额为空"),
	PARAMETER_ERROR_RECHARGE_CHANNEL_NULL("充值渠道为空"),
	PARAMETER_ERROR_BILLING_POINT_ID_NULL("书籍计费点为空"),
	PARAMETER_ERROR_SERIES_ID_NULL("系列ID为空"),
	PARAMETER_ERROR_SERIES_NAME_NULL("系列名称为空"),
	PARAMETER_ERROR_SERIES_TYPE_NULL("系列类型为空"),
	PARAMETER_ERROR_SERIES_TYPE_NOT_EXIST("不存在的系列类型"),
	PARAMETER_ERROR_SERIES_PRODUCT_ID_NULL("系列产品ID为空"),
	PARAMETER_ERROR_SERIES_COST_PHONE_NULL("扣费手机号为空"),
    
	/**
	 * Data errors: the input is present but the stored order or series data lacks a needed value;
	 * the DATE_ names belong to this group too.
	 */
	DATA_ERROR_ORDER_TYPE_NOT_PERMIT("订单类型不支持"),
	DATA_ERROR_NO_OUT_PRODUCT_ID("订单无计费点ID"),
	DATE_ERROR_SERIES_ID_NULL("系列ID不存在"),
	DATE_ERROR_SERIES_NAME_NULL("系列名称不存在"),
	DATE_ERROR_PRICE_NULL("系列价格不存在"),
	DATE_ERROR_SERIES_TYPE_NULL("系列类型不存在"),
	CONTENT_NOT_EXIST("订购内容不存在"),
	SERIES_NOT_EXIST("系列不存在"),
	SERIES_PRODUCT_NOT_EXIST("系列产品不存在"),
	PRODUCT_NOT_EXIST("计费点不存在"),
	DATA_ERROR_NO_OUT_PRODUCT_ID_IN_SERIES_PRODUCT("系列产品数据中没有外部计费点"),
	DATA_ERROR_NO_DAYS_IN_SERIES_PRODUCT("系列产品数据中没有过期时间"),
	PRICE_NOT_CORRECT("价格不正确"),
	HAS_ORDERED("已经订购过"),
	ORDER_NOT_EXIST("订单不存在"),
	ORDER_STATUS_NOT_PERMIT("订单状态不允许当前操作"),
	BOOK_NOT_EXIST("书不存在"),
	COST_FEE_IS_WRONG("扣费金额和订单不一致"),
    STATUS_SYNC_CODE_WRONG("同步的订单状态代号错误"),
    PAY_TYPE_NOT_PERMIT("不支持该支付方式的订单"),
    PARAMETER_ERROR_BATCH_ORDER_LIST_NULL("批量订购的内容为空"),
    /**
     * The description states the 30-book batch limit; the enum only carries the text and does not
     * enforce it.
     */
    BATCH_ORDER_LIST_LIMIT_COUNT("批量订购书籍不能超过30本"),
    /**
     * Describes a batch whose charge point count differs from its book count, for example 3 books
     * with 2 charge points.
     */
    BATCH_ORDER_LIST_NUM_INCONFORMITY("批量订购书籍的计费点数量必须与书本数量一致");

	private String desc;

	private SpeakforOrderErrorCodeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
