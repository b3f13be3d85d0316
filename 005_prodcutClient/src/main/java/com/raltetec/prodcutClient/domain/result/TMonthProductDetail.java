/*
 * Serializable page of monthly products, pairing a record count with a list of TMonthProduct.
 */
package com.raltetec.prodcutClient.domain.result;

import com.raltetec.prodcutClient.domain.TMonthProduct;

import java.io.Serializable;
import java.util.List;

/**
 * 相关月度包月的信息
 */
public class TMonthProductDetail implements Serializable{
	private static final long serialVersionUID = -1284795358433883937L;
	/**
	 * 包月记录数
	 */
	private Integer total;
	/**
	 *包月记录 封装
	 */
	private List<TMonthProduct> monthProductList;
	public List<TMonthProduct> getMonthProductList() {
		return monthProductList;
	}
	public void setMonthProductList(List<TMonthProduct> monthProductList) {
		this.monthProductList = monthProductList;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}

}
