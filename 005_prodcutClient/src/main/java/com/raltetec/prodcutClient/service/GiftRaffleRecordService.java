package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TGiftRaffleRecord;

import java.sql.Timestamp;
import java.util.List;

/**
 * <p>
 * Description: 抽奖记录接口
 * </p>
 * 
 */

public interface GiftRaffleRecordService {

	/**
	 * 插入抽奖记录，并返回记录ID
	 * 
	 * @param tGiftRaffleRecord
	 * @return
	 */
	public Long saveGiftRaffleRecord(TGiftRaffleRecord tGiftRaffleRecord);

	/**
	 * 抽奖额度使用
	 * 
	 * @param raffleId
	 * @param usedCount
	 * @return
	 * @throws Exception
	 */
	public boolean updateRemainCount(Long raffleId, Integer usedCount, Timestamp timestamp) throws Exception;

	/**
	 * 根据用户ID获取抽奖记录
	 * 
	 * @param userId
	 * @param pageSize
	 * @param pageNo
	 * @return
	 */
	public List<TGiftRaffleRecord> findGiftRaffleRecord(Long userId, Integer pageSize, Integer pageNo);

	/**
	 * 获取抽奖记录总数
	 * 
	 * @param userId
	 * @return
	 */
	public Integer getGiftRaffleRecordTotalCount(Long userId);

	/**
	 * 根据用户获取剩余抽奖次数
	 * 
	 * @param userId
	 * @param userLevel
	 * @return
	 */
	public Integer getGiftRaffleRecordRemainCount(Long userId, Integer userLevel);

}
