package com.raltetec.prodcutClient.domain;

/**
 * 根据策略获取价格信息
 */
public class PolicyPriceParame extends FlexibleProductParam {
}
