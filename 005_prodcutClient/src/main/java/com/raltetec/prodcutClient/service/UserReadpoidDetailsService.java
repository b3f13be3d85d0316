package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TUserReadpoid;
import com.raltetec.prodcutClient.domain.TUserReadpoidDetails;

import java.sql.Timestamp;
import java.util.List;

/**
 * Read-point maturity details: the params string feeds generation, and the queries read them back
 * by month.
 */
public interface UserReadpoidDetailsService {
	
	/**
	 * 生成用户阅点成熟记录信息
	 * @param params
	 * @return
	 */
	public boolean saveUserReadpoidDetails(String params) throws Exception;
	/**
	 * 查询用户阅点成熟记录信息
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<TUserReadpoidDetails> getUserReadpoidDetailsForMonth(Long userId,Timestamp startTime,Timestamp endTime,Integer pageNo,Integer pageSize);
	/**
	 * 查询用户阅点成熟记录信息个数
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public Integer getUserReadpoidDetailsForMonthCount(Long userId,Timestamp startTime,Timestamp endTime);
	/**
	 * 查询本月用户阅点信息
	 * @param userId
	 * @return
	 */
	public TUserReadpoid getUserReadpoidForNowMonth(Long userId);

}
