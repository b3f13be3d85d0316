/*
 * Carries a speakforId and a speakforState in a serializable bean. Both constructors call Object's
 * no-argument constructor explicitly, which has no extra effect; the two-argument one sets both
 * fields, and the other leaves them null.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TOrderHbaseBuLou implements Serializable{

	private Long speakforId;
	private Integer speakforState;
	
	public TOrderHbaseBuLou() {
		super();
	}
	public TOrderHbaseBuLou(Long speakforId,Integer speakforState){
		super();
		this.speakforId = speakforId;
		this.speakforState = speakforState;
	}
	
	public Long getSpeakforId() {
		return speakforId;
	}
	public void setSpeakforId(Long speakforId) {
		this.speakforId = speakforId;
	}
	public Integer getSpeakforState() {
		return speakforState;
	}
	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}


}
