package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TReadCurrencyTickey;

import java.sql.Timestamp;
import java.util.List;

/**
 * Function:阅币卡接口
 */
public interface ReadCurrencyTickeyService {
    /**
     * 获取某个阅币卡规则下阅币卡还有多少可用余额
     *
     * @param ruleId
     * @return
     */
    Integer getTReadCurrencyTickeysByReadCurrencyTicketRuleId(Long ruleId);

    /**
     * 根据阅点兑换阅币卡,指定阅币卡规则ID
     *
     * @param userId    CtuserID
     * @param phone     电话号
     * @param remarks   阅币卡规则ID
     * @param exinfo    扩展参数
     * @param source    阅币卡规则来源
     * @param buyStatus 是否购买过 0-false 1-true
     * @return
     */
    Long readTicketConvertByPoint(Long userId, String phone, Long remarks, Integer exinfo, Integer source, Integer buyStatus);

    /**
     * 根据阅点兑换阅币卡,指定阅币卡规则ID
     *
     * @return
     */
    Boolean rechargeHaveInspect(Long ruleid, Integer counts, Integer userId, Timestamp createTime);

    /**
     * 获取阅币卡详细信息
     *
     * @param card_number 阅币卡号
     * @param password    阅币卡密码
     * @return
     */
    TReadCurrencyTickey getTReadCurrencyTickeyByCardNumberAndPassword(String card_number, String password);

    /**
     * 获取对应阅币卡规则的指定数量的忙链（未使用）阅币卡
     *
     * @param ruleid
     * @param counts
     * @return 阅币卡id列表
     */
    List<Long> getReadCurrencyTickeyIdListByRuleIdAndCount(Long ruleid, Integer counts);

    /**
     * 查询阅币卡信息
     *
     * @param card_number
     * @return
     * @throws Exception
     */
    List<TReadCurrencyTickey> getReadCurrencyTickeyListByCnumPswShort(String card_number) throws Exception;

    /**
     * 根据阅币卡卡号查询阅币卡信息
     *
     * @param cardNumber
     * @return
     * @throws Exception
     */
    TReadCurrencyTickey getTReadCurrencyTickeyByCardNumber(String cardNumber) throws Exception;

    /**
     * 对应阅币卡规则的领取id
     *
     * @param id
     * @return 阅币卡id
     */
    Long getReadCurrencyTickeyIdByRuleId(Long id);

    /**
     * 转换对应阅币卡规则的领取id
     *
     * @param id
     * @param ruleId
     * @return 阅币卡id
     */
    Long getReadCurrencyTickeyIdForRPActivityByRuleId(Long id, Long ruleId);


    /**
     * 根据id查询阅币卡
     *
     * @param id
     * @return
     */
    TReadCurrencyTickey queryReadCurrentTickeyById(Long id);

}
