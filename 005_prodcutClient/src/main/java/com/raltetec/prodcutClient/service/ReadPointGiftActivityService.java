package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TOrderMessage;
import com.raltetec.prodcutClient.domain.TReadPointGiftActivity;
import com.raltetec.prodcutClient.domain.TReadPointIntervalRule;
import com.raltetec.prodcutClient.domain.query.RechargeConditionQuery;
import com.raltetec.prodcutClient.domain.result.RechargeGiftAmountResult;
import com.raltetec.prodcutClient.util.paramUtil.MarketingCustomMsgParam;

import java.sql.Timestamp;
import java.util.List;

/**
 * 阅点赠送活动Service.
 */
public interface ReadPointGiftActivityService {
    /**
     * 获得 阅点赠送活动通过id
     *
     * @param id 主键
     * @return 阅点赠送活动
     */
    TReadPointGiftActivity getReadPointGiftActivityById(Long id);


    /**
     * Sets the state of a gift activity by id and reports success as a boolean.
     */
    boolean updateActivityState(Long id, Integer state);

    /**
     * 获取阅点赠送活动列表
     *
     * @param activityType 活动类型
     * @return 阅点赠送活动列表
     */
    List<TReadPointGiftActivity> geTReadPointGiftActivitieListByActivityType(Integer activityType);

    /**
     * 系统阅点赠送活动Job
     *
     * @param activityId 活动id
     * @return Integer 0(赠送不了该阅点给用户)  1（用户已经达到上限，赠送不了该阅点）  2（赠送的阅点大于可用的上限）3（赠送的阅点大于剩余的上限）4（赠送的阅点在可用的上限范围内）
     */
    Integer DefinedGifeRPTickeyActivityJob(Long activityId);

    /**
     * 推荐人得阅点
     *
     * @param userId    CTTUserID
     * @param phone     电话号或邮箱
     * @param contentId 推荐的内容id
     * @param channelno 渠道号
     * @return 0(赠送不了该阅点给用户)  1（用户已经达到上限，赠送不了该阅点）  2（赠送的阅点大于可用的上限）3（赠送的阅点大于剩余的上限）4（赠送的阅点在可用的上限范围内）
     */
    Integer RecommendGifeRPTickeyActivity(Long userId, String phone, Long contentId, String channelno);

    /**
     * 注册赠送阅点
     *
     * @param userId    cuserid
     * @param phone     电话号
     * @param bindType  绑定类型
     * @param ip        用户访问ip
     * @param channelNo 渠道
     * @param count
     * @return Integer 0失败，  1成功
     */
    Integer RegisterGifeRPTickeyActivity(Long userId, String phone, Integer bindType, String ip, String channelNo, Long count);

    /**
     * 注册赠送阅点，绑定手机号得短信内容
     *
     * @param userId cuserid
     * @return Integer 0失败，  1成功
     */
    Integer RegisterGifeRPTickeyActivitySendMSG(Long userId, String phone, Integer count);

    /**
     * 对每天第一次登录的用户且促销活动在开展期间的用户奖励对应的阅点
     *
     * @param userId  cuserid
     * @param work    vendor
     * @param content memo
     * @return 0失败，  1成功
     */
    Integer LoginGiftRPTickeyActivity(Long userId, String work, String content);

    /**
     * 对每天第一次登录的用户且促销活动在开展期间的用户奖励对应的阅点者向用户发送短信
     *
     * @param userId cuserid
     * @return Integer 0失败，  1成功
     */
    Integer LoginGiftRPTickeyActivitySendMSG(Long userId, String buildid, String outtradeno);

    /**
     * 根据阅点账户订购积分,并且赠送阅点
     *
     * @param userId     用户CTUserID
     * @param phone      用户电话号码
     * @param consume    购买阅币的支付数额
     * @param work       0内部接口   1外部接口
     * @param message    productId  包月产品id
     * @param activityId 活动id
     * @param count
     * @return 1 成功  0失败
     */
    Integer OrderGiftRPTickeyActivity(Long userId, String phone, Integer consume, Integer work, String message, Integer activityId, Long count);

    /**
     * 阅点赠送活动短信通知
     *
     * @param userId         用户CTUserID
     * @param phone          用户电话号码
     * @param consume        购买阅币的支付数额
     * @param content_number 活动id
     * @param source         来源
     * @param unit_price     赠送的书籍产品id
     * @return true 成功  false 失败
     */
    boolean readPointGiftActivitySendMsg(Long userId, String phone, Long consume, String content_number, String source, Long unit_price);

    /**
     * 推荐人短信提醒者向用户发送短信
     *
     * @param userId cuserid
     * @return Integer 0失败，  1成功
     */
    Integer RecommendGifeRPTickeyActivitySendMsg(Long userId, String phone, Long consume, String memo);

    /**
     * 根据阅币充值，赠送阅点
     *
     * @param userId    用户CTUserID
     * @param phone     用户电话号码
     * @param consume   购买阅币的支付数额
     * @param source    0 来源于内部(下行服务器进行订购产品)   1 来源于外部(运营后台进行订购产品)
     * @return 1 成功  0失败
     */
    Integer RechargeGiftRPActivity(Long userId, String phone, Integer consume, String mem, Integer source);

    /**
     * 根据阅点区间赠送规则赠送产品
     *
     * @param activityId 活动id
     * @return 阅点区间规则列表
     */
    List<TReadPointIntervalRule> getReadPointIntervalRulesList(Long activityId);

    /**
     * 客户端读阅直接登录升级版
     *
     * @param cuserid   内部id
     * @param phone     电信号码
     * @param phonetype 手机类型
     * @param memo      扩展参数
     * @return
     */
    Integer clientUpGradeGifeRPTickeyActivity(Long cuserid, String phone, String phonetype, String memo);

    /**
     * 查询充值赠送阅点或者流量
     *
     * @param rechargeCondition 购买条件
     * @return 0未赠送   1赠送阅点   2 赠送流量
     */
    RechargeGiftAmountResult getRechargeGiftAmount(RechargeConditionQuery rechargeCondition);

    /**
     * 注册赠送阿里通信的流量
     *
     * @param userId
     * @param phone
     * @param ip
     * @param vendor
     * @param memo
     * @return
     */
    Integer registerGiftFlowActivity(Long userId, String phone, String ip, String vendor, String memo);

    /**
     * 充值赠送阿里通信的流量
     *
     * @param userId  userid
     * @param phone   电话号码
     * @param ip      ip地址
     * @param vendor  接口
     * @param message
     * @return
     */
    Integer rechargeGiftFlowActivity(Long userId, String phone, String ip, String vendor, String message);

    /**
     * 判断充值赠送活动是否在有效期内
     *
     * @param activityId 活动id
     * @return
     */
    boolean isActivityValid(String activityId);

    /**
     * 获取查询该活动的内容
     *
     * @param activityId 活动id
     * @param fee        充值数额
     * @return 0 未获取到充值值   1成功
     */
    String getActivityMessage(String activityId, Object[] fee);

    /**
     * 充值赠送 阿里通信的 流量抽奖 活动
     *
     * @param userId  用户id
     * @param phone   电话号码
     * @param ip      ip地址
     * @param vendor  来源
     * @param message 充值数额
     * @return 0 未赠送，1赠送
     */
    Integer rechargeGiftRaffleActivity(Long userId, String phone, String ip, String vendor, String message);

    /**
     * 充值双倍赠送阅点和流量
     *
     * @param userId
     * @param phone
     * @param ip
     * @param fee
     * @param channelno
     * @param message
     * @param starttime
     * @return
     */
    Integer rechargeDoubleGiftActivity(Long userId, String phone, String ip, Integer fee, String channelno, String message, Timestamp starttime, String memo, TOrderMessage productdata);

    /**
     * Checks or applies the VIP-equity gift for a recharge of the given fee, starting from
     * starttime.
     */
    Integer rechargeGiftIsVipEquity(Long userId, String phone, String ip, String channelno, Integer fee, Timestamp starttime);

    /**
     * 绑定手机赠送阅点
     *
     * @param userId ctuserid
     * @param phone  手机号码
     * @return
     */
    Boolean bindingMobilePhoneGiveReadPoint(Long userId, String phone);

    /**
     * Sends a custom marketing message described by the parameter. It returns a boxed Boolean,
     * which may be null.
     */
    Boolean marketingCustomMessage(MarketingCustomMsgParam param);
}
