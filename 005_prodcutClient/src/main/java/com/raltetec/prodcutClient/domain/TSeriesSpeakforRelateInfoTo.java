/*
 * Serializable pair holding one TSpeakforRelation and one TSeriesOrder. Both start null and are
 * set independently, and nothing checks that the two belong together.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

/**  
 * 
 *系列计费关系
 */
public class TSeriesSpeakforRelateInfoTo implements Serializable {

	/**
	 * A fixed UID keeps standard serialization stable across compatible changes to this class.
	 */
	private static final long serialVersionUID = 8008302882614507486L;
	
	/**系列计费关系*/
	private TSpeakforRelation speakforRelation;
	
	/**系列订单*/
	private TSeriesOrder seriesOrder;

	public TSpeakforRelation getSpeakforRelation() {
		return speakforRelation;
	}

	public void setSpeakforRelation(TSpeakforRelation speakforRelation) {
		this.speakforRelation = speakforRelation;
	}

	public TSeriesOrder getSeriesOrder() {
		return seriesOrder;
	}

	public void setSeriesOrder(TSeriesOrder seriesOrder) {
		this.seriesOrder = seriesOrder;
	}
}
