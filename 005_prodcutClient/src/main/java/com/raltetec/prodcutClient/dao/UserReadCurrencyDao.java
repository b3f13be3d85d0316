package com.raltetec.prodcutClient.dao;

import com.raltetec.prodcutClient.domain.TUserReadCurrency;

/**
 * 用户阅点账户数据访问（实现由服务端提供）
 */
public interface UserReadCurrencyDao {

	/** 按用户id取阅点账户，无则为 null */
	TUserReadCurrency getTUserReadCurrencyByUserAccount(Long userId);

	/** 保存阅点账户，返回影响行数 */
	int saveUserReadCurrency(TUserReadCurrency userReadCurrency);
}
