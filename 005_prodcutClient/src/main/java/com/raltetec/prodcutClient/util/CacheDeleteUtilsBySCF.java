/*
 * Static cache-eviction helpers that build keys with CacheKeyUtilsBySCF and delete them through
 * clients from CacheClientUtils. They parallel the EJB helpers but keep their own key sets:
 * deleteReadPointCache here also drops two recharge keys, while deleteCacheForDeleteFlg drops only
 * one ordered-content list. Most methods use the low client; deleteCacheForTReadPointGiftActivity
 * uses the common one. Every method catches and logs any exception, so callers never see a
 * failure, and a failing delete stops the remaining deletes of that call.
 */
package com.raltetec.prodcutClient.util;

import com.ytxt.memcached.CacheClient;

import java.util.List;

import org.apache.log4j.Logger;

public class CacheDeleteUtilsBySCF {

	private static Logger logger = Logger.getLogger(CacheDeleteUtilsBySCF.class);

	/**
	 * Evicts two independent groups: caches tied to one content item, and caches tied to a month
	 * product's channel bindings. Each group runs only when its inputs are non-null, so a call
	 * with all nulls deletes nothing.
	 */
	public static void deleteBookCache(Long contentID,String mpPublicChannel,Long monthProductId) {
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			// Time-product entries are cached per VIP flag, so both the VIP and the non-VIP key
			// are deleted.
			if (null != contentID) {
				//根据contentId清理缓存
				String key = CacheKeyUtilsBySCF.getTimeProductByCId(contentID,ConstantsUtil.isVipUser_YES);
				String key6 = CacheKeyUtilsBySCF.getTimeProductByCId(contentID,ConstantsUtil.isVipUser_NO);
				String key1 = CacheKeyUtilsBySCF.getMonthProductByCId(contentID);
				String key2 = CacheKeyUtilsBySCF.getTProductPriceByCId(contentID);
				String key4 = CacheKeyUtilsBySCF.getProductBookRelationByContentIdKEY(contentID);
				String key5 = CacheKeyUtilsBySCF.getMonthproductIdListByCid(contentID);// 获取政企过滤信息
				cacheClient.delete(key);
				cacheClient.delete(key1);
				cacheClient.delete(key2);
				cacheClient.delete(key4);
				cacheClient.delete(key5);
				cacheClient.delete(key6);
			}
			// Needs both monthProductId and mpPublicChannel. The channel string is split on commas
			// and stripped of spaces, the same way as in deleteCacheForPublicMonthProduct.
			if (null != monthProductId && null != mpPublicChannel) {// 绑定目录修改
				String[] tempStrings = mpPublicChannel.split(",");
				String key4 = null;
				String key5 = null;
				String key6 = null;
				String key7 = null;
				for (int j = 0; j < tempStrings.length; j++) {
					String channelString = tempStrings[j];
					channelString = channelString.replaceAll(" ", "");
					key4 = CacheKeyUtilsBySCF.getContentIdsByMId(monthProductId, channelString);
					key5 = CacheKeyUtilsBySCF.getCIdsByMIdForWAP(monthProductId, channelString);
					key6 = CacheKeyUtilsBySCF.getProductContentTotalCount(channelString);
					// getRelationsByMId takes no channel, so every pass builds the same relations
					// key.
					key7 = CacheKeyUtilsBySCF.getRelationsByMId(monthProductId);
					cacheClient.delete(key4);
					cacheClient.delete(key5);
					cacheClient.delete(key6);
					cacheClient.delete(key7);
				}
			}
		} catch (Exception e) {
			logger.error("deleteBookCache have exception.", e);
		}

	}
	/**
	 * 清理包月产品及其渠道目录的缓存
	 * @param monthProductId
	 * @param publicChannel
	 * @param contentIds
	 */
	public static void deleteCacheForPublicMonthProduct(Long monthProductId,String publicChannel,List<Long> contentIds){
		// A null channel string skips the channel step, and a null or empty contentIds skips the
		// content step. The month-product list and the product entry are always deleted. Here the
		// list key comes from getMonthProductList, where the EJB version uses getMonthProduct.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			if (null != publicChannel) {
				String[] tempStrings = publicChannel.split(",");
				String key4 = null;
				String key5 = null;
				String key6 = null;
				for (int i = 0; i < tempStrings.length; i++) {
					String channelString = tempStrings[i];
					channelString = channelString.replaceAll(" ", "");
					key4 = CacheKeyUtilsBySCF.getContentIdsByMId(monthProductId,channelString);
					key5 = CacheKeyUtilsBySCF.getCIdsByMIdForWAP(monthProductId,channelString);
					key6 = CacheKeyUtilsBySCF.getProductContentTotalCount(channelString);
					cacheClient.delete(key4);
					cacheClient.delete(key5);
					cacheClient.delete(key6);
				}
			}
			if (null != contentIds && contentIds.size() > 0) {
				for (Long contentId : contentIds) {
					String key7 = CacheKeyUtilsBySCF.getMonthproductIdListByCid(contentId);
					cacheClient.delete(key7);
				}
			}
			String key = CacheKeyUtilsBySCF.getMonthProductList();
			String key1 = CacheKeyUtilsBySCF.getMonthProductByMId(monthProductId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
		} catch (Exception e) {
			logger.error("deleteCacheForRevokePublicMonthProduct have exception.", e);
		}
	}

	/**
	 * Deletes six SCF keys for the user and month product. Compared with the EJB version, it
	 * leaves out the catalog, web and normal-and-retreat list keys and adds
	 * getSpeakforRelationNoMp. The relation is then also keyed through CacheKeyUtils, a separate
	 * key builder, and that entry is deleted too.
	 */
	public static void deleteCacheForUnsubscribeMP(Long userId, Long monthProductId) {
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsBySCF.getSpeakForRelationByUP(userId, monthProductId, null, null);
			String key1 = CacheKeyUtilsBySCF.getSpeakforRelationForWap(userId);
			String key4 = CacheKeyUtilsBySCF.getCTPackageProductByuserPhoneno(userId);
			String key5 = CacheKeyUtilsBySCF.getConsumeHistoryList(userId);
			String key7 = CacheKeyUtilsBySCF.getMonthProductSubscriptionForWWW(userId);
			String key8 = CacheKeyUtilsBySCF.getSpeakforRelationNoMp(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key4);
			cacheClient.delete(key5);
			cacheClient.delete(key7);
			cacheClient.delete(key8);
			// OrderTool.findMonthProductRelation 缓存的订购关系
			cacheClient.delete(CacheKeyUtils.getSpeakForRelationByUP(userId, monthProductId, null, null));
		} catch (Exception e) {
			logger.error("deleteCacheForUnsubscribeMP have exception ", e);
		}
	}
	/**
	 * 软删除的时候清理缓存
	 * @param userId
	 * @param bookId
	 * @param key 另需清理的缓存key，可为空
	 */
	public static void deleteCacheForDeleteSpeakforRelation(Long userId,Long bookId,String key) {
		// bookId feeds two keys: the issued-chapter list and, used as a content id, the
		// month-product id list. The user's order and relation lists are cleared alongside them,
		// and the optional extra key is deleted last.
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String scfkey1 = CacheKeyUtilsBySCF.getSpeakforRelationForWap(userId);
			String scfkey2 = CacheKeyUtilsBySCF.getTimeOrderList(userId);
			String scfkey3 = CacheKeyUtilsBySCF.getOrderedContentIds(userId);
			String scfkey4 = CacheKeyUtilsBySCF.getChapterIdListByPhonenoAndContentIdForIssued(userId, bookId);
			String scfkey5 = CacheKeyUtilsBySCF.getConsumeHistoryList(userId);
			String scfkey7 = CacheKeyUtilsBySCF.getOrderedContentIdsL(userId);
			String scfkey8 = CacheKeyUtilsBySCF.getMonthproductIdListByCid(bookId);
			String scfkey9 = CacheKeyUtilsBySCF.getSpeakforRelationNoMp(userId);
			cacheClient.delete(scfkey1);
			cacheClient.delete(scfkey2);
			cacheClient.delete(scfkey3);
			cacheClient.delete(scfkey4);
			cacheClient.delete(scfkey5);
			cacheClient.delete(scfkey7);
			cacheClient.delete(scfkey8);
			cacheClient.delete(scfkey9);
			if (null != key) {
				cacheClient.delete(key);
			}
		} catch (Exception e) {
			logger.error("delete cache have exception.", e);
		}
		
	}
	/**
	 * productOutId feeds two keys, the product by POId and the month product by POId; productId
	 * feeds the third.
	 */
	public static void deleteCacheForUpdateProduct(Long productId, String productOutId) {

		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsBySCF.getProductByPId(productId);
			String key1 = CacheKeyUtilsBySCF.getProductByPOId(productOutId);
			String key2 = CacheKeyUtilsBySCF.getMonthProductByPOId(productOutId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key2);

		} catch (Exception e) {
			logger.error("deleteCacheForUpdateProduct have exception.", e);
		}
	}

	/**
	 * With a null monthProductId only the month-product list is deleted; key1 stays null and is
	 * never passed to delete.
	 */
	public static void deleteCacheForMonthProduct(Long monthProductId) {
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsBySCF.getMonthProductList();
			String key1 = null;
			if (monthProductId != null) {
				key1 = CacheKeyUtilsBySCF.getMonthProductByMId(monthProductId);
			}
			cacheClient.delete(key);
			if(null!=key1){
				cacheClient.delete(key1);
			}
		} catch (Exception e) {
			logger.error("deleteCacheForUpdateMonthProduct have exception.", e);
		}
	}

	/**
	 * Besides the four read-point keys that the EJB version deletes, this also drops the user's
	 * two recharge keys.
	 */
	public static void deleteReadPointCache(Long userId) {
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsBySCF.getUserRechargeForWWWKEY(userId);
			String key1 = CacheKeyUtilsBySCF.getUnRechargeForWWWKEY(userId);
			String key2 = CacheKeyUtilsBySCF.getUserReadpoidDetailsForMonth(userId);
			String key3 = CacheKeyUtilsBySCF.getUserReadpoidForNowMonth(userId);
			String key4 = CacheKeyUtilsBySCF.getReadpointExpireds(userId);
			String key5 = CacheKeyUtilsBySCF.getUserExpiredReadePointListKey(userId);
			
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
			cacheClient.delete(key3);
			cacheClient.delete(key4);
			cacheClient.delete(key5);
		} catch (Exception e) {
			logger.error("deleteReadPointCache have exception.", e);
		}
	}

	public static void deleteCacheForSaveUserReadpoidDetails(Long userId) {
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsBySCF.getUserReadpoidDetailsForMonth(userId);
			String key1 = CacheKeyUtilsBySCF.getUserReadpoidForNowMonth(userId);
			String key2 = CacheKeyUtilsBySCF.getUserExpiredReadePointListKey(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
		} catch (Exception e) {
			logger.error("deleteCacheForSaveUserReadpoidDetails have exception ", e);
		}
	}

	/**
	 * Only the first ordered-content list is dropped; the getOrderedContentIdsL entry stays
	 * cached.
	 */
	public static void deleteCacheForDeleteFlg(Long userId){
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsBySCF.getOrderedContentIds(userId);
			cacheClient.delete(key);
		} catch (Exception e) {
			logger.error("deleteCacheForDeleteFlg have exception ",e);
		}
	}
	/**
	 * Drops only the monthly and current-month detail keys; the expired read-point keys are not
	 * touched.
	 */
	public static void deleteCacheForAddReadpointExpired(Long userId){
		try {
			CacheClient cacheClient = CacheClientUtils.getLowClient();
			String key = CacheKeyUtilsBySCF.getUserReadpoidDetailsForMonth(userId);
			String key1 = CacheKeyUtilsBySCF.getUserReadpoidForNowMonth(userId);
			cacheClient.delete(key);
			cacheClient.delete(key1);
		} catch (Exception e) {
			logger.error("deleteCacheForReadpointExpired have exception.",e);
		}
	}
	/**
	 * Deletes the activity by id and the list for its activityType through the common client. This
	 * is the SCF counterpart of deleteReadPointGiftActivity.
	 */
	public static void deleteCacheForTReadPointGiftActivity(Long  readPointGiftActivityId,Integer activityType){
		try {
			CacheClient cacheClient = CacheClientUtils.getCommonClient();
			String key1 = CacheKeyUtilsBySCF.getReadPointGiftActivityByIdKEY(readPointGiftActivityId);
			String key2 = CacheKeyUtilsBySCF.geTReadPointGiftActivitieListByActivityTypeKEY(activityType);
			cacheClient.delete(key1);
			cacheClient.delete(key2);
		} catch (Exception e) {
			logger.error("deleteCacheForUpdateMonthProduct have exception.", e);
		}
	}
}
