/*
 * Static helpers that evict memcached entries after data changes. Each method builds its keys with
 * CacheKeyUtilsByEJB from a user, product, content, activity or order id, gets a client from
 * CacheClientUtils and deletes the keys one after another. Most methods use the low client;
 * deleteReadPointGiftActivity uses the common client. No method returns a value or lets an
 * exception out: any exception is logged, and the deletes after the failing step are not
 * attempted, so those keys stay cached.
 */
package com.raltetec.prodcutClient.util;

import com.ytxt.memcached.CacheClient;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds no state besides the logger. Every method is static and independent of the others, so
 * callers may combine them in any order.
 */
public class CacheDeleteUtilsByEJB {
	
	private static Logger logger = Logger.getLogger(CacheDeleteUtilsByEJB.class);
	
	/**
	 * Evicts four read-point keys for userId: monthly details, current month, expired read points
	 * and the expired read-point list. This is exactly the union of the keys cleared by
	 * deleteCacheForSaveUserReadpoidDetails and deleteCacheForAddReadpointExpired.
	 */
	public static void deleteReadPointCache(Long userId){
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key2 = CacheKeyUtilsByEJB.getUserReadpoidDetailsForMonth(userId);
			String key3 = CacheKeyUtilsByEJB.getUserReadpoidForNowMonth(userId);
			String key4 = CacheKeyUtilsByEJB.getReadpointExpireds(userId);
			String key5 = CacheKeyUtilsByEJB.getUserExpiredReadePointListKey(userId);
			cacheClient.delete(key2);
			cacheClient.delete(key3);
			cacheClient.delete(key4);
			cacheClient.delete(key5);
		} catch (Exception e) {
			logger.error("deleteReadPointCache have exception.",e);
		}
	}

	/**
	 * Drops the three keys touched by saving read-point details. Unlike deleteReadPointCache, it
	 * leaves the getReadpointExpireds entry in place.
	 */
	public static void deleteCacheForSaveUserReadpoidDetails(Long userId){
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsByEJB.getUserReadpoidDetailsForMonth(userId);
			String key1 = CacheKeyUtilsByEJB.getUserReadpoidForNowMonth(userId);
			String key2 = CacheKeyUtilsByEJB.getUserExpiredReadePointListKey(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
		} catch (Exception e) {
			logger.error("deleteCacheForSaveUserReadpoidDetails have exception ",e);
		}
	}
	
	/**
	 * Clears the user's cached order views after a purchase. expensesMode and isGift decide which
	 * relation key is built, and speakforRelatObject supplies its product, book or chapter id. The
	 * wap, consume-history and web relation keys are deleted in every mode.
	 */
	public static void deleteCache(Long userId,TSpeakforRelation speakforRelatObject,int expensesMode, int isGift, Long giftUserId){
		try {
			
			CacheClient cacheClient = CacheClientUtils.getLowClient();
        	String key = null;
        	String key1 = null;
        	String key2 = null;
        	String key3 = null;
        	String key4 = null;
        	String key10 = null;
        	// Month mode builds the relation key from the product id plus the subscription-list
        	// keys. key10 is deleted here because only this branch builds it, so a month purchase
        	// removes nine keys in all.
        	if(ConstantsUtil.ExpensesMode_Month.intValue()==expensesMode){//缓存keys
        		key = CacheKeyUtilsByEJB.getSpeakForRelationByUP(userId, speakforRelatObject.getProductId(), null, null);
        		key1 = CacheKeyUtilsByEJB.getCatalogSubscriptionList(userId);
        		key2 = CacheKeyUtilsByEJB.getCatalogSubscriptionListForDR(userId);
        		key3 = CacheKeyUtilsByEJB.getCTPackageProductByuserPhoneno(userId);
        		key4 = CacheKeyUtilsByEJB.getMonthProductSubscriptionForWWW(userId);
        		key10 = CacheKeyUtilsByEJB.getMonthProductSubscriptionNormalAndRetreatList(userId);
        		cacheClient.delete(key10);
        	}else{
        		key1 = CacheKeyUtilsByEJB.getTimeOrderList(userId);
        		key2 = CacheKeyUtilsByEJB.getOrderedContentIds(userId);
        		key3 = CacheKeyUtilsByEJB.getChapterIdListByPhonenoAndContentIdForIssued(userId, speakforRelatObject.getBookId());
        		key4 = CacheKeyUtilsByEJB.getOrderedContentIdsL(userId);
        		if(ConstantsUtil.ExpensesMode_Book.intValue()==expensesMode){
        			// A purchase keys the relation by book id. A gift leaves key null and instead
        			// evicts the gift-book entry for giftUserId and the given-to-friend entry for
        			// userId.
        			if(ConstantsUtil.IsGift_BUY.intValue()==isGift){
        				key = CacheKeyUtilsByEJB.getSpeakForRelationByUP(userId, null, speakforRelatObject.getBookId(), null);
        			}else{//赠送
        				String key8 = CacheKeyUtilsByEJB.getGiftBook(giftUserId);
        				String key9 = CacheKeyUtilsByEJB.getBookOfIGiftToFriend(userId);
        				cacheClient.delete(key8);
        				cacheClient.delete(key9);
        			}
        		}else if(ConstantsUtil.ExpensesMode_Chapter.intValue()==expensesMode){
        			// Chapter mode keys the relation by both book and chapter id. A non-month mode
        			// that is neither book nor chapter leaves key null.
        			key = CacheKeyUtilsByEJB.getSpeakForRelationByUP(userId, null, speakforRelatObject.getBookId(), speakforRelatObject.getChapterId());
        		}
        	}
        	String key5 = CacheKeyUtilsByEJB.getSpeakforRelationForWap(userId);
        	String key6 = CacheKeyUtilsByEJB.getConsumeHistoryList(userId);
        	String key7 = CacheKeyUtilsByEJB.getSpeakforRelationForWeb(userId);
        	
        	// key is null on the gift path and for any other non-month mode, so this delete runs
        	// only when a relation key was built.
        	if(null != key){
        		cacheClient.delete(key);
        	}
        	cacheClient.delete(key1);
        	cacheClient.delete(key2);
        	cacheClient.delete(key3);
        	cacheClient.delete(key4);
        	cacheClient.delete(key5);
        	cacheClient.delete(key6);
        	cacheClient.delete(key7);
			 
		} catch (Exception e) {
			logger.error("deleteCache have exception.",e);
		}
	}
	/**
	 * 退订包月产品时清理缓存
	 * @param userId
	 * @param monthProductId
	 */
	public static void deleteCacheForUnsubscribeMP(Long userId,Long monthProductId){
		// Deletes nine keys: the relation for this user and monthProductId, plus the user's
		// catalog, package, consume-history, relation and monthly subscription lists.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsByEJB.getSpeakForRelationByUP(userId, monthProductId, null, null);
			String key1 = CacheKeyUtilsByEJB.getSpeakforRelationForWap(userId);
			String key2 = CacheKeyUtilsByEJB.getCatalogSubscriptionList(userId);
			String key3 = CacheKeyUtilsByEJB.getCatalogSubscriptionListForDR(userId);
			String key4 = CacheKeyUtilsByEJB.getCTPackageProductByuserPhoneno(userId);
			String key5 = CacheKeyUtilsByEJB.getConsumeHistoryList(userId);
			String key6 = CacheKeyUtilsByEJB.getSpeakforRelationForWeb(userId);
			String key7 = CacheKeyUtilsByEJB.getMonthProductSubscriptionForWWW(userId);
			String key8 = CacheKeyUtilsByEJB.getMonthProductSubscriptionNormalAndRetreatList(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
			cacheClient.delete(key3);
			cacheClient.delete(key4);
			cacheClient.delete(key5);
			cacheClient.delete(key6);
			cacheClient.delete(key7);
			cacheClient.delete(key8);
		} catch (Exception e) {
			logger.error("unsubscribePackproduct have exception ",e);
		}
	}
	/**
	 * 清除用户删除标志缓存
	 */
	public static void deleteCacheForDeleteFlg(Long userId){
		// Drops both ordered-content-id lists. The SCF method of the same name drops only the
		// first one.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsByEJB.getOrderedContentIds(userId);
			String key1 = CacheKeyUtilsByEJB.getOrderedContentIdsL(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
		} catch (Exception e) {
			logger.error("deleteCacheForDeleteFlg have exception ",e);
		}
	}
	/**
	 * 清除用户阅点明细及过期阅点的缓存
	 * @param userId
	 */
	public static void deleteCacheForAddReadpointExpired(Long userId){
		
		// Keeps the expired read-point list entry, which deleteReadPointCache would also remove.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsByEJB.getUserReadpoidDetailsForMonth(userId);
			String key1 = CacheKeyUtilsByEJB.getUserReadpoidForNowMonth(userId);
			String key2 = CacheKeyUtilsByEJB.getReadpointExpireds(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
		} catch (Exception e) {
			logger.error("deleteCacheForAddReadpointExpired have exception.",e);
		}
	}
	/**
	 * 清除用户包月产品订购相关缓存
	 * @param userId 
	 * @param monthProductId 包月产品id
	 */
	public static void deleteCacheForMonthProduct(Long userId,Long monthProductId){
		// Deletes the same nine keys, in the same order, as deleteCacheForUnsubscribeMP.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsByEJB.getSpeakForRelationByUP(userId, monthProductId, null, null);
			String key1 = CacheKeyUtilsByEJB.getSpeakforRelationForWap(userId);
			String key2 = CacheKeyUtilsByEJB.getCatalogSubscriptionList(userId);
			String key3 = CacheKeyUtilsByEJB.getCatalogSubscriptionListForDR(userId);
			String key4 = CacheKeyUtilsByEJB.getCTPackageProductByuserPhoneno(userId);
			String key5 = CacheKeyUtilsByEJB.getConsumeHistoryList(userId);
			String key6 = CacheKeyUtilsByEJB.getSpeakforRelationForWeb(userId);
			String key7 = CacheKeyUtilsByEJB.getMonthProductSubscriptionForWWW(userId);
			String key8 = CacheKeyUtilsByEJB.getMonthProductSubscriptionNormalAndRetreatList(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
			cacheClient.delete(key3);
			cacheClient.delete(key4);
			cacheClient.delete(key5);
			cacheClient.delete(key6);
			cacheClient.delete(key7);
			cacheClient.delete(key8);
		} catch (Exception e) {
			logger.error("deleteCacheForMonthProduct have exception ",e);
		}
	}
	/**
	 * 删除阅点赠送活动的缓存
	 * @param readPointGiftActivityId
	 * @param activityType
	 */
	public static void deleteReadPointGiftActivity(Long readPointGiftActivityId,Integer activityType){
		try {
			// These activity keys go through the common client, not the low client that the
			// per-user methods use.
			CacheClient cacheClient = CacheClientUtils.getCommonClient();
			// Evicts the single activity by id and the list for the given activityType only.
			String key1 = CacheKeyUtilsByEJB.getReadPointGiftActivityByIdKEY(readPointGiftActivityId);
			String key2 = CacheKeyUtilsByEJB.geTReadPointGiftActivitieListByActivityTypeKEY(activityType);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
		} catch (Exception e) {
			logger.error("deleteReadPointCache have exception.",e);
		}
	}
	/**
	 * 清除TMonthDownloadDetail缓存
	 * @param monthProductId
	 * @param userId
	 */
	public static void deleteCacheForTReadPointGiftActivity(Long userId,Long monthProductId){
		// Evicts only the month download-detail list for this userId and monthProductId pair.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key1 = CacheKeyUtilsByEJB.getTMonthDownloadDetailListKey(userId, monthProductId);
			cacheClient.delete(key1);
		} catch (Exception e) {
			logger.error("deleteCacheForTMonthDownloadDetailActivity have exception.",e);
		}
	}
	/**
	 * 清除政府性产品目录信息
	 * @param bookId
	 */
	public static void deleteCacheForGovermentMonthProduct(Long bookId){
		// bookId is passed as the content id, clearing the month-product id list cached for that
		// content.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key1 = CacheKeyUtilsByEJB.getMonthproductIdListByCid(bookId);
			cacheClient.delete(key1);
		} catch (Exception e) {
			logger.error("deleteCacheForTMonthDownloadDetailActivity have exception.",e);
		}
	}
	
	/**
	 * Clears a month product's caches in three steps: its per-channel content keys, the
	 * month-product id list of each listed content, then the overall month-product list and the
	 * product itself. A null publicChannel skips the channel step; a null or empty contentIds
	 * skips the content step.
	 */
	public static void deleteCacheForPublicMonthProduct(Long monthProductId,String publicChannel,List<Long> contentIds){
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			if (null != publicChannel) {
				// Splitting on commas and then removing every space turns "wap, web " into "wap"
				// and "web". An empty string still yields one empty channel name.
				String[] tempStrings = publicChannel.split(",");
				String key4 = null;
				String key5 = null;
				String key6 = null;
				for (int i = 0; i < tempStrings.length; i++) {
					String channelString = tempStrings[i];
					channelString = channelString.replaceAll(" ", "");
					key4 = CacheKeyUtilsByEJB.getContentIdsByMId(monthProductId,channelString);
					key5 = CacheKeyUtilsByEJB.getCIdsByMIdForWAP(monthProductId,channelString);
					// This key takes only the channel, so the entry is shared by every month
					// product in that channel.
					key6 = CacheKeyUtilsByEJB.getProductContentTotalCount(channelString);
					cacheClient.delete(key4);
					cacheClient.delete(key5);
					cacheClient.delete(key6);
				}
			}
			if(null != contentIds && contentIds.size()>0){
				for(Long contentId :contentIds){
					String key7 = CacheKeyUtilsByEJB.getMonthproductIdListByCid(contentId);
					cacheClient.delete(key7);
				}
			}
			// These two deletes run on every call, even when both earlier steps were skipped.
			String key = CacheKeyUtilsByEJB.getMonthProduct();
			String key1 = CacheKeyUtilsByEJB.getMonthProductByMId(monthProductId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
		} catch (Exception e) {
			logger.error("deleteCacheForRevokePublicMonthProduct have exception.",e);
		}
	}
	
	/**
	 * Evicts the cached status for a single recharge order id.
	 */
	public static void delectCacheForGetRechargeOrderFormStatusById(String orderId){
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsByEJB.getRechargeOrderFormStatusById(orderId);
			cacheClient.delete(key);
		} catch (Exception e) {
			logger.error("deleteCacheForTMonthDownloadDetailActivity have exception.",e);
		}
	}
}
