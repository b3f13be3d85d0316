package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.exception.PICException;

/**
 * 序列号生成类
 *
 * @Description: <p>序列号接口</p>
 */
public interface SeqService {

	/**
	 * 获取序列号
	 * 
	 * @param seqName 序列名
	 * @return
	 * @throws PICException
	 */
	long getSeqByName(String seqName) throws PICException;

}
