/*
 * Contract for monthly-product areas: list the online areas, load one area by name, and fetch
 * product beans for a menu id and an Integer count argument.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.MonthPart;
import com.raltetec.prodcutClient.domain.MonthProductBean;

import java.util.List;

public interface MonthPartService {

	/**
	 * 取得在线的所有区域
	 * @return
	 */
	public List<MonthPart> findAllOnlineMonthPart();

	/**
	 * 取得区域中的产品信息
	 * @return
	 */
	public List<MonthProductBean> findMonthPartBelongs(Long menuId, Integer num);

	/**
	 * 根据名称，得到MonthPart
	 * @param name
	 * @return
	 */
	public MonthPart loadMonthPartByName(String name);



}
