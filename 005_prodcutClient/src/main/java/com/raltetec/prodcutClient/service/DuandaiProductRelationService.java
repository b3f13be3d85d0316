package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TMonthProduct;

/**
 * 短代包月产品关联关系服务接口。
 *
 */
public interface DuandaiProductRelationService {

	/**
	 * 通过短代包月产品Id获取包月ID。
	 * @param duandaiProductId
	 * @return
	 */
	public Long getMonthProductIdByDuandaiProductId(String duandaiProductId);

	/**
	 * 同步包月关联关系
	 * @param monthProductId
	 * @param duandaiProductId
	 * @return
	 */
	public String syncMonthRelationForDuandai(TMonthProduct tMonthProduct, Long monthProductId, String duandaiProductId, String interfaceKey, String mobileNo, Integer accountMode);

}
