/*
 * Declares the gift inventory contract. It covers creating, editing, stock-adjusting, reading,
 * listing and deleting gift repertory records, and inspecting and saving stock-in batches together
 * with their cards. It also covers querying stock-in and stock-out records, either paged into a
 * PicPageResult or unpaged as full lists, checking gift cards out, and returning the cards tied to
 * an order. Most methods report failure through PICException. checkOutGiftCard declares the
 * broader Exception, and checkOutGiftCardV2 declares no checked exception and returns a BaseResult
 * instead.
 */
package com.raltetec.prodcutClient.service.proxy;

import com.raltetec.prodcutClient.domain.dto.ManageGiftCard;
import com.raltetec.prodcutClient.domain.dto.ManageGiftRepertory;
import com.raltetec.prodcutClient.domain.dto.ManageGiftStockIn;
import com.raltetec.prodcutClient.domain.dto.ManageGiftStockInPage;
import com.raltetec.prodcutClient.domain.dto.ManageGiftStockOutPage;
import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.result.PicPageResult;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;

import java.util.Date;
import java.util.List;

public interface ManageGiftService {
    public int saveGiftRepertoryEntity(ManageGiftRepertory manageGiftRepertory) throws PICException;
    public int updateGiftRepertoryEntity(ManageGiftRepertory manageGiftRepertory)  throws PICException;
    /**
     * Stock changes have their own method, apart from the general update above, though both take a
     * whole ManageGiftRepertory.
     */
    public int updateGiftRepertoryStock(ManageGiftRepertory manageGiftRepertory) throws PICException;
    public ManageGiftRepertory selectGiftRepertoryEntityById(long manageGiftRepertoryId) throws PICException;
    /**
     * This overload takes the filter fields and the page and row counts as separate arguments,
     * while the next one takes a filled ManageGiftRepertory as the filter and a TianYiPage for
     * paging.
     */
    public PicPageResult selectGiftRepertoryList(String gift_no,String giftName,Integer type,Integer status,int page,int rows) throws PICException;
    public PicPageResult selectGiftRepertoryList(ManageGiftRepertory manageGiftRepertory, TianYiPage pageParame) throws PICException;
    /**
     * Deletion is keyed by gift number plus a user id, not by the numeric repertory id that the
     * single-record lookup uses.
     */
    public int deleteGift(String giftNo,String userId) throws PICException;

    public int inspectGiftStockIn(long stockInId) throws PICException;
    /**
     * The stock-in header and its list of cards travel in the same call, so a caller hands over
     * the whole batch at once; the result comes back as a boolean rather than a row count.
     */
    public boolean saveGiftStockIn(ManageGiftStockIn manageGiftStockIn ,List<ManageGiftCard> list) throws PICException;

    /**
     *
     * 描述 礼品出库异步分页查询
     *
     **/
    public PicPageResult queryGiftStockOutByConditions(Long userId, String orderNo,int businessType,
                                                       int isDel,Date strStart, Date endDate,
                                                       String giftNo,long manageGiftRepertoryId,
                                                       String temp, String size,TianYiPage pageParame) throws PICException;

    /**
     *
     * 描述 礼品出库不分页查询全部
     *
     **/
    public List<ManageGiftStockOutPage> queryGiftStockOutByConditionsAll(Long userId, String orderNo,int businessType,
                                                                         int isDel,Date strStart, Date endDate,
                                                                         String giftNo,long manageGiftRepertoryId,
                                                                         String temp, String size) throws PICException;

    /**
     *
     * 描述 礼品入库异步分页查询
     *
     **/
    public PicPageResult queryGiftStockInByConditions(Long userId, String orderNo,int businessType,
                                                       int isDel,Date strStart, Date endDate,
                                                       String giftNo,TianYiPage pageParame) throws PICException;

    /**
     *
     * 描述 礼品入库不分页查询全部
     *
     **/
    public List<ManageGiftStockInPage> queryGiftStockInByConditionsAll(Long userId, String orderNo,int businessType,
                                                                       int isDel,Date strStart, Date endDate,
                                                                       String giftNo) throws PICException;

    /**
     * @Description 礼品出库
     */
    public List<ManageGiftCard> checkOutGiftCard(int quantity,int giftType,int type, long ManageGiftStockOutPageId,long manageGiftRepertoryId,String outNo,String temp,String operator) throws Exception;

    /**
     * Takes the same arguments in the same order as checkOutGiftCard, but reports its outcome
     * through a BaseResult instead of returning a card list and throwing Exception.
     */
    public BaseResult checkOutGiftCardV2(int quantity, int giftType, int type, long ManageGiftStockOutPageId, long manageGiftRepertoryId, String outNo, String temp, String operator);

    /**
     * 描述 根据用户id和订单编号退回礼品到库存
     **/
    public List<ManageGiftCard> rebackGiftCards(Long userId, String orderNo) throws PICException;
}
