/*
 * Contract for the consume records of a subscription: fetch the sorted list by subscription id and
 * account code, and compute a Long amount from an SprprcParam, which may throw.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TOrderRcConsume;
import com.raltetec.prodcutClient.util.paramUtil.SprprcParam;

import java.util.List;

public interface OrderRcConsumeService {
	
	/**
	 * 根据订阅ID获取该ID下所有的TOrderRcConsume表的信息并排序
	 * @return
	 */
	public List<TOrderRcConsume> getOrderRcConsumeListByspeakforId(Long speakforId,Integer accountMsg);
	
	/**
	 * 根据sprprcParam获取需要下发的TOrderRcConsume表中的MonthsProduct的id
	 * @param sprprcParam
	 * @return
	 */
	public Long getConsumeMoney(SprprcParam sprprcParam)throws Exception;

}
