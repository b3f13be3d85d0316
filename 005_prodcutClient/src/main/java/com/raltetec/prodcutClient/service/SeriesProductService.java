package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TSeriesProduct;
import com.raltetec.prodcutClient.domain.result.BaseResult;

/**
 * 套餐内的产品查询接口类
 *
 * @Description: <p>套餐内的产品查询接口类</p>
 */
public interface SeriesProductService {

	
	/**
	 * 查询套餐内容
	 *
	 * @param userId 用户ID
	 * @param orderType 订购类型
	 * @return 购买产品列表
	 */
	public BaseResult querySeriesProduct(Long userId, Integer orderType);
	/**
	 * Looks up a series product by its related product ID; lookup failures surface as checked
	 * exceptions.
	 */
	public TSeriesProduct getSeriesProductByCommand(String relateProductId) throws Exception;
	
}
