package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TMonthProduct;
import com.raltetec.prodcutClient.domain.TProductBookRelation;
import com.raltetec.prodcutClient.domain.query.BasePageQuery;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.result.BaseResultListMes;
import com.raltetec.prodcutClient.domain.result.TMonthProductDetail;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;

import java.util.List;
import java.util.Map;

/**
 * Monthly product lookup, click counts, book membership, pricing checks and cache refresh.
 */
public interface MonthProductService {

	/**
	 * 根据月包产品ID获取TMonthProduct
	 * @param monthProductId
	 * @return
	 */
	public TMonthProduct getMonthProduct(Long monthProductId);
	
	/**
	 * 根据月包产品IDs获取TMonthProductList
	 * @param monthProductIds
	 * @return
	 */
	public List<TMonthProduct> getMonthProductListByIds(List<Long> monthProductIds);
	
	
	/**
	 * 得到伪点击量段位
	 * 
	 * @param pseudoClick
	 * @return
	 */
	public Integer getMonthProductClickNumber(Long pseudoClick);

	/**
	 * 更新包月点击量
	 * @param monthProductId
	 * @param clickNumber
	 * @return
	 */
	public Integer updateMonthProductClickNumber(Long monthProductId, Integer clickNumber);
	
	/**
	 * 设置包月基础点击量
	 * @param monthProductId
	 * @param clickNumber
	 * @return
	 */
	public BaseResult setMonthProductBaseClickNumber(Long monthProductId, Integer clickNumber);
	
	/**
	 * 添加图书到月包
	 * @param monthProductId
	 * @param bookIds
	 * @return
	 */
	@Deprecated
	public BaseResultListMes addMonthProductBook(Long monthProductId, List<Long> bookIds, String operator);

	/**
	 * 根据名字、状态和类型，获得可以订阅的产品列表
	 * @param monthProductName
	 * @param state
	 * @param type
	 * @return
	 */
	public List<TMonthProduct> getMonthProductList(String monthProductName, Integer state, Integer type);
	
	
	/**
	 * Count that goes with the name-only listing; it has no state or type filter.
	 */
	public Integer getMonthProductListcount(String monthProductName);
	
	/**
	 * 根据名字和状态获取包月订阅产品
	 * @param monthProductName
	 * @param state
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<TMonthProduct> getMonthProductListByNameAndState(String monthProductName, Integer state,Integer pageNo, Integer pageSize);
	
	
	/**
	 * Total that matches getMonthProductListByNameAndState, used for paging.
	 */
	public Integer getMonthProductListByNameAndStateCount(String monthProductName, Integer state);

	/**
	 * 根据内容ID获取关联包月订阅产品（并且该产品是有效的），
	 * @param contentId 内容ID
	 * @return TMonthProduct
	 */
	@Deprecated
	public TMonthProduct getMonthProductByContentId(Long contentId);

	/**
	 * Returns every monthly product linked to the content.
	 */
	public List<TMonthProduct> getMonthProductListByContentId(Long contentId);

	/**
	 * 根据外部产品ID获取关联包月订阅产品（并且该产品是有效的），
	 * @param productOutId 外部产品ID
	 * @return TMonthProduct
	 */
	public TMonthProduct getMonthProductByProductOutId(String productOutId);
	
	
	/**
	 * 获取包月内产品编号
	 * @param monthProductId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Long>getContentIdsByMonthProductId(Long monthProductId,Integer pageNo,Integer pageSize,String wapChannel);
	
	
	/**
	 * 根据排序方式获取包月内产品
	 * @param monthProductId
	 * @param sortType
	 * @param order
	 * @param page
	 * @return
	 */
	public  Map<String, Object> getContentIdsByMonthProductIdAndSort(Long monthProductId,String sortType,String order,TianYiPage page);

	/**
	 * 重置VIP缓存
	 */
	public boolean resetVipMonthProductCache(String monthProductId);
	
	/**
	 * 获取包月内产品数量
	 * @param monthProductId
	 * @param wapChannel
	 * @return
	 */
	public Integer getTProductBookRelationTotalCount(Long monthProductId,String wapChannel);
	
	/**
	 * 获取包月内产品编号
	 * @param monthProductId
	 * @param page
	 * @param pageSize
	 * @param wapChannel
	 * @return
	 */
	public List<Long> getContentIdsByMonthProductIdForWap(Long monthProductId, Integer page, Integer pageSize, String wapChannel);

	/**
	 * 获取包月内产品数量
	 * @param monthProductId
	 * @param wapChannel
	 * @return
	 */
	public Integer getContentIdsTotalCountByMonthProductIdForWap(Long monthProductId, String wapChannel);

	/**
	 * 获取包月内产品数量(B2)
	 * @param productOutId
	 * @return
	 */
	public Integer getProductContentTotalCount(String productOutId);

	/**
	 * 判断包月是否存在
	 * @param monthProductId
	 * @return
	 */
	public boolean ifMonthProductExistById(Long monthProductId);

	/**
	 * 判断是否可以下载该产品
	 * @param monthProductId
	 * @param userId
	 * @return
	 */
	public Integer isDownloadMonthProductBook(Long monthProductId, Long userId,Long bookId);

	/**
	 * 获取包月下载上限
	 * @param monthProductId
	 * @param userId
	 * @return
	 */
	public Integer getMonthProductBookDownloadSize(Long monthProductId,
			Long userId);

	/**
	 * 保存政企包月
	 * @param phoneNumber
	 * @param duration
	 * @param contentIds
	 */
	public Long saveGovernmentMonthProduct(String phoneNumber, Long duration, List<Long> contentIds);

	/**
	 * Paged list of single-book monthly products, filtered by name.
	 */
	public List<TMonthProduct> getSingleBookMonthProductList(String name,Integer pageNo, Integer pageSize);


	/**
	 * Counts all single-book products and ignores any name filter, so the total can differ from a
	 * filtered list.
	 */
	public Integer countSingleBookMonthProductList();

	/**
	 * 从Command获取订阅包月
	 * @param command
	 * @return
	 */
	public TMonthProduct getTMonthProductByCommand(String command);
	
	/**
	 * Returns the most recently created monthly product.
	 */
	public TMonthProduct getNewestTMonthProduct();

	/**
	 * 根据运营商，渠道，获得分销渠道包月列表
	 * @param accountMsg
	 * @param channel
	 * @return
	 */
	public List<TMonthProduct> getMonthProductListByAccountMsg(String accountMsg, String channel, Integer beginPos, Integer maxResultCount);
	
	/**
	 * 获取包月图书关联信息
	 * @param monthProductId
	 * @param pageNo
	 * @param pageSize
	 * @param readCurrency
	 * @return
	 */
	public List<TProductBookRelation> getProductBookRelation(Long monthProductId, Integer pageNo, Integer pageSize, String readCurrency);

	/**
	 * 判断是否可以订阅包月
	 * @param monthProductId
	 * @param operatorId
	 * @param channel
	 * @return
	 */
	public Integer checkIfCanOrderMonthProduct(Long monthProductId, Long operatorId, String channel);
	
	/**
	 * 检查点包月中所有章节的定价
	 * @param monthProductId 包月ID
	 * @return boolean 结果
	 */
	public boolean computePriceOfBooksInMonthProduct(Long monthProductId);


	/**
	 * 获取包月中所有图书的价格(VIP)
	 * @param monthProductId
	 * @param vipLevelStr
	 * @return
	 */
	public boolean computePriceOfBooksInVIPMonthProduct(Long monthProductId, String vipLevelStr);

	
	/**
	 * 获取所有包月产品
	 * @param name
	 * @param accountMsg
	 * @param channel
	 */
	public TMonthProductDetail getMonthProducts(String name, String accountMsg, Integer type, String channel, String sort, Integer localCrumb, Long userId, String phoneNumber, Integer isActiveUser, BasePageQuery pageQuery);

	/**
	 * （新自动包月图书列表）
	 * @param monthProductId  目标包月ID。
	 * @return                包月中新增了多少本图书。
	 */
	public BaseResultListMes autoNewBookList(Long monthProductId);

	/**
	 * 更新VIP包月（自动共享）包月批包月版本至最新
	 * @return 结果
	 */
	public boolean updateBookItemsOfVipMonthProduct();

	
}
