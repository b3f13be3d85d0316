/*
 * Builds the string keys that callers use to store and look up cached results, one static method
 * per kind of lookup. Each method starts a fresh StringBuffer, appends one fixed prefix constant,
 * and then appends each argument after an underscore, so a key is the prefix followed by the
 * argument values in call order. No state is shared beyond the constant literals, so the methods
 * can be called in any order and from any thread. Changing a prefix literal changes every key
 * built from it, so keys built afterwards no longer match entries stored under the old text.
 */
package com.raltetec.prodcutClient.util;

 /**
 *
 * 运维测试必须要注意每次修改key值一定要加上服务接口号和版本号
 *
 *
 */
public class CacheKeyUtilsBySCF {
	/**
	 * Only getSpeakForTempRelation uses this prefix. No other literal here starts with an
	 * underscore, so its keys cannot begin like any key built from the method-named constants
	 * below.
	 */
	private static final String KEY_PREFIX = "_PIC";
	/**
	 * Written before every appended value, so prefix X with values 3 and 4 gives "X_3_4". Nothing
	 * is escaped, and String arguments are appended exactly as passed.
	 */
	private static final String KEY_INTERVAL = "_";

	/**
	 * Each literal from here down is the fixed first segment of exactly one key method. Two
	 * methods with the same literal and the same argument shape would read and write the same
	 * cache entries, so a new method needs a literal of its own.
	 */
	private static final String KEY_GETMONTHPRODUCTBYMID = "getMonthProductByMId_scf_1.0.3";
	/** 获取所有包月 **/
	private static final String KEY_getMonthProductList = "getMonthProductList_scf_1.0.3";
	private static final String KEY_getMonthProductByCId = "getMonthProductByCId_scf_1.0.3";
	private static final String KEY_getMonthProductByPOId = "getMonthProductByPOId_scf_1.0.3";
	private static final String KEY_getProductBookRelationByContentId = "getProductBookRelationByCId_scf_1.0.2";
	private static final String KEY_getProductByPId = "getProductByPId_scf_1.0.1";
	private static final String KEY_getProductByPOId = "getProductByPOId_scf_1.0.1";
	private static final String KEY_getTimeProductByCId = "getTimeProductByCId_scf_1.0.1";
	private static final String KEY_getTProductPriceByCId = "getTProductPriceByCId_scf_1.0.1";
	private static final String KEY_getContentIdsByMId = "getContentIdsByMId_scf";
	private static final String KEY_getCIdsByMIdForWAP = "getCIdsByMIdForWAP_scf";
	private static final String KEY_getProductContentTotalCount = "getProductContentTotalCount_scf";
	private static final String KEY_getProductFilebyName = "getProductFilebyName_scf";
	private static final String KEY_getGiftBook = "getGiftBook_scf_1.0.1";
	private static final String KEY_getIGiftToFriendTSpeakforRelation = "getIGiftToFriendTSpeakforRelation_scf_1.0.1";
	private static final String KEY_getSpeakForRelationByUP = "getSpeakForRelationByUP_scf_1.0.1";
	private static final String KEY_getMonthProductSubscriptionForWWW = "getMonthProductSubscriptionForWWW_scf_1.0.1";
	private static final String KEY_getConsumeHistoryList = "getConsumeHistoryList_scf_1.0.1";
	private static final String KEY_getSpeakforRelationForWap = "getSpeakforRelationForWap_scf_1.0.1";
	private static final String KEY_getSpeakforRelationNoMp = "getSpeakforRelationNoMp_scf_1.0.1";
	private static final String KEY_getTimeOrderList = "getTimeOrderList_scf_1.0.1";
	private static final String KEY_getOrderedContentIds = "getOrderedContentIds_scf";
	private static final String KEY_getOrderedContentIdsL = "getOrderedContentIdsL_scf";

	/**
	 * The key text is shorter than the constant's name. Anyone searching stored keys for this
	 * family must look for this literal, not for the method name.
	 */
	private static final String KEY_getChapterIdListByPhonenoAndContentIdForIssued = "getChapterIdList_scf";
	private static final String KEY_getCTPackageProductByuserPhoneno = "getCTPackageProductByuserPhoneno_scf";

	 /**
	  * This constant and the next are the prefixes for the two KTV recharge key methods,
	  * getUserRechargeForWWWKEY and getUnRechargeForWWWKEY. Keeping the literals distinct keeps
	  * the two lookups for the same user in separate entries.
	  */
	 private static final String KEY_getUserRechargeForWWW = "getUserRechargeForWWW_scf_1.0.1";
     private static final String KEY_getUnRechargeForWWW  = "getUnRechargeForWWW_scf_1.0.1";
     
 	 private static final String KEY_getUserExpiredReadePointList = "getUserExpiredReadePointList_scf_1.0.1";
 	 private static final String KEY_getReadpointExpireds = "getReadpointExpireds_scf";
 	    /** 取得用户阅豆数**/
     private static final String KEY_getUserReadpoidDetailsForMonth = "getUserReadpoidDetailsForMonth_scf";
       /**获得当前月阅豆**/
      private static final String KEY_getUserReadpoidForNowMonth = "getUserReadpoidForNowMonth_scf";

	  private static final String KEY_getMonthProductIdByDuandaiProductId = "getMonthProductIdByDuandaiProductId_scf";
	  //单本包月是否可以查看
	  private static final String KEY_orderByMonthChannelKEY = "orderByMonthChannelKEY_scf";
	  //听说包月订阅
	  private static final String KEY_orderByMonthSpeakforChannelKEY = "orderByMonthSpeakforChannelKEY_scf";
	  /**
	   * This literal and the two above it prefix the three methods that take userId then
	   * mainProductId. Only these texts keep the three families of entries apart.
	   */
	  private static final String KEY_orderByMonthClientVersionNumKEY = "orderByMonthClientVersionNumKEY_scf";
	  private static final String KEY_wing_order = "wing_order_scf";
	  private static final String KEY_getReadPointGiftActivityById = "getReadPointGiftActivityById_scf";
	  private static final String KEY_geTReadPointGiftActivitieListByActivityType = "geTReadPointGiftActivitieListByActivityType_scf";
	  private static final String Key_getMonthproductIdListByCid = "getMonthproductIdListByCid_scf";
	  private static final String Key_getMonthProductSubscriptionNormalAndRetreatList ="getMonthProductSubscriptionNormalAndRetreatList_scf";
	  private static final String KEY_getRelationsByMId = "getRelationsByMId_scf";
	/**
	 * 临时书和包月关系缓存Key
	 * 
	 * @return
	 */
	public static String getSpeakForTempRelation(Long iptvUserId, Long monthProductId, Long ContentId) {
		// The capacity of 20 is only a starting size, and the buffer grows as the prefix and ids
		// are appended. A null iptvUserId or monthProductId is not checked and is appended as the
		// text "null", because StringBuffer.append writes null that way.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_PREFIX);
		key.append(KEY_INTERVAL);
		key.append(iptvUserId);
		key.append(KEY_INTERVAL);
		key.append(monthProductId);
		// A null ContentId drops its segment and its separator entirely. For example (7, 8, null)
		// gives "_PIC_7_8" and (7, 8, 9) gives "_PIC_7_8_9".
		if (null != ContentId) {
			key.append(KEY_INTERVAL);
			key.append(ContentId);
		}
		return key.toString();
	}
	/**
	 * 根据main_product_id获取月产品
	 * @param mainProductId
	 * @return
	 */
	public static String getMonthProductByMId(Long mainProductId) {
		// For example, mainProductId 5 gives "getMonthProductByMId_scf_1.0.3_5". A null id gives
		// the same prefix followed by "_null", and every null call shares that one key.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_GETMONTHPRODUCTBYMID);
		key.append(KEY_INTERVAL);
		key.append(mainProductId);
		return key.toString();
	}
	/**
	 * 获取所有包月
	 * @return
	 */
	public static String getMonthProductList() {
		// The method takes no argument, so every call returns the bare literal and all callers
		// share a single entry for the full list.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getMonthProductList);
		return key.toString();
	}

	public static String getProductBookRelationByContentIdKEY(Long CId) {
		// CId 12 gives "getProductBookRelationByCId_scf_1.0.2_12". The literal ends in a different
		// suffix from the other product keys, and each literal is still unique.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getProductBookRelationByContentId);
		key.append(KEY_INTERVAL);
		key.append(CId);
		return key.toString();
	}

	public static String getProductByPId(Long productId) {
		// Same shape as the single-id methods below: prefix, underscore, then the id as its
		// decimal text.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getProductByPId);
		key.append(KEY_INTERVAL);
		key.append(productId);
		return key.toString();
	}

	public static String getProductByPOId(String productOutId) {
		// The id arrives as a String and is appended as is. The same id passed here and to
		// getMonthProductByPOId gives different keys, because the prefixes differ.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getProductByPOId);
		key.append(KEY_INTERVAL);
		key.append(productOutId);
		return key.toString();
	}

	public static String getTimeProductByCId(Long CId, Integer isVIPTime) {
		// Content id and flag are separate segments. Content 10 with flag 1 gives
		// "getTimeProductByCId_scf_1.0.1_10_1", and with flag 0 it ends "_10_0", so the two
		// results are cached apart. A null flag appends "null".
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getTimeProductByCId);
		key.append(KEY_INTERVAL);
		key.append(CId);
		key.append(KEY_INTERVAL);
		key.append(isVIPTime);
		return key.toString();
	}

	public static String getMonthProductByCId(Long CId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getMonthProductByCId);
		key.append(KEY_INTERVAL);
		key.append(CId);
		return key.toString();
	}

	public static String getMonthProductByPOId(String productOutId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getMonthProductByPOId);
		key.append(KEY_INTERVAL);
		key.append(productOutId);
		return key.toString();
	}

	public static String getTProductPriceByCId(Long CId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getTProductPriceByCId);
		key.append(KEY_INTERVAL);
		key.append(CId);
		return key.toString();
	}

	/**
	 * 获取包月对应的所有二级书包ID（内容ID）
	 * 
	 * @return
	 */
	public static String getContentIdsByMId(Long monthProductId, String contentType) {
		// monthProductId comes before contentType. For example 3 and "A" give
		// "getContentIdsByMId_scf_3_A".
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getContentIdsByMId);
		key.append(KEY_INTERVAL);
		key.append(monthProductId);
		key.append(KEY_INTERVAL);
		key.append(contentType);
		return key.toString();
	}

	/**
	 * 获取包月对应的所有CIdsByMIdForWAPKEY（内容ID）
	 * 
	 * @return
	 */
	public static String getCIdsByMIdForWAP(Long monthProductId, String contentType) {
		// Same two-segment shape as getContentIdsByMId. Only the prefix separates the WAP entries
		// from those keys for the same arguments.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getCIdsByMIdForWAP);
		key.append(KEY_INTERVAL);
		key.append(monthProductId);
		key.append(KEY_INTERVAL);
		key.append(contentType);
		return key.toString();
	}

	/**
	 * 获取书包的总集数
	 * 
	 * @return
	 */
	public static String getProductContentTotalCount(String contentId) {
		// The content id is taken as a String here, unlike the Long content ids used elsewhere,
		// and is appended unchanged.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getProductContentTotalCount);
		key.append(KEY_INTERVAL);
		key.append(contentId);
		return key.toString();
	}

	/**
	 * 获取文件名称
	 * 
	 * @return
	 */
	public static String getProductFilebyName(String fileName) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getProductFilebyName);
		key.append(KEY_INTERVAL);
		key.append(fileName);
		return key.toString();
	}

	/**
	 * 获取无效包月在从KTV中
	 * 
	 * 
	 * @return
	 */
	public static String getMonthProductSubscriptionForWWW(Long userID) {
		// Keyed by user alone. Every lookup of this kind for one user shares a single entry.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getMonthProductSubscriptionForWWW);
		key.append(KEY_INTERVAL);
		key.append(userID);
		return key.toString();
	}

	/**
	 * 
	 * 获取听说用户关系
	 * 
	 * @return
	 */
	public static String getSpeakForRelationByUP(Long userId, Long MId, Long CId, Long ChId) {
		// userId is always appended, even when null. MId, CId and ChId are each added with their
		// separator only when non-null. User 1 with only MId 2 gives
		// "getSpeakForRelationByUP_scf_1.0.1_1_2", and adding ChId 4 makes it "..._1_2_4".
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getSpeakForRelationByUP);
		key.append(KEY_INTERVAL);
		key.append(userId);
		if (null != MId) {
			key.append(KEY_INTERVAL);
			key.append(MId);
		}
		if (null != CId) {
			key.append(KEY_INTERVAL);
			key.append(CId);
		}
		if (null != ChId) {
			key.append(KEY_INTERVAL);
			key.append(ChId);
		}
		return key.toString();
	}

	/**
	 * wap用户消费记录
	 * 
	 * @param userId
	 * @return
	 */
	public static String getConsumeHistoryList(Long userId) {
		// Like the other single-user methods that follow, the key is prefix, underscore, then
		// userId. A null userId yields a key ending in "_null", and all such calls share it.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getConsumeHistoryList);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}

	/**
	 * 根据用户编号获取点播产品内容列表 (时长)
	 * 
	 * @param userId
	 * @return
	 */
	public static String getTimeOrderList(Long userId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getTimeOrderList);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}

	/**
	 * 
	 * @param userId
	 * @return
	 */
	public static String getGiftBook(Long userId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getGiftBook);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}

	/**
	 * 
	 * @param userId
	 * @return
	 */
	public static String getOrderedContentIds(Long userId) {
		StringBuffer key = new StringBuffer(20);
		// This key and the one from getOrderedContentIdsL differ only in the trailing L of the
		// prefix, which is enough to keep their entries apart for the same user.
		key.append(KEY_getOrderedContentIds);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}
	/**
	 * 
	 * @param userId
	 * @return
	 */
	public static String getSpeakforRelationForWap(Long userId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getSpeakforRelationForWap);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}
	/**
	 * 
	 * @param userId
	 * @return
	 */
	public static String getSpeakforRelationNoMp(Long userId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getSpeakforRelationNoMp);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}

	/**
	 * 
	 * @param userId
	 * @return
	 */
	public static String getOrderedContentIdsL(Long userId) {
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getOrderedContentIdsL);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}
	
	/**
	 * 根据手机号和内容ID 获取章节ID列表
	 * @param userId
	 * @param contentId
	 * @return
	 */
	public static String getChapterIdListByPhonenoAndContentIdForIssued(Long userId, Long contentId) {
		
		StringBuffer key = new StringBuffer(20);
		// The user id comes before the content id. Swapping the arguments produces a different key
		// and therefore a different entry.
		key.append(KEY_getChapterIdListByPhonenoAndContentIdForIssued);
		key.append(KEY_INTERVAL);
		key.append(userId);
		key.append(KEY_INTERVAL);
		key.append(contentId);
		
		return key.toString();
	}
	
	public static String getCTPackageProductByuserPhoneno(Long userId) {
		// The Long argument is appended as its decimal text, the same way as in the other
		// single-user methods.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getCTPackageProductByuserPhoneno);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}
	
	public static String getBookOfIGiftToFriend(Long userId) {
		StringBuffer key = new StringBuffer(20);
		// This method takes its prefix from KEY_getIGiftToFriendTSpeakforRelation, not
		// KEY_getGiftBook. Its entries therefore stay apart from getGiftBook's, even for the same
		// user.
		key.append(KEY_getIGiftToFriendTSpeakforRelation);
		key.append(KEY_INTERVAL);
		key.append(userId);
		return key.toString();
	}
	
	    /**
	     *取得用户阅豆数
	     * @param userId
	     * @return
	     */
	    public static String getUserReadpoidDetailsForMonth(Long userId){
	        StringBuffer key = new StringBuffer(20);
	        key.append(KEY_getUserReadpoidDetailsForMonth);
	        key.append(KEY_INTERVAL);
	        key.append(userId);
	        return key.toString();
	    }
	    /**
	     *获得当前月阅豆
	     * @param userId
	     * @return
	     */
	    public static String getUserReadpoidForNowMonth(Long userId){
	        StringBuffer key = new StringBuffer(20);
	        // This key and the one from getUserReadpoidDetailsForMonth take the same userId but
	        // have different prefixes, so the monthly-detail and current-month values are cached
	        // separately.
	        key.append(KEY_getUserReadpoidForNowMonth);
	        key.append(KEY_INTERVAL);
	        key.append(userId);
	        return key.toString();
	    }
	    /** 取得用户四修改月将过期的阅豆数**/
	    public static String getReadpointExpireds(Long userId){
	        // Keyed by user only, with no month segment in the key.
	        StringBuffer key = new StringBuffer(20);
	        key.append(KEY_getReadpointExpireds);
	        key.append(KEY_INTERVAL);
	        key.append(userId);
	        return key.toString();
	    }
	public static String getMonthProductIdByDuandaiProductId(String ProductOutId){
		// ProductOutId is a String, appended with no conversion or check.
		StringBuffer key = new StringBuffer(20);
		key.append(KEY_getMonthProductIdByDuandaiProductId);
		key.append(KEY_INTERVAL);
		key.append(ProductOutId);
		return key.toString();
	}
	
	public static String getOrderByMonthChannelKEY(Long userId,Long mainProductId){
		 // Has the same userId-then-mainProductId shape as the SpeakforChannel and
		 // ClientVersionNum methods. User 2 with product 9 gives "orderByMonthChannelKEY_scf_2_9"
		 // here, while the other two methods prefix the same "_2_9" with their own literals.
		 StringBuffer key = new StringBuffer(20);
		    key.append(KEY_orderByMonthChannelKEY);
		    key.append(KEY_INTERVAL);
		    key.append(userId);
		    key.append(KEY_INTERVAL);
		    key.append(mainProductId);
		    return key.toString();
	}
	
	/**
     *从KTV中获取用户的充值中的包月订单
     * @param userId
     * @return
     */
    public static String getUserRechargeForWWWKEY(Long userId){
        StringBuffer key = new StringBuffer(20);
        // Keyed by user only. Paired with getUnRechargeForWWWKEY, whose prefix differs.
        key.append(KEY_getUserRechargeForWWW);
        key.append(KEY_INTERVAL);
        key.append(userId);
        return key.toString();
    }
     /**
     * 从KTV中获取用户的未充值的包月订单
     * @param userId
     * @return
     */
    public static String getUnRechargeForWWWKEY(Long userId){
        StringBuffer key = new StringBuffer(20);
        key.append(KEY_getUnRechargeForWWW);
        key.append(KEY_INTERVAL);
        key.append(userId);
        return key.toString();
    }    
	
    public static String getOrderByMonthSpeakforChannelKEY(Long userId,Long mainProductId){
		 StringBuffer key = new StringBuffer(20);
		    key.append(KEY_orderByMonthSpeakforChannelKEY);
		    key.append(KEY_INTERVAL);
		    key.append(userId);
		    key.append(KEY_INTERVAL);
		    key.append(mainProductId);
		    return key.toString();
	}
    
    public static String getOrderByMonthClientVersionNumKEY(Long userId,Long mainProductId){
		 StringBuffer key = new StringBuffer(20);
		    key.append(KEY_orderByMonthClientVersionNumKEY);
		    key.append(KEY_INTERVAL);
		    key.append(userId);
		    key.append(KEY_INTERVAL);
		    key.append(mainProductId);
		    return key.toString();
	}
    
    public static String getOrderNoKEY(String orderNo){
		 // Keyed by the order number string alone, with no user segment, so one order number maps
		 // to one entry whichever user asks.
		 StringBuffer key = new StringBuffer(20);
		    key.append(KEY_wing_order);
		    key.append(KEY_INTERVAL);
		    key.append(orderNo);
		    return key.toString();
	}
    
    public static String getReadPointGiftActivityByIdKEY(Long activityId){
 		 StringBuffer key = new StringBuffer(20);
 		    // activityId 7 gives "getReadPointGiftActivityById_scf_7".
 		    key.append(KEY_getReadPointGiftActivityById);
 		    key.append(KEY_INTERVAL);
 		    key.append(activityId);
 		    return key.toString();
 	}   

   public static String geTReadPointGiftActivitieListByActivityTypeKEY(Integer activityType){
		 StringBuffer key = new StringBuffer(20);
		    // activityType is an Integer. Type 1 gives
		    // "geTReadPointGiftActivitieListByActivityType_scf_1", and a null type gives
		    // "..._null".
		    key.append(KEY_geTReadPointGiftActivitieListByActivityType);
		    key.append(KEY_INTERVAL);
		    key.append(activityType);
		    return key.toString();
	    }
   
   	 /**
     * 取得指定天数将要过期的阅豆数
     * @param userId
     * @return
     */
    public static String getUserExpiredReadePointListKey(Long userId){
        StringBuffer key = new StringBuffer(20);
        // Keyed by user only. The number of days is not part of the key.
        key.append(KEY_getUserExpiredReadePointList);
        key.append(KEY_INTERVAL);
        key.append(userId);
        return key.toString();
    }
    
    //根据内容ID得到包含有这本书的月产品列表 Key_getMonthproductIdListByCid
    public static String getMonthproductIdListByCid(Long cId){
		 StringBuffer key = new StringBuffer(20);
		    // cId 4 gives "getMonthproductIdListByCid_scf_4".
		    key.append(Key_getMonthproductIdListByCid);
		    key.append(KEY_INTERVAL);
		    key.append(cId);
		    return key.toString();
	    }
    
      public static String getMonthProductSubscriptionNormalAndRetreatList(Long userId){
  		 StringBuffer key = new StringBuffer(20);
  		    // Keyed by user only, so normal and retreat subscriptions for one user sit in a single
  		    // entry.
  		    key.append(Key_getMonthProductSubscriptionNormalAndRetreatList);
  		    key.append(KEY_INTERVAL);
  		    key.append(userId);
  		    return key.toString();
  	    }
      
      public static String getRelationsByMId(Long MId){
    		 // MId 6 gives "getRelationsByMId_scf_6".
    		 StringBuffer key = new StringBuffer(20);
    		    key.append(KEY_getRelationsByMId);
    		    key.append(KEY_INTERVAL);
    		    key.append(MId);
    		    return key.toString();
      }

	public static void main(String[] arg) {
		// Prints a single key from getSpeakForTempRelation. All three id segments appear in it
		// because the content id is non-null.
		System.out.println(getSpeakForTempRelation(18005715514l,10000031011319l,161l));
	}

	
}
