/*
 * Holds the phone number, item id and quantity for a Telecom jifen reduction request. It also
 * declares three shared string key names for an out order id, a ticket card number and a ticket
 * card password. The key names are constants only; none of the three fields uses them.
 */
package com.raltetec.prodcutClient.domain.query;

import java.io.Serializable;

public class TelecomJifenReduceQuery implements Serializable {

	private static final long serialVersionUID = -3783374776912382789L;

	public static final String TELECOM_MARKET_ORDER_ID = "outOrderId"; // 电信积分市场订单号
	public static final String READ_TICKET_CARD_NUM = "ticketCardNum";  //卡券号码
	public static final String READ_TICKET_CARD_PWD = "ticketCardPwd";  //卡券密码
	private String loginPhone;
	private Long itemId;
	/**
	 * buyNum is an Integer, so it is null until set rather than 0.
	 */
	private Integer buyNum;
	
	public String getLoginPhone() {
		return loginPhone;
	}
	public void setLoginPhone(String loginPhone) {
		this.loginPhone = loginPhone;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public Integer getBuyNum() {
		return buyNum;
	}
	public void setBuyNum(Integer buyNum) {
		this.buyNum = buyNum;
	}
	
	
}
