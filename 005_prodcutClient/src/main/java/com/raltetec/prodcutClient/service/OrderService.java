package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.SubscribeParam;
import com.raltetec.prodcutClient.domain.TOrderMessage;
import com.raltetec.prodcutClient.domain.TOrderPayMes;
import com.raltetec.prodcutClient.domain.TOrderProducts;
import com.raltetec.prodcutClient.domain.TShoppingCart;
import com.raltetec.prodcutClient.domain.TUserReadCurrency;
import com.raltetec.prodcutClient.domain.dto.OrderSeriesBaseInfoTO;
import com.raltetec.prodcutClient.domain.dto.OrderSeriesCommonInfoTO;
import com.raltetec.prodcutClient.domain.dto.UserTicket;
import com.raltetec.prodcutClient.domain.query.ReadPoidOrderChargeDetailQuery;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.paramUtil.OrderParam;
import com.raltetec.prodcutClient.util.paramUtil.SubscribeProductsParam;
import com.raltetec.prodcutClient.util.paramUtil.TSpeakforRelationParam;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Product Order Service.
 */
public interface OrderService {
    /**
     * 点播内部接口.
     *
     * @param userId    the user id
     * @param phone     the phone
     * @param productId the product id
     * @param contentId the content id
     * @return the integer
     */
    Integer orderDianBoForInside(Long userid, String phone, Long productid, Long contentId);

    /**
     * @param phone
     * @param productId
     * @param contentId
     * @return
     */
    boolean orderBaoYueForInside(String phone, Long productId, Long contentId);

    /**
     * 统一产品接口
     *
     * @param userId    用户id
     * @param phone     用户电话
     * @param userName  用户名
     * @param userType  用户类型
     * @param channel   服务id
     * @param contentId 内容id
     * @param productId 产品id
     * @param count     份数
     * @param payType   支付类型
     * @param fee
     * @param orderId
     * @param ip        客户端ip地址
     * @param remark
     * @param extra
     * @param source
     * @param token
     * @return 0 可以阅读  1 无产品   2 余额不足   3 出错
     */
    Integer subscribeContent(String userId, String phone,
                             String userName, Integer userType,
                             String channel, Long contentId,
                             Long productId, Integer count,
                             Integer payType, Long fee,
                             Long orderId, String ip,
                             String remark, String extra, Integer source, String token);

    /**
     * Order contents integer.
     *
     * @param userId    the user id
     * @param phone     the phone
     * @param contentId the content id
     * @param productId the product id
     * @param count     the count
     * @param payType   the pay type
     * @param fee       the fee
     * @param url       the url
     * @param channel   the channel
     * @param message   the message
     * @param token     the token
     * @return the integer
     */
    Integer orderContents(String userId, String phone,
                          Long contentId, Long productId,
                          Integer count, Integer payType,
                          Long fee, String url, String channel, String message, String token);

    /**
     * 积分内容订阅接口：根据积分兑换订阅内容，有产品的产品不能短代续订
     * 积分不足提示
     *
     * @param userId    用户id（ctuserid）
     * @param phone     用户电话
     * @param contentId 内容id
     * @param productId 产品id
     * @param count     订制份数
     * @param payType   支付类型 null积分   1 余额， 2 短信下行免费的阅点，3 短信下行收费的阅点
     * @param fee
     * @param url       扩展内容参数，如参加新书满赠活动的用户id，商户名称
     * @param channel   渠道
     * @param ip        用户访问ip地址
     * @param remark    备注
     * @param extra     扩展参数
     * @return 1成功  0失败
     */
    Integer orderContentsForDuanDai(String userId, String phone,
                                    Long contentId, Long productId, Integer count,
                                    Integer payType, Long fee, String url, String channel,
                                    String ip, String remark, String extra);

    /**
     * order book for one book client.
     * 统一产品接口,称呼为ContentOrderService.submitOrder
     *
     * @param userId    用户id
     * @param phone     用户电话
     * @param userName  用户名
     * @param userType  用户类型
     * @param extra     扩展ID
     * @param contentId 内容id
     * @param productId 产品id
     * @param count     份数
     * @param payType   支付类型
     * @param fee
     * @param orderId
     * @param ip        客户端ip地址
     * @param source    来源
     * @param payMes
     * @param token
     * @return 0 可以阅读  1 无产品   2 余额不足   3 出错
     */
    Integer orderBookForOneBookClient(String userId, String phone, String userName, Integer userType, String extra, Long contentId, Long productId, Integer count, Integer payType, Long fee, Long orderId, String ip, Integer source, TOrderPayMes payMes, String token);

    /**
     * 政府项目包月
     *
     * @param userId
     * @param phone
     * @param productId
     * @return
     */
    Integer orderMonthProductByGovernment(Long userId, String phone, Long productId);


    /**
     * Parameter-object form of the read-currency subscription. It returns an Integer status code,
     * whereas the V2 variant returns a BaseResult, so callers must check the result differently.
     */
    Integer subscribeContentForReadCurrency(SubscribeParam subscribeParam);

    /**
     * Positional form of the read-currency subscription. Unlike subscribeContent, it takes no
     * payType or token, and it adds a message argument. Keep the argument order exactly as
     * declared, because several adjacent parameters share the type Long or String and a swap would
     * still compile.
     */
    Integer subscribeContentForReadCurrency(String userId, String phone, String userName, Integer userType,
                                            String channel, Long contentId,
                                            Long productId, Integer count,
                                            Long fee, Long orderId, String ip, Integer source, String message, String extra);

    /**
     * Takes the same arguments as the positional subscribeContentForReadCurrency, but reports the
     * outcome as a BaseResult instead of an Integer code.
     */
    BaseResult subscribeContentForReadCurrencyV2(String userId, String phone, String userName, Integer userType,
                                                 String channel, Long contentId,
                                                 Long productId, Integer count,
                                                 Long fee, Long orderId, String ip, Integer source, String message, String extra);

    /**
     * Ticket-aware subscription that takes every input through a single OrderParam and reports the
     * outcome as a BaseResult.
     */
    BaseResult subscribeContentForReadCurrencyAndTicket(OrderParam orderParam);

    /**
     * 阅点$打赏
     *
     * @param userId
     * @param productId
     * @param contentId
     * @param channel
     * @param phone
     * @param fee
     * @param orderId
     * @param ip
     * @param count
     * @param source
     * @param ticketId
     * @param touristId
     * @param remark
     * @param extra
     * @param userName
     * @return
     */
    BaseResult subscribeForTip(String userId, Long productId, Long contentId, String channel, String phone, Long fee, Long orderId, String ip, Integer count, Integer source,
                               Long ticketId, String touristId, String remark, String extra, String userName);


    /**
     * 批次订购章节拨测 <br/>
     * 1)如果用户有包月产品并且在有效期内，则返回0
     * 2）如果用户没有包月产品，则多次进行章节的产品订购;当且仅当所有操作成功，返回0;其余情况，返回1
     *
     * @param userId    用户id
     * @param phone     用户电话
     * @param channel   渠道
     * @param contentId 内容id
     * @param chapters  订购的章节列表
     * @param count     每个章节的订购份数
     * @param ip        用户访问ip地址
     * @return 0：成功  1：失败
     */
    Integer orderChapterListByReadPoint(Long userId, String phone, String channel, Long contentId,
                                        List<Long> chapters, Integer count, String ip);

    /**
     * 批次订购章节拨测 <br/>
     * 1)如果用户有包月产品并且在有效期内，则返回0
     * 2）如果用户没有包月产品，则多次进行章节的产品订购;当且仅当所有操作成功，返回0;其余情况，返回1
     *
     * @param userId    用户id
     * @param phone     用户电话
     * @param channel   渠道
     * @param contentId 内容id
     * @param chapters  订购的章节列表
     * @param count     每个章节的订购份数
     * @param ip        用户访问ip地址
     * @param remark    扩展参数
     * @param extra
     * @return 0：成功  1：失败
     */
    Integer orderChapterListByReadPoint(Long userId, String phone, String channel, Long contentId, List<Long> chapters, Integer count, String ip, String remark, String extra);


    /**
     * 批次自动订购
     *
     * @param userId        用户id（ctuserid）
     * @param phone         用户电话
     * @param contentId     内容id
     * @param chapters      订购的章节列表
     * @param count         每个章节的订购份数
     * @param payType       支付方式
     * @param ip            用户访问ip
     * @param channel       渠道号
     * @param remark        备注
     * @param extra         扩展参数
     * @param ruleId
     * @param touristId     游客id
     * @param isTraffic
     * @return 0：成功  1：失败
     */
    Integer orderChapterList(Long userId, String phone, Long contentId,
                             List<Long> chapters, Integer count, Integer payType,
                             String ip, String channel, String remark, String extra, Integer ruleId,
                             String touristId, boolean isTraffic);

    /**
     * @param userId
     * @param phone
     * @param contentId
     * @param chapters
     * @param count
     * @param payType
     * @param ip
     * @param channel
     * @param remark
     * @param extra
     * @param ruleid
     * @param touristId
     * @param isTraffic
     * @return
     */
    BaseResult orderChapterListV2(Long userId, String phone, Long contentId,
                                  List<Long> chapters, Integer count, Integer payType,
                                  String ip, String channel, String remark, String extra, Integer ruleid,
                                  String touristId, boolean isTraffic);

    /**
     * Ticket-based batch chapter order. It takes its inputs through OrderParam instead of the long
     * positional list that orderChapterList uses.
     */
    BaseResult orderChapterListByTicket(OrderParam param);

    /**
     * Orders one chapter, identified by chapterNo, rather than a list of chapters. Here source is
     * a String, while most other methods in this interface take source as an Integer.
     */
    Integer orderChapterListMetaQ(Long userId, String phone, Long productId, Long chapterNo,
                                  Integer count, Integer payType, String url,
                                  String channel, String remark, String extra, String touristId, String source);

    /**
     * 内部接口：包专属阅享版接口
     *
     * @param userId    用户id
     * @param phone     用户电话
     * @param productId 产品id
     * @param contentId 内容id
     * @param fee
     * @return 0：订阅成功   1：赠送出错  2：未包月  3：其他错误
     */
    Integer subscribeContentForDedicatedReader(String userId, String phone, Long productId, Long contentId, Long fee);

    /**
     * NMSC 环境订购toolbar包月产品
     *
     * @param userId
     * @param phoneNum
     * @param productId
     * @param productType
     * @param payType
     * @param ip
     * @param channel
     * @param remark
     * @param extra
     * @return
     * @throws Exception
     */
    boolean subscribePackproductForNMSC(String userId, String phoneNum, Long productId, Integer productType, Integer payType,
                                        String ip, String channel, String remark, String extra) throws Exception;

    /**
     * 用户订购特定的包产品接口.
     *
     * @param ctUserId       用户id
     * @param productOutId   计费产品id
     * @param order_type     订购方式  null：积分， 1：阅币，
     * @param chongzhiFee    使用阅区 1、阅币渠道（api_10130）\n 2、支付宝预付费渠道（api_10110）\n 3、阅点兑换的充值阅币 apu_10134\n
     * @param ip             用户ip地址
     * @param channelNo      来源渠道
     * @param strategyId     策略id
     * @param strategyMemo   备注
     * @return 1 成功  0 失败
     */
    Integer subscribePackproductForReadCurrency(String ctUserId,
                                                Long productOutId, Integer order_type, Long chongzhiFee, String ip,
                                                String channelNo, Integer strategyId, String strategyMemo);


    /**
     * OrderParam/BaseResult form of the package subscription. Use it when a ticket is part of the
     * order.
     */
    BaseResult subscribePackproductForReadCurrencyAndTicket(OrderParam orderParam);

    /**
     * 订购包产品
     *
     * @param ctUserId       用户id
     * @param productOutId   计费产品id
     * @param order_type     订购方式  null：积分， 1：阅币，2电信预付费包月
     * @param chongzhiFee    使用阅区 1、阅币渠道（api_10130）\n 2、支付宝预付费渠道（api_10110）\n 3、阅点兑换的充值阅币 apu_10134\n
     * @param ip             用户ip地址
     * @param channelNo      来源渠道
     * @param strategyId     策略id
     * @param strategyMemo   备注
     * @param isTraffic      是否流量通道
     * @return 1 成功  0 失败
     */
    Integer subscribePackproductForReadCurrency(String ctUserId,
                                                Long productOutId, Integer order_type, Long chongzhiFee, String ip,
                                                String channelNo, Integer strategyId, String strategyMemo, boolean isTraffic);


    /**
     * Parameter-object form of subscribeProductsByReadPoint. It returns a BaseResult instead of
     * the 1/0 Integer.
     */
    BaseResult subscribeProductsByReadPointV2(SubscribeProductsParam param);

    /**
     * 官网积分包月（产品代码）
     *
     * @param ctUserId       用户id
     * @param phonenumber    用户电话
     * @param productOutId   产品代码
     * @param count          使用月份
     * @param ip             用户ip地址
     * @param channelNum     渠道id
     * @param strategyMemo   备注
     * @return 1 成功  0 失败
     */
    Integer subscribeProductsByReadPoint(Long ctUserId, String phonenumber,
                                         List<TOrderProducts> productOutId, Integer count, String ip, String channelNum, String strategyMemo);

    /**
     * 包月续订
     *
     * @param ctUserId       用户id
     * @param productId      计费产品id
     * @param monthsCount    续订月份
     * @param ip             用户ip地址
     * @param channelNo      来源渠道
     * @return 1 成功  0 失败
     */
    Integer RenewalMonthproduct(Long ctUserId, Long productId, Integer monthsCount,
                                String ip, String channelNo);

    /**
     * Ticket-aware renewal. It takes OrderParam and returns a BaseResult, not the 1/0 Integer of
     * the RenewalMonthproduct overloads.
     */
    BaseResult RenewalMonthproductByTicket(OrderParam orderParam);

    /**
     * 包月续订
     *
     * @param ctUserId       用户id
     * @param productId      产品id
     * @param monthsCount    包月数量
     * @param ip             ip地址
     * @param channelNo      渠道号
     * @param isTraffic      是否流量包月
     * @return 1 成功  0 失败
     */
    Integer RenewalMonthproduct(Long ctUserId, Long productId, Integer monthsCount,
                                String ip, String channelNo, boolean isTraffic);


    /**
     * 取消包月
     *
     * @param ctUserId
     * @param productId
     * @return 1成功，0 失败
     */
    boolean unsubscribePackproduct(Long ctUserId, Long productId);

    /**
     * 官网积分包取消包月
     *
     * @param userno
     * @param phonenumber
     * @return
     */
    int unsubscribePackproductByProductOutIdAndPhone(String userno, String phonenumber);

    /**
     * 电信话费支付取消包月，取消时需要判断剩余金额（月份）
     *
     * @param userId
     * @param phonenumber
     * @param productId
     * @return
     */
    Integer unsubscribeMonthProductByTelephoneCharge(Long userId, String phonenumber, Long productId);

    /**
     *
     * @param userId
     * @param productId
     * @return
     */
    boolean arrearUnsubscribeMonthproduct(Long userId, Long productId);

    /**
     * 查询单章是否被订购
     *
     * @param userId
     * @param contentId
     * @param chapterId
     * @return
     */
    boolean isOrdered(Long userId, Long contentId, Long chapterId, Long productId, Long ruleId, Integer payType, Integer source);

    /**
     * Checks whether a whole series, rather than a single chapter, is ordered for the user, scoped
     * by source.
     */
    boolean isSeriesOrdered(Long userId, Long seriesId, Integer source);

    /*查询包月是否被订购*/
    boolean isMonthOrderedForNMSC(Long userId, Long productOutId);

    /**
     * 查询内容是否被订购
     *
     * @param userId
     * @param contentId
     * @param productId
     * @return true已订购，false未订购
     */
    boolean isOrderedForIssued(Long userId, Long contentId, Long productId);

    /**
     * 查询包月是否被订购
     *
     * @param userId
     * @param productId
     * @return 0未订购，1 短代，2  toolBar
     */
    Integer isOrderedForIssuedV2(Long userId, Long contentId, Long productId);

    /**
     * 查询礼品图书有效期
     *
     * @param userId
     * @param contentId
     * @param productId
     * @return
     */
    Integer isOrderedForGiftBook(String userId, Long contentId, Long productId);

    /**
     * 是否订购包月  1订购  0未订购
     *
     * @param userId
     * @param productId
     * @return
     */
    boolean isOrderedForSubscribePackproduct(Long userId, Long productId);

    /**
     * Map form of isOrderedForSubscribePackproduct. It returns named Integer values instead of a
     * single boolean.
     */
    Map<String, Integer> isOrderedForSubscribePackproductNew(Long userId, Long productId);

    /**
     * 更新brew anyPageBuy标志flag,随时随地购买
     *
     * @param userId
     * @param channelNumber channelNum
     * @return
     */
    boolean updateBrewClientOrdered(Long userId, Long contentId, String channelNumber);

    /**
     * 删除已购章节
     *
     * @param userId
     * @param contentId
     * @return
     */
    boolean deleteOrderedContent(Long userId, List<Long> contentId);

    /**
     * Backfills a per-content charge. Every argument is a String except endTime, which is a
     * Timestamp, so callers must convert ids and amounts to text themselves.
     */
    Integer dianBoFeeBuLou(String userId, String phonenum,
                           String contentUuid, String contentId, String ip, String channelNo,
                           String vendor, String memo, String chapterNumber,
                           Timestamp endTime, String extra, String url,
                           String pay, String outOrderId, String type);

    /**
     * 男生网短信计费包月
     *
     * @param userId
     * @param phone
     * @param time
     * @param productOutId
     * @param contentId
     * @param ip
     * @param channelNo
     * @param vendor
     * @param memo
     * @return
     */
    Integer NMSCBaoYueBuLou(String userId, String phone, Timestamp time, String productOutId, String contentId,
                            String ip, String channelNo, String vendor, String memo);

    /**
     * 查询赠送用户是否4G送书，送书成功，增加其阅点
     *
     * @param phone
     * @return
     * @throws Exception
     */
    boolean sendMsgToGiftUserAndUpdate(String phone) throws Exception;

    /**
     * 补发通知用户阅点充值信息
     */
    @Deprecated
    boolean addReadPoidOrderChargeDetail(Long userId, String phone, Long productId, String channelNum, String ip, String vendor, Long type, Integer count) throws Exception;

    /**
     * 补发通知用户阅点充值信息
     */
    @Deprecated
    boolean addReadPoidOrderChargeDetail(Long userId, String phone, Long productId, String channelNum, String ip, String vendor, Long type, Integer count, Integer source) throws Exception;

    /**
     * 补发通知用户阅点充值信息
     *
     * @param query
     * @return
     * @throws Exception
     */
    boolean addReadPoidOrderChargeDetail(ReadPoidOrderChargeDetailQuery query) throws Exception;

    /**
     * Returns a HashMap of String values, not a typed object. Callers read the result by key and
     * must handle the checked Exception.
     */
    HashMap<String, String> getUserIdByPhone(String phone, String channelnum) throws Exception;

    /**
     * Builds a short URL for the given address.
     */
    String getWapShortURL(String url);

    /**
     * 对指定的手机号码进行包月,发送短信通知(内部接口)
     *
     * @param phoneNum
     * @param channelNo
     * @return
     */
    Integer orderMonthProductBySms(String phoneNum, String channelNo);

    /**
     * buyerAlipay version
     *
     * @param userId
     * @param phone
     * @param type
     * @param ip
     * @param message
     * @param payType
     * @param carts
     * @param source
     * @param remark
     * @param extra
     * @return
     */
    Integer orderBuyerAlipay(Long userId, String phone,
                             Integer type, String ip, TOrderMessage message,
                             Integer payType, List<TShoppingCart> carts, Integer source,
                             String remark, String extra);

    /**
     * 阅点兑换下行服务器专用
     *
     * @param userId
     * @param phone
     * @param channelno
     * @param url
     * @param pt
     * @param message
     * @param uu
     * @return
     */
    Integer sentMsgToOrderContents(String userId, String phone,
                                   Long contentId, String pt,
                                   Integer type, Integer count,
                                   Long toplimit, String url, String channelno,
                                   String message, String uu);

    /**
     * 订阅多卷，根据contentId、productId循环对每一卷章节进行订购
     *
     * @param userId
     * @param productId
     * @param source
     * @param type
     * @param url
     * @param time
     * @param point
     * @return
     */
    Integer orderMonthProducts(String userId,
                               Long productId, Integer source, Long type, String url, Integer time, String point);

    /**
     * 免费阅读积分书籍（包月）
     *
     * @param userId    用户id
     * @param productId 产品id集合
     * @param contentId 内容id
     * @param source    来源
     * @param payType   支付类型
     * @return
     */
    Integer OrderBaoyueForIntegralBook(String userId, Long productId, Long contentId, Integer source, Integer payType);

    /**
     * Orders an integral (points) book. It takes typed Long ids, unlike
     * OrderBaoyueForIntegralBook, which takes userId as a String.
     */
    Integer orderIntegralBook(Long userId, String phone, Long contentId, Long productId, Integer source);

    /**
     * 0元免费送阅点有效期<br/>
     *
     * @param userId  ctuserid
     * @param phone   电话号码
     * @param days    赠送阅点有效时间，单位天
     * @param seconds 增加的阅点
     * @param ip      用户访问ip
     * @return 0:领取成功  1：领取失败
     */
    BaseResult readPointPayForActivity(Long userId, String phone, Integer days, Long seconds, String ip);


    /**
     * 只要消费过双倍阅点,则用户可以免费获取该赠送30天的双倍阅点
     *
     * @param userId
     * @param phone
     * @param days
     * @param seconds
     * @return
     */
    BaseResult readPointBuyedPayForActivity(Long userId, String phone, Integer days, Long seconds, String ip);

    /**
     * Orders a series with read currency, without a ticket.
     */
    BaseResult orderSeriesForReadCurrency(OrderSeriesBaseInfoTO info);

    /**
     * Same as orderSeriesForReadCurrency, with a UserTicket supplied alongside the series info.
     */
    BaseResult orderSeriesForReadCurrencyByTicket(OrderSeriesBaseInfoTO info, UserTicket userTicket);


    /**
     * 系列购买运营数据推送接口
     *
     * @param commonInfoTO
     * @return
     */
    BaseResult orderSeriesAfterPay(OrderSeriesCommonInfoTO commonInfoTO);


    /**
     * Looks up a channel from a cache. cuserId is a primitive long, so passing null fails with an
     * unboxing exception before the call is made.
     */
    String findFromCacheSpeakforChannel(long cuserId, Long contnetId);

    /**
     * Orders a monthly product for a single phone. The expiry time is passed as a String.
     */
    BaseResult orderMonthProductByMan(String phone, Long productId, String expiredTIme);

    /**
     * Batch form of orderMonthProductByMan for a list of phones. It returns void, so no per-phone
     * outcome reaches the caller.
     */
    void orderMonthProductByManList(List<String> phone, String expiredTIme);

    /**
     * Stores a speak-for relation built from the given parameter.
     */
    BaseResult saveSpeakforRelation(TSpeakforRelationParam speakforRelationParam);

    /**
     * Looks up the monthly-product relation described by the parameter.
     */
    BaseResult findMonthProductRelation(TSpeakforRelationParam speakforRelationParam);

    /**
     * * 阅点$买阅点，统一接口逻辑
     *
     * @param userId
     * @param phone
     * @param userReadCurrency
     * @param date
     * @param ip
     * @param productId
     * @param count
     * @param fee
     * @return
     */
    HashMap<String, String> doChargeByBuyRP(Long userId, String phone, TUserReadCurrency userReadCurrency, Timestamp date, String ip, Long productId, Integer count, Long fee, int type) throws Exception;

    /**
     * Variant of doChargeByBuyRP keyed by an existing orderId instead of count and fee.
     */
    HashMap<String, String> doChargeByRPOrder(Long userId, String phone, TUserReadCurrency userReadCurrency, Timestamp date, String ip, Long productId, Long orderId, int type) throws Exception;

}
