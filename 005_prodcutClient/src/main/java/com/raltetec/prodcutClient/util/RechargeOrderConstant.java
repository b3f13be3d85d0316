package com.raltetec.prodcutClient.util;

/**
 * 
 * @Package com.raltetec.prodcutClient.util
 * @ClassName: RechargeOrderConstant
 * @Description: TODO(定义订单状态)
 *
 */
public class RechargeOrderConstant {
	/**已创建 **/
	public static final int RECHARGE_ORDER_STATUS_NEW_CREATE = 0;

	/**支付中**/
	public static final int RECHARGE_ORDER_STATUS_PAYING = 1;

	/**已充值**/
	public static final int RECHARGE_ORDER_STATUS_RECHARGED = 2;

	/**支付失败**/
	public static final int RECHARGE_ORDER_STATUS_PAY_FAIL = -1;
	
	/**取消支付**/
	public static final int RECHARGE_ORDER_STATUS_NO_PAY = -3;
}
