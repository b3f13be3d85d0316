/*
 * MyBatis mapper for order-chain rows: list by OrderChainExample, selective insert and update,
 * with the two writes returning affected row counts.
 */
package com.raltetec.prodcutClient.mapper2;

import java.util.List;

import com.raltetec.prodcutClient.domain.dto.OrderChain;
import com.raltetec.prodcutClient.domain.dto.OrderChainExample;

/**
 * 订单链 MyBatis 映射
 */
public interface OrderChainMapper {

	List<OrderChain> listPageEntities(OrderChainExample example);

	int insertSelective(OrderChain record);

	int updateOrderChain(OrderChain record);
}
