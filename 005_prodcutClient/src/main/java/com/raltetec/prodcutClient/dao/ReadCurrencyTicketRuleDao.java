package com.raltetec.prodcutClient.dao;

import com.raltetec.prodcutClient.domain.TReadCurrencyTicketRule;

/**
 * 阅点券规则数据访问（实现由服务端提供）
 */
public interface ReadCurrencyTicketRuleDao {

	/** 按卡号和密码取包月卡的规则，无则为 null */
	TReadCurrencyTicketRule findProductCardRuleByCard(String cardNumber, String password);
}
