/*
 * Contract for per-content pricing lookups: the price object and account mode by content id, plus
 * the book relation found either from a subscription command string or from a content id.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TProductBookRelation;
import com.raltetec.prodcutClient.domain.TProductPrice;

/*
 * 关于图书的计费服务
 * 主要的逻辑是：
 * 1.得到某图书的所有内容
 * 2.对于每章内容作产品和渠道的过滤
 * 3.做金额的叠加
 * 4.汇总
 */
public interface BookProductService{
	/*
	 * 根据内容id返回该图书的价格对象（不带具体内容的）
	 */
	public TProductPrice getTProductPriceByContentId(Long contentId);
	
	
	
	/*
	 * 返回内容的计费模式
	 */
	public Integer getContentAccountModeByContentId(Long contentId);
	
	
	/**
	 * 由指令获取可以订阅的图书
	 * @param command 订阅指令
	 * @return
	 */
	public TProductBookRelation getProductBookRelationByCommand(String command) throws Exception;
	
	
	public TProductBookRelation getProductBookRelationByContentId(Long contentId);
	
}
