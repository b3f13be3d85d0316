/*
 * Declares the flexible-product lookup contract: one parameter yields one FlexibleProductResult, a
 * list of parameters yields a list of results, and a batch parameter yields a single TProduct.
 */
package com.raltetec.prodcutClient.service.proxy;

import com.raltetec.prodcutClient.domain.FlexibleProductBatchParam;
import com.raltetec.prodcutClient.domain.FlexibleProductParam;
import com.raltetec.prodcutClient.domain.TProduct;
import com.raltetec.prodcutClient.domain.result.FlexibleProductResult;

import java.util.List;

public interface FlexibleProductService {

    FlexibleProductResult getFlexibleProduct(FlexibleProductParam param);

    List<FlexibleProductResult> getBookBaseAndOptimumPrice(List<FlexibleProductParam> list);

    TProduct getFlexibleProductByBatch(FlexibleProductBatchParam flexibleProductBatchParam);
}
