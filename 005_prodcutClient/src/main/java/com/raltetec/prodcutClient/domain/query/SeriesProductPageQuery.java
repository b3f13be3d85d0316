/*
 * Extends the paging base with a series type, a channel and a list of TSeriesProduct items. Page
 * size and page number defaults therefore apply to series product queries as well. The list starts
 * empty and is exposed directly, so callers can fill it in place.
 */
package com.raltetec.prodcutClient.domain.query;

import com.raltetec.prodcutClient.domain.TSeriesProduct;

import java.util.ArrayList;
import java.util.List;

public class SeriesProductPageQuery extends BasePageQuery {

    private static final long serialVersionUID = -6907582769092736525L;
    
    /**
     * These are the two seriesType values the class names: 1 for magazine and 2 for cartoon. The
     * setter does not check against them, so any Integer, or null, can be stored.
     */
    public static final int SERIES_TYPE_MAGAZIN = 1;
    public static final int SERIES_TYPE_CARTOON = 2;
    
    private Integer seriesType;
    private String channel;
    /**
     * The list is initialised so the getter returns an empty list rather than null, unless the
     * setter replaces it with null.
     */
    private List<TSeriesProduct> seriesProductList = new ArrayList<TSeriesProduct>();
	public Integer getSeriesType() {
		return seriesType;
	}
	public void setSeriesType(Integer seriesType) {
		this.seriesType = seriesType;
	}
	public List<TSeriesProduct> getSeriesProductList() {
		return seriesProductList;
	}
	public void setSeriesProductList(List<TSeriesProduct> seriesProductList) {
		this.seriesProductList = seriesProductList;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	
}
