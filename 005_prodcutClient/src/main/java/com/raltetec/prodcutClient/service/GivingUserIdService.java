package com.raltetec.prodcutClient.service;

import java.util.List;

/**
 * 赠币用户号服务接口
 */
public interface GivingUserIdService {

	/**
	 * 数据库中随机取出count数量的用户手机号
	 * @param count
	 * @return
	 */
	public List<String> getUserMobilephoneListByCount(Integer count);

}
