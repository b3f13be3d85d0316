package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TTmpSpeakforRelationException;

/**
 *
 * @Description: <p>手工数据异常订单记录收集接口</p>
 */
public interface TmpSpeakforRelationExceptionService {

	/**
	 * 添加一条第三方支付异常记录
	 * 
	 * @param speakforRelationException
	 * @return
	 */
	public TTmpSpeakforRelationException addTTmpSpeakforRelationException(TTmpSpeakforRelationException speakforRelationException);
}
