/*
 * Bundles one pricing policy with its channel records, book records, book ids and channel strings.
 * The setters store the references they are given, so later changes to a passed-in list show
 * through this object.
 */
package com.raltetec.prodcutClient.domain.dto;

import com.raltetec.prodcutClient.domain.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PolicyEntity  extends BaseEntity implements Serializable{
	
	private static final long serialVersionUID = -9154433413065647953L;
    /**
     * 策略实体类
     */
	PricePolicy policy;
    /**
     * 策略渠道信息
     */	
	List<PolicyChannel> channelInfoList;
    /**
     * 策略书籍信息
     */
	List<BookMonad> bookInfoList;

    /**
     * 策略书籍ID列表
     */
    List<Long> bookIdList;

    /**
     * Has no comment of its own; it holds channels as plain strings next to the PolicyChannel
     * records kept in channelInfoList.
     */
    List<String> channelList;

	public PricePolicy getPolicy() {
		return policy;
	}
	public void setPolicy(PricePolicy policy) {
		this.policy = policy;
	}
	public List<PolicyChannel> getChannelInfoList() {
		return channelInfoList;
	}
	public void setChannelInfoList(List<PolicyChannel> channelInfoList) {
		this.channelInfoList = channelInfoList;
	}
	public List<BookMonad> getBookInfoList() {
		return bookInfoList;
	}
	public void setBookInfoList(List<BookMonad> bookInfoList) {
		this.bookInfoList = bookInfoList;
	}

    public List<Long> getBookIdList() {
        return bookIdList;
    }
    public void setBookIdList(List<Long> bookIdList) {
        this.bookIdList = bookIdList;
    }
    public List<String> getChannelList() {
        return channelList;
    }
    /**
     * Nothing here keeps this list in line with channelInfoList, or bookIdList with bookInfoList,
     * so each pair must be set together.
     */
    public void setChannelList(List<String> channelList) {
        this.channelList = channelList;
    }
}
