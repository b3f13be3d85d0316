/*
 * Holds the routing names used for message publishing as compile-time string constants, in
 * seventeen groups of three: a queue name, an exchange name and a routing key. Within each group
 * all three share one short string, and no two groups share a string. Because they are static
 * final String literals, Java inlines them into any class that reads them. Changing a value
 * therefore takes effect only after those classes are recompiled.
 */
package com.raltetec.prodcutClient.util;

/**
 * 
 * @Package com.raltetec.prodcutClient.util
 * @ClassName: QEKName
 * @Description: TODO(persist the exchangeName,queueName,key to local jvm)
 *
 */
public class QEKName {
	// GiftBookSendMSG---as exchanngeName,key,queueName
	public final static String GiftBookSendMSG_queueName = "gbs";
	/**
	 * Equal to the queue name above, so the exchange and the queue carry the same identifier.
	 */
	public final static String GiftBookSendMSG_exchangeName = "gbs";
	/**
	 * The routing key repeats the same string; a group stays consistent only while all three
	 * values are changed together.
	 */
	public final static String GiftBookSendMSG_key = "gbs";

	// GiftUserReadCurrencyTickeyJob---as exchanngeName,key,queueName
	public final static String GiftUserReadCurrencyTickeyJob_queueName = "gurct";
	/**
	 * Each group uses its own string, so messages for one job group never share a name with
	 * another group.
	 */
	public final static String GiftUserReadCurrencyTickeyJob_exchangeName = "gurct";
	public final static String GiftUserReadCurrencyTickeyJob_key = "gurct";

	// DefinedGifeRPTickeyActivityJob---as exchanngeName,key,queueName
	public final static String DefinedGifeRPTickeyActivityJob_queueName = "dfgrpta";
	/**
	 * Same triple pattern: queue, exchange and key are identical.
	 */
	public final static String DefinedGifeRPTickeyActivityJob_exchangeName = "dfgrpta";
	public final static String DefinedGifeRPTickeyActivityJob_key = "dfgrpta";

	// RecommendGifeRPTickeyActivityJob---as exchanngeName,key,queueName
	public final static String RecommendGifeRPTickeyActivityJob_queueName = "rcgrpta";
	public final static String RecommendGifeRPTickeyActivityJob_exchangeName = "rcgrpta";
	public final static String RecommendGifeRPTickeyActivityJob_key = "rcgrpta";

	// RegisterGifeRPTickeyActivityJob---as exchanngeName,key,queueName
	public final static String RegisterGifeRPTickeyActivityJob_queueName = "rggrpta";
	public final static String RegisterGifeRPTickeyActivityJob_exchangeName = "rggrpta";
	public final static String RegisterGifeRPTickeyActivityJob_key = "rggrpta";

	// LoginGiftRPTickeyActivityJob---as exchanngeName,key,queueName
	public final static String LoginGiftRPTickeyActivityJob_queueName = "lgrpta";
	public final static String LoginGiftRPTickeyActivityJob_exchangeName = "lgrpta";
	public final static String LoginGiftRPTickeyActivityJob_key = "lgrpta";

	// ReadPointMatureRemindJob---as exchanngeName,key,queueName
	public final static String ReadPointMatureRemindJob_queueName = "rpmrj";
	/**
	 * Some groups end their string with a short suffix and others do not; the value is used as it
	 * stands, with no convention applied in code.
	 */
	public final static String ReadPointMatureRemindJob_exchangeName = "rpmrj";
	public final static String ReadPointMatureRemindJob_key = "rpmrj";

	// ReadPointExpiredRemindJob---as exchanngeName,key,queueName
	public final static String ReadPointExpiredRemindJob_queueName = "rpermsg";
	public final static String ReadPointExpiredRemindJob_exchangeName = "rpermsg";
	public final static String ReadPointExpiredRemindJob_key = "rpermsg";

	// MonthProductReNewJob---as exchanngeName,key,queueName
	public final static String MonthProductReNewJob_queueName = "mprjmsg";
	public final static String MonthProductReNewJob_exchangeName = "mprjmsg";
	public final static String MonthProductReNewJob_key = "mprjmsg";

	// ReadPointPauseRemindJob---as exchanngeName,key,queueName
	public final static String ReadPointPauseRemindJob_queueName = "rpprjmsg";
	public final static String ReadPointPauseRemindJob_exchangeName = "rpprjmsg";
	public final static String ReadPointPauseRemindJob_key = "rpprjmsg";

	// ReadPointOwePausedRemindJob---as exchanngeName,key,queueName
	public final static String ReadPointOwePausedRemindJob_queueName = "rpoprjmsg";
	public final static String ReadPointOwePausedRemindJob_exchangeName = "rpoprjmsg";
	public final static String ReadPointOwePausedRemindJob_key = "rpoprjmsg";

	// MonthProductPausedRemindJob---as exchanngeName,key,queueName
	public final static String MonthProductPausedRemindJob_queueName = "mpprj";
	public final static String MonthProductPausedRemindJob_exchangeName = "mpprj";
	public final static String MonthProductPausedRemindJob_key = "mpprj";

	//ReadPointRenewJob---as exchanngeName,key,queueName
	public final static String ReadPointRenewJob_queueName = "rprj";
	public final static String ReadPointRenewJob_exchangeName = "rprj";
	public final static String ReadPointRenewJob_key = "rprj";
	
	//ReadPointRenewSuccessJob---as exchanngeName,key,queueName
	public final static String ReadPointRenewSuccessJob_queueName = "rprsj";
	public final static String ReadPointRenewSuccessJob_exchangeName = "rprsj";
	public final static String ReadPointRenewSuccessJob_key = "rprsj";
	
	//ReadPointRenewPauseJob---as exchanngeName,key,queueName
	public final static String ReadPointRenewPauseJob_queueName = "rprpj";
	public final static String ReadPointRenewPauseJob_exchangeName = "rprpj";
	public final static String ReadPointRenewPauseJob_key = "rprpj";
		
	/**
	 * This group has no label comment above it but follows the same rule, with all three names
	 * equal.
	 */
	public final static String CreateReadCurrencyTickeyRabbitJob_queueName = "crctrj";
	/**
	 * Kept identical to the queue name on the line above, like every other group.
	 */
	public final static String CreateReadCurrencyTickeyRabbitJob_exchangeName = "crctrj";
	public final static String CreateReadCurrencyTickeyRabbitJob_key = "crctrj";

	//MonthProductsUnSubscribeRemindJob---as exchanngeName,key,queueName
	public final static String MonthProductsUnSubscribeRemindJob_queueName = "mpspr";
	/**
	 * Last group; a new group should follow the same three-constant, one-string pattern to stay
	 * consistent with the rest.
	 */
	public final static String MonthProductsUnSubscribeRemindJob_exchangeName = "mpspr";
	public final static String MonthProductsUnSubscribeRemindJob_key = "mpspr";

	
	
}
