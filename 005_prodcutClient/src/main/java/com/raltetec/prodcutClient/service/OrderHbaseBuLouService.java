package com.raltetec.prodcutClient.service;

import java.util.List;

/**
 * Back-fill for monthly orders that are missing from HBase: count them, fetch ids up to a limit,
 * insert, then update the state.
 */
public interface OrderHbaseBuLouService {

	/**
	 * 包月补漏增加Hbase
	 * @param speakforId
	 * @return
	 */
	public boolean inserOrderToHbase(Long speakforId);
	/**
	 * 包月补漏获取数据总量
	 * @return
	 * @throws Exception 
	 */
	public Integer getOrderHabseBuLouTotalCount() throws Exception;
	
	/**
	 * 包月补漏根据数据量，根据limit获取数据
	 * @param limit
	 * @return
	 */
	public List<Long> getOrderHbaseBuLouByIdAndCount(Integer limit);
	
	/**
	 * 包月补漏根据数据量，根据更新数据 
	 * @param speakforId
	 * @return
	 */
	public boolean updateSpeakforStateById(Long speakforId);

}
