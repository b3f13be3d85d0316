/*
 * Builds lists of order-chain rows, either by filtering stored rows through OrderChainMapper or by
 * merging stored rows with relation records. findHisOrderChainInfo queries a user's rows in
 * batches of relation IDs, flattens the results, then walks the relations in order. It keeps
 * matching stored rows and adds a row built by packOrderChainByRela when a relation has no stored
 * row, or when its channel or day differs from the last stored match. packOrderChainByRela copies
 * a relation's ID, date, cost and charging channel into a new row.
 */
package com.raltetec.prodcutClient.util.funUtil;

import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.dto.OrderChain;
import com.raltetec.prodcutClient.domain.dto.OrderChainExample;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.mapper2.OrderChainMapper;
import com.raltetec.prodcutClient.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderChainUtil {
    /**
     * 功能：根据关联关系ID、计费渠道、代理状态查询数据
     * @param orderChainMapper
     * @param ocObj  查询条件
     */
    public static BaseResult findAgentInfo(OrderChainMapper orderChainMapper, OrderChain ocObj) {
        BaseResult resObj = new BaseResult();
        try {
            OrderChainExample example = new OrderChainExample();
            OrderChainExample.Criteria criteria = example.createCriteria();

            if(ocObj.getRelationId() != null)
                criteria.andRelationIdEqualTo(ocObj.getRelationId());
            if(ocObj.getChargeChannel() != null)
                criteria.andChargeChannelEqualTo(ocObj.getChargeChannel());
            if(ocObj.getAgentState() != null)
                criteria.andAgentStateEqualTo(ocObj.getAgentState());
            
            List<OrderChain> ocList = orderChainMapper.listPageEntities(example);
            resObj.setModules("DataList",ocList);
        }catch (Exception e){
            resObj.setResultExceptionEnum(ExceptionEnum.ERROR99999, null);
        }
        return resObj;
    }

    /**
     * 功能：查询历史订单数据
     * @param orderChainMapper
     * @param userId   用户id
     * @param relaList 关联关系list
     */
    public static List<OrderChain> findHisOrderChainInfo(OrderChainMapper orderChainMapper, Long userId, List<TSpeakforRelation> relaList) {
        List<Object> orderChainArrayList = new ArrayList<>();  //运营商订单数据
        List<OrderChain> orderChainList = new ArrayList<>();   //目前的订单数据（综合新旧订单）
        try {
            List<Long> tmpList = new ArrayList<>();
            for(TSpeakforRelation obj : relaList){
                tmpList.add(obj.getSpeakforId());
                // 每1000个ID或到最后一条时查询一次
                if(tmpList.size() == 1000 || obj.getSpeakforId() == relaList.get(relaList.size()-1).getSpeakforId()){
                    OrderChainExample example = new OrderChainExample();
                    OrderChainExample.Criteria criteria = example.createCriteria();
                    criteria.andUserIdEqualTo(userId);
                    criteria.andRelationIdIn(tmpList);
                    // Within each batch the rows come back newest SPEAKFOR_DATE first.
                    example.setOrderByClause(" SPEAKFOR_DATE DESC");
                    List<OrderChain> ocList = orderChainMapper.listPageEntities(example);
                    // Only non-empty batch results are kept, each as a single list element; they
                    // are flattened below.
                    if(ocList != null && ocList.size() > 0)
                        orderChainArrayList.add(ocList);
                    tmpList = new ArrayList<>();
                }
            }
        }catch (Exception e){
            return null;
        }

        /**
         * 是否存在运营商数据
         */
        if(orderChainArrayList.size() > 0){
            // Flattens the batch lists into one row list, plus a parallel list of their relation
            // IDs used for the membership test.
            List<OrderChain> orderChainTmpList = new ArrayList<>();
            List<Long>  relaIdList = new ArrayList<>();
            for(int i =0;i < orderChainArrayList.size();i++){
                List<OrderChain> tmpList = (List<OrderChain>)orderChainArrayList.get(i);
                for(int j = 0;j < tmpList.size();j++){
                    orderChainTmpList.add(tmpList.get(j));
                    relaIdList.add(tmpList.get(j).getRelationId());
                }
            }
            for(int i = 0; i < relaList.size(); i++){
                TSpeakforRelation relaObj = relaList.get(i);
                // A relation with no stored row is represented only by a row built from the
                // relation itself.
                if(!relaIdList.contains(relaObj.getSpeakforId())){
                    orderChainList.add(packOrderChainByRela(relaObj));
                }else{
                    OrderChain ocObj = new OrderChain();
                    for(int j = 0; j < orderChainTmpList.size(); j++){
                        OrderChain tmpObj = orderChainTmpList.get(j);
                        // All matching rows are added; ocObj keeps the last matching row, and the
                        // comparison below uses it.
                        if(tmpObj.getRelationId().longValue() == relaObj.getSpeakforId().longValue()){
                            ocObj = tmpObj;
                            orderChainList.add(ocObj);
                        }

                    }
                    // Both dates are cut to yyyy-MM-dd, so two times on the same calendar day
                    // compare as equal.
                    String relaSpeakforDate = DateUtil.getFormatDateToString(relaObj.getSpeakforDate() , "yyyy-MM-dd");
                    String orderChainDate = DateUtil.getFormatDateToString(ocObj.getSpeakforDate() , "yyyy-MM-dd");
                    // When the channel or the day differs from the last stored match, a row built
                    // from the relation is appended after the stored rows, so that relation yields
                    // both.
                    if(ocObj.getChargeChannel() != relaObj.getChargeChannel() || !(relaSpeakforDate.equals(orderChainDate))){
                        orderChainList.add(packOrderChainByRela(relaObj));
                    }
                }
            }
        }else{
            // With no order rows at all, every relation is turned into a row.
            for(TSpeakforRelation relaObj : relaList){
                orderChainList.add(packOrderChainByRela(relaObj));
            }
        }
        return orderChainList;
    }

    /**
     * 功能：封装关系对象
     * @param relaObj
     */
    public static OrderChain packOrderChainByRela(TSpeakforRelation relaObj){
        // A null cost becomes 0; otherwise cost is parsed with Integer.valueOf. If the parse or
        // any copy throws, an empty OrderChain is returned instead of the partly filled one.
        OrderChain tmpObj = new OrderChain();
        try {
            tmpObj.setRelationId(relaObj.getSpeakforId());
            tmpObj.setSpeakforDate(relaObj.getSpeakforDate());
            tmpObj.setTotalMoney(relaObj.getCost() == null? 0:Integer.valueOf(relaObj.getCost()));
            tmpObj.setChargeChannel(relaObj.getChargeChannel());
        }catch (Exception e){
            tmpObj = new OrderChain();
        }
        return tmpObj;
    }
}
