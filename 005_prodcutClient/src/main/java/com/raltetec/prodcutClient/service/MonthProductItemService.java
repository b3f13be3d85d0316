package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TMonthProductItem;
import com.raltetec.prodcutClient.domain.TMonthProductItemBook;
import com.raltetec.prodcutClient.domain.query.BasePageQuery;
import com.raltetec.prodcutClient.domain.query.MonthProductItemBookQuery;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.result.TMonthProductItemBookDetail;

import java.util.List;

/**
 * Maintains the operational sections of a monthly product and the books linked to each section.
 */
public interface MonthProductItemService {
	
	/**
	 * 获取运营包月板块信息
	 * @param productId
	 * @return
	 */
	public List<TMonthProductItem> findMonthProductItem(Long productId,Integer productType,Integer itemType,BasePageQuery pageQuery);
	
	/**
	 * 获取运营包月板块数量
	 * @param productId
	 * @return
	 */
	public Long findMonthProductItemCount(Long productId,Integer productType,Integer itemType);
	
	/**
	 * 增加运营包月板块
	 * @param productId
	 * @param productType
	 * @param itemId
	 * @param message
	 * @param itemType
	 * @return
	 */
	public BaseResult addMonthProductItem(Long productId, Integer productType, Long itemId, String message, Integer itemType);
	
	/**
	 * 删除运营包月板块
	 * @param productId
	 * @param itemId
	 * @return
	 */
	public BaseResult deleteMonthProductItem(Long productId, Integer itemId);
	
	/**
	 * 获取运营包月板块
	 * @param productId
	 * @param itemId
	 * @return
	 */
	public TMonthProductItem getMonthProductItem(Long productId, Integer itemId);
	
	/**
	 * 添加运营板块和图书关联关系
	 * @param productId
	 * @param bookIds
	 * @param itemId
	 * @param message
	 * @return
	 */
	public BaseResult addMonthProductItemBook(Long productId, List<Long> bookIds, Long itemId, String message);
	
	/**
	 * 删除运营板块和图书关联关系
	 * @param productId
	 * @param bookIds
	 * @param itemId
	 * @param message
	 * @return
	 */
	public BaseResult deleteMonthProductItemBook(Long productId, List<Long> bookIds, Long itemId, String message);
	
	/**
	 * 查询运营板块图书信息
	 * @param monthProductItemBookQuery
	 * @param pageQuery
	 * @return
	 */
	public List<TMonthProductItemBookDetail> findMonthProductItemBookDetail(MonthProductItemBookQuery monthProductItemBookQuery,BasePageQuery pageQuery);
	
	/**
	 * 查询运营板块图书数量
	 * @param monthProductItemBookQuery
	 * @return
	 */
	public Long findMonthProductItemBookDetailCount(MonthProductItemBookQuery monthProductItemBookQuery);
	
	/**
	 * 查询运营板块图书关联信息
	 * @param monthProductItemBookQuery
	 * @param pageQuery
	 * @return
	 */
	public List<TMonthProductItemBook> findMonthProductItemBook(MonthProductItemBookQuery monthProductItemBookQuery,BasePageQuery pageQuery);
	
	
	/**
	 * 改变图书顺序
	 * @param productId
	 * @param itemId
	 * @param bookId
	 * @param actBookId
	 * @return
	 */
	public BaseResult changeMonthProductItemBookOrder(Long productId, Long itemId, Long bookId, Long actBookId, String message);
}
