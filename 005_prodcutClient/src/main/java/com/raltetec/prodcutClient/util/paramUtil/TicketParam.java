/*
 * Extends UserTicket with a voucher amount, a type value and a recharge channel, and defines three
 * int constants, 0, 1 and 2, for the old-point, new-point and monthly-product voucher versions.
 * The accessors only store and return the nullable wrapper fields.
 */
package com.raltetec.prodcutClient.util.paramUtil;

import com.raltetec.prodcutClient.domain.dto.UserTicket;

import java.io.Serializable;

/**
 * @Desc:代金券参数----------不要乱用
 *
 */
public class TicketParam extends UserTicket implements Serializable {
    
	/**
	 * Fixed at 1 so that serialized vouchers stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**代金券金额*/
	private Integer ticketAmount;
	/**代金券类型**/
	private Integer exiperd;
	/**充值方式*/
    private Integer rechargeChannel;
    /***********************************常量**********************************/
    /***旧点值代金券****/
    public static final int Old_read_Point_Ticket_Versions = 0;
    /***新点值代金券****/
    public static final int New_read_Point_Ticket_Versions = 1;
    /***包月产品代金券****/
    public static final int Month_Product_Ticket_Versions = 2;
	
	
    /**
     * The amount is a nullable Integer, so null means it was never set, not zero.
     */
    public Integer getTicketAmount() {
		return ticketAmount;
	}
	public void setTicketAmount(Integer ticketAmount) {
		this.ticketAmount = ticketAmount;
	}
	public Integer getExiperd() {
		return exiperd;
	}
	public void setExiperd(Integer exiperd) {
		this.exiperd = exiperd;
	}
	public Integer getRechargeChannel() {
		return rechargeChannel;
	}
	public void setRechargeChannel(Integer rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}   
}
