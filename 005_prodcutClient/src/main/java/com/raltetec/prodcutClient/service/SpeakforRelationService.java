package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.ConsumeHistoryObj;
import com.raltetec.prodcutClient.domain.TBookShelf;
import com.raltetec.prodcutClient.domain.TMonthSpeakforRelation;
import com.raltetec.prodcutClient.domain.TOrderContent;
import com.raltetec.prodcutClient.domain.TSeriesOrder;
import com.raltetec.prodcutClient.domain.TSeriesSpeakforRelateInfoTo;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.TtotalAmount;
import com.raltetec.prodcutClient.domain.dto.TOrderInfo;
import com.raltetec.prodcutClient.domain.query.SpeakForRelationQuery;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.vo.MonthProductSpeakforRelationVO;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;
import com.raltetec.prodcutClient.util.paramUtil.TSpeakforRelationParam;

import java.sql.Timestamp;
import java.util.List;

/**
 * 订购包月库包年包产品
 *
 * @Description: <p>订购包月库包年包产品</p>
 */
public interface SpeakforRelationService {

    /**
     * 根据手机号取该用户拥有的点播内容，且不包含包库、包年产品
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
	public List<TSpeakforRelation> getTSpeakforRelationByUserPhoneno(Long userId, Integer pageNo, Integer pageSize);

    /**
     * 获取用户消费记录总数
     *
     * @param userId
     * @return
     */
	public Integer getSpeakforRelationTotalCount(Long userId);

    /**
     * 获取用户赠送记录
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<TSpeakforRelation> getGiftTSpeakforRelationByUserPhoneno(Long userId, Integer pageNo, Integer pageSize);

    /**
     * 获取用户赠送记录总数
     *
     * @param userId
     * @return
     */
	public Integer getGiftSpeakforRelationTotalCount(Long userId);

    /**
     * 获取用户消费记录
     * @param userId
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
	public List<TSpeakforRelation> getConsumeHistoryList(Long userId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize);
	/**
	 * 获取用户消费记录
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @param orderType
	 * @return
	 */
	public List<TSpeakforRelation> getConsumeHistoryListByOrderType(Long userId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize, Integer orderType);
	/**
	 * 获取用户月产品消费记录
	 *
	 * @param userId 用户ID
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @return
	 */
	List<MonthProductSpeakforRelationVO> getMonthProductConsumeHistoryList(Long userId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize);
	/**
     * 去用户消费记录总数
     *
     * @param userId
     * @return
     */
	public Integer getConsumeHistoryListTotalCount(Long userId, Timestamp startTime, Timestamp endTime);
	/**
     * 去用户消费记录总数
     *
     * @param userId
     * @return
     */
	public Integer getConsumeHistoryListTotalCountByOrderType(Long userId, Timestamp startTime, Timestamp endTime, Integer orderType);

	/**
	 * Parameter-object form of the order-type consume-history query; its paging and time filters
	 * come from the object.
	 */
	List<TSpeakforRelation> getConsumeHistoryListByOrderTypeV2(ConsumeHistoryObj consumeHistoryObj);

	/**
	 * Count that goes with the V2 list query; pass the same object so the page total matches the
	 * list.
	 */
	Integer getConsumeHistoryListTotalCountByOrderTypeV2(ConsumeHistoryObj consumeHistoryObj);

    /**
     * 获取指定产品消费记录总数
     *
     * @param userId
     * @param productId
     * @param startTime
     * @param endTime
     * @return
     */
	public Integer getConsumeHistoryListTotal(Long userId, Integer productId, Timestamp startTime, Timestamp endTime);

    /**
     * 获取指定产品消费记录
     *
     * @param userId
     * @param productId
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
	public List<TSpeakforRelation> getConsumeHistoryList(Long userId, Integer productId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize);

    /**
     * 获取月产品订购情况
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
	public List<TMonthSpeakforRelation> getMonthProductSubscriptionList(Long userId, Integer pageNo, Integer pageSize);

    /**
     * 获取月产品订购情况数量
     *
     * @param userId
     * @return
     */
	public Integer getMonthProductSubscriptionListCount(Long userId);

	/**
	 * 取产品说播形态
	 * @param userId
	 * @param thirdPartyProductId
	 * @return
	 */
	public Integer getMonthTSpeakforRelationSpeakforState(Long userId, Long thirdPartyProductId);
	
	/**
	 * Returns the monthly subscription record itself, where the method above returns only its
	 * speakfor state.
	 */
	public TSpeakforRelation getMonthTSpeakforRelation(Long userId, Long thirdPartyProductId);
	
	/**
	 * 
	 * @fields：获取用户代理的总金额、总点数
	 */
	public TtotalAmount getTotalAmountByUserPhoneno(Long userId, Timestamp startTime, Timestamp endTime);
	
	/**
	 * 取用户订购过的内容
	 * @param userId 用户ID
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<TOrderContent> getOrderedContentIds(Long userId, Integer pageNo, Integer pageSize);

	/**
	 * 取用户订购过的内容
	 * @param userId 用户ID
	 * @return
	 */
	public Integer getOrderedContentIdCount(Long userId);
	
	/**
	 * 取用户订购过的内容
	 * @param userId 用户ID
	 * @param pageNo
	 * @param pageSize
	 * @param limit 是否同步挂载广告 1是 0不是
	 * @return
	 */
	public List<TOrderContent> getOrderedContentIdsL(Long userId, Integer pageNo, Integer pageSize,Integer limit);

	/**
	 * 取用户订购过的内容
	 * @param userId 用户ID
	 * @param limit 是否同步挂载广告 1是 0不是
	 * @return
	 */
	public Integer getOrderedContentIdCountL(Long userId,Integer limit);
	
	
    /**
     * 获取用户消费记录-Wap用
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
	List<TSpeakforRelation> getSpeakforRelationForWap(Long userId, Timestamp startTime, Timestamp endTime, Integer pageNo, Integer pageSize);
    
    /**
     * 获取用户一本书&微阅读消费记录-Wap用
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
	List<TBookShelf> getSpeakforRelationNoMp(Long userId,  Integer pageNo, Integer pageSize);
    /**
     * 获取用户消费记录总数-Wap用
     *
     * @param userId
     * @return
     */
	Integer getSpeakforRelationForWapTotalCount(Long userId, Timestamp startTime, Timestamp endTime);
	
	/**
	 * @Description：给非实时监控系统提供用户订购记录
	 *
	 * @param userId
	 * @param programId
	 * @return List<Long>
	 */
	public List<Long> getChapterIdListByPhonenoAndContentIdForIssued(Long userId,Long programId);
	
	/**
	 * 
	 * @Description：给点鸟客户端提供用户最大的已订购id
	 *
	 * @param userId
	 * @param contentId
	 * @return Long
	 */
	public Long  getMaxChapterIdOrdered(Long userId, Long contentId);
	
	/**
	 * 根据用户id查询随手听产品ID
	 * @param userId
	 * @return
	 */
	List<Long> getCTPackageProductByuserPhoneno(Long userId);

    /**
     * 获取爱阅读赠送好友产品信息
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
	List<TSpeakforRelation> getIGiftToFriendTSpeakforRelation(Long userId, Integer pageNo, Integer pageSize);
	
	/**
	 * 
	 * @fields：获取爱阅读赠送好友产品的总数
	 */
	public Integer getIGiftToFriendTSpeakforRelationTotalCount(Long userId);

	/**
	 * Fetches the order relation for one user and one content ID.
	 */
	public TSpeakforRelation getTSpeakforRelationbyPhoneNumberAndContentId(Long userId,Long contentId);
	
	/**
	 * Lists the permission strings the user holds on one content ID.
	 */
	public List<String> getPermissionbyPhoneNumberAndContentId(Long userId,Long contentId);
	
	/**
	 * @Description：根据政府端用户ID，查询该用户是否使用了免费阅点
	 * 
	 * @param userId
	 * @return List<Long>
	 */
	public List<Long> getMonthProductIdByGovernmentUserId(Long userId);

    /**
     * 根据条件分页查询所有订单发起的特定商品信息（现用于小溪活动积分兑换月产品）
     *
     * @param speakForRelationQuery(封装了分页初始条件和pojo属性)
     * @return speakForRelationQuery(封装了返回TSpeakforRelation的List集合)
     */
    SpeakForRelationQuery querySpeakForRelationByPage(SpeakForRelationQuery speakForRelationQuery);

    /**
     * 查询用户订购的系列产品关联信息
     *
     * @param userId
     * @param productIds
     * @return
     */
    List<TSeriesSpeakforRelateInfoTo> queryUserSeriesSpeakforRelate(Long userId, List<Integer> productIds);

    /**
     * 查询系列产品的订单信息
     *
     * @param userId
     * @param orderIds
     * @return
     */
    List<TSeriesOrder> querySeriesOrder(Long userId, List<Long> orderIds);
    /**
     * Lists the chapter IDs the user ordered in a book within one series.
     */
    List<Long>  getOrderedChapterIdListAfter(Long userId,Long bookId,Long seriesId);

	/**
	 * Bulk-deletes order relations belonging to test accounts and returns a result message.
	 */
	String deleteSpeakForRelationForTestAccount();
	
	/**
	 * 
	 * @Description：根据条件进行查询定购关系数据，提供给思路全给控制台使用
	 * 
	 * @param tOrderInfo
	 * @param pageNo
	 * @param pageSize
	 * @return List<TOrderInfo>
	 */
	public List<TOrderInfo> findOrderInfo(TOrderInfo tOrderInfo , Integer pageNo, Integer pageSize);
	
	/**
	 * @Description：根据条件进行统计定购表
	 * 
	 * @param tOrderInfo
	 * @return Integer
	 */
	public Integer findOrderInfoCount(TOrderInfo tOrderInfo);

	/**
	 * 
	 * @Description：运营商点卡 1643 卡密和充值订单表的种子数据每周删除10天前的
	 * 
	 * @return BaseResult
	 */
	public BaseResult delOrderAndTicketInfo();


	/**
	 * Paged, sortable relation query; the field and sort arguments set the ordering, and the user
	 * ID is passed as a String.
	 */
	public BaseResult querySpeakforRelationByProperty(TSpeakforRelationParam param, String field, String sort, String userId, TianYiPage page);

	/**
	 * Count for the paged query above; use the same filter arguments so totals match the pages.
	 */
	public BaseResult getQuerySpeakforRelationByPropertyCount(TSpeakforRelationParam param, String field, String sort, String userId);

	/**
	 * Lists the user's order records for one monthly product.
	 */
	List<TSpeakforRelation> getMonthProductOrderByUserId(Long userId,Long productId);
	/**
	 * @Description：根据userId判断该用户是否存在3209数据，如果存在，则返回特定的值
	 *
	 * @param userId
	 * @return boolean
	 */

	public boolean isExistSpeakforRelation(Long userId);

	/**
	 * @Description：代理商更新对应链名
	 *
	 * @param channel,userId,tradeNo
	 * @return boolean
	 */
	public boolean updateChargeChannelByUserIdAndTradeNo(int channel,Long userId,String tradeNo);
}
