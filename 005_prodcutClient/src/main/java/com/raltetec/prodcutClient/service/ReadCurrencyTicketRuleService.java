package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.MarkEntity;
import com.raltetec.prodcutClient.domain.ReadCurrencyTickets;
import com.raltetec.prodcutClient.domain.TReadCurrencyTicketParameter;
import com.raltetec.prodcutClient.domain.TReadCurrencyTicketRule;
import com.raltetec.prodcutClient.domain.TReadCurrencyTickey;
import com.raltetec.prodcutClient.domain.result.BaseResult;

import java.util.Date;
import java.util.List;

/**
 * Function:阅币卡接口
 */
public interface ReadCurrencyTicketRuleService {
    /**
     * 通过ID查询阅币卡规则
     *
     * @param id
     * @return
     */
    TReadCurrencyTicketRule getReadCurrencyTicketRuleById(Long id);


    /**
     * 查询礼品卡阅币规则表
     *
     * @return
     */
    List<TReadCurrencyTicketRule> getTReadCurrencyTicketRulesForGift();


    /**
     * 查询监控阅币卡规则列表
     *
     * @return
     */
    List<TReadCurrencyTicketRule> getTReadCurrencyTicketRulesForMonitor();

    /**
     * 更改阅币卡规则的充值次数
     *
     * @param id
     * @return
     */
    boolean updateRechargeCountById(Long id);


    /**
     * 保存一个阅币卡规则
     *
     * @param ruleEntity
     * @return
     */
    Integer saveReadCurrencyTicketRule(TReadCurrencyTicketRule ruleEntity);

    /**
     * 当库存小于监控库存自动更新阅币卡规则的状态
     *
     * @param id
     * @param count 监控库存
     * @param date  监控时间
     * @return
     */
    boolean updateShortageReadCurrencyTicketRule(Long id, Integer count, Date date);

    /**
     * 修改阅币卡规则，返回前台是否修改成功的信息
     *
     * @param ruleEntity
     * @return
     */
    Integer updateReadCurrencyTicketRule(TReadCurrencyTicketRule ruleEntity);

    /**
     * 删除阅币卡规则信息
     *
     * @param idList
     * @return
     */
    boolean deleteReadCurrencyTicketRules(List<Long> idList);


    /**
     * 查询已核销的阅币卡信息列表 页面值
     *
     * @param cardRuleEntity
     * @param page
     * @param size
     * @return
     */
    List<ReadCurrencyTickets> getReadCurrencyTickets(TReadCurrencyTicketParameter cardRuleEntity, Integer page, Integer size);

    /**
     * 已核销阅币卡信息列表的总数 页面值
     *
     * @param cardRuleEntity
     * @return
     */
    Integer getReadCurrencyTicketsCount(TReadCurrencyTicketParameter cardRuleEntity);

    /**
     * 作废卡
     *
     * @param cardRuleEntity
     * @return
     */
    BaseResult DeactivateReadCurrencyTickets(List<TReadCurrencyTickey> cardRuleEntity);

    /**
     * 查询阅币卡规则列表
     *
     * @param ruleEntity
     * @param page
     * @param size
     * @return
     */
    List<TReadCurrencyTicketRule> getReadCurrencyTicketRules(TReadCurrencyTicketRule ruleEntity, Integer page, Integer size);

    /**
     * 查询阅币卡规则列表总数
     *
     * @param ruleEntity
     * @return
     */
    Integer getReadCurrencyTicketRulesCount(TReadCurrencyTicketRule ruleEntity);

    /**
     * 保存阅币卡规则
     *
     * @param ruleEntity
     * @return
     */
    BaseResult saveReadCurrencyTicketRules(TReadCurrencyTicketRule ruleEntity);

    /**
     * 获取阅币卡基础信息
     *
     * @param ruleEntity
     * @return
     */
    TReadCurrencyTicketRule getReadCurrencyTicketRuleDetails(TReadCurrencyTicketRule ruleEntity);

    /**
     * 更改阅币卡规则状态
     *
     * @param idyanz
     * @return
     */
    BaseResult updateReadCurrencyTicketRuleState(List<TReadCurrencyTicketRule> idyanz) throws Exception;

    /**
     * 删除阅币卡规则
     *
     * @param idyanz
     * @return
     */
    BaseResult deleteReadCurrencyTicketRule(List<TReadCurrencyTicketRule> idyanz);

    /**
     * 查询阅币卡详细信息
     *
     * @param cardRuleEntity
     * @param page
     * @param size
     * @return
     */
    List<ReadCurrencyTickets> getReadCurrencyTicketsInDetails(TReadCurrencyTicketParameter cardRuleEntity, Integer page, Integer size);

    /**
     * Total row count that pairs with getReadCurrencyTicketsInDetails for paging. Pass the same
     * filter to both so that the count matches the pages.
     */
    Integer getReadCurrencyTicketsInDetailsCount(TReadCurrencyTicketParameter cardRuleEntity);

    /**
     * 检测规则密码和规则验证密码是否匹配
     *
     * @param ruleEntity
     * @param files
     * @return
     */
    BaseResult MatchReadCurrencyTicketRulePassword(TReadCurrencyTicketRule ruleEntity, MarkEntity files);

    /**
     * 查询阅币卡库存
     *
     * @param id    阅币卡规则id
     * @param count 当前可用数量
     * @param page  页码
     * @return
     */
    List<TReadCurrencyTickey> createTicketForNeed(Long id, Integer count, Integer page);


    /**
     * 查询监控库存
     *
     * @param ruleId
     * @return
     */
    TReadCurrencyTickey getReadCurrencyTicketForNow(Long ruleId);

}
