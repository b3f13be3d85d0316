package com.raltetec.prodcutClient.bizManager;

import java.util.List;

import com.raltetec.prodcutClient.domain.TRechargeOrder;

/**
 * 充值订单业务管理（实现由服务端提供）
 */
public interface RechargerOrderManager {

	/** 按订单id更新订单，成功为 true */
	boolean updateRechargeOrder(TRechargeOrder order);

	/** 按订单id取订单，无则为 null */
	TRechargeOrder queryRechargeOrderByOrderId(Long orderId);

	/** 按实体中非空字段查订单 */
	List<TRechargeOrder> getTRecharOrderList(TRechargeOrder param);
}
