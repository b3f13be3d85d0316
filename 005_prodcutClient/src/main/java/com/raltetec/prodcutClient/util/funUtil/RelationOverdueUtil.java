/*
 * Queries the relation-overdue table through RelationOverdueMapper: by relation, by user and
 * product, or by use end time before the start of the next day. Every lookup except the
 * user-and-product one defaults a null type to 1. The single-row findRelationOverdueEntity wraps
 * findRelationOverdue and unwraps its default module.
 */
package com.raltetec.prodcutClient.util.funUtil;

import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.dto.RelationOverdue;
import com.raltetec.prodcutClient.domain.dto.RelationOverdueExample;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.mapper2.RelationOverdueMapper;
import com.raltetec.prodcutClient.util.DateUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能：关系过期帮助类
 */
public class RelationOverdueUtil {

    /**
     * 功能: 查询关系过期表
     * @param relationId 关系Id
     * @param type 关系类型，为空时取1
     */
    public static BaseResult findRelationOverdue(RelationOverdueMapper relationOverdueMapper, Long relationId, Integer type) {
        BaseResult resObj = new BaseResult();
        try {
            RelationOverdueExample example = new RelationOverdueExample();
            RelationOverdueExample.Criteria criteria = example.createCriteria();
            type = type != null ? type : 1;
            criteria.andRelationTypeEqualTo(type);
            if (relationId != null) {
                criteria.andRelationIdEqualTo(relationId);
            }
            List<RelationOverdue> ocList = relationOverdueMapper.listPageEntities(example);
            resObj.setDefaultModule(ocList);
        } catch (Exception e) {
            resObj.setResultExceptionEnum(ExceptionEnum.ERROR99999, null);
        }
        return resObj;
    }

    /**
     * 功能: 查询该用户该产品在次日零点前到期的关系
     * @param relationOverdueMapper 关系过期表Mapper
     * @param type 关系类型，为空时取1
     */
    public static List<RelationOverdue> findNextDayStaleData(RelationOverdueMapper relationOverdueMapper, TRechargeOrder order, Integer type) {
        List<RelationOverdue> resList = new ArrayList<RelationOverdue>();
        try {
            RelationOverdueExample example = new RelationOverdueExample();
            RelationOverdueExample.Criteria criteria = example.createCriteria();
            type = type != null ? type : 1;
            criteria.andRelationTypeEqualTo(type);
            criteria.andUserIdEqualTo(order.getUserId());
            criteria.andProductIdEqualTo(Long.valueOf(order.getBookId()));

            // The cutoff starts from today's midnight, built as text and turned into a timestamp,
            // then passed through DateUtil.getBeginTimeAfterByNMonthByDay. Only rows whose use end
            // time is strictly before that cutoff are selected.
            String datestr = DateUtil.getNowDateToString(new Date(), "yyyy-MM-dd") + " 00:00:00";

            Timestamp nextDayTime = DateUtil.getBeginTimeAfterByNMonthByDay(DateUtil.getTimestamp(datestr), 0, true,
                    1, true);
            criteria.andUseEndTimeLessThan(nextDayTime);

            resList = relationOverdueMapper.listPageEntities(example);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resList;
    }

    /**
     * 功能: 查询关系过期表,返回单个
     * @param relationId 关系Id
     * @param type 关系类型，为空时取1
     */
    public static RelationOverdue findRelationOverdueEntity(RelationOverdueMapper relationOverdueMapper, Long relationId, Integer type) {
        // Returns the first row the mapper gives, or null when the query failed or found nothing.
        // With a null relationId, that first row can belong to any relation of the type.
        BaseResult resObj = findRelationOverdue(relationOverdueMapper, relationId, type);
        if(!resObj.isSuccess())
            return null;

        List<RelationOverdue> roList = (List<RelationOverdue>) resObj.getDefaultModule();
        if(roList != null && roList.size() > 0)
            return roList.get(0);

        return null;
    }

    /**
     * 功能: 查询关系过期表,返回多个
     * @param userId 用户Id
     * @param productId 产品Id
     * @param type 关系类型
     */
    public static List<RelationOverdue> findRelationOverdueEntity(RelationOverdueMapper relationOverdueMapper, Long userId, Long productId, Integer type) {
        // No defaults are applied: all three arguments go straight into equality conditions. Any
        // exception yields null rather than an empty list, so callers must check for both.
        try {
            RelationOverdueExample example = new RelationOverdueExample();
            RelationOverdueExample.Criteria criteria = example.createCriteria();
            criteria.andUserIdEqualTo(userId);
            criteria.andProductIdEqualTo(productId);
            criteria.andRelationTypeEqualTo(type);
            List<RelationOverdue> dataList = relationOverdueMapper.listPageEntities(example);
            return dataList;
        }catch(Exception e){
            return null;
        }
    }
}
