package com.raltetec.prodcutClient.service;

import java.util.HashMap;
import java.util.List;

/**
 * 短代计费基础服务接口。
 *
 */
public interface DuandaiService {

	/**
	 * 短代指令下单。
	 * @param monthProductId  包月ID。
	 * @param channel   渠道。
	 * @param mobileNo   手机号码。
	 * @param bookId   短代指令中的图书ID。
	 * @param baseChapterIds   基础章节ID列表。
	 * @param priceChapterIds   计价章节ID列表。
	 * @param numberOfChapters   短代指令中的章节数量。
	 * @param subscribeType   短代订阅计费类型。
	 * @return  HashMap  描述一个订阅订单的执行过程。
	 */
	public HashMap dictateOrder(Long monthProductId, String channel, String mobileNo, Long bookId, List<Long> baseChapterIds, List<Long> priceChapterIds,Integer numberOfChapters, Integer subscribeType);


	/**
	 * 短代阅读币充值。
	 * @param userId   充值用户ID。
	 * @param accountMsg   充值账户体系。
	 * @param channel    渠道。
	 * @param price    充值金额。
	 * @param bookType   图书类型。
	 * @return
	 */
	public HashMap duandaiReadPointRecharge(Long userId, String accountMsg, String channel, Integer price, Integer bookType);

}
