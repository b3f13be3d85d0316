/*
 * Builds the string keys that product-client query results are cached under in memcache. Every
 * method is static and stateless: it starts a buffer with a fixed prefix for one query, then
 * appends the caller's ids, putting the "_" separator before each id. The only shared state is the
 * constant text declared above, so no call order matters and each call returns a new string. Boxed
 * or String arguments are appended through their text form, so a null argument becomes the text
 * null in the key instead of an exception. Several prefixes end in a version suffix such as
 * _1.0.3, which keeps keys apart by prefix text.
 */
package com.raltetec.prodcutClient.util;

/**
 * 对ejb 中的memcache 的key 进行统一的命名
 */
public class CacheKeyUtilsByEJB {
    /**
     * 包月商品缓存的时间；默认是2个小时，单位是秒
     */
    public static final int MONTH_PART_CACHE_TIME_OUT = 120 * 60;

    /**
     * Only getSpeakForTempRelation starts its key with this text. Every other builder starts with
     * its own query name, so this value does not prefix the class's keys in general.
     */
    private static final String KEY_PREFIX = "PRODUCT_CLIENT";
    /**
     * Goes between the prefix and each id, so getGiftBook(5) becomes getGiftBook_1.0.1_5. Changing
     * it changes every key at once, and entries written under the old separator would then no
     * longer be found.
     */
    private static final String KEY_INTERVAL = "_";

    /**
     * getMonthProductByMId key
     */
    private static final String KEY_GETMONTHPRODUCTBYMID = "getMonthProductByMId_1.0.3";

    /**
     * getMonthProduct key
     */
    private static final String KEY_GETMONTHPRODUCTS = "getMonthProduct_1.0.3";

    /**
     * getMonthProductByCId key
     */
    private static final String KEY_getMonthProductByCId = "getMonthProductByCId_1.0.3";

    /**
     * getMonthProductByPOId key
     */
    private static final String KEY_getMonthProductByPOId = "getMonthProductByPOId_1.0.3";

    /**
     * getProductBookRelationByContentId key
     */
    private static final String KEY_getProductBookRelationByContentId = "getProductBookRelationByCId_1.0.2";

    /**
     * KEY_getProductByPId key
     */
    private static final String KEY_getProductByPId = "getProductByPId_1.0.1";

    /**
     * KEY_getProductByPOId key
     */
    private static final String KEY_getProductByPOId = "getProductByPOId_1.0.1";

    /**
     * KEY_getTimeProductByCId key
     */
    private static final String KEY_getTimeProductByCId = "getTimeProductByCId_1.0.1";

    /**
     * KEY_getTProductPriceByCId key
     */
    private static final String KEY_getTProductPriceByCId = "getTProductPriceByCId_1.0.1";

    /**
     * KEY_getContentIdsByMId key
     */
    private static final String KEY_getContentIdsByMId = "getContentIdsByMId";

    /**
     * KEY_getCIdsByMIdForWAP key
     */
    private static final String KEY_getCIdsByMIdForWAP = "getCIdsByMIdForWAP";

    /**
     * KEY_getProductContentTotalCount key
     */
    private static final String KEY_getProductContentTotalCount = "getProductContentTotalCount";

    /**
     * KEY_getProductFilebyName key
     */
    private static final String KEY_getProductFilebyName = "getProductFilebyName";

    /**
     * KEY_getCatalogSubscriptionList key
     */
    private static final String KEY_getCatalogSubscriptionList = "getCatalogSubscriptionList";

    /**
     * KEY_getCatalogSubscriptionListForDR key
     */
    private static final String KEY_getCatalogSubscriptionListForDR = "getCatalogSubscriptionListForDR";

    /**
     * KEY_getMonthProductSubscriptionForWWW key
     */
    private static final String KEY_getMonthProductSubscriptionForWWW = "getMonthProductSubscriptionForWWW_1.0.1";

    /**
     * KEY_getSpeakForRelationByUP key
     */
    private static final String KEY_getSpeakForRelationByUP = "getSpeakForRelationByUP_1.0.1";

    /**
     * KEY_getConsumeHistoryList key
     */
    private static final String KEY_getConsumeHistoryList = "getConsumeHistoryList_1.0.1";

    /**
     * KEY_getTimeOrderList key
     */
    private static final String KEY_getTimeOrderList = "getTimeOrderList_1.0.1";

    /**
     * KEY_getGiftBook key
     */
    private static final String KEY_getGiftBook = "getGiftBook_1.0.1";

    /**
     * KEY_getOrderedContentIds key
     */
    private static final String KEY_getOrderedContentIds = "getOrderedContentIds";

    /**
     * KEY_getSpeakforRelationForWap key
     */
    private static final String KEY_getSpeakforRelationForWap = "getSpeakforRelationForWap_1.0.1";

    /**
     * KEY_getSpeakforRelationForWeb key
     */
    private static final String KEY_getSpeakforRelationForWeb = "getSpeakforRelationForWeb";

    /**
     * KEY_getOrderedContentIdsL key
     */
    private static final String KEY_getOrderedContentIdsL = "getOrderedContentIdsL";

    /**
     * KEY_getChapterIdListByPhonenoAndContentIdForIssued key
     */
    private static final String KEY_getChapterIdListByPhonenoAndContentIdForIssued = "getChapterIdList";

    /**
     * KEY_getCTPackageProductByuserPhoneno key
     */
    private static final String KEY_getCTPackageProductByuserPhoneno = "getCTPackageProductByuserPhoneno";

    /**
     * KEY_getIGiftToFriendTSpeakforRelation key
     */
    private static final String KEY_getIGiftToFriendTSpeakforRelation = "getIGiftToFriendTSpeakforRelation_1.0.1";

    /**
     * KEY_getUserReadpoidDetailsForMonth key
     */
    private static final String KEY_getUserReadpoidDetailsForMonth = "getUserReadpoidDetailsForMonth";

    /**
     * KEY_getUserReadpoidForNowMonth key
     */
    private static final String KEY_getUserReadpoidForNowMonth = "getUserReadpoidForNowMonth";

    /**
     * KEY_getReadpointExpireds key
     */
    private static final String KEY_getReadpointExpireds = "getReadpointExpireds";

    /**
     * KEY_getMonthProductIdByDuandaiProductId key
     */
    private static final String KEY_getMonthProductIdByDuandaiProductId = "getMonthProductIdByDuandaiProductId";

    /**
     * KEY_orderByMonthChannelKEY key
     */
    private static final String KEY_orderByMonthChannelKEY = "orderByMonthChannelKEY";

    /**
     * KEY_orderByMonthSpeakforChannelKEY key
     */
    private static final String KEY_orderByMonthSpeakforChannelKEY = "orderByMonthSpeakforChannelKEY";

    /**
     * KEY_orderByMonthClientVersionNumKEY key
     */
    private static final String KEY_orderByMonthClientVersionNumKEY = "orderByMonthClientVersionNumKEY";

    /**
     * KEY_getRechargeOrderFormStatusById key
     */
    private static final String KEY_getRechargeOrderFormStatusById = "getRechargeOrderFormStatusById";

    /**
     * KEY_getReadPointGiftActivityById key
     */
    private static final String KEY_getReadPointGiftActivityById = "getReadPointGiftActivityById";

    /**
     * KEY_geTReadPointGiftActivitieListByActivityType key
     */
    private static final String KEY_geTReadPointGiftActivitieListByActivityType = "geTReadPointGiftActivitieListByActivityType";

    /**
     * 查询所有在线包月二级渠道的key
     */
    public static final String KEY_FIND_ALL_ONLINE_MONTH_PART = "_ALL_MONTH_PARTS_MEMCACHE_KEY_";

    /**
     * 加载在线二级包月包月渠道
     */
    private static final String KEY_LOAD_ONLINE_MONTH_PART = "_LOAD_ONLINE_MONTH_PART_";

    /**
     * 查询在线二级包月包月渠道
     */
    private static final String KEY_FIND_MONTH_PART_BELONGS = "_FIND_MONTH_PART_BELONGS_";

    /**
     * getUserExpiredReadePointList key
     */
    private static final String KEY_getUserExpiredReadePointList = "getUserExpiredReadePointList_1.0.1";

    /**
     * getOrderNoKEY key
     */
    private static final String KEY_wing_order = "wing_order";

    /**
     * 月包下载
     */
    private static final String KEY_getTMonthDownloadDetailList = "getTMonthDownloadDetailList";

    /**
     * Prefix for getMonthproductIdListByCid. It has no version suffix, so book 42 gives
     * getMonthproductIdListByCid_42.
     */
    private static final String Key_getMonthproductIdListByCid = "getMonthproductIdListByCid";

    /**
     * MonthProductSubscription
     */
    private static final String Key_getMonthProductSubscriptionNormalAndRetreatList = "getMonthProductSubscriptionNormalAndRetreatList";

    /**
     * 生成二级包月渠道在memcache 中的key
     *
     * @param partId
     * @return
     */
    public static String generateMonthPartMemKey(Long partId, Integer channel) {
        // The 20 is only the starting capacity, and longer keys grow the builder. For partId 12
        // and channel 3 the result is _FIND_MONTH_PART_BELONGS_12_3, so the same part gets a
        // separate entry for each channel.
        StringBuilder key = new StringBuilder(20);
        key.append(KEY_FIND_MONTH_PART_BELONGS);
        // A null partId or channel is written as the text null, giving for example
        // _FIND_MONTH_PART_BELONGS_null_3, rather than throwing.
        key.append(partId);
        key.append(KEY_INTERVAL);
        key.append(channel);
        return key.toString();

    }

    /**
     * 按名称加载在线二级包月渠道时的key
     *
     * @return
     */
    public static String generateLoadMonthPartByNameKey(String partName) {
        // For the name abc the key is _LOAD_ONLINE_MONTH_PART_abc_. The separator comes after the
        // name, so this key always ends in an underscore, and a null name yields
        // _LOAD_ONLINE_MONTH_PART_null_.
        StringBuilder key = new StringBuilder(20);
        key.append(KEY_LOAD_ONLINE_MONTH_PART);
        key.append(partName);
        key.append(KEY_INTERVAL);
        return key.toString();
    }

    /**
     * getSpeakForTempRelation key的生成
     *
     * @param userId    用户id
     * @param bookId    图书id
     * @param chapterId 章节id
     */
    public static String getSpeakForTempRelation(Long userId, Long bookId, Long chapterId) {
        // Unlike the other builders, this key starts with KEY_PREFIX and carries no query name.
        // User 5, book 7 and chapter 9 give PRODUCT_CLIENT_5_7_9.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_PREFIX);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(bookId);
        // The chapter segment is optional. With a null chapterId the key stops after the book id,
        // as PRODUCT_CLIENT_5_7, so a whole-book entry and a chapter entry are stored under
        // different keys. userId and bookId get no such check and appear as null when absent.
        if (chapterId != null) {
            stringBuffer.append(KEY_INTERVAL);
            stringBuffer.append(chapterId);
        }
        return stringBuffer.toString();
    }

    /**
     * getMonthProductByMId  key
     *
     * @return
     */
    public static String getMonthProductByMId(Long monthProductId) {
        // Monthly product 100 maps to getMonthProductByMId_1.0.3_100. Because the version suffix
        // sits inside the prefix, a new suffix makes lookups miss every entry written under the
        // old one.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_GETMONTHPRODUCTBYMID);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(monthProductId);
        return stringBuffer.toString();
    }

    /**
     * getProductBookRelationByContentId key
     *
     * @param CId
     * @return String
     * @methodName:getProductBookRelationByContentIdKEY
     */
    public static String getProductBookRelationByContentIdKEY(Long CId) {
        // The prefix text is the shorter getProductBookRelationByCId_1.0.2, so content id 8 gives
        // getProductBookRelationByCId_1.0.2_8.
        StringBuffer buffer = new StringBuffer(20);
        buffer.append(KEY_getProductBookRelationByContentId);
        buffer.append(KEY_INTERVAL);
        buffer.append(CId);
        return buffer.toString();
    }

    /**
     * getMonthProduct  key
     *
     * @return
     */
    public static String getMonthProduct() {
        // Takes no argument, so every caller reads and writes the one entry getMonthProduct_1.0.3,
        // with no separator appended.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_GETMONTHPRODUCTS);
        return stringBuffer.toString();
    }

    /**
     * getProductByProductId key
     */
    public static String getProductByPId(Long productId) {
        // Product id 55 gives getProductByPId_1.0.1_55. A null id gives
        // getProductByPId_1.0.1_null.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getProductByPId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(productId);
        return stringBuffer.toString();
    }

    /**
     * getProductByProductOutId
     */
    public static String getProductByPOId(String productOutId) {
        // The outside product id is a String appended unchanged, so underscores inside it become
        // part of the key: X_1 gives getProductByPOId_1.0.1_X_1.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getProductByPOId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(productOutId);
        return stringBuffer.toString();
    }

    /**
     * getTimeProductByCId key
     */
    public static String getTimeProductByCId(Long contentId) {
        // Content id 8 gives getTimeProductByCId_1.0.1_8. This stays distinct from the
        // monthly-product and price keys for the same content because each starts with its own
        // prefix.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getTimeProductByCId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(contentId);
        return stringBuffer.toString();
    }

    /**
     * getMonthProductByCId  key
     *
     * @return
     */
    public static String getMonthProductByCId(Long contentId) {
        // Content id 8 maps to getMonthProductByCId_1.0.3_8, which carries the same 1.0.3 suffix
        // as the other monthly-product lookups.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getMonthProductByCId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(contentId);
        return stringBuffer.toString();
    }

    /**
     * getMonthProductByPOId key
     */
    public static String getMonthProductByPOId(String productOutId) {
        // The outside id string is appended unchanged after getMonthProductByPOId_1.0.3_, so P01
        // gives getMonthProductByPOId_1.0.3_P01.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getMonthProductByPOId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(productOutId);
        return stringBuffer.toString();
    }

    /**
     * getTProductPriceByCId key
     */
    public static String getTProductPriceByCId(Long contentId) {
        // Content id 8 gives getTProductPriceByCId_1.0.1_8.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getTProductPriceByCId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(contentId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getContentIdsByMId key
     */
    public static String getContentIdsByMId(Long monthProductId, String publicChannel) {
        // Both the product id and the channel string go into the key, so month product 3 on
        // channel wap gives getContentIdsByMId_3_wap, and each channel is cached on its own.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getContentIdsByMId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(monthProductId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(publicChannel);
        return stringBuffer.toString();
    }

    /**
     * KEY_getCIdsByMIdForWAP key
     */
    public static String getCIdsByMIdForWAP(Long monthProductId, String publicChannel) {
        // Same shape as getContentIdsByMId but under its own prefix. Product 3 on channel wap
        // gives getCIdsByMIdForWAP_3_wap, so both lists can be cached side by side without
        // overwriting each other.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getCIdsByMIdForWAP);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(monthProductId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(publicChannel);
        return stringBuffer.toString();
    }

    /**
     * KEY_getProductContentTotalCount key
     */
    public static String getProductContentTotalCount(String publicChannel) {
        // The count is keyed by channel alone, so channel web gives
        // getProductContentTotalCount_web, shared by every product on that channel.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getProductContentTotalCount);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(publicChannel);
        return stringBuffer.toString();
    }

    /**
     * KEY_getProductFilebyName key
     */
    public static String getProductFilebyName(String fileName) {
        // The file name is appended unchanged, including any spaces or separators it holds: a.txt
        // gives getProductFilebyName_a.txt.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getProductFilebyName);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(fileName);
        return stringBuffer.toString();
    }

    /**
     * KEY_getCatalogSubscriptionList key
     */
    public static String getCatalogSubscriptionList(Long userId) {
        // One entry per user: user 5 gives getCatalogSubscriptionList_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getCatalogSubscriptionList);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getCatalogSubscriptionListForDR key
     */
    public static String getCatalogSubscriptionListForDR(Long userId) {
        // User 5 gives getCatalogSubscriptionListForDR_5. The separator follows the whole prefix,
        // so this never equals a getCatalogSubscriptionList key.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getCatalogSubscriptionListForDR);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getMonthProductSubscriptionForWWW key
     */
    public static String getMonthProductSubscriptionForWWW(Long userId) {
        // User 5 gives getMonthProductSubscriptionForWWW_1.0.1_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getMonthProductSubscriptionForWWW);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getSpeakForRelationByUP key
     */
    public static String getSpeakForRelationByUP(Long userId, Long monthProductId, Long bookId, Long chapterId) {
        // The user id is always written. The three ids after it are appended only when they are
        // non-null, each after its own separator, in the order product, book, chapter.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getSpeakForRelationByUP);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        // For example, user 5, product 3, book 7 and no chapter give
        // getSpeakForRelationByUP_1.0.1_5_3_7. With all three optional ids null the key is just
        // getSpeakForRelationByUP_1.0.1_5.
        if (monthProductId != null) {
            stringBuffer.append(KEY_INTERVAL);
            stringBuffer.append(monthProductId);
        }
        if (bookId != null) {
            stringBuffer.append(KEY_INTERVAL);
            stringBuffer.append(bookId);
        }
        if (chapterId != null) {
            stringBuffer.append(KEY_INTERVAL);
            stringBuffer.append(chapterId);
        }
        return stringBuffer.toString();
    }

    /**
     * KEY_getConsumeHistoryList key
     */
    public static String getConsumeHistoryList(Long userId) {
        // User 5 gives getConsumeHistoryList_1.0.1_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getConsumeHistoryList);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getTimeOrderList key
     */
    public static String getTimeOrderList(Long userId) {
        // User 5 gives getTimeOrderList_1.0.1_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getTimeOrderList);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getGiftBook key
     */
    public static String getGiftBook(Long userId) {
        // User 5 gives getGiftBook_1.0.1_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getGiftBook);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getOrderedContentIds key
     */
    public static String getOrderedContentIds(Long userId) {
        // User 5 gives getOrderedContentIds_5. The similarly named getOrderedContentIdsL builder
        // yields getOrderedContentIdsL_5, so the two keys differ at the character after Ids.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getOrderedContentIds);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getSpeakforRelationForWap key
     */
    public static String getSpeakforRelationForWap(Long userId) {
        // User 5 gives getSpeakforRelationForWap_1.0.1_5. The web variant below has no version
        // suffix.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getSpeakforRelationForWap);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getSpeakforRelationForWeb key
     */
    public static String getSpeakforRelationForWeb(Long userId) {
        // User 5 gives getSpeakforRelationForWeb_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getSpeakforRelationForWeb);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getOrderedContentIdsL key
     */
    public static String getOrderedContentIdsL(Long userId) {
        // User 5 gives getOrderedContentIdsL_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getOrderedContentIdsL);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getChapterIdListByPhonenoAndContentIdForIssued key
     */
    public static String getChapterIdListByPhonenoAndContentIdForIssued(Long userId, Long bookId) {
        // The prefix is the short text getChapterIdList, so user 5 and book 7 give
        // getChapterIdList_5_7. The order is user first, then book.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getChapterIdListByPhonenoAndContentIdForIssued);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(bookId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getCTPackageProductByuserPhoneno key
     */
    public static String getCTPackageProductByuserPhoneno(Long userId) {
        // User 5 gives getCTPackageProductByuserPhoneno_5, keyed by the id passed in.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getCTPackageProductByuserPhoneno);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getIGiftToFriendTSpeakforRelation key
     */
    public static String getBookOfIGiftToFriend(Long userId) {
        // The key uses the gift-to-friend prefix, so user 5 gives
        // getIGiftToFriendTSpeakforRelation_1.0.1_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getIGiftToFriendTSpeakforRelation);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getUserReadpoidDetailsForMonth key
     */
    public static String getUserReadpoidDetailsForMonth(Long userId) {
        // User 5 gives getUserReadpoidDetailsForMonth_5. The key holds no month value, so there is
        // one entry per user.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getUserReadpoidDetailsForMonth);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getUserReadpoidForNowMonth key
     */
    public static String getUserReadpoidForNowMonth(Long userId) {
        // User 5 gives getUserReadpoidForNowMonth_5. No date goes into the key, so the entry is
        // per user only.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getUserReadpoidForNowMonth);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getReadpointExpireds key
     */
    public static String getReadpointExpireds(Long userId) {
        // User 5 gives getReadpointExpireds_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getReadpointExpireds);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * KEY_getMonthProductIdByDuandaiProductId key
     */
    public static String getMonthProductIdByDuandaiProductId(String duandaiProductId) {
        // The id string is appended unchanged after getMonthProductIdByDuandaiProductId_.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getMonthProductIdByDuandaiProductId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(duandaiProductId);
        return stringBuffer.toString();
    }

    /**
     * KEY_orderByMonthChannelKEY key
     */
    public static String getOrderByMonthChannelKEY(Long userId, Long monthProduct) {
        // User 5 and month product 3 give orderByMonthChannelKEY_5_3. The two builders that follow
        // use the same user-then-product shape under their own prefixes.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_orderByMonthChannelKEY);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(monthProduct);
        return stringBuffer.toString();
    }

    /**
     * KEY_orderByMonthSpeakforChannelKEY key
     */
    public static String getOrderByMonthSpeakforChannelKEY(Long userId, Long monthProduct) {
        // User 5 and month product 3 give orderByMonthSpeakforChannelKEY_5_3.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_orderByMonthSpeakforChannelKEY);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(monthProduct);
        return stringBuffer.toString();
    }

    /**
     * KEY_orderByMonthClientVersionNumKEY key
     */
    public static String getOrderByMonthClientVersionNumKEY(Long userId, Long monthProduct) {
        // User 5 and month product 3 give orderByMonthClientVersionNumKEY_5_3.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_orderByMonthClientVersionNumKEY);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(monthProduct);
        return stringBuffer.toString();
    }

    /**
     * KEY_wing_order key
     */
    public static String getOrderNoKEY(String orderNo) {
        // The order number string is appended as given, so ABC gives wing_order_ABC.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_wing_order);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(orderNo);
        return stringBuffer.toString();
    }

    /**
     * KEY_getReadPointGiftActivityById key
     *
     * @return String
     */
    public static String getReadPointGiftActivityByIdKEY(Long readPointGiftActivityId) {
        // Activity 9 gives getReadPointGiftActivityById_9.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getReadPointGiftActivityById);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(readPointGiftActivityId);
        return stringBuffer.toString();
    }

    /**
     * KEY_geTReadPointGiftActivitieListByActivityType key
     *
     * @return String
     */
    public static String geTReadPointGiftActivitieListByActivityTypeKEY(Integer activityType) {
        // Activity type 2 gives geTReadPointGiftActivitieListByActivityType_2. A null type is
        // written as null.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_geTReadPointGiftActivitieListByActivityType);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(activityType);
        return stringBuffer.toString();
    }

    /**
     * 用户过期阅读点列表
     *
     * @param userId
     * @return String
     */
    public static String getUserExpiredReadePointListKey(Long userId) {
        // User 5 gives getUserExpiredReadePointList_1.0.1_5.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getUserExpiredReadePointList);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * 月包下载 key
     *
     * @return String
     */
    public static String getTMonthDownloadDetailListKey(Long userId, Long monthProductId) {
        // User 5 and month product 3 give getTMonthDownloadDetailList_5_3, so each product a user
        // downloads has its own entry.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getTMonthDownloadDetailList);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(monthProductId);
        return stringBuffer.toString();
    }

    /**
     * Key_getMonthproductIdListByCid key
     *
     * @param bookId
     * @return String
     */
    public static String getMonthproductIdListByCid(Long bookId) {
        // Book 42 gives getMonthproductIdListByCid_42.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(Key_getMonthproductIdListByCid);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(bookId);
        return stringBuffer.toString();
    }

    /**
     * Key_getMonthProductSubscriptionNormalAndRetreatList key
     *
     * @param userId
     * @return String
     */
    public static String getMonthProductSubscriptionNormalAndRetreatList(Long userId) {
        StringBuffer stringBuffer = new StringBuffer(20);
        // The prefix is written inline here. It matches the text of the field declared for this
        // query, so changing that field's value would not change this key. User 5 gives
        // getMonthProductSubscriptionNormalAndRetreatList_5.
        stringBuffer.append("getMonthProductSubscriptionNormalAndRetreatList");
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(userId);
        return stringBuffer.toString();
    }

    /**
     * 根据订单ID获取订单状态key
     * <p>Key We Use: <br />
     * getRechargeOrderFormStatusById_:orderId
     *
     * @param orderId
     * @return
     */
    public static String getRechargeOrderFormStatusById(String orderId) {
        // Order id A1 gives getRechargeOrderFormStatusById_A1, with the separator between the
        // prefix and the id.
        StringBuffer stringBuffer = new StringBuffer(20);
        stringBuffer.append(KEY_getRechargeOrderFormStatusById);
        stringBuffer.append(KEY_INTERVAL);
        stringBuffer.append(orderId);
        return stringBuffer.toString();
    }
}
