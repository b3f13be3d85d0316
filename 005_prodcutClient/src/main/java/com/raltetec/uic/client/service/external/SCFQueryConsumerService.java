package com.raltetec.uic.client.service.external;

import com.raltetec.uic.common.model.user.TDict;

/**
 * 用户中心的用户查询服务（SCF 远程接口）
 */
public interface SCFQueryConsumerService {

	/** 用户所属地区 */
	TDict queryDistrict(Long userId, String userAccount);
}
