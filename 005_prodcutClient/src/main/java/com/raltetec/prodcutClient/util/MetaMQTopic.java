/*
 * Central list of message-queue names: one group name and many topic names, all held as public
 * static final String values, with no methods or state. Code that sends and code that receives on
 * a queue meet only through the string value, so the value, not the Java name, is what links them.
 * Names and values do not always line up. OrderByTelephoneChargeJob_Topic holds
 * OrderByTelephoneCharge, and several later constants such as TicketRefine use upper-case PIC_
 * values, so search by the value when tracing a topic.
 */
package com.raltetec.prodcutClient.util;

/**
 * Compile-time constant strings are copied into every class that reads them, so a changed value
 * only takes effect in classes recompiled against this one. Several descriptions are shared word
 * for word by more than one constant, so only each constant's value tells those topics apart.
 */
public class MetaMQTopic {

	/**
	 * Group names and topic names sit side by side as plain String constants, and only the name
	 * suffix and the comment set this one apart as the group. The PIC_-prefixed values further
	 * down are topics, not this group.
	 */
	public static final String PIC_Group 			= "PIC"; 				// 消息分组

	/**
	 * As with most _Topic constants here, the value is the Java name minus the suffix
	 * (ReadPoidJob). OrderByTelephoneChargeJob_Topic breaks that pattern, so never build a topic
	 * string from a constant's name.
	 */
	public static final String ReadPoidJob_Topic	= "ReadPoidJob"; 		// 消息队列号

	/** 订购消息TOPIC */
	public static final String OrderMessageJob_Topic						= "OrderMessageJob";
	/** 订单消费积分TOPIC */
	public static final String ConsumerPoint_Topic						= "ConsumerPoint";
	/** 赠订消息推送TOPIC */
	public static final String GiftBookSendMSG_Topic					= "GiftBookSendMSG";
	/** 赠送积分即将到期TOPIC */
	public static final String ReadpointExpired_Topic					= "ReadpointExpired";
	/** 赠送即将到期消息推送TOPIC */
	public static final String SendMsgToGiftUser_Topic					= "SendMsgToGiftUser";
	/** 阅点读取POI详情TOPIC */
	public static final String ReadPoidOrderChargeDetail_Topic			= "ReadPoidOrderChargeDetail";
	/** 阅点订购的消息体Topic */
	public static final String ReadpointMpOrderJob_Topic				= "ReadpointMpOrderJob";
	/** 自定义赠送过期Topic */
	public static final String RptOvertimeJob_Topic						= "RptOvertimeJob";
	/** 自定义赠送即将过期Topic */
	public static final String GiftUserReadCurrencyTickeyJob_Topic		= "GiftUserReadCurrencyTickeyJob";

	/*******************************************************************  促活信息推送业务业务相关Topic    ***************************************************/
	/** 自定义赠送数传递Topic，用于审核通过后，进行数据赠送 */
	public static final String DefinedGifeRPTickeyActivityJob_Topic = "DefinedGifeRPTickeyActivityJob";
	/** 推荐赠送时，用于发送数据的Topic，这个Topic和审核一样 */
	public static final String RecommendGifeRPTickeyActivityJob_Topic = "RecommendGifeRPTickeyActivityJob";
	/** 注册赠送时，用于发送数据的Topic，这个Topic和审核一样 */
	public static final String RegisterGifeRPTickeyActivityJob_Topic = "RegisterGifeRPTickeyActivityJob";
	/**
	 * 自定义赠送时，用于发送数据的Topic，这个Topic和审核一样
	 */
	public static final String TipGiftRPActivityJob_Topic = "TipGiftRPActivityJob";
	/**
	 * 客户端升级赠送时，用于发送数据的Topic，这个Topic和审核一样
	 */
	public static final String ClientUpGradeGifeRPTickeyActivityJob_Topic = "ClientUpGradeGifeRPTickeyActivityJob";
	/** 赠送成功后，发送客户端消息提示Topic，负责进行各个模块的赠送消息推送 */
	public static final String SendMsgForRPTickeyActivityJob_Topic = "SendMsgForRPTickeyActivityJob";
	/** 读取单本客户端推送内容 */
	public static final String ReadPoidForOneBookClientJob_Topic = "ReadPoidForOneBookClientJob";
	/** 异常数据 */
	public static final String ExceptionDataJob_Topic 		= "ExceptionDataJob";
	/** 连续登录赠送Topic */
	public static final String LoginGiftRPTickeyActivityJob_Topic		= "LoginGiftRPTickeyActivityJob";
	/** 订购赠送Topic */
	public static final String OrderGiftRPTickeyActivityJob_Topic		= "OrderGiftRPTickeyActivityJob";
	
	/** 送书提醒 */
	public static final String RemindGiftBookJob_Topic		= "RemindGiftBookJob";
	/** 计点剩余一周提醒 */
	public static final String ReadPointMatureRemindJob_Topic		= "ReadPointMatureRemindJob";
	/** 充值赠送Topic */
	public static final String RechargeGifeFlowActivityJob_Topic = "RechargeGifeFlowActivityJob";
	/** 注册赠送流量活动Topic */
	public static final String RegisterGifeFlowActivityJob_Topic = "RegisterGifeFlowActivityJob";
	/** 计点剩余1个月提醒 */
	public static final String ReadPointExpiredRemindJob_Topic = "ReadPointExpiredRemindJob";
	/** 包月产品失败垫付7日续费 */
	public static final String MonthProductReNewJob_Topic = "MonthProductReNewJob";
	/** 计点剩余1j个月提醒 */
	public static final String ReadPointPauseRemindJob_Topic = "ReadPointPauseRemindJob";
	/** 计点剩余时长提醒 */
	public static final String ReadPointOwePausedRemindJob_Topic = "ReadPointOwePausedRemindJob";
	/** 包月提醒 */
	public static final String MonthProductPausedRemindJob_Topic = "MonthProductPausedRemindJob";
	/** 计点时长不足提醒发送CP的消息 */
	public static final String ReadPointRenewJob_Topic = "ReadPointRenewJob";
	/** 计点时长不足提醒发送CP的消息 */
	public static final String ReadPointRenewSuccessJob_Topic = "ReadPointRenewSuccessJob";
	/** 计点时长不足提醒发送CP的消息 */
	public static final String ReadPointRenewPauseJob_Topic = "ReadPointRenewPauseJob";
	/** 阅点订购中用于账户扣款并赠送数据生成队列 */
	public static final String OrderByReadPointJob_Topic = "OrderByReadPointJob";
	/** 阅点订购中用于账户扣款并赠送数据生成队列 */
	public static final String OrderChapterListJob_Topic = "OrderChapterListJob";
	/** 阅点订购中用于限时免费以及充值赠送时间生成队列 */
	public static final String RechargeGiftRPActivityJob_Topic = "RechargeGiftRPActivityJob";
	/** 阅点订购中用于限时免费以及充值赠送时间生成队列 */
	public static final String RechargeGiftRPActivityMSG_Topic = "RechargeGiftRPActivityMSG";
	/** 电信话费令牌订购中用于账户扣款以及数据赠送生成队列  */
	public static final String OrderByTelephoneChargeJob_Topic = "OrderByTelephoneCharge";
	/** 电信话费令牌订购退订所用消息队列  */
	public static final String UnsubscribeMonthProductJob_Topic = "UnsubscribeMonthProductJob";
	/** 订单表数据同步speakforRelation表数据  */
	public static final String SynchroSpeakforRelatMysql_Topic = "SynchroSpeakforRelatMysql";
	/** 前端用户退订失败进入队列 */
	public static final String UserUnsubscribeMonthProductJob_Topic = "UserUnsubscribeMonthProductJob";
	/** 计点时长不足提醒 */
	public static final String ReadPointShortageRemindJob_Topic		= "ReadPointShortageRemindJob";
	/** 阅点赠送触发的登录赠送 */
	public static final String LoginGifeRPTickeyActivityJob_Topic	= "LoginGifeRPTickeyActivityJob";
	/*************************************  营销库通信相关Topic  ********************************/
	/** 创建报月提醒 */
	public static final String PicPayinfoSendtoActiveTopic			= "PIC_PAYINFO_SENDTO_ACTIVE";
	/** 订购发送到营销包月发送短信 */
	public static final String OrderMonthproductForNMSCTopic			= "PIC_BAOYUE_SENDTO_ACTIVE";

	/** 刷新票根数据 */
	public static final String TicketRefine			= "PIC_TICKET_FEFINE";
	/** 上报包月 */
	public static final String UpdateMonthRelationInformOpenPay	= "UpdateMonthRelationInformOpenPay";
	/** 客服消息下发 */
	public static final String CustomMessageJobTopic 		= "CustomMessageJob";
	/** 营销消息下发 */
	public static final String MarketingCustomMessageJobTopic = "MarketingCustomMessageJob";
}
