package com.raltetec.prodcutClient.service.proxy;

import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.domain.result.PicPageResult;
import com.raltetec.prodcutClient.util.pageUtil.TianYiPage;

import java.sql.Timestamp;
import java.util.List;

/**
 * <p>
 *  服务类
 * </p>
 */
public interface ProductOverdeService {

    /**
     * @描述 查询可预约产品序列表
     **/
    PicPageResult findMonthProductOverdeList(TianYiPage pageData, Timestamp time, Integer state) throws PICException;

    /**
     * 描述 处置关联的应收记录和可预约产品序列
     **/
    BaseResult disposeRelationOverdeInfo(List<Long> ids) throws PICException;

}
