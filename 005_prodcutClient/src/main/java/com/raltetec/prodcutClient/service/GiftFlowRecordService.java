package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TGiftFlowRecord;

import java.sql.Timestamp;
import java.util.List;

/**
 * <p>
 * Description: 赠送点记录接口
 * </p>
 * 
 */

public interface GiftFlowRecordService {
	
	/**
	 * 保存赠送点记录
	 * 
	 * @param tGiftFlowRecord
	 */
	public Long saveGiftFlowRecord(TGiftFlowRecord tGiftFlowRecord);
	
	/**
	 * 判断当前一段时间是否可以赠点
	 * 
	 * @param userId
	 * @param startDate
	 * @return
	 */
	public Integer queryGiftFlowRecord(String userId, String startDate);
	
	/**
	 * 赠点收到->变更赠点记录状态
	 * 
	 * @param giveFlowLogId
	 *            赠点记录
	 * @param receiveUserId
	 *            接受赠点者的ID
	 * @param receiveUserMobile
	 *            接受赠点者的手机号
	 * @param updateTime
	 *            更新时间
	 * @return
	 */
	public boolean updateStatusReceiveIn(Long giveFlowLogId, String receiveUserId, String receiveUserMobile, Timestamp updateTime) throws Exception;
	
	/**
	 * 赠点使用完->结束赠点
	 * 
	 * @param giveFlowLogId
	 * @param finishType
	 *            结束赠点类型 1:用户手动结束赠点 2:用户赠点账进账为3天后无进账账单 3:用户赠点结束后，仍有继续赠点的动作 4:用户接受赠点，同时又赠送点给其他用户
	 * @return
	 */
	public boolean updateStatusFinish(Long giveFlowLogId, String phoneNumber, String accountMsg, Timestamp updateTime, String finishType) throws Exception;
	
	/**
	 * 根据用户编号，获取赠点记录
	 * 
	 * @param userId
	 * @param pageSize
	 * @param pageNo
	 * @return
	 */
	public List<TGiftFlowRecord> findGiftFlowRecord(Long userId, Integer pageSize, Integer pageNo);
	
	/**
	 * 根据用户编号，获取赠点记录数
	 * 
	 * @param userId
	 * @return
	 */
	public Integer getGiftFlowRecordCount(Long userId);

	/**
	 * 删除总数缓存
	 * @param userId
	 */
	public void deleteCountCache(Long userId);

	/**
	 * 删除列表缓存
	 * @param userId
	 */
	public void deleteListCache(Long userId);
}
