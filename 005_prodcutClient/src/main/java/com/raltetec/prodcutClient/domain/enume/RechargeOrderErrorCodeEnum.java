/*
 * Names the errors a recharge order flow can report, each with a Chinese description from getDesc.
 * The first group, prefixed PARAMETER_ERROR_, covers missing or invalid input. The second covers
 * conflicts with a stored order: the order already exists or is missing, its status is null or
 * already synced or forbids the action, or the phone, charge point or fee differs from the order.
 */
package com.raltetec.prodcutClient.domain.enume;

/**
 * 充值订单流程错误码枚举类
 *
 */

public enum RechargeOrderErrorCodeEnum {
	PARAMETER_ERROR_NULL("参数为空"),
	PARAMETER_ERROR_USER_ID_NULL("用户ID为空"),
	PARAMETER_ERROR_USER_ACCOUNT_NULL("用户账号为空"),
	PARAMETER_ERROR_PAY_FEE_NULL("支付费用为空"),
	PARAMETER_ERROR_RECHARGE_TOTOAL_NULL("充值阅点数为空"),
	PARAMETER_ERROR_RECHARGE_WAY_NULL("充值方式为空"),
	PARAMETER_ERROR_RECHARGE_CHANNEL_NULL("充值渠道为空"),
	PARAMETER_ERROR_COST_PHONE_NULL("付费手机号为空"),
	PARAMETER_ERROR_MONTHPRODUCTID_NULL("包月产品ID为空"),
	PARAMETER_ERROR_ORDERTITLE_NULL("订单标题"),
	PARAMETER_ERROR_BOOKID_NULL("电子书ID为空"),
	PARAMETER_ERROR_CHAPTERIDS_NULL("章节ID序列为空"),
	PARAMETER_ERROR_PRODUCT_OUT_ID_NULL("外部计费点ID为空"),
	PARAMETER_ERROR_CREATE_TYPE_NULL("订单生成类型为空"),
	PARAMETER_ERROR_OPERATION_STEP_NULL("实际支付或订购步数为空"),
	PARAMETER_ERROR_CREATE_TYPE_ERROR("订单生成类型错误"),
	PARAMETER_ERROR_EXPENSES_MODE_ERROR("计费方式错误"), 
	PARAMETER_ERROR_CHARGE_POINT_NULL("计费点为空"),
	PARAMETER_ERROR_TRADE_NO_NULL("充值订单号为空"),
	PARAMETER_ERROR_STATUS_SYNC_CODE_NULL("状态同步代号为空"),
	PARAMETER_ERROR_USER_PAY_ACCOUNT_NULL("用户支付账户为空"),

	/**
	 * These describe a request that conflicts with stored order data rather than missing input.
	 */
	ORDER_HAS_CREATED("订单已经创建"),
	ORDER_NOT_EXIST("充值订单不存在"),
	ORDER_DATA_EXCEPTION_STATUS_NULL("订单数据异常，状态为空"),
	THIS_STATUS_HAS_SYNCRONIZED("当前状态已经同步过"),
	ORDER_STATUS_NOT_PERMIT("订单状态不允许当前操作"),
    COST_PHONE_IS_WRONG("扣费号码和订单不一致"),
    CHARGE_POINT_IS_WRONG("计费点和订单不一致"),
    COST_FEE_IS_WRONG("扣费金额和订单不一致"),
	/**
	 * This parameter error comes after the order errors, so ordinal order does not group the
	 * parameter errors; compare by constant, not by ordinal.
	 */
	PARAMETER_ERROR_EXPENSES_MODE_NULL("计费方式为空");
	
	private String desc;

	private RechargeOrderErrorCodeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
