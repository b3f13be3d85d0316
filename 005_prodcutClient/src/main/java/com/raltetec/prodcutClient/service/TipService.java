package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TipProperty;
import com.raltetec.prodcutClient.domain.TipRanking;
import com.raltetec.prodcutClient.domain.TipRecordCondition;
import com.raltetec.prodcutClient.domain.TipRecordDo;
import com.raltetec.prodcutClient.domain.dto.TipRankingTO;
import com.raltetec.prodcutClient.domain.dto.TipResultTO;

import java.util.List;

/**
 *
 * @Description: <p>打赏</p>
 */
public interface TipService {

    //打赏属性状态--------------------------------开始
    /**
     * 创建打赏属性
     *
     * @param tipProperty
     * @return
     */
    int createTip(TipProperty tipProperty);

    /**
     * 修改打赏属性
     * @param tipProperty
     * @return
     */
    int updateTip(TipProperty tipProperty);


    /**
     * 删除打赏属性
     *
     * @param tipId
     * @return
     */
    boolean deleteTip(Long tipId);

    /**
     * 根据打赏属性ID返回打赏属性
     *
     * @param tipId
     * @return
     */
    TipProperty getTipById(Long tipId);


    /**
     * 获取打赏属性列表
     *
     * @return
     */
    List<TipProperty> getTipList();
    //打赏属性状态----------------------------结束


    //打赏记录状态----------------------------开始
    /**
     * 创建打赏记录
     *
     * @param tipRecord
     * @return
     */
    Long createTipRecord(TipRecordDo tipRecord);

    /**
     * 根据记录ID获取记录
     *
     * @param recordId
     * @return
     */
    TipRecordDo getTipRecordById(Long recordId);

    /**
     * 修改打赏记录
     *
     * @param tipRecord
     * @return
     */
    int updateTipRecord(TipRecordDo tipRecord);

    /**
     * 统计打赏记录总数（根据条件）
     *
     * @param condition
     * @return
     */
    int countTipReocrdByCondition(TipRecordCondition condition);

    /**
     * 获取用户送出&收到的打赏记录列表
     *
     * @param condition
     * @return
     */
    List<TipRecordDo> getTipRecordListByCondition(TipRecordCondition condition);


    /**
     * 打赏作者列表总数
     *
     * @param condition
     * @return
     */
    TipResultTO getTipRecordAuthorListCount(TipRecordCondition condition);

    /**
     * 打赏作者列表（分页）
     *
     * @param condition
     * @return
     */
    List<TipRecordDo> getTipRecordAuthorList(TipRecordCondition condition);

    /**
     * 打赏图书列表总数
     *
     * @param condition
     * @return
     */
    TipResultTO getTipRecordBookListCount(TipRecordCondition condition);

    /**
     * 打赏分类列表(分页)
     *
     * @param condition
     * @return
     */
    List<TipRecordDo> getTipRecordBookList(TipRecordCondition condition);



    /**
     * 打赏用户总数
     *
     * @param condition
     * @return
     */
    TipResultTO getTipRecordUserListCount(TipRecordCondition condition);

    /**
     * 打赏分类列表(分页)
     *
     * @param condition
     * @return
     */
    List<TipRecordDo> getTipRecordUserList(TipRecordCondition condition);

    /**
     * 获取打赏排行（作者或图书列表）
     *
     * @param query
     * @return
     */
    List<TipRanking> getTipRanking(TipRankingTO query);

    /**
     * 获取某本书的打赏值
     *
     * @param bookId
     * @return
     */
	Long getTipTotalByBookId(Long bookId);

    /**
     * 打赏排行列表（分页）
     *
     * @return
     */
    List<TipRanking> getTipRanking(TipRankingTO queryTO , int pageNo, int pageSize);

    //打赏记录状态------------------------------结束
}
