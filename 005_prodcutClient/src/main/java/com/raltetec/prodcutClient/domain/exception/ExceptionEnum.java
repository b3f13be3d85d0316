/*
 * Defines the error catalogue used across this client. Each constant pairs an integer code with a
 * Chinese message: SUCC is 0 and every error is negative. The codes are all distinct, so a code
 * maps back to exactly one constant through getEnumByCode. PICException copies a constant's code
 * and message when it is built.
 */
package com.raltetec.prodcutClient.domain.exception;

import java.io.Serializable;

public enum ExceptionEnum implements Serializable {
	ERROR99998(-99998,"redis连接获取失败"),
	ERROR99999(-99999,"程序内部错误"),
	SUCC(0, "成功"),
	ERROR1(-1, "系统错误"),
	ERROR2(-2, "输入参数错误"),
	ERROR3(-3, "礼品已存在"),
	ERROR4(-4, "礼品不存在"),
	ERROR5(-5, "礼品赠送限制"),
	ERROR6(-6, "礼品受保护,不允许更新"),
	ERROR7(-7, "礼品无效"),
	ERROR8(-8, "卡密列表数目不正确"),
	ERROR9(-9, "礼品卡已使用"),
	ERROR10(-10, "插入数据失败"),
	ERROR11(-11, "更新数据失败"),
	ERROR12(-12, "礼品数量不足(库存判断)"),
	ERROR13(-13, "礼品卡列表信息不全"),
	ERROR14(-14, "礼品卡列表重复"),
	ERROR15(-15, "礼品卡面额和礼品不一致"),
	ERROR10001(-10001, "保存策略失败"),
	ERROR10002(-10002, "保存策略书单失败"),
	ERROR10003(-10003, "保存策略渠道失败"),
	ERROR10004(-10004, "更新策略渠道失败"),
	ERROR10005(-10005, "策略已生效,属性受保护"),
	ERROR10006(-10006, "未生效的策略才能被删除"),
	ERROR10007(-10007, "保存日志失败"),
	ERROR10008(-10008, "更新策略状态失败"),
	ERROR10009(-10009, "更新策略状态流程不规范"),
	ERROR10010(-10010, "根据价格获取产品失败"),
	ERROR16(-16, "礼品单位面额不能小于等于0"),
	ERROR17(-17, "没有可以回收的礼品卡"),
	ERROR18(-18,"入库流水和礼品规则拼接错误"),
	ERROR19(-19, "不允许同时导入不同类型的卡密"),
	ERROR20(-20, "执行卡密插入sql出错"),
	ERROR21(-21, "礼品数量不足(缓存判断)"),
	ERROR22(-22, "插入缓存的卡密数量与导入总数不符"),
	ERROR23(-23, "操作人与创建人不一致"),
	ERROR24(-24, "用户不存在"),
	ERROR25(-25, "订购关系已存在"),
	ERROR26(-26, "产品不存在"),
	ERROR27(-27, "余额不足"),
	ERROR28(-28, "卡券未到使用时间"),
	ERROR29(-29, "实际消费金额不符合卡券使用规则"),
	ERROR30(-30, "超过卡券规则数量上限或获取卡券失败"),
	ERROR31(-31, "包月产品状态异常"),
	ERROR32(-32, "包月产品不存在"),
	ERROR33(-33, "查询用户阅点失败");
	
	private final int errorCode;
	private final String errorMsg;
	
	/**
	 * Scans values() in declaration order and returns the constant whose code equals the argument.
	 * For example, -27 returns ERROR27.
	 */
	public static ExceptionEnum getEnumByCode(int code){
		ExceptionEnum[] enums = values();
		for(ExceptionEnum e : enums){
			if(e.getErrorCode() == code){
				return e;
			}
		}
		// Any code not in the table, including positive ones, falls back to ERROR99999 (the
		// generic internal-error entry) rather than null, so callers never need a null check.
		return ERROR99999;
	}
	ExceptionEnum(int errorCode,String errorMsg){
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}
	public int getErrorCode(){
		return this.errorCode;
	}
	public String getErrorMsg(){
		return this.errorMsg;
	}
}
