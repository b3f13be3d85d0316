package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TReadpointExpired;

import java.sql.Timestamp;
import java.util.List;

/**
 * Records and pages a user's expired read points.
 */
public interface ReadpointExpiredService {
    /**
     * 保存该用户当前过期阅点
     * @param userId
     * @param lastExpiredTime
     * @param readpointCount
     * @param readpontUsed
     */
    boolean addReadpointExpired(Long userId, Timestamp lastExpiredTime,Integer readpointCount, Integer readpontUsed);

    /**
     * 返回该用户的阅点过期列表,按阅点过期月份进行分页查询
     * @param userId
     * @param month
     * @param now
     * @return
     */
    List<TReadpointExpired> getReadpointExpireds(Long userId, Integer month, Integer now);

    /**
     * 返回该用户阅点过期的总记录数
     * @param id
     * @return
     */
    Integer getReadpointExpiredsCount(Long id);
}
