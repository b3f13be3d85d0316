/*
 * Wraps a cached value with the Timestamp it was stored under, an optional list payload and a
 * second timestamp, jctime. The three constructors fill only obj, time and listobj, so jctime,
 * countype and datetype change only through their setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

public class CacheObject implements Serializable{

	private Object obj;
	
	private Timestamp time;

	private Timestamp jctime;

	private List<?> listobj;

	/**
	 * Starts as the string "0" on every construction path, since no constructor assigns it; the
	 * same holds for datetype below.
	 */
	private String countype = "0";
	
	private String datetype  = "0";
	
	public Timestamp getJctime() {
		return jctime;
	}

	public void setJctime(Timestamp jctime) {
		this.jctime = jctime;
	}

	public List<?> getListobj() {
		return listobj;
	}

	public void setListobj(List<?> listobj) {
		this.listobj = listobj;
	}

	public CacheObject(){
		
	}

	public CacheObject(Object obj,Timestamp time){
		this.obj = obj;
		this.time = time;
	}
	
	public CacheObject(Object obj,List<?> listobj,Timestamp time){
		this.obj = obj;
		this.listobj=listobj;
		this.time = time;
	}
	
	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	public Timestamp getTime() {
		return time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	public String getCountype() {
		return countype;
	}

	public void setCountype(String countype) {
		this.countype = countype;
	}

	public String getDatetype() {
		return datetype;
	}

	public void setDatetype(String datetype) {
		this.datetype = datetype;
	}

}
