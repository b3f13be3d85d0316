package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TBatchChaptersDiscountPolicy;

import java.util.Map;

/**
 * 批量订阅章节折扣服务接口
 * 
 *
 */
public interface BatchChaptersDiscountPolicyService {
	
	/**
	 * 跟据参数获取最佳的折扣策略
	 * @param channel
	 * @param bookId
	 * @param bookCount 本次指定的章节数量
	 * @return
	 */
	public TBatchChaptersDiscountPolicy getBestBatchChaptersDiscountPolicy(Long operatorId ,String channel , Long bookId, String accountMsg, String publicChannels, String readCurrency, Integer bookType, Integer bookCount);

	/**
	 * 获取产品和折扣的映射
	 * @param bookId
	 * @param channel
	 * @return
	 */
	public Map<Integer,TBatchChaptersDiscountPolicy> getBestBatchChaptersDiscountPolicyMap(Long operatorId, String channel, Long bookId, String accountMsg, String publicChannels, String readCurrency, Integer bookType);
	
}
