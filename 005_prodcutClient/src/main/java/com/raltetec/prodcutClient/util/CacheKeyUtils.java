/*
 * Builds string keys named after product, order, subscription, read-point and tip lookups, one
 * static method per lookup. Each key method starts a StringBuffer (a StringBuilder in the last
 * one) with a fixed prefix constant and appends its arguments after it, mostly joined by
 * underscores, so equal arguments always give an equal key and different prefixes keep lookups
 * apart. A null argument is appended as the text "null", because StringBuffer.append turns null
 * into that string. The class keeps no mutable state, so the methods can be called in any order
 * from any thread.
 */
package com.raltetec.prodcutClient.util;

import com.raltetec.prodcutClient.domain.TSpeakforRelation;

public class CacheKeyUtils {

  /**
   * Used only by getSpeakForTempRelation, so those keys are the only ones that begin with an
   * underscore, e.g. "_PIC_7_42".
   */
  private static final String KEY_PREFIX = "_PIC";
  /**
   * Separator between key parts. Many methods append a literal "_" instead; the text is the same,
   * so switching between the two forms leaves every key unchanged.
   */
  private static final String KEY_INTERVAL = "_";
  
  //getMonthProductByMId_scf_1.0.3
  private static final String KEY_GETMONTHPRODUCTBYMID = "getMonthProductByMId_scf_1.0.3";
  //getMonthProductList_scf_1.0.3
  private static final String KEY_getMonthProductList = "getMonthProductList_scf_1.0.3";
  //getMonthProductByCId_scf_1.0.3
  private static final String KEY_getMonthProductByCId = "getMonthProductByCId_scf_1.0.3";
  /**
   * Shares the "_scf_1.0.3" suffix with the single-product prefix above but adds "List", so the
   * list entry and the single entry for the same content id use different keys.
   */
  private static final String KEY_getMonthProductListByCId = "getMonthProductListByCId_scf_1.0.3";
  //getMonthProductByPOId_scf_1.0.3
  private static final String KEY_getMonthProductByPOId = "getMonthProductByPOId_scf_1.0.3";
  
  //getContentIdsByMId_scf
  private static final String KEY_getContentIdsByMId = "getContentIdsByMId_scf";
  //getContentIdsByVipMId_scf
  private static final String KEY_getContentIdsByVipMId= "getContentIdsByVipMId_scf";
  //getRelationsByMId_scf
	private static final String KEY_getRelationsByMId = "getRelationsByMId_scf";
  
  //getSeriesProductBySeriesId_scf_1.0.0
  private static final String KEY_getSeriesProductBySeriesId = "getSeriesProductBySeriesId_scf_1.0.0";
  //getSeriesProductList_scf_1.0.0
  private static final String KEY_getSeriesProductList = "getSeriesProductList_scf_1.0.0";
  //getSupportPrice_scf_1.0.0
  private static final String KEY_getSupportPrice = "getSupportPrice_scf_1.0.0";
  //getAroundProductByAccount_scf_1.0.0
  private static final String KEY_getAroundProductByAccount = "getAroundProductByAccount_scf_1.0.0";
  //getProductBookRelationByCId_scf_1.0.2
  private static final String KEY_getProductBookRelationByContentId = "getProductBookRelationByCId_scf_1.0.2";
  // getProductByPId_scf_1.0.1
  private static final String KEY_getProductByPId = "getProductByPId_scf_1.0.1";
  // getProductByPOId_scf_1.0.1
  private static final String KEY_getProductByPOId = "getProductByPOId_scf_1.0.1";
  // getTimeProductByCId_scf_1.0.1
  private static final String KEY_getTimeProductByCId = "getTimeProductByCId_scf_1.0.1";
  //getTProductPriceByCId_scf_1.0.1
  private static final String KEY_getTProductPriceByCId = "getTProductPriceByCId_scf_1.0.1";
  //getCIdsByMIdForWAP_scf
  private static final String KEY_getCIdsByMIdForWAP = "getCIdsByMIdForWAP_scf";
  //getProductContentTotalCount_scf
  private static final String KEY_getProductContentTotalCount = "getProductContentTotalCount_scf";
  //getProductFilebyName_scf
  private static final String KEY_getProductFilebyName = "getProductFilebyName_scf";
  
  // getUserBookChapterId
  private static final String KEY_getUserBookChapterId = "getUserBookChapterId";
  // getUserTicketValueByID
  private static final String KEY_getUserTicketValueByID = "getUserTicketValueByID";
  
  // getGiftBook_scf_1.0.1
  private static final String KEY_getGiftBook = "getGiftBook_scf_1.0.1";
  //getIGiftToFriendTSpeakforRelation_scf_1.0.1
  private static final String KEY_getIGiftToFriendTSpeakforRelation = "getIGiftToFriendTSpeakforRelation_scf_1.0.1";
  //getSpeakForRelationByUPorder_scf_1.0.1
  private static final String KEY_getSpeakForRelationByUP = "getSpeakForRelationByUPorder_scf_1.0.1";
  //getSeriesSpeakForRelationByUPorder_scf_1.0.1
  private static final String KEY_getSeriesSpeakForRelation = "getSeriesSpeakForRelationByUPorder_scf_1.0.1";
  //getMonthProductSubscriptionForWWW_scf_1.0.1
  private static final String KEY_getMonthProductSubscriptionForWWW = "getMonthProductSubscriptionForWWW_scf_1.0.1";
  //getConsumeHistoryList_scf_1.0.1
  private static final String KEY_getConsumeHistoryList = "getConsumeHistoryList_scf_1.0.1";
  //getSpeakforRelationForWap_scf_1.0.1
  private static final String KEY_getSpeakforRelationForWap = "getSpeakforRelationForWap_scf_1.0.1";
  //getSpeakforRelationNoMp_scf_1.0.1
  private static final String KEY_getSpeakforRelationNoMp= "getSpeakforRelationNoMp_scf_1.0.1";
  //getTimeOrderList_scf_1.0.1
  private static final String KEY_getTimeOrderList = "getTimeOrderList_scf_1.0.1";
  //getFindOrderInfo
  private static final String KEY_getFindOrderInfo = "getFindOrderInfo";

  //getOrderedContentIds_scf
  private static final String KEY_getOrderedContentIds = "getOrderedContentIds_scf";
  //getOrderedContentIdsL_scf
  private static final String KEY_getOrderedContentIdsL = "getOrderedContentIdsL_scf";
  //getChapterIdList_scf
  private static final String KEY_getChapterIdListByPhonenoAndContentIdForIssued = "getChapterIdList_scf";
  //getCTPackageProductByuserPhoneno_scf
  private static final String KEY_getCTPackageProductByuserPhoneno = "getCTPackageProductByuserPhoneno_scf";
  // getUserRechargeForWWW_scf_1.0.1
  private static final String KEY_getUserRechargeForWWW = "getUserRechargeForWWW_scf_1.0.1";
  // getUnRechargeForWWW_scf_1.0.1
  private static final String KEY_getUnRechargeForWWW = "getUnRechargeForWWW_scf_1.0.1";
  //getUserExpiredReadePointList_scf_1.0.1
  private static final String KEY_getUserExpiredReadePointList = "getUserExpiredReadePointList_scf_1.0.1";
  //getReadpointExpireds_scf
  private static final String KEY_getReadpointExpireds = "getReadpointExpireds_scf";
  //getUserReadpoidDetailsForMonth_scf
  private static final String KEY_getUserReadpoidDetailsForMonth = "getUserReadpoidDetailsForMonth_scf";
  //getUserReadpoidForNowMonth_scf
  private static final String KEY_getUserReadpoidForNowMonth = "getUserReadpoidForNowMonth_scf";
  //getMonthProductIdByDuandaiProductId_scf
  private static final String KEY_getMonthProductIdByDuandaiProductId = "getMonthProductIdByDuandaiProductId_scf";

  //orderByMonthChannelKEY_scf
  private static final String KEY_orderByMonthChannelKEY = "orderByMonthChannelKEY_scf";
  //orderByMonthSpeakforChannelKEY_scf
  private static final String KEY_orderByMonthSpeakforChannelKEY = "orderByMonthSpeakforChannelKEY_scf";
  //orderByMonthClientVersionNumKEY_scf
  private static final String KEY_orderByMonthClientVersionNumKEY = "orderByMonthClientVersionNumKEY_scf";
  //wing_order_scf
  private static final String KEY_wing_order = "wing_order_scf";
  
  /**
   * Its keys have the form "getReadPointGiftActivityById_scf_<id>", e.g. id 5 gives
   * "getReadPointGiftActivityById_scf_5".
   */
  private static final String KEY_getReadPointGiftActivityById="getReadPointGiftActivityById_scf";
  
  /**
   * The prefix text is stored exactly as spelled here, so editing the spelling changes every key
   * built from it and stops existing entries from matching.
   */
  private static final String KEY_geTReadPointGiftActivitieListByActivityType="geTReadPointGiftActivitieListByActivityType_scf";
  
  //getDuanDaiBlackList_scf
  private static final String KEY_getDuanDaiBlackList = "getDuanDaiBlackList_scf";
  
  //getTMonthDownloadDetailList_scf
  private static final String KEY_getTMonthDownloadDetailList = "getTMonthDownloadDetailList_scf";
  
  //getMonthproductIdListByCid_scf
  private static final String Key_getMonthproductIdListByCid = "getMonthproductIdListByCid_scf";
  
  //getMonthProductSubscriptionNormalAndRetreatList_scf
  private static final String Key_getMonthProductSubscriptionNormalAndRetreatList = "getMonthProductSubscriptionNormalAndRetreatList_scf";
  
  //getMonthProduct
  private static final String KEY_GETMONTHPRODUCTS = "getMonthProduct";
  
  //getRechargeOrderFormStatusById_scf
  private static final String KEY_getRechargeOrderFormStatusById = "getRechargeOrderFormStatusById_scf";
  
  //getChargePointListBySpId_scf
  private static final String KEY_getChargePointListBySpId = "getChargePointListBySpId_scf";
  
  //findGiftFlowRecord_scf
  private static final String KEY_findGiftFlowRecord = "findGiftFlowRecord_scf";
    
  //getGiftFlowRecordCount_scf
  private static final String KEY_getGiftFlowRecordCount = "getGiftFlowRecordCount_scf";
 
  //getValidPricePolicy
  private static final String KEY_getValidPricePolicy = "getValidPricePolicy";
  
  /**
   * This is the only tip prefix that ends in "_scf"; the other tip prefixes below carry no marker.
   */
  private static final String KEY_getTipList = "getTipList_scf";
  
  private static final String KEY_getTipRecordListByUserId = "getTipRecordListByUserId";
  
  private static final String KEY_getTipRecordList = "getTipRecordList";
  
  private static final String KEY_getTipRecordUserList = "getTipRecordUserList";
  
  private static final String KEY_getTipRecordAuthorList = "getTipRecordAuthorList";
  
  private static final String KEY_getTipRecordListByAuthorId = "getTipRecordListByAuthorId";
  
  private static final String KEY_getTipRecordBookListByAuthorId = "getTipRecordBookListByAuthorId";
  
  private static final String KEY_getTipRecordListByBookId = "getTipRecordListByBookId";
  
  /**
   * The four ranking prefixes differ only in their trailing digits, which are part of the key
   * text; each getTipRanking method uses its own one, so the four rankings never share a key.
   */
  private static final String KEY_getTipRanking11 = "getTipRanking11";
  
  private static final String KEY_getTipRanking12 = "getTipRanking12";
  
  private static final String KEY_getTipRanking21 = "getTipRanking21";
  
  private static final String KEY_getTipRanking22 = "getTipRanking22";
  
  private static final String KEY_getTipTotalByBookId = "getTipTotalByBookId";
  
  /**
   * Like the tip prefixes, this one carries no "_scf" marker or version, so its keys look like
   * "getBookPriceByCIdForWWW_9".
   */
  private static final String KEY_getBookPriceByCIdForWWW  = "getBookPriceByCIdForWWW";
  
  
 // getTimeProductByCId_1.0.1 
  private static final String KEY_getTimeProductByCIdTwo = "getTimeProductByCId_1.0.1";
  
// getMonthProductByCId_1.0.3
  private static final String KEY_getMonthProductByCIdTwo = "getMonthProductByCId_1.0.3"; 
							
// getTProductPriceByCId_1.0.1
  private static final String KEY_getTProductPriceByCIdTwo = "getTProductPriceByCId_1.0.1";
  
  /**
   * The "Two" prefixes keep the version but drop "_scf", e.g. "getProductBookRelationByCId_1.0.2"
   * against "getProductBookRelationByCId_scf_1.0.2", so a Two method and its counterpart never
   * build the same key for the same arguments.
   */
  private static final String KEY_getProductBookRelationByContentIdTwo = "getProductBookRelationByCId_1.0.2";
  
  /**
   * This Two prefix drops both the "_scf" marker and any version, leaving the bare lookup name.
   */
  private static final String Key_getMonthproductIdListByCidTwo = "getMonthproductIdListByCid";
  
  /**
   * Bare-name Two prefix for content ids by month product; its keys differ from getContentIdsByMId
   * only by the missing "_scf".
   */
  private static final String KEY_getContentIdsByMIdTwo = "getContentIdsByMId";
  
  private static final String  KEY_getCIdsByMIdForWAPTwo = "getCIdsByMIdForWAP";
  
  /**
   * Bare-name Two prefix for the content total count; it pairs with
   * getProductContentTotalCountTwo.
   */
  private static final String  KEY_getProductContentTotalCountTwo = "getProductContentTotalCount";
  
  //unSubCancelChannel
  private static final String KEY_UnSub_CancelChannel = "unSubCancelChannel";
    
   /**
    * Builds "_PIC_<userId>_<bookId>" and appends "_<chapterId>" only when a chapter is given, e.g.
    * (7, 42, 3) gives "_PIC_7_42_3" and (7, 42, null) gives "_PIC_7_42", so a whole-book key and a
    * chapter key never coincide.
    */
   public static String getSpeakForTempRelation(Long userId,Long bookId,Long chapterId){
       
       // The 20 is only the starting capacity; the buffer grows on its own when the key is longer,
       // as most of the prefixes here already are.
       StringBuffer sb = new StringBuffer(20);
       
       sb.append(KEY_PREFIX).append(KEY_INTERVAL);
       sb.append(userId).append(KEY_INTERVAL);
       sb.append(bookId);
       
       // Only chapterId is optional; a null userId or bookId is still appended and shows up as
       // "null" inside the key.
       if(chapterId!=null){
           sb.append(KEY_INTERVAL).append(chapterId);
       }
       
       return sb.toString();
   }
	
	//getMonthProductByMId_scf_1.0.3
	public static String getMonthProductByMId(Long monthProductId){
        
        // Gives "getMonthProductByMId_scf_1.0.3_<monthProductId>", e.g. 5 gives
        // "getMonthProductByMId_scf_1.0.3_5".
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_GETMONTHPRODUCTBYMID).append(KEY_INTERVAL);
        sb.append(monthProductId);
        
        return sb.toString();
    }
	
	/**
	 * Both parts are always written, e.g. series 8 of type 2 gives
	 * "getSeriesProductBySeriesId_scf_1.0.0_8_2", so the same id with another type gets its own
	 * key.
	 */
	public static String getSeriesProductBySeriesId(Long seriesId,Integer seriesType){
        
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getSeriesProductBySeriesId).append(KEY_INTERVAL);
        sb.append(seriesId).append(KEY_INTERVAL);
        sb.append(seriesType);
        
        return sb.toString();
    }
	
	
	/**
	 * Takes no arguments, so every call returns the same fixed key "getMonthProductList_scf_1.0.3"
	 * with no separator after it.
	 */
	public static String getMonthProductList(){
        
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getMonthProductList);
        
        return sb.toString();
    }

	/**
	 * Keyed by series type alone, e.g. type 2 gives "getSeriesProductList_scf_1.0.0_2".
	 */
	public static String getSeriesProductList(Integer seriesType){
        
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getSeriesProductList).append(KEY_INTERVAL);
        sb.append(seriesType);
        
        return sb.toString();
    }
	
	
	/**
	 * Takes no arguments and returns the fixed key "getSupportPrice_scf_1.0.0" on every call.
	 */
	public static String getSupportPrice(){
        
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getSupportPrice);
        
        return sb.toString();
    }
	
	
	/**
	 * Takes no arguments, so despite its name it returns the single fixed key
	 * "getAroundProductByAccount_scf_1.0.0" on every call.
	 */
	public static String getAroundProductByAccount(){
        
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getAroundProductByAccount);
        
        return sb.toString();
    }
	
	
	/**
	 * Content id 9 gives "getProductBookRelationByCId_scf_1.0.2_9".
	 */
	public static String getProductBookRelationByContentIdKEY(Long CId){
        
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getProductBookRelationByContentId).append(KEY_INTERVAL);
        sb.append(CId);
        
        return sb.toString();
    }
	
	/**
	 * Same layout as getProductBookRelationByContentIdKEY but with the Two prefix, so id 9 gives
	 * "getProductBookRelationByCId_1.0.2_9".
	 */
	public static String getProductBookRelationByContentIdKEYTwo(Long CId){
        
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getProductBookRelationByContentIdTwo).append(KEY_INTERVAL);
        sb.append(CId);
        
        return sb.toString();
    }
	
	
	 /**
	  * Product id 3 gives "getProductByPId_scf_1.0.1_3".
	  */
	 public static String getProductByPId(Long productId){
			
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getProductByPId).append(KEY_INTERVAL);
	        sb.append(productId);
	        
	        return sb.toString();
	    }
	 
	 /**
	  * The out id is a String and is appended as is, e.g. "A1" gives
	  * "getProductByPOId_scf_1.0.1_A1"; a null gives a key ending in "_null".
	  */
	 public static String getProductByPOId(String productOutId){
			
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getProductByPOId).append(KEY_INTERVAL);
	        sb.append(productOutId);
	        
	        return sb.toString();
	    }
	 
	 /**
	  * Adds the VIP flag as a third part, so content 9 gets "getTimeProductByCId_scf_1.0.1_9_1"
	  * for flag 1 and "..._9_0" for flag 0; the two flag values never share a key.
	  */
	 public static String getTimeProductByCId(Long contentId,Integer isVipUser){
			
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getTimeProductByCId).append(KEY_INTERVAL);
	        sb.append(contentId).append(KEY_INTERVAL);
	        sb.append(isVipUser);
	        
	        return sb.toString();
	    }
	 
	 /**
	  * Same two-part layout as getTimeProductByCId under the Two prefix, e.g. (9, 1) gives
	  * "getTimeProductByCId_1.0.1_9_1".
	  */
	 public static String getTimeProductByCIdTwo(Long contentId,Integer isVipUser){
			
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getTimeProductByCIdTwo).append(KEY_INTERVAL);
	        sb.append(contentId).append(KEY_INTERVAL);
	        sb.append(isVipUser);
	        
	        return sb.toString();
	    }
	 
	 
		/**
		 * Content 9 gives "getMonthProductByCId_scf_1.0.3_9".
		 */
		public static String getMonthProductByCId(Long contentId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getMonthProductByCId).append(KEY_INTERVAL);
	        sb.append(contentId);
	        
	        return sb.toString();
	    }
		
		
		/**
		 * Content 9 gives "getMonthProductListByCId_scf_1.0.3_9", kept apart from the
		 * single-product key by "List" in the prefix.
		 */
		public static String getMonthProductListByCId(Long contentId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getMonthProductListByCId).append(KEY_INTERVAL);
	        sb.append(contentId);
	        
	        return sb.toString();
	    }
		
		/**
		 * Two variant of getMonthProductByCId: content 9 gives "getMonthProductByCId_1.0.3_9".
		 */
		public static String getMonthProductByCIdTwo(Long contentId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getMonthProductByCIdTwo).append(KEY_INTERVAL);
	        sb.append(contentId);
	        
	        return sb.toString();
	    }
		
		/**
		 * The out id is a String appended as is, e.g. "M7" gives
		 * "getMonthProductByPOId_scf_1.0.3_M7".
		 */
		public static String getMonthProductByPOId(String productOutId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getMonthProductByPOId).append(KEY_INTERVAL);
	        sb.append(productOutId);
	        
	        return sb.toString();
	    }
		
		
		/**
		 * Content 9 gives "getTProductPriceByCId_scf_1.0.1_9".
		 */
		public static String getTProductPriceByCId(Long contentId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getTProductPriceByCId).append(KEY_INTERVAL);
	        sb.append(contentId);
	        
	        return sb.toString();
	    }
		
		/**
		 * Two variant: content 9 gives "getTProductPriceByCId_1.0.1_9".
		 */
		public static String getTProductPriceByCIdTwo(Long contentId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getTProductPriceByCIdTwo).append(KEY_INTERVAL);
	        sb.append(contentId);
	        
	        return sb.toString();
	    }
		
		/**
		 * wwwbook书章的价格
		 * @param contentId
		 * @return
		 */
		public static String getBookPriceByCIdForWWW(Long contentId){
	        
	        // Content 9 gives "getBookPriceByCIdForWWW_9"; there is no version or "_scf" between
	        // the name and the id.
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getBookPriceByCIdForWWW).append(KEY_INTERVAL);
	        sb.append(contentId);
	        
	        return sb.toString();
	    }
		
		
		/**
		 * Month product 5 on channel "web" gives "getContentIdsByMId_scf_5_web"; the channel is
		 * always appended, so a null channel ends the key in "_null".
		 */
		public static String getContentIdsByMId(Long monthProductId,String publicChannel){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getContentIdsByMId).append(KEY_INTERVAL);
	        sb.append(monthProductId).append(KEY_INTERVAL);
	        sb.append(publicChannel);
	        
	        return sb.toString();
	    }
		
		/**
		 * Uses the same prefix as getContentIdsByMId and adds the sort as a fourth part, e.g. (5,
		 * "web", "asc") gives "getContentIdsByMId_scf_5_web_asc", so sorted and unsorted results
		 * for one product use different keys.
		 */
		public static String getContentIdsByMIdAndSort(Long monthProductId,String publicChannel, String sort){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getContentIdsByMId).append(KEY_INTERVAL);
	        sb.append(monthProductId).append(KEY_INTERVAL);
	        sb.append(publicChannel).append(KEY_INTERVAL);
	        sb.append(sort);
	        
	        return sb.toString();
	    }
		
		/**
		 * Two variant of getContentIdsByMId: (5, "web") gives "getContentIdsByMId_5_web".
		 */
		public static String getContentIdsByMIdTwo(Long monthProductId,String publicChannel){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getContentIdsByMIdTwo).append(KEY_INTERVAL);
	        sb.append(monthProductId).append(KEY_INTERVAL);
	        sb.append(publicChannel);
	        
	        return sb.toString();
	    }
		
		/**
		 * (5, "wap") gives "getCIdsByMIdForWAP_scf_5_wap".
		 */
		public static String getCIdsByMIdForWAP(Long monthProductId,String publicChannel){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getCIdsByMIdForWAP).append(KEY_INTERVAL);
	        sb.append(monthProductId).append(KEY_INTERVAL);
	        sb.append(publicChannel);
	        
	        return sb.toString();
	    }
		
        /**
         * Two variant: (5, "wap") gives "getCIdsByMIdForWAP_5_wap".
         */
        public static String getCIdsByMIdForWAPTwo(Long monthProductId,String publicChannel){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getCIdsByMIdForWAPTwo).append(KEY_INTERVAL);
	        sb.append(monthProductId).append(KEY_INTERVAL);
	        sb.append(publicChannel);
	        
	        return sb.toString();
	    }
		
		/**
		 * Keyed by channel only, e.g. "web" gives "getProductContentTotalCount_scf_web".
		 */
		public static String getProductContentTotalCount(String publicChannel){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getProductContentTotalCount).append(KEY_INTERVAL);
	        sb.append(publicChannel);
	        
	        return sb.toString();
	    }
		
		/**
		 * Two variant: "web" gives "getProductContentTotalCount_web".
		 */
		public static String getProductContentTotalCountTwo(String publicChannel){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getProductContentTotalCountTwo).append(KEY_INTERVAL);
	        sb.append(publicChannel);
	        
	        return sb.toString();
	    }
		
        /**
         * The file name is appended as is, e.g. "a.txt" gives "getProductFilebyName_scf_a.txt".
         */
        public static String getProductFilebyName(String fileName){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getProductFilebyName).append(KEY_INTERVAL);
	        sb.append(fileName);
	        
	        return sb.toString();
	    }
		
		/**
		 * User 7 gives "getMonthProductSubscriptionForWWW_scf_1.0.1_7".
		 */
		public static String getMonthProductSubscriptionForWWW(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getMonthProductSubscriptionForWWW).append(KEY_INTERVAL);
	        sb.append(userId);
	        
	        return sb.toString();
	    }
		/**
		 * 根据bookId获取monthproductIdList
		 * @param bookId
		 * @return
		 */
		public static String getMonthproductIdListByCid(Long bookId){
	        
	        // Book 42 gives "getMonthproductIdListByCid_scf_42".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(Key_getMonthproductIdListByCid).append(KEY_INTERVAL);
	        sb.append(bookId);
	        
	        return sb.toString();
	    }
		
		/**
		 * 根据bookId获取monthproductIdList
		 * @param bookId
		 * @return
		 */
		public static String getMonthproductIdListByCidTwo(Long bookId){
	        
	        // Two variant with the bare prefix: book 42 gives "getMonthproductIdListByCid_42".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(Key_getMonthproductIdListByCidTwo).append(KEY_INTERVAL);
	        sb.append(bookId);
	        
	        return sb.toString();
	    }

		
		
		/**
		 * User 7 gives "getMonthProductSubscriptionNormalAndRetreatList_scf_7".
		 */
		public static String getMonthProductSubscriptionNormalAndRetreatList(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(Key_getMonthProductSubscriptionNormalAndRetreatList).append(KEY_INTERVAL);
	        sb.append(userId);
	        
	        return sb.toString();
	    }
		
		//getSpeakForRelationByUPorder_scf_1.0.1
		public static String getSpeakForRelationByUP(Long userId,Long monthProductId,Long bookId,Long chapterId){
	        
	        // userId is always written and each later part only when non-null, e.g. (7, 5, 42, 3)
	        // gives "getSpeakForRelationByUPorder_scf_1.0.1_7_5_42_3" and (7, null, 42, null)
	        // gives "..._7_42".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getSpeakForRelationByUP).append("_");
	        sb.append(userId);
	        
	        // A skipped part leaves no placeholder, so later parts move left; callers must pass
	        // the same set of non-null arguments each time to reach the same key.
	        if(monthProductId!=null){
	            sb.append("_").append(monthProductId);
	        }
	        
	        if(bookId!=null){
	            sb.append("_").append(bookId);
	        }
	        if(chapterId!=null){
	            sb.append("_").append(chapterId);
	        }
	      
	        
	        return sb.toString();
	    }
		
		/**
		 * getUserBookChapterId_
		 * @param userId
		 * @param bookId
		 * @return
		 */
		public static String getUserBookChapterIdKey(Long userId,Long bookId){
			// User 7 and book 42 give "getUserBookChapterId_7_42"; both parts are always present.
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getUserBookChapterId).append(KEY_INTERVAL);
			sb.append(userId).append(KEY_INTERVAL).append(bookId);
			return sb.toString();
		}
		
		/**
		 * getUserTicketValueByID_
		 * 查询用户月票、点券、默认点券，手动赠送点券的余额
		 * @param userId
		 * @param ticketMark
		 * @param ticketId
		 * @return
		 */
		public static String getUserTicketValueByID(Long userId,int ticketMark,Long ticketId){
			// ticketMark is a primitive int, so it is never "null"; (7, 1, 9) gives
			// "getUserTicketValueByID_7_1_9", and each ticket kind and id of a user gets its own
			// key.
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getUserTicketValueByID).append(KEY_INTERVAL);
			sb.append(userId).append(KEY_INTERVAL).append(ticketMark).append(KEY_INTERVAL).append(ticketId);
			return sb.toString();
		}
		
		//getSeriesSpeakForRelationByUPorder_scf_1.0.1
		public static String getSeriesSpeakforRelateKey(Long userId,Long seriesId,Integer seriesType){
	        
	        // (7, 8, 2) gives "getSeriesSpeakForRelationByUPorder_scf_1.0.1_7_8_2"; all three
	        // parts are always written.
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getSeriesSpeakForRelation).append("_");
	        sb.append(userId).append("_");
	        sb.append(seriesId).append("_");
	        sb.append(seriesType);
	      
	        return sb.toString();
	    }
		
		//getConsumeHistoryList_scf_1.0.1
		public static String getConsumeHistoryList(Long userId){
	        
	        // User 7 gives "getConsumeHistoryList_scf_1.0.1_7".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getConsumeHistoryList).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		//getFindOrderInfo_userId
		public static String getFindOrderInfoKey(Long userId,String productId,String countStr){
	        
	        // Builds "getFindOrderInfo", then "count" only when countStr is exactly "count", then
	        // "_<userId>", then "_<productId>" only for a non-empty productId, e.g. (7, "P1",
	        // "count") gives "getFindOrderInfocount_7_P1" and (7, null, null) gives
	        // "getFindOrderInfo_7".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getFindOrderInfo);
	        // The null test comes first so that equals is never called on a null countStr; "count"
	        // is joined to the prefix with no separator, giving the count keys their own prefix.
	        if(countStr!=null&&countStr.equals("count")){
	        sb.append("count");}
	        sb.append("_");
	        sb.append(userId);
	        // Both a null and an empty productId leave the key at the user level, so the two give
	        // the same key.
	        if(productId!=null&&!productId.equals("")){
	    	    sb.append("_").append(productId);    
	        }
	        return sb.toString();
	    }
	
		/**
		 * Same layout as the three-argument overload, but the id comes from the entity: its
		 * productId when that is non-null and not "", otherwise its bookId under the same test,
		 * otherwise nothing, e.g. user 7 with only bookId 42 gives "getFindOrderInfo_7_42".
		 */
		public static String getFindOrderInfoKey(TSpeakforRelation entity,String countStr){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getFindOrderInfo);
	        if(countStr!=null&&countStr.equals("count")){
	        	
	        sb.append("count");}
	        sb.append("_");
	        // The user id is read from the entity here, before the entity null checks further
	        // down.
	        sb.append(entity.getUserId());
	        // productId wins over bookId; the bookId branch only runs when productId is null or
	        // empty, so the key never holds both.
	        if(entity!=null&&entity.getProductId()!=null&&!entity.getProductId().equals("")){
	        	
	    	    sb.append("_").append(entity.getProductId());  
	    	    
	        }else if(entity!=null&&entity.getBookId()!=null&&!entity.getBookId().equals("")){
	        	
	        	sb.append("_").append(entity.getBookId());
	        	        	
	        }
	        return sb.toString();
	    }
		
		
		//getTimeOrderList_scf_1.0.1
		public static String getTimeOrderList(Long userId){
	        
	        // User 7 gives "getTimeOrderList_scf_1.0.1_7".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getTimeOrderList).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		//getGiftBook_scf_1.0.1
		public static String getGiftBook(Long userId){
	        
	        // User 7 gives "getGiftBook_scf_1.0.1_7".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getGiftBook).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * User 7 gives "getOrderedContentIds_scf_7".
		 */
		public static String getOrderedContentIds(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getOrderedContentIds).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * User 7 gives "getSpeakforRelationForWap_scf_1.0.1_7".
		 */
		public static String getSpeakforRelationForWap(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getSpeakforRelationForWap).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * User 7 gives "getSpeakforRelationNoMp_scf_1.0.1_7".
		 */
		public static String getSpeakforRelationNoMp(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getSpeakforRelationNoMp).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * Differs from getOrderedContentIds only by the "L" in the prefix: user 7 gives
		 * "getOrderedContentIdsL_scf_7".
		 */
		public static String getOrderedContentIdsL(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getOrderedContentIdsL).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * The prefix text is "getChapterIdList_scf", not the method name; (7, 42) gives
		 * "getChapterIdList_scf_7_42".
		 */
		public static String getChapterIdListByPhonenoAndContentIdForIssued(Long userId,Long bookId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getChapterIdListByPhonenoAndContentIdForIssued).append("_");
	        sb.append(userId).append("_");
	        sb.append(bookId);
	      
	        return sb.toString();
	    }
		
		/**
		 * User 7 gives "getCTPackageProductByuserPhoneno_scf_7".
		 */
		public static String getCTPackageProductByuserPhoneno(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getCTPackageProductByuserPhoneno).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * Uses the gift-to-friend prefix, so user 7 gives
		 * "getIGiftToFriendTSpeakforRelation_scf_1.0.1_7".
		 */
		public static String getBookOfIGiftToFriend(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getIGiftToFriendTSpeakforRelation).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * User 7 gives "getUserReadpoidDetailsForMonth_scf_7".
		 */
		public static String getUserReadpoidDetailsForMonth(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getUserReadpoidDetailsForMonth).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * User 7 gives "getUserReadpoidForNowMonth_scf_7"; no month value goes into the key.
		 */
		public static String getUserReadpoidForNowMonth(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getUserReadpoidForNowMonth).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		/**
		 * User 7 gives "getReadpointExpireds_scf_7".
		 */
		public static String getReadpointExpireds(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getReadpointExpireds).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		/**
		 * The id is a String appended as is, e.g. "D1" gives
		 * "getMonthProductIdByDuandaiProductId_scf_D1".
		 */
		public static String getMonthProductIdByDuandaiProductId(String duandaiProductId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getMonthProductIdByDuandaiProductId).append("_");
	        sb.append(duandaiProductId);
	      
	        return sb.toString();
	    }
		
		/**
		 * Takes no arguments and returns the fixed key "getDuanDaiBlackList_scf" on every call.
		 */
		public static String getDuanDaiBlackList(){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getDuanDaiBlackList);
	      
	        return sb.toString();
	    }
		
		
		
		
		/**
		 * (7, 5) gives "orderByMonthChannelKEY_scf_7_5"; the user and the month product are both
		 * always written.
		 */
		public static String getOrderByMonthChannelKEY(Long userId,Long monthProduct){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_orderByMonthChannelKEY).append("_");
	        sb.append(userId).append("_");
	        sb.append(monthProduct);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * User 7 gives "getUserRechargeForWWW_scf_1.0.1_7".
		 */
		public static String getUserRechargeForWWWKEY(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getUserRechargeForWWW).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		/**
		 * User 7 gives "getUnRechargeForWWW_scf_1.0.1_7".
		 */
		public static String getUnRechargeForWWWKEY(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getUnRechargeForWWW).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * Same layout as getOrderByMonthChannelKEY with its own prefix: (7, 5) gives
		 * "orderByMonthSpeakforChannelKEY_scf_7_5".
		 */
		public static String getOrderByMonthSpeakforChannelKEY(Long userId,Long monthProduct){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_orderByMonthSpeakforChannelKEY).append("_");
	        sb.append(userId).append("_");
	        sb.append(monthProduct);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * (7, 5) gives "orderByMonthClientVersionNumKEY_scf_7_5".
		 */
		public static String getOrderByMonthClientVersionNumKEY(Long userId,Long monthProduct){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_orderByMonthClientVersionNumKEY).append("_");
	        sb.append(userId).append("_");
	        sb.append(monthProduct);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * The order number is appended as is, e.g. "N1" gives "wing_order_scf_N1".
		 */
		public static String getOrderNoKEY(String orderNo){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_wing_order).append("_");
	        sb.append(orderNo);
	      
	        return sb.toString();
	    }
		
		/**
		 * Activity 5 gives "getReadPointGiftActivityById_scf_5".
		 */
		public static String getReadPointGiftActivityByIdKEY(Long readPointGiftActivityId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getReadPointGiftActivityById).append("_");
	        sb.append(readPointGiftActivityId);
	      
	        return sb.toString();
	    }
		
		/**
		 * Activity type 2 gives "geTReadPointGiftActivitieListByActivityType_scf_2".
		 */
		public static String geTReadPointGiftActivitieListByActivityTypeKEY(Integer activityType){
	        
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_geTReadPointGiftActivitieListByActivityType).append("_");
	        sb.append(activityType);
	      
	        return sb.toString();
	    }
		
		//getUserExpiredReadePointList_
		public static String getUserExpiredReadePointListKey(Long userId){
	        
	        // User 7 gives "getUserExpiredReadePointList_scf_1.0.1_7".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getUserExpiredReadePointList).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		
		
		/**
		 * getTMonthDownloadDetailList
		 * @param userId
		 * @param monthProductId
		 * @return
		 */
		public static String getTMonthDownloadDetailListKey(Long userId,Long monthProductId){
	        
	        // (7, 5) gives "getTMonthDownloadDetailList_scf_7_5".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getTMonthDownloadDetailList).append("_");
	        sb.append(userId).append("_");
	        sb.append(monthProductId);
	      
	        return sb.toString();
	    }
		
		/**
		 * getRechargeOrderFormStatusById
		 * @param orderId
		 * @return
		 */
		public static String getRechargeOrderFormStatusById(String orderId){
	        
	        // Order "R1" gives "getRechargeOrderFormStatusById_scf_R1".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getRechargeOrderFormStatusById).append("_");
	        sb.append(orderId);
	      
	        return sb.toString();
	    }
		
		
		/**
		 * getChargePointListBySpId_
		 * @param spId
		 * @return
		 */
		public static String getChargePointListBySpId(Long spId){
	        
	        // Sp id 4 gives "getChargePointListBySpId_scf_4".
	        StringBuffer sb = new StringBuffer(20);
	        
	        sb.append(KEY_getChargePointListBySpId).append("_");
	        sb.append(spId);
	      
	        return sb.toString();
	    }
		
		/**
		 * getRelationsByMId_
		 * @param monthProductId
		 * @return
		 */
		public static String getRelationsByMId(Long monthProductId){
	        
	        // Month product 5 gives "getRelationsByMId_scf_5".
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getRelationsByMId).append("_");
	        sb.append(monthProductId);
	      
	        return sb.toString();
	    }
		
		
		
		/**
		 * Takes no arguments and returns the fixed key "getMonthProduct" on every call.
		 */
		public static String getMonthProduct(){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_GETMONTHPRODUCTS);
	      
	        return sb.toString();
	    }
		
		/**
		 * User 7 gives "findGiftFlowRecord_scf_7".
		 */
		public static String getFindGiftFlowRecordKey(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_findGiftFlowRecord).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		/**
		 * User 7 gives "getGiftFlowRecordCount_scf_7", kept apart from the record list key by its
		 * prefix.
		 */
		public static String getGiftFlowRecordCountKey(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getGiftFlowRecordCount).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }

		/**
		 * The name is appended as is, e.g. "vip" gives "getValidPricePolicy_vip".
		 */
		public static String getValidPricePolicyKey(String name){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getValidPricePolicy).append("_");
	        sb.append(name);
	      
	        return sb.toString();
	    }
		
		/**
		 * The caller's String becomes the whole variable part, e.g. "a" gives "getTipList_scf_a".
		 */
		public static String getTipList(String tipList){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getTipList).append("_");
	        sb.append(tipList);
	      
	        return sb.toString();
	    }
		
		/**
		 * User 7 gives "getTipRecordListByUserId_7".
		 */
		public static String getTipRecordListByUserId(Long userId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getTipRecordListByUserId).append("_");
	        sb.append(userId);
	      
	        return sb.toString();
	    }
		
		/**
		 * The caller's String becomes the variable part, e.g. "a" gives "getTipRecordList_a".
		 */
		public static String getTipRecordList(String tipRecordList){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getTipRecordList).append("_");
	        sb.append(tipRecordList);
	      
	        return sb.toString();
	    }
		
		/**
		 * "a" gives "getTipRecordUserList_a".
		 */
		public static String getTipRecordUserList(String tipRecordUserList){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getTipRecordUserList).append("_");
	        sb.append(tipRecordUserList);
	      
	        return sb.toString();
	    }
		
		/**
		 * "a" gives "getTipRecordAuthorList_a".
		 */
		public static String getTipRecordAuthorList(String tipRecordAuthorList){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getTipRecordAuthorList).append("_");
	        sb.append(tipRecordAuthorList);
	      
	        return sb.toString();
	    }
		
		/**
		 * Author 3 gives "getTipRecordListByAuthorId_3".
		 */
		public static String getTipRecordListByAuthorId(Long authorId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getTipRecordListByAuthorId).append("_");
	        sb.append(authorId);
	      
	        return sb.toString();
	    }
		
		/**
		 * Author 3 gives "getTipRecordBookListByAuthorId_3", kept apart from the record list key
		 * by "Book" in the prefix.
		 */
		public static String getTipRecordBookListByAuthorId(Long authorId){
	        
	        StringBuffer sb = new StringBuffer(20);
	        sb.append(KEY_getTipRecordBookListByAuthorId).append("_");
	        sb.append(authorId);
	      
	        return sb.toString();
	    }
		
		/**
		 * Book 42 gives "getTipRecordListByBookId_42".
		 */
		public static String getTipRecordListByBookId(Long bookId){
			
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getTipRecordListByBookId).append("_");
			sb.append(bookId);
			
			return sb.toString();
		}
		
		/**
		 * Each of the four ranking methods joins its own prefix to the caller's String, e.g. "a"
		 * here gives "getTipRanking11_a".
		 */
		public static String getTipRanking11(String tipRanking11){
			
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getTipRanking11).append("_");
			sb.append(tipRanking11);
			
			return sb.toString();
		}
		
		/**
		 * "a" gives "getTipRanking12_a".
		 */
		public static String getTipRanking12(String tipRanking12){
			
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getTipRanking12).append("_");
			sb.append(tipRanking12);
			
			return sb.toString();
		}
		
		/**
		 * "a" gives "getTipRanking21_a".
		 */
		public static String getTipRanking21(String tipRanking21){
			
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getTipRanking21).append("_");
			sb.append(tipRanking21);
			
			return sb.toString();
		}
		
		/**
		 * "a" gives "getTipRanking22_a".
		 */
		public static String getTipRanking22(String tipRanking22){
			
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getTipRanking22).append("_");
			sb.append(tipRanking22);
			
			return sb.toString();
		}
		
		
		/**
		 * Book 42 gives "getTipTotalByBookId_42".
		 */
		public static String getTipTotalByBookId(Long bookId){
			
			StringBuffer sb = new StringBuffer(20);
			sb.append(KEY_getTipTotalByBookId).append("_");
			sb.append(bookId);
			
			return sb.toString();
		}
		
	/**
	 * Prints two sample keys to standard output, one with the "_PIC" prefix and one month product
	 * key, as a manual check of the key format.
	 */
	public static void main(String[] arg){
		
		System.out.println(CacheKeyUtils.getSpeakForTempRelation(18005715514L, 10000031011319L,161L));
		
		System.out.println(CacheKeyUtils.getMonthProductByMId(1000003139835L));
		
	}

	//前缀 getContentIdsByVipMId_scf
    public static String getContentIdsByVipMId(Long monthProductId, String publicChannel, String sort){
        
        // Like getContentIdsByMIdAndSort but with the VIP prefix, so (5, "web", "asc") gives
        // "getContentIdsByVipMId_scf_5_web_asc" and never clashes with the non-VIP key.
        StringBuffer sb = new StringBuffer(20);
        
        sb.append(KEY_getContentIdsByVipMId).append(KEY_INTERVAL);
        sb.append(monthProductId).append(KEY_INTERVAL);
        sb.append(publicChannel).append(KEY_INTERVAL);
        sb.append(sort);
        
        return sb.toString();
    }
    
    /**
     * Uses a StringBuilder with default capacity, but the format matches the other methods: (7, 5)
     * gives "unSubCancelChannel_7_5".
     */
    public static String getKeyUnSubCancelChannel(Long userId, Long monthProductId){
    	StringBuilder key = new StringBuilder();
    	key.append(KEY_UnSub_CancelChannel).append("_");
    	key.append(userId).append("_").append(monthProductId);
    	return key.toString();
    }
}
