package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TUserReceive;

import java.util.List;

/**
 * 用户领取接口
 */
public interface UserReceiveService {

    /**
     * 保存用户领取
     *
     * @param userReceive
     * @return
     */

    public Integer saveUserReceive(TUserReceive userReceive) throws Exception;

    /**
     * 更新页面领取状态
     *
     * @param userId
     * @param receiveId
     * @param receiveStatus
     * @return
     */

    public Integer updateUserReceiveStatus(Long userId,Long receiveId, Integer receiveStatus) throws Exception;

    /**
     * 查询用户领取状态
     *
     * @param userId
     * @param receiveId
     * @return
     */

    public List<TUserReceive> getUserReceiveById(Long userId, Integer receiveId) throws Exception;
}
