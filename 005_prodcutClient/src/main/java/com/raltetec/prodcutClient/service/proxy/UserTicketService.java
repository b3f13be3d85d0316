package com.raltetec.prodcutClient.service.proxy;

import com.raltetec.prodcutClient.domain.dto.UserTicket;
import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.result.PicPageResult;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;
import com.raltetec.prodcutClient.util.paramUtil.AddRechargeRecordParam;
import com.raltetec.prodcutClient.util.paramUtil.TicketParam;

/**
 * Ticket accounts, binding, gift bags, recharge records and card exchange for users.
 */
public interface UserTicketService{

    /**
     * Takes no PICException in its signature, unlike the card exchange methods further down.
     */
    PicPageResult findUserTicketList(TicketParam bean, TianYiPage pageData);

    /**
     * 描述 根据条件查询符合使用的餐券总数
     **/
    public int findUserTicketListCount(TicketParam param);

    /**
     * 描述 根据条件查询用户餐券额度
     **/
    UserTicket getUserTicketEntity(UserTicket bean);

    /**
     * 描述 用户首次绑定手机号
     **/
    Integer saveUserTicketEntity(UserTicket ticket);

    /**
     * 描述 更新用户餐券信息
     **/
    Integer updateUserTicketEntity(UserTicket ticket);

    /**
     * 描述 现金账户存储
     **/
    Integer updateUserTicketEntityBalance(UserTicket bean,String channel);

    /**
     * 描述 绑定手机号获取餐券
     **/
    BaseResult bindingUserTicket(TicketParam param);


    /**
     * Takes the same TicketParam as bindingUserTicket and reports its outcome in a BaseResult.
     */
    BaseResult bindingUserTicketV2(TicketParam param);

    /**
     * 描述  餐券包
     **/
    @Deprecated
    BaseResult giveUserGiftBag(TicketParam param);

    /**
     * Replacement for the deprecated giveUserGiftBag, taking the same TicketParam.
     */
    BaseResult giveUserGiftBagV2(TicketParam param);

    /**
     * 描述 根据充值id获取id
     **/
    Long selectIdByRechargeId(Long id);

    /**
     * 描述 根据充值id获取配置信息
     **/
    UserTicket selectByRechargeId(Long rechargeId);

    /**
     * 描述 充值记录入库
     **/
    Integer addRechageRecordInfo(AddRechargeRecordParam param);

    /**
     * 描述 当日新增餐券次数更新
     **/
    BaseResult resetTicketNumber(Long id);

    /**
     * 兑换卡券配置-创建卡券校验
     *
     * @param ticketParam 传参
     * @return 结果
     * @throws PICException 异常
     */
    BaseResult checkProductCardExchange(TicketParam ticketParam) throws PICException;

    /**
     * 兑换卡券配置-兑换卡券
     *
     * @param ticketParam 传参
     * @return 结果
     * @throws PICException 异常
     */
    BaseResult exchangeProductCard(TicketParam ticketParam) throws PICException;
}
