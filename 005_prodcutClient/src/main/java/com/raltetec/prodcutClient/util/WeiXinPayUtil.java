/*
 * Builds and checks WeChat Pay requests for a contract-based automatic deduction flow and for app
 * payments, and applies the gateway's replies to recharge orders. Each outbound method first calls
 * getWeiXinPayConfig, which loads the per-channel keys and writes the merchant id, app id and key
 * into WeiXinPayConfig's static fields. The request builders and signature checks then read those
 * shared fields, so that call must come first. Replies are parsed by parseDoc into a flat map and
 * are signature-checked only when return_code is SUCCESS. Each result travels in a BaseResult
 * whose default module holds the URL, the order or the app parameter map. Order ids are sent as
 * eight date digits followed by the order id, and the callback handlers recover the id with
 * substring(8).
 */
package com.raltetec.prodcutClient.util;

import com.alipay.api.AlipayApiException;
import com.raltetec.prodcutClient.bizManager.RechargerOrderManager;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.service.RechargeOrderService;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.WeiXinPayConfig;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util.WeiXinPayNotify;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util.WeiXinPaySubmit;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class WeiXinPayUtil {
    private static final Logger LOG = Logger.getLogger(WeiXinPayUtil.class);
    public static final int weiXinPayAgentChannel = 38;

    /** 微信支付网关地址：系统属性 weixin.pay.gateway，默认 https://api.mch.weixin.qq.com */
    private static final String GATEWAY = System.getProperty("weixin.pay.gateway", "https://api.mch.weixin.qq.com");
    /**
     * Each endpoint is fixed from GATEWAY when the class loads. ENTRUSTWEB_PATH ends in '?'
     * because createSign appends a query string to it.
     */
    public static String ENTRUSTWEB_PATH = GATEWAY + "/papay/entrustweb?";
    public static String PAPPAYAPPLY_PATH = GATEWAY + "/pay/pappayapply";
    public static String DELETECONTRACT_PATH = GATEWAY + "/papay/deletecontract";
    public static String UNIFIEDORDER_PATH = GATEWAY + "/pay/unifiedorder";

    public static String weiXinEntrustwebNotifyUrl = "http://203.0.113.1:9090/weiXinEntrustwebCallback.action";
    public static String weiXinPapPayApplyNotifyUrl = "http://203.0.113.1:9090/weiXinPapPayApplyCallback.action";
    public static String weiXinUnifiedOrderNotifyUrl = "http://203.0.113.1:9090/weiXinUnifiedOrderCallback.action";

    public static final String RETURN_CODE_SUCCESS = "SUCCESS";
    public static final String RETURN_CODE_FAIL = "FAIL";
    public static final String RESULT_CODE_SUCCESS = "SUCCESS";
    public static final String RESULT_CODE_FAIL = "FAIL";

    private static final String SIGN_TYPE = "MD5";
    public static final String CHARSET = "utf-8";

    /**
     * 获取微信支付的配置参数
     * @param type
     * @param bookId
     * @return
     */
    public static Map<String,String> getWeiXinPayConfig(Integer type,String bookId){
        Map<String, String> resObj = new HashMap<>();

        try {
            List<String> keyArray = new ArrayList<>();
            keyArray.add("weiXinMchId");
            keyArray.add("weiXinAppId");
            keyArray.add("weiXinEntrustwebNotifyUrl");
            keyArray.add("weiXinPapPayApplyNotifyUrl");
            keyArray.add("weiXinUnifiedOrderNotifyUrl");
            keyArray.add("weiXinVersion");
            keyArray.add("weiXinAppKey");
            keyArray.add("weiXinHostIp");


            // The bookId is itself a key, and its value is the contract plan id that createSign
            // and unSignAction read back from the map.
            if(StringUtils.isNotBlank(bookId)){
                keyArray.add(bookId);
            }
            // Keys are read as the name plus '_' plus the channel, so type 38 reads
            // weiXinMchId_38; the bare name is read when type is null. Only non-null values are
            // put, so a missing key is absent from the map rather than mapped to null.
            String suffix = type != null ? "_"+type : "";
            for(String tmp : keyArray ){
                String val = PicPropertiesUtil.getStringValueByThirdPartyPay(tmp+suffix);
                if(val != null){
                    resObj.put(tmp,val);
                }
            }
            /* 设置支付到商户账号的配置 */
            WeiXinPayConfig.mch_id = resObj.get("weiXinMchId");
            // These static fields are shared by every caller. A missing key sets its field to
            // null, and later signing and verification use whatever the most recent call loaded.
            WeiXinPayConfig.appid = resObj.get("weiXinAppId");
            WeiXinPayConfig.key = resObj.get("weiXinAppKey");
        } catch (Exception e) {
            // A lookup failure is only printed, and the map filled so far is still returned.
            e.printStackTrace();
        }
        return resObj;
    }

    /**
     * 创建自动扣费sign签名对象
     * @param order
     * @return
     */
    public static BaseResult createSign(TRechargeOrder order){
        BaseResult resObj = new BaseResult();

        // The trade number uses the date-plus-id form, so updateSignOrder can recover the order id
        // from request_serial with substring(8).
        String request_serial = weiXinPayCreateTradeNo(order);
        Map<String,String> configMap = getWeiXinPayConfig(order.getRechargeChannel(),order.getBookId());

        // An empty map means no key was found for this channel. A partly filled map still passes
        // this check.
        if(configMap.size() < 1){
            return resObj.getResultObj(-5,"获取配置信息异常");
        }
        /* 获取计划Id */
        String plan_id = configMap.get(order.getBookId());

        //把请求参数打包成数组
        Map<String, String> sParaTemp = new HashMap<>();
        sParaTemp.put("request_serial", request_serial);
        sParaTemp.put("contract_code", String.valueOf(order.getOrderId()));
        sParaTemp.put("mch_id", WeiXinPayConfig.mch_id);
        sParaTemp.put("appid", WeiXinPayConfig.appid);
        sParaTemp.put("plan_id", plan_id);
        sParaTemp.put("contract_display_account", order.getUserAccount());
        sParaTemp.put("notify_url", configMap.get("weiXinEntrustwebNotifyUrl"));
        sParaTemp.put("version", configMap.get("weiXinVersion"));
        // The first ten digits of the millisecond clock give whole seconds, so 1700000000123
        // becomes 1700000000.
        sParaTemp.put("timestamp", String.valueOf(new Date().getTime()).substring(0, 10));

        //建立请求
        try {
            String qrcodeUrl = WeiXinPaySubmit.buildRequest(sParaTemp, order.getRechargeChannel());
            // The signed query string from buildRequest is appended to the path, which already
            // ends in '?'. The full URL is returned as the default module.
            qrcodeUrl = ENTRUSTWEB_PATH+qrcodeUrl ;

            resObj.setDefaultModule(qrcodeUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return resObj.getResultExceptionEnum(ExceptionEnum.ERROR99999,"生成完整的支付并签约请求url异常");
        }
        return resObj;
    }

    /**
     * 创建商家发起的支付，从预签约的账号中扣款。
     * @param order
     * @return
     */
    public static BaseResult createAgentPaySign(TRechargeOrder order,TRechargeOrder signOrder){
        BaseResult resObj = new BaseResult();

        // No bookId is passed, so no plan id is loaded. This charge is tied to an existing
        // contract through contract_id instead.
        Map<String,String> configMap = getWeiXinPayConfig(order.getRechargeChannel(),null);

        if(configMap.size() < 1){
            return resObj.getResultObj(-5,"获取配置信息异常");
        }

        // The trade number has the same eight-date-digits-plus-id form that subVerifyList later
        // strips from out_trade_no.
        String out_trade_no = weiXinPayCreateTradeNo(order);


        //把请求参数打包成数组
        Map<String, String> sParaTemp = new HashMap<>();
        sParaTemp.put("mch_id", WeiXinPayConfig.mch_id);
        sParaTemp.put("appid", WeiXinPayConfig.appid);
        sParaTemp.put("nonce_str", Tools.getUUID());

        sParaTemp.put("body", order.getMessage());
        sParaTemp.put("out_trade_no", out_trade_no);
        sParaTemp.put("total_fee", String.valueOf(order.getPayFee()));  // 交易价格的单位是分
        sParaTemp.put("fee_type", "CNY");
        // The client IP field is filled from configuration, not from the caller.
        sParaTemp.put("spbill_create_ip", configMap.get("weiXinHostIp"));

        sParaTemp.put("notify_url", configMap.get("weiXinPapPayApplyNotifyUrl"));
        sParaTemp.put("trade_type", "PAP");



        //建立请求
        try {
            /* 设置签约所使用的参数 */
            sParaTemp.put("contract_id",signOrder.getPayTradeNo());
            /* 生成XML */
            String result = WeiXinPaySubmit.buildRequestXMLContent(PAPPAYAPPLY_PATH, sParaTemp);
            // The contract_id sent above is the payTradeNo that updateSignOrder stored from the
            // signing callback, which links this charge to that contract.
            LOG.info("createandpay_result: "+result);

            // 将返回的XML解析为Document对象,然后再取出每一个节点。
            Document doc = DocumentHelper.parseText(result);
            Map<String, String> params = WeiXinPayUtil.parseDoc(doc,null);

            // Only a SUCCESS return is signature-checked. Any other return, like a verified one,
            // leaves resObj untouched, with no default module set.
            if ("SUCCESS".equals(params.get("return_code"))) {
                if (!WeiXinPayNotify.verify(params)) {
                    return resObj.getResultObj(-3,"签名错误");
                }
            }
        } catch (Exception e) {
            // Network, XML parsing and signing errors all end here, with the exception message
            // appended.
            return resObj.getResultExceptionEnum(ExceptionEnum.ERROR99999,"错误："+e.getMessage());
        }
        return resObj;
    }

    /**
     * 解析Document模型
     * @param doc
     * @param nodeNameArr
     * @return
     */
    public static Map<String, String> parseDoc(Document doc, String[] nodeNameArr) {
        Map<String, String> map = new HashMap<>();
        // With no names given, every element under the xml root becomes an entry with trimmed
        // text, and a later element with the same name overwrites an earlier one.
        if(nodeNameArr == null || nodeNameArr.length == 0) {
            List nodeList = doc.selectNodes("//xml//*");
            for (Object o : nodeList) {
                Element e = (Element) o;
                String value = StringUtils.trim(e.getText());
                String key = e.getName();
                if (StringUtils.isNotBlank(key)) {
                    map.put(key, value);
                }
            }
        }else{
            // With names given, each name is searched for anywhere in the document. Its text is
            // kept untrimmed, and blank values are left out.
            for (String aNodeNameArr : nodeNameArr) {
                String value = doc.selectSingleNode("//"+aNodeNameArr).getText();
                if (StringUtils.isNotBlank(value)) {
                    map.put(aNodeNameArr, value);
                }
            }
        }
        return map;
    }

    /**
     * 验证同步返回参数有效性。
     * @param params
     * @return
     */
    public static BaseResult validateSyncSubscribeOrderParams(Map<String,String> params){
        BaseResult resObj = new BaseResult();
        String [] keys = null;
        // A non-SUCCESS return only needs return_code itself. A SUCCESS return must also carry
        // result_code and sign before verify runs.
        if("SUCCESS".equals(params.get("return_code"))){
            keys = new String[]{"return_code","result_code","sign"};
        }else{
            keys = new String[]{"return_code"};
        }
                /** 判断关键参数是否为空 **/
        if(hasBlankValue(params,keys)){
            return resObj.getResultObj(-3,"微信参数错误！");
        }

        // The signature is checked only after the required keys are known to be present.
        if("SUCCESS".equals(params.get("return_code"))){
            if(!WeiXinPayNotify.verify(params)){
                return resObj.getResultObj(-3,"签名错误");
            }
        }

        return resObj;
    }

    /**
     * 验证同步返回参数有效性。
     * @param params
     * @return
     */
    public static BaseResult validateSyncAgentOrderParams(Map<String,String> params){
        BaseResult resObj = new BaseResult();
        String [] keys = null;
        // A SUCCESS signing reply must also carry the contract fields that updateSignOrder reads,
        // such as request_serial, contract_id and contract_expired_time.
        if("SUCCESS".equals(params.get("return_code"))){
            keys = new String[]{"change_type","contract_code","contract_expired_time","contract_id",
                    "mch_id","openid","plan_id","request_serial","result_code","sign","return_code"};
        }else{
            keys = new String[]{"return_code"};
        }
        /** 判断关键参数是否为空 **/
        if(hasBlankValue(params,keys)){
            return resObj.getResultObj(-3,"微信参数错误！");
        }

        if("SUCCESS".equals(params.get("return_code"))){
            if(!WeiXinPayNotify.verify(params)){
                return resObj.getResultObj(-3,"签名错误");
            }
        }

        return resObj;
    }

    /**
     * 验证map是否含有空值
     * @param params
     * @param keys
     * @return
     */
    public static boolean hasBlankValue(Map<String,String> params,String [] keys){
        boolean blank = false;
        // Stops at the first key whose value is missing, empty or whitespace. An empty key array
        // gives false.
        for(String key:keys){
            if(StringUtils.isBlank(params.get(key))){
                blank = true;
                break;
            }
        }

        return blank;
    }

    /**
     * 订阅同步回调验证列表
     * @param params 微信返回参数
     * @param rechargeOrderService
     * @return
     */
    public static BaseResult subVerifyList(Map<String,String> params ,RechargeOrderService rechargeOrderService,RechargerOrderManager rechargerOrderManager){
        BaseResult resObj = new BaseResult();
        try{
            // out_trade_no has the form built by weiXinPayCreateTradeNo, so substring(8) gives the
            // order id. A missing or shorter value throws and ends in the 查询订单异常 result.
            String orderIdInfo = params.get("out_trade_no");

            BaseResult qoResObj = rechargeOrderService.queryRechargeOrderByOrderId(Long.valueOf(orderIdInfo.substring(8)));
            if(!qoResObj.isSuccess()){
                return resObj.getResultObj(-1,"订单不存在");
            }
            TRechargeOrder order = (TRechargeOrder)qoResObj.getDefaultModule();

            /** 初始化微信配置参数 **/
            getWeiXinPayConfig(order.getRechargeChannel(),null);
            // getWeiXinPayConfig is called only to load the channel key into WeiXinPayConfig. A
            // null key means verification cannot run for this channel.
            if(WeiXinPayConfig.key == null){
                return resObj.getResultObj(-1,"参数初始化失败");
            }

            /** 验证同步返回参数有效性。 **/
            resObj = validateSyncSubscribeOrderParams(params);
            // The validation result becomes resObj, so its state carries into every later return
            // below.
            if (!resObj.isSuccess()) {
                return resObj.getResultObj(-1,resObj.getResultMsg());
            }

            /** 验证订单号 **/
            if (StringUtils.isBlank(orderIdInfo) || StringUtils.isBlank(orderIdInfo.substring(8))) {
                return resObj.getResultObj(-1,"订单标识为空");
            }


            /* 业务失败时记录错误码后直接返回 */
            if("SUCCESS".equals(params.get("return_code"))){
                // A business error returns here. resObj is still successful but does not have the
                // order set as its module, which updateSubOrder turns into a -1 result.
                if(StringUtils.isNotBlank(params.get("err_code"))){
                    LOG.info("err_code: "+params.get("err_code")+" err_code_des: "+params.get("err_code_des"));
                    return resObj;
                }
            }

            /* 金额一致校验 */
            if(!Long.valueOf(params.get("total_fee")).equals(order.getPayFee())){
                // total_fee is parsed as a Long and compared with the order's fee in cents. A
                // missing or non-numeric total_fee throws and is caught below.
                return resObj.getResultObj(-1,"回执金额与订单金额不符");
            }

            /** 检查订单是否处理过 **/
            if (order.getOrderStatus() != 0) {
                // Only an order still at status 0 may go on, so a repeated callback for the same
                // order is rejected.
                return resObj.getResultObj(-1,"订单已处理");
            }
            // The order set here as the module is what updateSubOrder reads.
            resObj.setDefaultModule(order);
        }catch(Exception e){
            return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(),"查询订单异常");
        }
        return resObj;
    }

    /**
     * 用于更新订单的方法
     * @param params
     * @param vListResultObj 验证列表返回对象。
     * @return
     */
    public static BaseResult updateSubOrder(Map<String,String> params,BaseResult vListResultObj,RechargerOrderManager rechargerOrderManager) {
        BaseResult resObj = new BaseResult();
        try{

            // A null module covers both failed verification and the err_code case, and the
            // verifier's message is passed on.
            if (vListResultObj.getDefaultModule() == null) {
                return resObj.getResultObj(-1,vListResultObj.getResultMsg());
            }
            TRechargeOrder order = (TRechargeOrder)vListResultObj.getDefaultModule();

            // Status 1 marks the order paid, and the callback's transaction_id is stored as
            // payTradeNo.
            order.setOrderStatus(1);
            order.setUpdateTime(DateUtil.getTimestamp());
            order.setStatusReason(vListResultObj.getResultMsg());
            order.setPayTradeNo(params.get("transaction_id"));

            resObj.setDefaultModule(order);
            // The module is set before the update, so the order is included in the success result.
            boolean upMark = rechargerOrderManager.updateRechargeOrder(order);

            if (upMark) {
                return resObj;
            } else {
                return resObj.getResultObj(-2,"更新订单失败");
            }
        }catch(Exception e){
            return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(),"更新订单异常");
        }
    }

    /**
     * 用于异步通知的时候更新签约订单。
     * @return
     */
    public static BaseResult updateSignOrder(RechargerOrderManager rechargerOrderManager,int mark,Map<String, String> params) {
        BaseResult resObj = new BaseResult();
        try{
            boolean suc = false;
            // request_serial was built by weiXinPayCreateTradeNo in createSign, so dropping its
            // eight date digits gives the order id.
            String orderIdInfo = params.get("request_serial");
            if (StringUtils.isBlank(orderIdInfo) || StringUtils.isBlank(orderIdInfo.substring(8))) {
                return resObj.getResultObj(-1,"订单标识为空");
            }
            TRechargeOrder order = rechargerOrderManager.queryRechargeOrderByOrderId(Long.valueOf(orderIdInfo.substring(8)));
            if (null == order) {
                return resObj.getResultObj(-1,"订单不存在");
            }

            // Operation step 1 means a signing callback has already been applied to this order, so
            // a repeated notification is not applied twice.
            if(order.getOperationStep() == 1) {
                return resObj.getResultObj(-1,"订购订单已处理");
            }

            /* 从回执中设置过期日期 */
            order.setPayTime(DateUtil.getTimestamp(params.get("contract_expired_time")));
            order.setUpdateTime(DateUtil.getTimestamp());
            // payTradeNo takes the contract_id that createAgentPaySign and unSignAction later
            // send.
            order.setPayTradeNo(params.get("contract_id"));


            // Both codes must be SUCCESS for mark to be written to step and status; otherwise step
            // becomes -1 and status is left as it was. A missing return_code or result_code throws
            // and gives the generic update error.
            if(params.get("return_code").equals("SUCCESS") && params.get("result_code").equals("SUCCESS")){
                order.setOperationStep(mark);
                order.setOrderStatus(mark);
            }else{
                order.setOperationStep(-1);
            }

            // The order is written in both branches, so a failed signing is recorded as well.
            suc = rechargerOrderManager.updateRechargeOrder(order);

            if(!suc){
                return resObj.getResultObj(ExceptionEnum.ERROR1.getErrorCode(),"更新订单失败");
            }
            resObj.setDefaultModule(order);
        }catch(Exception e){
            return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(),"更新订单异常");
        }
        return resObj;
    }

    /**
     * 发起解约请求。
     * @return
     */
    public static BaseResult unSignAction(TRechargeOrder order) {
        BaseResult resObj = new BaseResult();
        // Loading with bookId brings in the plan id, which is sent with the order id and the
        // stored contract_id to identify the contract.
        Map<String,String> configMap = getWeiXinPayConfig(order.getRechargeChannel(), order.getBookId());
        String bookId = order.getBookId();
        if(configMap.size() < 1){
            return resObj.getResultObj(-3,"获取配置信息异常");
        }

        //构建数据
        Map<String, String> sParaTemp = new HashMap<>();
        sParaTemp.put("mch_id", WeiXinPayConfig.mch_id);
        sParaTemp.put("appid", WeiXinPayConfig.appid);
        sParaTemp.put("plan_id", configMap.get(bookId));
        sParaTemp.put("contract_code", order.getOrderId().toString());
        sParaTemp.put("contract_id", order.getPayTradeNo());
        sParaTemp.put("contract_termination_remark", "主动解约");
        sParaTemp.put("version", configMap.get("weiXinVersion"));

        try {
            /* 生成XML */
            String result = WeiXinPaySubmit.buildRequestXMLContent(DELETECONTRACT_PATH, sParaTemp);
            System.out.println("createandpay_result: "+result);

            // 将返回的XML解析为Document对象,然后再取出每一个节点。
            Document doc = DocumentHelper.parseText(result);
            Map<String, String> params = WeiXinPayUtil.parseDoc(doc,null);

            // Only a SUCCESS return is signature-checked. Other returns fall through to the
            // default result.
            if ("SUCCESS".equals(params.get("return_code"))) {
                if (!WeiXinPayNotify.verify(params)) {
                    return resObj.getResultObj(-3,"签名错误");
                }
            }
        } catch (Exception e) {
            return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(),ExceptionEnum.ERROR99999.getErrorMsg());
        }
        return resObj;
    }


    /**
     * 包月订单生成url。
     * @param order
     * @return
     */
    public static BaseResult createFixedTimeOrderUrl(TRechargeOrder order){
        BaseResult resObj = new BaseResult();
        try{
            Map<String,String> configMap = getWeiXinPayConfig(order.getRechargeChannel(),null);
            String out_trade_no = weiXinPayCreateTradeNo(order);

            //把请求参数打包成数组
            Map<String, String> sParaTemp = new HashMap<>();
            sParaTemp.put("mch_id", WeiXinPayConfig.mch_id);
            sParaTemp.put("appid", WeiXinPayConfig.appid);
            sParaTemp.put("nonce_str", Tools.getUUID());

            sParaTemp.put("body", order.getMessage());
            sParaTemp.put("out_trade_no", out_trade_no);
            sParaTemp.put("total_fee", String.valueOf(order.getPayFee()));  // 交易价格的单位是分
            sParaTemp.put("fee_type", "CNY");
            sParaTemp.put("spbill_create_ip", configMap.get("weiXinHostIp"));

            sParaTemp.put("notify_url", configMap.get("weiXinUnifiedOrderNotifyUrl"));
            // The APP trade type asks for a prepay_id, which is used below to build the parameters
            // handed to the app.
            sParaTemp.put("trade_type", "APP");

            //建立请求
            try {
                /* 生成XML */
                String result = WeiXinPaySubmit.buildRequestXMLContent(UNIFIEDORDER_PATH, sParaTemp);
                LOG.info("createandpay_result: "+result);
                // 将返回的XML解析为Document对象,然后再取出每一个节点。
                Document doc = DocumentHelper.parseText(result);
                Map<String, String> params = WeiXinPayUtil.parseDoc(doc,null);

                LOG.info("createandpay_result return_code: "+params.get("return_code")+" return_msg: "+params.get("return_msg"));

                // Two levels are checked. return_code covers the call itself and is followed by
                // signature verification, and result_code covers the business outcome. Either
                // failure reports err_code and err_code_des.
                if ("SUCCESS".equals(params.get("return_code"))) {
                    if (!WeiXinPayNotify.verify(params)) {
                        return resObj.getResultObj(-3,"签名错误");
                    }
                }else{
                    return resObj.getResultObj(-1,"发起请求失败，err_code: "+params.get("err_code")+" err_code_des: "+params.get("err_code_des"));
                }

                if ("SUCCESS".equals(params.get("return_code")) && "SUCCESS".equals(params.get("result_code"))) {

                    // The app-side map uses the keys prepayid, partnerid, appid and noncestr, the
                    // fixed package value, a fresh nonce and a seconds timestamp. It is passed
                    // through buildRequestPara before it becomes the default module.
                    Map<String,String> tmpMap = new HashMap<>();
                    tmpMap.put("prepayid",params.get("prepay_id"));
                    tmpMap.put("partnerid",WeiXinPayConfig.mch_id);
                    tmpMap.put("package", "Sign=WXPay");
                    tmpMap.put("appid",WeiXinPayConfig.appid);
                    tmpMap.put("noncestr",Tools.getUUID());
                    tmpMap.put("timestamp",String.valueOf(System.currentTimeMillis()).substring(0, 10) );
                    tmpMap = WeiXinPaySubmit.buildRequestPara(tmpMap);
                    LOG.info("给Appp的参数："+tmpMap.toString());

                    resObj.setDefaultModule(tmpMap);
                }else{
                    return resObj.getResultObj(-1,"发起请求失败，err_code: "+params.get("err_code")+" err_code_des: "+params.get("err_code_des"));
                }

            } catch (AlipayApiException e) {
                // AlipayApiException is caught at this inner level with its own message. Every
                // other failure reaches the outer catch.
                return resObj.getResultObj(-1,"生成所需要的参数url失败");
            }
        }catch(Exception e){
            return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(),"发起请求生成url失败");
        }
        return resObj;
    }

    /**
     * 价格格式转换
     * @param price
     * @return
     */
    public static double aliPayPriceFormat(long price){
        // Converts cents to yuan, so 1999 becomes 19.99.
        double newPrice = Double.valueOf(price) ;
        return newPrice/100;
    }


    /**
     * 设置我们自己的单号。(这里设置的是订单创建时间+自增长Id生成的单号。)
     * @param order
     * @return
     */
    public static String weiXinPayCreateTradeNo(TRechargeOrder order){
        // Eight date digits from createTime are followed by the order id, so order 12345 gives
        // those digits then 12345. The callback handlers depend on this fixed eight-digit prefix.
        return DateUtil.getNowDateToString(order.getCreateTime(),"yyyyMMdd")+String.valueOf(order.getOrderId());
    }
}
