/*
 * Provides a lazily created singleton with a helper that slices a list by a 1-based start position
 * and a count.
 */
package com.raltetec.prodcutClient.util;

import java.util.ArrayList;
import java.util.List;

public class PageUtils {
	
	
	/**
	 * 分页计算所需要的常量
	 */
	public static String dataList="dataList";
	public static String count="count";
	
	private PageUtils(){
		
	}
	
	private static PageUtils instance=null;
	
	public static PageUtils getInstance(){
		if(null==instance){
			instance=new PageUtils(); 
		}
		return instance;
	}
	
	/**
	 * start is 1-based: for 10 items, start 3 and count 4 return items 3 to 6, and start 9 and
	 * count 5 return items 9 and 10. Null or empty data gives a new empty list. A null start, a
	 * null count or a start past the end returns the input list itself.
	 */
	public <T> List<T> pageHandler(List<T> data,Integer start,Integer count){
		List<T> result=new ArrayList<T>();
		if(null == data || data.isEmpty()){
			return result;
		}
		if(null == start || null == count || start>data.size()){
			return data;
		}
		if(start+count<=data .size()){
			for(int i=start-1;i<start+count-1;i++){
				result.add(data.get(i));
			}
		}else{
			for(int i=start-1;i<data.size();i++){
				result.add(data.get(i));
			}
		}
		return result;
	}
	
}
