/*
 * Turns a completed order into comma-separated text messages for downstream jobs. sendRabbitMSG
 * picks a branch by expensesMode (4 or 5, 1, or anything else for book and chapter). It sends a
 * ReadPoidJob message only when the chargeback amount is positive, and an OrderMessageJob message
 * in the mode-1 and book/chapter branches. For gifts it also sends an SMS request over RabbitMQ
 * and a RemindGiftBookJob message. sendRabbitMSGForBatchOrder does the same for a multi-chapter
 * purchase, and both end by handing their chosen points type and order type to
 * addUserConsumerPoint, which remaps the order type and emits a ConsumerPoint message.
 */
package com.raltetec.prodcutClient.util;

import com.raltetec.prodcutClient.domain.TSpeakforRelation;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ServiceMetaqSendUtil {
	
	private static Logger logger = Logger.getLogger(ServiceMetaqSendUtil.class);
	//积分生产者消息
	public static void addUserConsumerPoint(Long userId, String userAccount, String consumerPointType,Long channel, String buyRc, int orderType,TSpeakforRelation tSpeakforRelation){
		// The relation's speakforId is sent as the trade id; tSpeakforRelation and its isGift
		// value must be non-null or this method throws.
		Long tradeId = tSpeakforRelation.getSpeakforId();
		String productName = "";
		String chapterName = "";
		// Order types 1 and 4 take the product name, and 2, 3 and 5 take the book name, with only
		// type 3 adding a chapter name; any other type leaves both fields empty.
		if(orderType == 1 || orderType == 4){
			productName = tSpeakforRelation.getProductName();
		}else if(orderType == 2 || orderType == 3 || orderType == 5){
			productName = tSpeakforRelation.getBookName();
			if(orderType == 3 && null != tSpeakforRelation.getChapterName()){
				// Commas are removed from the chapter name because the message fields are
				// comma-separated.
				chapterName = tSpeakforRelation.getChapterName().replace(",", "");
			}
		}
		// The input type is remapped only after the names are chosen: a gift always becomes 3,
		// otherwise 1 becomes 0, 2/3/4 become 1 and 5 becomes 2. For example, sendRabbitMSG's
		// chapter case passes 3, reads the chapter name, then sends 1.
		if(tSpeakforRelation.getIsGift().intValue() == ConstantsUtil.IsGift_Gift.intValue()){
			orderType = 3;//赠送
		}else{
			if(orderType == 1){
				orderType = 0;
			}else if(orderType == 2||orderType == 3||orderType==4){
				orderType = 1;
			}else if(orderType==5){
				orderType = 2;
			}
		}
		
		// Field order is userId, account, points type, channel, batch number, mapped order type,
		// trade id, chapter name, product name; null objects are printed as "null".
		StringBuilder cpbMsg = new StringBuilder();
		cpbMsg.append(userId).append(",");
		cpbMsg.append(userAccount).append(",");
		cpbMsg.append(consumerPointType).append(",");
		cpbMsg.append(channel).append(",");
		cpbMsg.append(buyRc).append(",");
		cpbMsg.append(orderType).append(",");
		cpbMsg.append(tradeId).append(",");
		cpbMsg.append(chapterName).append(",");
		cpbMsg.append(productName);
		MetaMQSend.sendMessage("ConsumerPoint", cpbMsg.toString());
	}
	
	/**
	 * Description : 支付成功后发送相关消息。
	 * @param userId	userId
	 * @param userAccount	账户
	 * @param tSpeakforRelation	订购的产品实体
	 * @param chargebackTotal   返利的赠点
	 * @param totalBalance        充值后的赠点只占返利总数的一部分。
	 * @param buyRc                 批次号
	 * @param speakforMode   业务类型
	 * @param orderTimestamp    现在的时间戳。
	 * @param timeLong		时间+userid	流水生成规则
	 * @param expensesMode	消费方式
	 * @param isGift				是否赠予
	 * @param giftAccount		赠予账号
	 * @param giftMessage		赠予寄语
	 * @throws Exception
	 */
	public static void sendRabbitMSG(Long userId, String userAccount, TSpeakforRelation tSpeakforRelation, String chargebackTotal, String totalBalance, String buyRc, int speakforMode, final Timestamp orderTimestamp, Long timeLong, int expensesMode, int isGift, String giftAccount, String giftMessage, int isReadPoint, final Integer isSendMsg, final Integer callsRenew)throws Exception{
		try{
			// The default channel is used unless the relation's speakforMode has an entry in
			// picUicChannelConfig, whose value must parse as a Long.
			Long channel=1000003L;
			String consumerPointType=null;//积分生产者类型
			int orderType = 0;//订购类型
			if(PicToUicChannelUtil.picUicChannelConfig.get(String.valueOf(tSpeakforRelation.getSpeakforMode()))!=null){
				channel = Long.valueOf(PicToUicChannelUtil.picUicChannelConfig.get(String.valueOf(tSpeakforRelation.getSpeakforMode())));
			}
			final RabbitMQSend rabbitMQ=new RabbitMQSend();
			// Each branch sets orderType and a default consumerPointType, then switches to a
			// read-point code only when a chargeback message was sent and isReadPoint is 1.
			if(4 == expensesMode || 5 == expensesMode){//订购包月包连载包
				orderType = 4;
				consumerPointType = "1000000018";//返赠
				// chargebackTotal must be a decimal integer string; a null or non-numeric value
				// throws here and the catch at the end logs it, so none of the later messages,
				// including the points message, is sent.
				if(Integer.valueOf(chargebackTotal) > 0){
					// ReadPoidJob fields are userId, chargebackTotal, an empty field, totalBalance
					// (empty when null), description, productId, the literal 1, timeLong, platform
					// channel text, isReadPoint and buyRc (empty when null).
					StringBuilder msg = new StringBuilder();
					msg.append(userId).append(",");
					msg.append(chargebackTotal).append(",");
					msg.append(",");
					if(totalBalance!=null){
						msg.append(totalBalance);
					}
					msg.append(",订购系列《").append(tSpeakforRelation.getProductName()).append("》,");
					msg.append(tSpeakforRelation.getProductId()).append(",").append(1).append(",");
					msg.append(timeLong).append(",").append(ConstantsUtil.PlatformChannel_Text);
					msg.append(",").append(isReadPoint);
					msg.append(",");
					if(null != buyRc){
						msg.append(buyRc);
					}
					MetaMQSend.sendMessage("ReadPoidJob", msg.toString());
					if(isReadPoint == 1){
						consumerPointType = "1000000016";//阅点消费-点了++
					}
				}
			}else if(1 == expensesMode){//包月包
				orderType = 1;
				consumerPointType = "1000000019";//返赠
				if(Integer.valueOf(chargebackTotal) > 0){
					StringBuilder msg = new StringBuilder();
					msg.append(userId).append(",");
					msg.append(chargebackTotal).append(",");
					msg.append(",");
					if(totalBalance!=null){
						msg.append(totalBalance);
					}
					msg.append(",订购包月包《").append(tSpeakforRelation.getProductName()).append("》,");
					msg.append(tSpeakforRelation.getProductId()).append(",").append(1).append(",");
					msg.append(timeLong).append(",").append(ConstantsUtil.PlatformChannel_Text);
					msg.append(",").append(isReadPoint);
					msg.append(",");
					if(null != buyRc){
						msg.append(buyRc);
					}
					MetaMQSend.sendMessage("ReadPoidJob", msg.toString());
					if(isReadPoint == 1){
						// With read points on a mode-1 pack, a ReadpointMpOrderJob message also
						// carries userId, productId, the normal state, timeLong and callsRenew,
						// which prints as "null" when absent.
						StringBuilder readpointMpOrderStringBuilder=new StringBuilder();
						readpointMpOrderStringBuilder.append(userId).append(",").append(tSpeakforRelation.getProductId()).append(",").append(ConstantsUtil.SpeakforState_Normal)
						.append(",").append(timeLong).append(",").append(callsRenew);
						logger.info(readpointMpOrderStringBuilder.toString());
						MetaMQSend.sendMessage("ReadpointMpOrderJob", readpointMpOrderStringBuilder.toString());
						consumerPointType = "1000000017";//阅点消费 读点++
					}
				}
				// The OrderMessageJob text puts the yyyy-MM-dd date directly before the
				// description with no separator, then timeLong and a trailing flag: 1 here and 0
				// in the book/chapter branch.
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				StringBuilder orderMsg = new StringBuilder();
				orderMsg.append(userId).append(",");
				orderMsg.append(df.format(orderTimestamp));//订购时间 yyyy-MM-dd
				orderMsg.append("订购《").append(tSpeakforRelation.getProductName()).append("》,");//定购内容
				orderMsg.append(timeLong).append(",")//两个都是流水时间+userid
				.append("1");
				MetaMQSend.sendMessage("OrderMessageJob", orderMsg.toString());
			}else{//包括单本和单章（0 阅点通用 1 仅支持阅点）
				// This fallback covers every expensesMode other than 1, 4 and 5; orderType starts
				// at 3 and becomes 2 only for ExpensesMode_Book.
				orderType = 3;
				consumerPointType = "1000000018";//返赠
				if(Integer.valueOf(chargebackTotal) > 0){
					StringBuilder rabMsg = new StringBuilder();
					rabMsg.append(userId).append(",");
					rabMsg.append(chargebackTotal).append(",").append(",");
					if(totalBalance != null){
						rabMsg.append(totalBalance);
					}
					rabMsg.append(",");
					if(ConstantsUtil.ExpensesMode_Book == expensesMode){//电子书
						orderType = 2;
						if(ConstantsUtil.IsGift_Gift == isGift){//赠送电子书
							// Book and chapter names have ASCII commas replaced with full-width
							// ones, so a name cannot split the comma-separated fields.
							rabMsg.append("赠送电子书《").append(StringUtils.replace(tSpeakforRelation.getBookName(), ",", "，")).append("》给用户").append(giftAccount).append(",");
						}else{
							rabMsg.append("订购电子书《");
							rabMsg.append(StringUtils.replace(tSpeakforRelation.getBookName(), ",", "，"));
							rabMsg.append("》,");
						}
					}else{//电子书章节
						rabMsg.append("订购电子书《");
						rabMsg.append(StringUtils.replace(tSpeakforRelation.getBookName(), ",", "，"));
						rabMsg.append("》");
						// For chapters, the chapter name follows the closing book title mark
						// inside the same field.
						rabMsg.append(StringUtils.replace(tSpeakforRelation.getChapterName(), ",", "，"));
						rabMsg.append(",");
					}
					// Here the book id fills the productId slot, and expensesMode replaces the
					// literal 1 sent by the pack branches.
					rabMsg.append(tSpeakforRelation.getBookId());//productId
					rabMsg.append(",").append(expensesMode).append(",");
					rabMsg.append(timeLong).append(",").append(ConstantsUtil.PlatformChannel_Text);
					rabMsg.append(",").append(isReadPoint);
					rabMsg.append(",");
					if(null != buyRc){
						rabMsg.append(buyRc);
					}
					MetaMQSend.sendMessage("ReadPoidJob", rabMsg.toString());
					
					if(isReadPoint == 1){
						consumerPointType = "1000000016";//阅点消费-点了++
					}
				}
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				StringBuilder orderMsg = new StringBuilder();
				orderMsg.append(userId).append(",");
				// For an expensesMode that is neither book nor chapter, only userId is written
				// before the trailing fields, so that message has no date or description.
				if(ConstantsUtil.ExpensesMode_Book == expensesMode){//电子书
					orderType = 2;
					orderMsg.append(df.format(orderTimestamp));//订购时间 yyyy-MM-dd
					if(ConstantsUtil.IsGift_BUY == isGift){//普通订购
						orderMsg.append("订购《").append(StringUtils.replace(tSpeakforRelation.getBookName(), ",", "，")).append("》");//定购内容
					}else{//赠送电子书
						orderMsg.append("赠送《").append(StringUtils.replace(tSpeakforRelation.getBookName(), ",", "，")).append("》给用户").append(giftAccount);//定购内容
					}
				}else if(ConstantsUtil.ExpensesMode_Chapter == expensesMode){//电子书章节
					orderMsg.append(df.format(orderTimestamp));//订购时间 yyyy-MM-dd
					orderMsg.append("订购《").append(StringUtils.replace(tSpeakforRelation.getBookName(),",", "，")).append("》");//定购内容
					orderMsg.append(StringUtils.replace(tSpeakforRelation.getChapterName(), ",", "，"));
				}
				orderMsg.append(",").append(timeLong).append(",").append("0");
				MetaMQSend.sendMessage("OrderMessageJob", orderMsg.toString());
				
				//0赠点的订购在21点到次日9点之间不发赠送短信
				Calendar cal = Calendar.getInstance();
				int hour = cal.get(Calendar.HOUR_OF_DAY);
				if("0".equals(chargebackTotal) && (21<hour || hour<9)){
					logger.info("赠送发短信屏蔽");
				}else{
					// The SMS is sent only for a gift whose isSendMsg is non-null and equals
					// IsGiftSendMSG_YES; getBytes encodes the payload with the platform default
					// charset.
					if(ConstantsUtil.IsGift_Gift == isGift && isSendMsg != null && ConstantsUtil.IsGiftSendMSG_YES.intValue() == isSendMsg.intValue()){//发赠送短信
						StringBuilder giftSMSMsg = new StringBuilder();
						giftSMSMsg.append(userAccount).append(",").append(giftAccount).append(",").append(giftMessage).append(",")
								.append(tSpeakforRelation.getBookId()).append(",").append(tSpeakforRelation.getBookName()).append(",").append(tSpeakforRelation.getSpeakforMode());
						byte[] giftSMSMsgBytes = giftSMSMsg.toString().getBytes();
						rabbitMQ.sendMessage("gbs", "gbs", giftSMSMsgBytes);
					}
				}
				//赠送电子书提醒
				if(ConstantsUtil.IsGift_Gift == isGift){
					StringBuilder remindGiftBookBuilder=new StringBuilder();
					remindGiftBookBuilder.append(userId).append(",").append(userAccount).append(",").append(tSpeakforRelation.getGiftUserId()).append(",").append(giftAccount).append(",")
					.append(tSpeakforRelation.getBookId()).append(",").append(tSpeakforRelation.getBookName()).append(",").append(orderTimestamp.getTime());
					MetaMQSend.sendMessage("RemindGiftBookJob", remindGiftBookBuilder.toString());
				}
			}
			//加入积分生产者
			addUserConsumerPoint(userId, userAccount, consumerPointType, channel, buyRc, orderType, tSpeakforRelation);
		}catch (Exception e) {
            // Exceptions raised in the body are logged here and not rethrown to the caller.
            logger.error("sendRabbitMSG have exception.", e);
         }
	}
	
	
	/**
	 * Description : 批量订购成功后发送相关消息。
	 * @param userId	userId
	 * @param userAccount	账户
	 * @param tSpeakforRelation	订购的产品实体
	 * @param payTotal	S付款总额，单位分
	 * @param totalBalance        充值后的赠点只占返利总数的一部分。
	 * @param buyRc                 批次号
	 * @param speakforMode   业务类型
	 * @param orderTimestamp    现在的时间戳。
	 * @param timeLong		时间+userid	流水生成规则
	 * @param expensesMode	消费方式
	 * @param isReadPoint	是否阅点
	 * @param chapterSize	章节数
	 * @throws Exception
	 */
	public static void sendRabbitMSGForBatchOrder(Long userId, String userAccount, TSpeakforRelation tSpeakforRelation, String payTotal, String totalBalance,
			String buyRc, int speakforMode, final Timestamp orderTimestamp, Long timeLong, int expensesMode, int isReadPoint,Integer chapterSize)throws Exception{
		try{
			// Unlike sendRabbitMSG, the channel is looked up by the speakforMode argument rather
			// than by the relation's own field.
			Long channel=1000003L;
			String consumerPointType=null;//积分生产者类型
			// orderType stays 3, so addUserConsumerPoint reads the book and chapter names and
			// sends 1, or 3 for a gift.
			int orderType = 3;//订购类型
			if(PicToUicChannelUtil.picUicChannelConfig.get(String.valueOf(speakforMode))!=null){
				channel = Long.valueOf(PicToUicChannelUtil.picUicChannelConfig.get(String.valueOf(speakforMode)));
			}
			
			consumerPointType = "1000000018";//返赠
			// payTotal fills the chargeback slot and must be an integer string; the description
			// reads "批量订购《book》N章节", so for example chapterSize 5 ends in "》5章节".
			if(Integer.valueOf(payTotal) > 0){
				StringBuilder rabMsg = new StringBuilder();
				rabMsg.append(userId).append(",");
				rabMsg.append(payTotal).append(",").append(",");
				if(totalBalance != null){
					rabMsg.append(totalBalance);
				}
				rabMsg.append(",");
				rabMsg.append("批量订购《");
				rabMsg.append(StringUtils.replace(tSpeakforRelation.getBookName(), ",", "，"));
				rabMsg.append("》");
				rabMsg.append(chapterSize);
				rabMsg.append("章节,");
				//重新定义productid为bookId
				rabMsg.append(tSpeakforRelation.getBookId());//productId
				rabMsg.append(",").append(expensesMode).append(",");
				rabMsg.append(timeLong).append(",").append(ConstantsUtil.PlatformChannel_Text);
				rabMsg.append(",").append(isReadPoint);
				// buyRc is appended directly here, so a null batch number is written as "null".
				rabMsg.append(",").append(buyRc);
				MetaMQSend.sendMessage("ReadPoidJob", rabMsg.toString());
				
				if(isReadPoint == 1){
					consumerPointType = "1000000016";//阅点消费-点了++
				}
			}
			
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			StringBuilder orderMsg = new StringBuilder();
			orderMsg.append(userId).append(",");
			orderMsg.append(df.format(orderTimestamp));//订购时间 yyyy-MM-dd
			orderMsg.append("批量订购《").append(StringUtils.replace(tSpeakforRelation.getBookName(),",", "，")).append("》");//定购内容
			orderMsg.append(chapterSize+"章节");
			orderMsg.append(",").append(timeLong).append(",").append("0");
			MetaMQSend.sendMessage("OrderMessageJob", orderMsg.toString());
			
			// For more than one chapter, the caller's relation object gets a new chapterName, so
			// the ConsumerPoint message carries the batch label with commas removed. With exactly
			// one chapter the existing name is kept. A null chapterSize throws here and is logged.
			if(chapterSize>1){
				tSpeakforRelation.setChapterName("批量订购《"+tSpeakforRelation.getBookName()+"》"+chapterSize+"章");
			}
			//加入积分生产者
			addUserConsumerPoint(userId, userAccount, consumerPointType, channel, buyRc, orderType, tSpeakforRelation);
		}catch(Exception e){
			logger.error("sendRabbitMSG have exception.", e);
		}
	}
	
	
	/**
	 * Description : 发送包月订购消息
	 * @param speakforId	订购关系ID
	 * @param userId	userId
	 * @param chargeChannel	计费渠道
	 * @param accountMsg	用户帐号
	 * @param thirdChannel	渠道类型
	 */
	public static void sendMsgForMonthproduct( Long speakforId, Long userId,Integer chargeChannel,String accountMsg, String thirdChannel) {
		// The fields are speakforId, userId, chargeChannel, accountMsg and thirdChannel, in that
		// order, and null values are printed as "null".
		StringBuilder sb=new StringBuilder();
		sb.append(speakforId).append(",").append(userId).append(",").append(chargeChannel).
		append(",").append(accountMsg).append(",").append(thirdChannel);
		logger.info("MetaMQTopic.OrderMonthproductForNMSCTopic"+sb.toString());
		MetaMQSend.sendMessage("PIC_BAOYUE_SENDTO_ACTIVE", sb.toString());
	}
}
