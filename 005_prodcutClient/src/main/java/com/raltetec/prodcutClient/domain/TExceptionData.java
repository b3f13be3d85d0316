/*
 * Records one exception entry as a serializable bean: an id, the exception as text, a state code,
 * an expendTime count and a creation Timestamp. The entry is filled through the five-argument
 * constructor or through the setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TExceptionData implements Serializable {

	private Long exceptionDataId;
	
	/**
	 * Held as a String rather than a Throwable, so a stack trace has to be rendered to text before
	 * it can be stored here.
	 */
	private String exception;
	
	private Integer state;
	
	private Long expendTime;
	
	private Timestamp createTime;

	public TExceptionData() {
		
	}
	
	/**
	 * Assigns all five fields in declaration order; any of them may be null, since each is a
	 * wrapper or reference type.
	 */
	public TExceptionData(Long exceptionDataId, String exception,
			Integer state, Long expendTime, Timestamp createTime) {
		super();
		this.exceptionDataId = exceptionDataId;
		this.exception = exception;
		this.state = state;
		this.expendTime = expendTime;
		this.createTime = createTime;
	}
    
	public Long getExceptionDataId() {
		return exceptionDataId;
	}
    
	public void setExceptionDataId(Long exceptionDataId) {
		this.exceptionDataId = exceptionDataId;
	}
    
	public String getException() {
		return exception;
	}
    
	public void setException(String exception) {
		this.exception = exception;
	}
    
	public Integer getState() {
		return state;
	}
    
	public void setState(Integer state) {
		this.state = state;
	}
    
	public Long getExpendTime() {
		return expendTime;
	}
    
	public void setExpendTime(Long expendTime) {
		this.expendTime = expendTime;
	}
    
	public Timestamp getCreateTime() {
		return createTime;
	}
    
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	

}
