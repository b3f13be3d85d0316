package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TService;

/**
 *
 * @Description: <p>服务信息</p>
 */
public interface ServiceService {

	/**
	 * 检查是否存在此服务ID
	 * 
	 * @param serviceId
	 * @return
	 */
	public boolean ifServiceInfo(Long serviceId);

	/**
	 * 检查是否存在此业务ID
	 * 
	 * @param serviceOutId
	 * @return
	 */
	public boolean ifServiceInfoByServiceOutId(String serviceOutId);

	/**
	 * 获取服务信息
	 * 
	 * @param serviceId
	 * @return
	 */
	public TService getServiceByServiceId(Long serviceId);

	/**
	 * 获取服务信息
	 * 
	 * @param serviceOutId
	 * @return
	 */
	public TService getServiceByServiceOutId(String serviceOutId);

	/**
	 * 更新服务状态
	 * 
	 * @param serviceId
	 * @param status
	 * @return
	 */
	public boolean updateServiceStateByServiceId(Long serviceId, Integer status);

	/**
	 * 更新服务状态
	 * 
	 * @param serviceOutId
	 * @param status
	 * @return
	 */
	public boolean updateServiceStateByServiceOutId(String serviceOutId, Integer status);
}
