/*
 * Builds Alipay requests for recharge orders and checks Alipay's asynchronous notifications
 * against those orders. Each request builder first calls getAliPayConfig with the order's recharge
 * channel, which loads channel-specific settings and also overwrites the static AlipayConfig
 * fields that AlipaySubmit, AlipayNotify and the signature check read. The flow is payment
 * (createSign or createFixedTimeOrderUrl), then signing (createSignV2), then withholding with the
 * signed agreement (createAgentPaySign), and finally unsigning. Notifications go through
 * subVerifyList or signVerifyList, which look the order up via verifyOrderInfo, and the results
 * are then written back with updateSubOrder or updateSignOrder.
 */
package com.raltetec.prodcutClient.util;

import com.alipay.api.AlipayApiException;
import com.alipay.api.AlipayClient;
import com.alipay.api.DefaultAlipayClient;
import com.alipay.api.domain.AlipayTradeAppPayModel;
import com.alipay.api.internal.util.AlipaySignature;
import com.alipay.api.request.AlipayTradeAppPayRequest;
import com.alipay.api.response.AlipayTradeAppPayResponse;
import com.raltetec.prodcutClient.bizManager.RechargerOrderManager;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.service.RechargeOrderService;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.AlipayConfig;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util.AlipayNotify;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util.AlipaySubmit;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;

/**
 *@Description 支付宝工具类
 *
 */
public class AliPayUtil
{
	
	public static final int aliPayAgentChannel = 37;
	private static final String HTTPS_VERIFY_URL = "https://mapi.alipay.com/gateway.do?service=notify_verify&";
	// alipay_url 前端请求url的头字符串
	private static final String CONTENT_HEAD_URL = "alipays://platformapi/startapp?appId=20000067&url=";
	
	// 订阅通知支付成功类型
	public static final String SUBSCRIBE_NOTIFY_TRADE_STATUS = "TRADE_SUCCESS";
	
	// 签约通知支付成功类型
	public static final String SIGN_NOTIFY_TRADE_STATUS = "NORMAL";
	// 签名方式
	private static final String SIGN_TYPE = "MD5";
	// 字符编码格式
	private static final String CHARSET = "utf-8";
	
	/**
	 *获取支付宝支付相关参数，并写入AlipayConfig
	 *@param type 渠道类型，非空时作为配置键的后缀
	 *@return
	 *	   "alipayService"  接口名称
	 *	   "alipayKey"   密钥
	 *	   "alipayPartner"  商户号 
	 *	   "alipaySellerId"   商家Id
	 *	   "alipayRequestFromUrl"  接口调用地址
	 *	   "alipayReturnUrl"    返回Url
	 *	   "alipayNotifyUrl"   异步通知Url
	 *	   "alipaySignedNotifyUrl"  签约通知Url
	 *	   "alipayUnSignedNotifyUrl"    解约通知Url
	 *	   "aliPayAPPID"
	 *	   aliPayPRK
	 *	   aliPayPUK
	 *	   aliPaySignPUK
	 *	   aliPayTimeOut
	 *	   alipayFixedTimeNotifyUrl
	 */
	public static Map<String, String> getAliPayConfig(Integer type)
	{
		// Keys whose value is missing are left out, so the map is empty when nothing is configured
		// for the channel, and callers treat a size below 1 as a configuration error.
		Map<String, String> resObj = new HashMap<String, String>();
		try
		{
			String[] keyArray = new String[]{
					"alipayService","alipayKey","alipayPartner","alipaySellerId",
					"alipayRequestFromUrl","alipayReturnUrl","alipayNotifyUrl","alipaySignedNotifyUrl",
					"alipayUnSignedNotifyUrl","aliPayAPPID","aliPayPRK","aliPayPUK",
					"aliPaySignPUK","aliPayTimeOut","alipayFixedTimeNotifyUrl"};
			// A null type reads the plain keys; type 5, for example, reads "alipayKey_5",
			// "alipayPartner_5" and so on.
			String suffix = (type!=null)?("_"+type):"";
			for (String tmp : keyArray)
			{
				String val = PicPropertiesUtil.getStringValueByThirdPartyPay(tmp+suffix);
				if(val != null)
				{
					resObj.put(tmp, val);
				}
			}
			// These static fields are shared by every caller, so the most recent call decides
			// which channel's partner, key and public key AlipaySubmit and AlipayNotify use.
			AlipayConfig.partner = resObj.get("alipayPartner");
			AlipayConfig.key = resObj.get("alipayKey");
			AlipayConfig.seller_id = resObj.get("alipaySellerId");
			AlipayConfig.alipay_public_key = resObj.get("aliPaySignPUK");
		}
		catch (Exception e)
		{
			// Failures are only printed, so the caller gets whatever entries were collected before
			// the exception.
			e.printStackTrace();
		}

		return resObj;
	}
	
	/**
	 * 
	 *@description 支付宝签约并订阅模式
	 *@param order
	 *@return
	 *
	 */
	public static BaseResult createSign(TRechargeOrder order)
	{
		BaseResult resObj = new BaseResult();
		
		String WIDsubject = order.getMessage();
		// The order fee is stored in cents and sent in yuan, so a fee of 1999 becomes "19.99".
		String WIDtotal_fee = String.valueOf(AliPayUtil.aliPayPriceFormat(order.getPayFee().longValue()));
		String out_trade_no = AliPayUtil.aliPayCreateTradeNo(order);
		
		// This must run before the request is built, because it also fills the static AlipayConfig
		// fields.
		Map<String, String> configMap = AliPayUtil.getAliPayConfig(order.getRechargeChannel());
		if(configMap.size() < 1)
		{
			return resObj.getResultObj(-5, "获取配置信息异常");
		}
		
		/**************************请求参数**************************/

		//订单名称，必填
		String subject = "";
		subject = WIDsubject;
		//付款金额，必填
		String total_fee = WIDtotal_fee;
		//销售产品码，必填
		String product_code = "GENERAL_WITHHOLDING";
		// 完成的交易可以进行签约（必填）
		String integration_type = "ALIAPP";
		String request_from_url = configMap.get("alipayRequestFromUrl");
		
		//把请求参数打包成数组
		Map<String, String> sParaTemp = new HashMap<String, String>();
		
		sParaTemp.put("service", "alipay.acquire.page.createandpay");
		sParaTemp.put("partner", configMap.get("alipayPartner"));
		sParaTemp.put("_input_charset", CHARSET);
		sParaTemp.put("out_trade_no", out_trade_no);
		sParaTemp.put("subject", subject);
		sParaTemp.put("product_code", product_code);
		sParaTemp.put("total_fee", total_fee);
		sParaTemp.put("seller_id", configMap.get("alipaySellerId"));
		sParaTemp.put("return_url", configMap.get("alipayReturnUrl"));
		sParaTemp.put("notify_url", configMap.get("alipayNotifyUrl"));	
		sParaTemp.put("integration_type", integration_type);
		sParaTemp.put("request_from_url", request_from_url);
		

		//添加签约参数
		String alipaySignedNotifyUrl = configMap.get("alipaySignedNotifyUrl");

		// The agreement number is the same trade number as the payment, so the signing
		// notification can be matched back to this order through external_sign_no.
		String valTmp = "{\"productCode\":\"GENERAL_WITHHOLDING_P\",\"scene\":\"INDUSTRY|DIGITAL_MEDIA\",\"externalAgreementNo\":\""
				+ out_trade_no + "\",\"notifyUrl\":\"" + alipaySignedNotifyUrl + "\"}";
		sParaTemp.put("agreement_sign_parameters",valTmp);
		
		String qrcodeUrl;
		try
		{
			qrcodeUrl = AlipaySubmit.buildRequest(sParaTemp);
			qrcodeUrl = CONTENT_HEAD_URL+URLEncoder.encode(qrcodeUrl, "utf-8");
			resObj.setDefaultModule(qrcodeUrl);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			return resObj.getResultExceptionEnum(ExceptionEnum.ERROR99999, "生成完整的支付并签约请求url异常");
		}

		return resObj;
	}
	
	/**
	 * 
	 *@description 支付宝签约订阅模式根据二维码生成签约请求url
	 *@param order
	 *@return
	 *
	 */
	public static BaseResult createSignV2(TRechargeOrder order)
	{
		BaseResult resObj = new BaseResult();

		String out_trade_no = AliPayUtil.aliPayCreateTradeNo(order);
		
		// The return value is used only for the URLs, but the call is still required: partner and
		// charset below are read from the AlipayConfig fields it has just set.
		Map<String, String> configMap = AliPayUtil.getAliPayConfig(order.getRechargeChannel());
		if(configMap.size() < 1)
		{
			return resObj.getResultObj(-5, "获取配置信息异常");
		}
		
		//签约场景
		String scene = "INDUSTRY|DIGITAL_MEDIA";
		//销售产品码，必填
		String product_code = "GENERAL_WITHHOLDING_P";
		
		//把请求参数打包成数组
		Map<String, String> sParaTemp = new HashMap<String, String>();
		
		sParaTemp.put("service", "alipay.dut.customer.agreement.page.sign");
		sParaTemp.put("partner", AlipayConfig.partner);
		sParaTemp.put("_input_charset", AlipayConfig.input_charset);
		sParaTemp.put("product_code", product_code);
		sParaTemp.put("scene", scene);
		// This uses the same date-plus-ID number as payment, and verifyOrderInfo strips its first
		// 8 characters when the signing notification arrives.
		sParaTemp.put("external_sign_no", out_trade_no);
		sParaTemp.put("return_url", configMap.get("alipayReturnUrl"));
		sParaTemp.put("notify_url", configMap.get("alipaySignedNotifyUrl"));

		String qrcodeUrl;
		try
		{
			qrcodeUrl = AlipaySubmit.buildRequest(sParaTemp);
			
			qrcodeUrl = CONTENT_HEAD_URL+URLEncoder.encode(qrcodeUrl, "utf-8");
			resObj.setDefaultModule(qrcodeUrl);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			return resObj.getResultExceptionEnum(ExceptionEnum.ERROR99999, "生成完整的支付并签约请求url异常");
		}

		return resObj;
	}

	/**
	 * 
	 *@description 支付宝代扣处理 
	 * @param order 交易订单
	 * @param signOrder 签约订单
	 *@return
	 *
	 */
	public static BaseResult createAgentPaySign(TRechargeOrder order,TRechargeOrder signOrder)
	{
		BaseResult resObj = new BaseResult();
		
		String subject = order.getMessage();
		// The fee is converted from cents to yuan in the same way as in createSign.
		String WIDtotal_fee = String.valueOf(AliPayUtil.aliPayPriceFormat(order.getPayFee().longValue()));
		String out_trade_no = AliPayUtil.aliPayCreateTradeNo(order);
		
		Map<String, String> configMap = AliPayUtil.getAliPayConfig(order.getRechargeChannel());
		if(configMap.size() < 1)
		{
			return resObj.getResultObj(-5, "获取配置信息异常");
		}
		
		/**************************请求参数**************************/

		//付款金额，必填
		String total_fee = WIDtotal_fee;
		//销售产品码，必填
		String product_code = "GENERAL_WITHHOLDING";

		//把请求参数打包成数组
		Map<String, String> sParaTemp = new HashMap<String, String>();
		
		sParaTemp.put("service", "alipay.acquire.createandpay");
		sParaTemp.put("partner", configMap.get("alipayPartner"));
		sParaTemp.put("_input_charset", CHARSET);
		sParaTemp.put("out_trade_no", out_trade_no);
		sParaTemp.put("subject", subject);
		sParaTemp.put("product_code", product_code);
		sParaTemp.put("total_fee", total_fee);
		// The agreement number comes from the signing order's payTradeNo, which updateSignOrder
		// sets from the notification's agreement_no.
		sParaTemp.put("agreement_info", "{\"agreement_no\":\"" + signOrder.getPayTradeNo() + "\"}");
		sParaTemp.put("notify_url", configMap.get("alipayNotifyUrl"));

		try
		{
			// The call with empty leading arguments returns Alipay's synchronous XML reply instead
			// of a URL, so its result is parsed below.
			String result = AlipaySubmit.buildRequest("", "", sParaTemp);
			System.out.println("createandpay_result: " + result);
			
			Document doc = DocumentHelper.parseText(result);
			
			// Success needs both is_success "T" and result_code ORDER_SUCCESS_PAY_SUCCESS, and
			// only that combination falls through to the successful resObj. UNKNOWN is reported
			// separately from other codes because the charge may still have gone through.
			if("T".equals(AlipaySubmit.selectNodeText("//alipay/is_success", doc)))
			{
				if("ORDER_SUCCESS_PAY_SUCCESS".equals(AlipaySubmit.selectNodeText("//alipay/response/alipay/result_code", doc)))
				{
					
				}
				else if("UNKNOWN".equals(AlipaySubmit.selectNodeText("//alipay/response/alipay/result_code", doc)))
				{
					return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "请求免密支付结果未知");
				}else 
				{
					return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "请求免密支付失败");
				}
			
			}
			else
			{
				return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "请求免密支付失败");
			}
		}
		catch (Exception e)
		{	
			e.printStackTrace();
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "请求免密支付异常");
		}

		return resObj;
	}


	
	/**
	 * 
	 *@description 订单信息验证
	 * @param optionStep 签约还是交易模式  1-交易  2-签约  3-代扣
	 *@param params
	 *@param rechargeOrderService
	 *@return
	 *
	 */
	public static BaseResult verifyOrderInfo(RechargeOrderService rechargeOrderService, Map<String, String> params,int optionStep)
	{
		BaseResult resObj = new BaseResult();
		String orderIdInfo = params.get("out_trade_no");
		// Payment notifications carry the trade number in out_trade_no, while signing
		// notifications carry it in external_sign_no.
		if(optionStep == 2)//签约模式
		{
			 orderIdInfo = params.get("external_sign_no");
		}
		if(StringUtils.isBlank(orderIdInfo))
		{
			return resObj.getResultObj(-1, "订单标识为空");
		}
		
		// The identifier is built as an 8-character yyyyMMdd date followed by the order ID, so
		// substring(8) leaves only the ID; for example, an 8-digit date followed by 1234 gives
		// order 1234.
		if(StringUtils.isBlank(orderIdInfo.substring(8)))
		{
			return resObj.getResultObj(-1, "订单标识为空");
		}
		
		try
		{
			BaseResult qoResObj = rechargeOrderService.queryRechargeOrderByOrderId(Long.valueOf(orderIdInfo.substring(8)));
			if(!qoResObj.isSuccess())
			{
				return resObj.getResultObj(-1, "订单不存在");
			}
			
			TRechargeOrder order = (TRechargeOrder)qoResObj.getDefaultModule();
			// Each step accepts only the status that the previous step leaves behind. Payment
			// needs 0 (unprocessed), signing needs 1, which updateSubOrder sets on a successful
			// payment, and withholding accepts 2 or 3. Any other optionStep skips the status
			// check.
			if(optionStep == 1)//交易模式
			{
				if(order.getOrderStatus() != 0)
				{
					return resObj.getResultObj(-1, "订购订单已处理");
				}
			}else if(optionStep == 2)//签约
			{
				if(order.getOrderStatus() != 1)
				{
					return resObj.getResultObj(-1, "签约订单状态异常");
				}
			}else if(optionStep == 3)//代扣
			{
				if(order.getOrderStatus() != 2 && order.getOrderStatus() != 3)
				{
					return resObj.getResultObj(-1, "订单代扣状态异常");
				}
			}
			
			resObj.setDefaultModule(order);
		}
		catch (Exception e)
		{
			// Any failure while parsing the ID or querying the order ends up here, including an ID
			// that is not numeric.
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "查询订单异常");
		}
		
		return resObj;
	}
	
	/**
	 * 
	 *@description 支付宝签约通知
	 *@param params
	 *@param rechargeOrderService
	 *@return 验证通过时携带对应的订单
	 *
	 */
	public static BaseResult signVerifyList(Map<String, String> params, RechargeOrderService rechargeOrderService)
	{
		BaseResult resObj = new BaseResult();
		
		//订单验证
		BaseResult vOObj = verifyOrderInfo(rechargeOrderService, params,2);
		if(!vOObj.isSuccess())
		{
			return resObj.getResultObj(-1, vOObj.getResultMsg());
		}
		
		//check paysource
		if(!params.get("status").equals(SIGN_NOTIFY_TRADE_STATUS))
		{
			return resObj.getResultObj(-2, "支付宝签约失败");
		}
		
		TRechargeOrder orderObj = (TRechargeOrder)vOObj.getDefaultModule();
		resObj.setDefaultModule(orderObj);
		
		// This loads the channel's partner key into AlipayConfig so that AlipayNotify.verify below
		// checks the signature with the settings for this order's channel.
		AliPayUtil.getAliPayConfig(orderObj.getRechargeChannel());
		Boolean verifyMark = false;
		verifyMark = AlipayNotify.verify(params);
		
		if(!verifyMark)
		{
			return resObj.getResultObj(-3, "签名错误");
		}
		
		return resObj;
	}
	
	/**
	 * 
	 *@description 支付宝订阅通知
	 *@param params
	 *@param rechargeOrderService
	 *@return 验证通过时携带对应的订单
	 *
	 */
	public static BaseResult subVerifyList(Map<String, String> params, RechargeOrderService rechargeOrderService)
	{
		BaseResult resObj = new BaseResult();
		
		//订单验证
		BaseResult vOObj = verifyOrderInfo(rechargeOrderService, params,1);
		if(!vOObj.isSuccess())
		{
			return resObj.getResultObj(-1, vOObj.getResultMsg());
		}
		
		//check paysource
		if(!params.get("trade_status").equals(SUBSCRIBE_NOTIFY_TRADE_STATUS))
		{
			return resObj.getResultObj(-2, "支付宝支付失败");
		}
		
		TRechargeOrder orderObj = (TRechargeOrder)vOObj.getDefaultModule();
		// The order is attached before the status, signature and amount checks, so their failure
		// results are built on an object that already holds it, and updateSubOrder can then record
		// the failure on the order.
		resObj.setDefaultModule(orderObj);
		
		AliPayUtil.getAliPayConfig(orderObj.getRechargeChannel());
		int subMark = 0;
		Boolean verifyMark = false;
		// 1-MD5验签  2-RSA2验签
		if(params.get("sign_type").equals("MD5"))
		{
			subMark = 1;
		}
		if(subMark == 0 )
		{
			if(params.get("sign_type").equals("RSA2"))
			{
				subMark = 2;
			}
		}
		if(subMark == 1)
		{
			verifyMark = AlipayNotify.verify(params);
		}
		if(subMark == 2)
		{
			try {
		          // The charset and sign type are taken from the notification itself, and the key
		          // is the one getAliPayConfig just stored for this order's channel.
		          verifyMark = AlipaySignature.rsaCheckV1(params,  AlipayConfig.alipay_public_key, params.get("charset"),params.get("sign_type"));
		      } catch (AlipayApiException e) {
		          // A verification exception is only printed, verifyMark stays false, and the
		          // method reports a signature error.
		          e.printStackTrace();
		      }
		}
		if(!verifyMark)
		{
			return resObj.getResultObj(-3, "签名错误");
		}
		
		Double paramPayfee = 0d;
		// The two notification formats name the amount differently: MD5 notifications use
		// total_fee and RSA2 notifications use total_amount.
		if(subMark == 1)
		{
			paramPayfee = Double.valueOf(params.get("total_fee"));
		}else if(subMark == 2)
		{
			paramPayfee = Double.valueOf(params.get("total_amount"));
		}
		
		// The stored fee in cents is converted to yuan before the comparison, so a fee of 1999
		// must match a reported 19.99.
		if(aliPayPriceFormat(orderObj.getPayFee().longValue()) != paramPayfee)//金额对比
		{
			return resObj.getResultObj(-4, "支付金额不一致");
		}
		
		
		return resObj;
	}
	
	/**
	 * 
	 *@description 修改订单状态和支付信息
	 *@param params
	 *@param vListResultObj 
	 *@param rechargerOrderManager
	 *@return
	 */
	public static BaseResult updateSubOrder(Map<String, String> params, BaseResult vListResultObj,
			RechargerOrderManager rechargerOrderManager)
	{
		BaseResult resObj = new BaseResult();
		try
		{
			// A missing order means verification failed before the lookup succeeded, so there is
			// nothing to update and the verification message is passed on.
			if(vListResultObj.getDefaultModule() == null)
			{
				return resObj.getResultObj(-1, vListResultObj.getResultMsg());
			}
			
			TRechargeOrder order = (TRechargeOrder)vListResultObj.getDefaultModule();

			Boolean successMark = vListResultObj.isSuccess();
			// A result that carries the order but failed a later check still updates the order,
			// with status -1, and its message is saved as the status reason.
			order.setOrderStatus(successMark?1:-1);
			//内部交易号
			order.setPayTradeNo(params.get("trade_no"));
			//		付款的账号
			order.setUserPayAccount(params.get("buyer_email"));
			//		付款的时间
			order.setPayTime(DateUtil.getTimestamp(params.get("gmt_payment")));
			order.setUpdateTime(DateUtil.getTimestamp());
			order.setStatusReason(vListResultObj.getResultMsg());
			
			boolean upMark = rechargerOrderManager.updateRechargeOrder(order);
			
			if(upMark)
			{
				return resObj;
			}else 
			{
				return resObj.getResultObj(-2, "更新订单失败");
			}
			
		}
		catch (Exception e)
		{
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "更新订单异常");
		}
	}
	
	/**
	 * 
	 *@description 签约信息更新
	 * @param rechargerOrderManager
	 * @param sVLResultObj
	 * @param params 
	 *
	 */
	public static BaseResult updateSignOrder(RechargerOrderManager rechargerOrderManager,
			BaseResult sVLResultObj, Map<String, String> params)
	{
		BaseResult resObj = new BaseResult();
		try
		{
			// A result without an order makes the next line throw inside the try, so the method
			// returns the generic update error.
			TRechargeOrder order = (TRechargeOrder)sVLResultObj.getDefaultModule();
			// Only operationStep records the signing outcome; orderStatus is left as it is.
			order.setOperationStep(sVLResultObj.isSuccess()?1:-1);
			order.setStatusReason(sVLResultObj.getResultMsg());
			// The agreement number is saved as the pay trade number, and createAgentPaySign later
			// reads it as agreement_no.
			order.setPayTradeNo(params.get("agreement_no"));
			//		该笔订单更新时间
			order.setUpdateTime(DateUtil.getTimestamp());
			
			boolean upMark = rechargerOrderManager.updateRechargeOrder(order);
			
			if(upMark)
			{
				return  resObj;
			}else
			{
				return resObj.getResultObj(-2, "更新订单失败");
			}
			
		}
		catch (Exception e)
		{
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "更新订单异常");
		}
		
	}
	
	/**
	 * 
	 *@description 支付宝解约
	 * @param order 签约订单，外部签约单号由创建日期和订单ID生成
	 *@return
	 *
	 */
	public static BaseResult unSignAction(TRechargeOrder order)
	{
		BaseResult resObj = new BaseResult();
		// The external signing number is rebuilt from the order's creation date and ID, in the
		// yyyyMMdd-plus-ID layout that was sent when signing.
		String external_sign_no =DateUtil.getFormatDateToString(order.getCreateTime(), "yyyyMMdd")+order.getOrderId();
		if(external_sign_no == null)
		{
			return resObj;
		}
		
		String alipay_user_id = "";
		String alipay_logon_id =  "";
		String scene = "INDUSTRY|DIGITAL_MEDIA";
		// As in createSignV2, only the unsign notify URL is read from the map, while partner and
		// charset come from the AlipayConfig fields this call sets.
		Map<String, String> configMap = AliPayUtil.getAliPayConfig(order.getRechargeChannel());
		if(configMap.size() < 1)
		{
			return resObj.getResultObj(-3, "获取配置信息异常");
		}
		
		//把请求参数打包成数组
		Map<String, String> sParaTemp = new HashMap<String, String>();
		
		sParaTemp.put("service", "alipay.dut.customer.agreement.unsign");
		sParaTemp.put("partner", AlipayConfig.partner);
		sParaTemp.put("_input_charset", AlipayConfig.input_charset);
		//产品码（签约必填）
		sParaTemp.put("product_code", "GENERAL_WITHHOLDING_P");
		sParaTemp.put("alipay_user_id", alipay_user_id);
		sParaTemp.put("alipay_logon_id", alipay_logon_id);
		sParaTemp.put("scene", scene);
		sParaTemp.put("external_sign_no", external_sign_no);
		sParaTemp.put("notify_url", configMap.get("alipayUnSignedNotifyUrl"));
		
		
		try
		{
			// This is a synchronous call whose XML reply reports acceptance in is_success. On
			// failure, the error element is appended to the message.
			String result = AlipaySubmit.buildRequest("", "", sParaTemp);
			System.out.println("createandpay_result: " + result);
			
			Document doc = DocumentHelper.parseText(result);
			
			if("T".equals(AlipaySubmit.selectNodeText("//alipay/is_success", doc)))
			{
				return resObj;
			}
			else
			{
				return resObj.getResultObj(-4 ,"支付宝错误码"+AlipaySubmit.selectNodeText("//alipay/error", doc));
			}
		}
		catch (Exception e)
		{	
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), ExceptionEnum.ERROR99999.getErrorMsg());
		}
	}

	/**
	 * 
	 *@description 转化特殊方式的sdk单笔下单
	 * @param order
	 * 
	 *@return
	 *
	 */
	public static BaseResult createFixedTimeOrderUrl(TRechargeOrder order)
	{
		BaseResult resObj = new BaseResult();
		try
		{
			Map<String, String> configMap = AliPayUtil.getAliPayConfig(order.getRechargeChannel());
			// This call uses the open API gateway with the channel's app ID and RSA2 keys, not the
			// partner key used by the MD5-signed requests above.
			AlipayClient alipayClient = new DefaultAlipayClient("https://openapi.alipay.com/gateway.do",
					configMap.get("aliPayAPPID"),
					configMap.get("aliPayPRK"), "json", AlipayConfig.input_charset,configMap.get("aliPayPUK"),"RSA2");
			AlipayTradeAppPayRequest request = new AlipayTradeAppPayRequest();
			// This uses the same date-plus-ID layout that verifyOrderInfo takes apart, so the
			// payment notification can find the order.
			String outtradeno = DateUtil.getTimeStr(order.getCreateTime(), "yyyyMMdd")+order.getOrderId();
			AlipayTradeAppPayModel model = new AlipayTradeAppPayModel();
			model.setBody(order.getMessage());
			model.setSubject(order.getMessage());
			model.setOutTradeNo(outtradeno);
			// The order timeout is taken directly from the channel's aliPayTimeOut setting.
			model.setTimeoutExpress(configMap.get("aliPayTimeOut"));
			model.setTotalAmount(String.valueOf(aliPayPriceFormat(order.getPayFee().longValue())));//金额格式化
			model.setProductCode("QUICK_MSECURITY_PAY");
			request.setBizModel(model);
			request.setNotifyUrl(configMap.get("alipayNotifyUrl"));
			try {
			        //这里和普通的接口调用不同，使用的是sdkExecute
			        AlipayTradeAppPayResponse response = alipayClient.sdkExecute(request);
			        // The body is the signed order string that the client app passes to the Alipay
			        // SDK; no request is sent to Alipay at this point.
			        resObj.setDefaultModule(response.getBody());
			    } catch (AlipayApiException e) {
					return resObj.getResultObj(-1, "sdk生成url失败");
			    }
			return resObj;
		}
		catch (Exception e)
		{
			return resObj.getResultObj(ExceptionEnum.ERROR99999.getErrorCode(), "sdk生成url失败");
		}
	}
	
	/**
	 *金额由分转换为元
	 * @return 
	 */
	public static double aliPayPriceFormat(long price)  
	{
		// Dividing by 100 converts cents to yuan, for example 250 becomes 2.5. Because the result
		// is a double, callers format it with String.valueOf.
		double newPrice = Double.valueOf(price);
		return newPrice/100;
	}
	
	/**
	 * 
	 *@description 生成订单ID 格式为订单创建日期(yyyyMMdd)+orderid 
	 *@param order
	 *@return
	 *
	 */
	public static String aliPayCreateTradeNo(TRechargeOrder order)
	{
		// The 8-character date prefix is what verifyOrderInfo removes with substring(8) to get the
		// order ID back.
		return DateUtil.getNowDateToString(order.getCreateTime(), "yyyyMMdd")+String.valueOf(order.getOrderId());
	}
	
	
	
}
