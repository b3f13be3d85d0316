package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TOrderMessage;
import com.raltetec.prodcutClient.domain.TRecharge;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.TRechargeParam;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.paramUtil.GetUserRechargeListParam;
import com.raltetec.prodcutClient.util.paramUtil.SendRechargeMsgParam;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

/**
 *
 * @Description: <p>户充值信息</p>
 */
public interface RechargeService {


	/**
	 * @Description：怡米充值送电信积分
	 * 
	 * @param userAccount 电信手机号
	 * @param userId 用户ID
	 * @param productId
	 * @return
	 */
	public BaseResult userRechargeByTemlecomJifen(String userAccount,Long userId, Integer productId);

	/**
	 * @Description：怡米充值运营商点卡
	 * 
	 * @param userAccount
	 * @param productId
	 * @param count
	 * @param ticketNo
	 * @param orderNo
	 * @param channel
	 * @return
	 */
	public BaseResult rechargeByTicket(String userAccount,Integer productId,Integer count,String ticketNo,String orderNo,String channel);

    /**
     * 用户钱包充值
     * @param userAccount
     * @param rechargeType
     * @param orderId
     * @param channel
     * @param ticketNo
     * @param recordOrderMsg
     * @param thirdPartyProductId 这是业务方产品ID
     * @param userId
     * @return
     */
	public Integer userRecharge(String userAccount,Integer rechargeType,String orderId,String channel,String ticketNo,TOrderMessage recordOrderMsg,Integer thirdPartyProductId,Long userId);

	/***
	 * 将省份编码和省份名称入库
	 * @param userAccount
	 * @param readpoint
	 * @param orderId
	 * @param channel
	 * @param ticketNo
	 * @param recordOrderMsg
	 * @param backSubSysId
	 * @param aoUserId
	 * @param areaCode
	 * @return
	 */
	public String userRecharge(String userAccount,Integer readpoint,String orderId,String channel,String ticketNo,TOrderMessage recordOrderMsg,Integer backSubSysId,Long aoUserId,Integer areaCode);
	
	/**
	 * 
	 * @Description：代理商给用户充值
	 * 
	 * @param userAccount
	 * @param amount
	 * @param agentId
	 * @return
	 */
	public Integer rechargeByAgent(String userAccount,Integer amount,Long agentId);
	
	/**
	 * 方法描述：能力支付使用充值接口
	 * @param userAccount
	 * @param amount
	 * @param orderId
	 * @param channel
	 * @param ticketNo
	 * @param recordOrderMsg
	 * @param backSubSysId
	 * @param aoUserId
	 * @param payType 支付渠道类型：支付宝、财付通
	 * @return
	 */
	public Integer userRechargeForAbilityPay(String userAccount,Integer amount,String orderId,String channel,String ticketNo,TOrderMessage recordOrderMsg,Integer backSubSysId,Long aoUserId,String payType);
	
	
	/**
	 * 活动充值
	 * @param userAccount
	 * @param activityId
	 * @return
	 */
	public Integer activityUserRecharge(String userAccount,Long activityId);

	/**
	 * @fields：获取充值笔数(仅用于全网订购)
	 * @param recharge
	 * @return
	 */
	public Integer getRechargeNumber(TRechargeParam recharge);

    /**
     * 获取用户充值信息-WWW
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
	List<TRecharge> getUserRechargeForWWW(Long userId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize);

    /**
     * 获取用户充值信息总数-WWW
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    Integer getUserRechargeForWWWCount(Long userId, Timestamp startTime, Timestamp endTime);
    
    /**
     * Parameter-object form of the count above; the filter fields come from the param rather than
     * separate arguments.
     */
    Integer getUserRechargeForWWWCount(GetUserRechargeListParam param);

	/**
	 * 获取用户充值信息（订单状态为未成功的订单列表）
	 *
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<TRecharge> getUnRechargeForWWW(Long userId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize);

	/**
	 * 获取用户充值信息总数（订单状态为未成功的订单）
	 *
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	Integer getUnRechargeForWWWCount(Long userId, Timestamp startTime, Timestamp endTime);


    /**
     * 直接充值
     *
     * @param userId
     * @param productId
     * @return
     */
	Integer userExchangeRecharge(Long userId, Long productId);

    /**
     * 获取用户充值信息-Issued
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
    HashMap getUserRechargeForIssued(Long userId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize);
    /**
     * Typed variant of the map-returning query above, taking the same filters bundled in one param
     * object.
     */
    HashMap<String, Object> getUserRechargeForIssued(GetUserRechargeListParam param);
	
	/**
	 * 
	 * @Description：给阅点活动的用户赠送流量券订单充值
	 * 
	 * @param userId
	 * @param userAccount
	 * @param activityId
	 * @param ticketNo
	 * @param productId
	 * @param count
	 * @param orderId
	 * @return
	 */
	public Integer readPointActivityGiftUserReadCurrencyTicket(Long userId,String userAccount,Long activityId,String ticketNo,Long productId,Integer count,Long orderId );
	
	/**
	 * 
	 * @Description：给阅点活动用户 订单充值，带标签字段
	 * 
	 * @param userId
	 * @param userAccount
	 * @param activityId
	 * @param ticketNo
	 * @param productId
	 * @param count
	 * @param orderId
	 * @param remark
	 * @return
	 */
	public Integer readPointActivityGiftUserReadCurrencyTicket(Long userId,String userAccount,Long activityId,String ticketNo,Long productId,Integer count,Long orderId ,String remark);
	
	/**
	 * 
	 * @Description：获取阅点用户当前月阅点过期
	 * 
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @return Integer
	 */
	public Integer getUserExpiredReadePointCount(Long userId, Timestamp startTime, Timestamp endTime);
	
	/**
	 * 
	 * @param userId
	 * @param pageNo
	 * @param pageSize
	 * @param startTime
	 * @param endTime
	 * @return List<TRecharge>
	 */
	public List<TRecharge> getUserExpiredReadePointList(Long userId, Integer pageNo, Integer pageSize, Timestamp startTime, Timestamp endTime);
	
	/**
	 * 
	 * @Description：获取阅点用户当前月阅点到期总数
	 * 
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	Integer getTotalOfReadPointOverdue(Long userId, Timestamp startTime, Timestamp endTime);

	/**
	 * 
	 * @Description：一本书获取手机客户端赠送流量券充值
	 * 
	 * @param userId
	 * @param userAccount
	 * @param orderId
	 * @param bookId
	 * @param channel
	 * @param productId
	 * @param remark
	 * @param phoneNo
	 * @param ip
	 * @param extra
	 * @return
	 */
    public Integer addRechargeForOneBookClient(Long userId, String userAccount, String orderId,
                                               Long bookId, String channel, Long productId, String remark, String phoneNo,
                                               String ip, String extra);
	
	/**
	 * 
	 * @Description：充值接口-短代
	 * 
	 * @param userAccount
	 * @param backSubSysId
	 * @param rechargeNo
	 * @param payType
	 * @param chargeUid
	 * @param recordOrderMsg
	 * @param rechargeType
	 * @param rechargeChildNo
	 * @param rechargeInfo
	 * @param extra
	 * @return
	 */
	public Integer userRechargeForDuanDai(String userAccount,Integer backSubSysId,String rechargeNo,String payType,String chargeUid,TOrderMessage recordOrderMsg,Integer rechargeType,
            Long rechargeChildNo,String rechargeInfo,String extra);
	
	/**
	 * 
	 * @param userAccount
	 * @param backSubSysId
	 * @return
	 */
	public Integer userRechargeForOrderForm(String userAccount,Integer backSubSysId);
	/**
	 * CT wap充值
	 * @param userId
	 * @param userAccount
	 * @param orderId
	 * @param ticketparams
	 * @return
	 */
	public Integer userRechargeForCtWap(Long userId,String userAccount,String orderId,Integer ticketparams);
	
	/**
	 * 统计用户充值总额
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public Integer getUserRechargeTotal(Long userId, Timestamp startTime, Timestamp endTime);
	
	
	/**
	 * @Description：给指定阅点活动用户充值阅点
	 * 
	 * @param userId
	 * @param userAccount
	 * @param productId
	 * @param count
	 * @param activityId
	 * @param activityType
	 * @return Integer
	 */
	@Deprecated
	public Integer recharegeReadPointActivityGiftUserReadCurrency(Long userId,String userAccount,Integer productId,Integer count,Long activityId,Integer activityType);

	/**
	 * Extended form of the deprecated overload above; it also carries the recharge type and an
	 * order ID, so callers can supply their own order number instead of having one chosen for
	 * them.
	 */
	public Integer recharegeReadPointActivityGiftUserReadCurrency(Long userId, String userAccount, Integer productId, Integer count, Long activityId, Integer activityType, Integer rechargeType, String orderId);
	
	/**
	 * @fields：阅点活动勾选不赠送阅点记录
	 * @param userId
	 * @param userAccount
	 * @param productId
	 * @param orderNo
	 * @param channel
	 * @param rechargeType
	 * @param nowTime 
	 */
	public void SendRechargeGiftRPActivity(Long userId,String userAccount,Integer productId,String orderNo,String channel,Integer rechargeType, Timestamp nowTime);
	
	/**
	 * 用户领取充值
	 * @param userId
	 * @param userAccount
	 * @param backSubSysId
	 * @param receiveId
	 * @return
	 */
	public Integer userReceiveRecharge(Long userId,String userAccount,Long backSubSysId, Long receiveId);

	/**
	 * Recharges a user from a read-currency ticket; the receive ID ties the recharge to one claim
	 * record.
	 */
	Integer userRechargeByReadCurrencyTicket(Long userId, String userAccount, Long productId, Integer receiveId);

	/**
	 * Recharges a fixed amount with an explicit start time, recharge type and channel; failure
	 * details are recorded into the supplied order message.
	 */
	Integer userRechargeDirectly(Long userId, String userAccount, Integer amount, Integer productId, String orderNo, Timestamp startTime, Integer rechargeType, String channel,
			                   TOrderMessage recordOrderMsg);

	/**
	 * 用户充值（保留参数的扩展性，仅限新用户活动调用）
	 * @param recharge 充值订单
	 * @param recordOrderMsg 错误消息信息
	 * @return
	 */
	Integer userRecharge(TRechargeOrder recharge, TOrderMessage recordOrderMsg);

	/**
	 * Sends the recharge notification described by the param object; the returned Integer is the
	 * outcome code.
	 */
	Integer sendRechageMsg(SendRechargeMsgParam param);
}
