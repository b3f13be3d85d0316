/*
 * Mutable serializable record tying a record id to a user id and a recharge id, with an end-of-use
 * time and a creation time. Values are stored and returned unchanged, and nothing is validated.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 
 *用户超时使用记录，包括到期时间.
 */
public class TRptOvertime implements Serializable {

	private Long rptOvertimeId;

	
	private Long userId;

	private Long rechargeId;

	private Timestamp useEndTime;
	
	private Timestamp createTime;

	public TRptOvertime() {
		super();
	}

	/**
	 * Assigns all five fields positionally. The three leading Long ids share a type, so passing
	 * userId where rechargeId belongs still compiles and swaps them.
	 */
	public TRptOvertime(Long rptOvertimeId, Long userId, Long rechargeId,
			Timestamp useEndTime, Timestamp createTime) {
		super();
		this.rptOvertimeId = rptOvertimeId;
		this.userId = userId;
		this.rechargeId = rechargeId;
		this.useEndTime = useEndTime;
		this.createTime = createTime;
	}

	public Long getRptOvertimeId() {
		return rptOvertimeId;
	}

	public void setRptOvertimeId(Long rptOvertimeId) {
		this.rptOvertimeId = rptOvertimeId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(Long rechargeId) {
		this.rechargeId = rechargeId;
	}

	public Timestamp getUseEndTime() {
		return useEndTime;
	}

	public void setUseEndTime(Timestamp useEndTime) {
		this.useEndTime = useEndTime;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}


}
