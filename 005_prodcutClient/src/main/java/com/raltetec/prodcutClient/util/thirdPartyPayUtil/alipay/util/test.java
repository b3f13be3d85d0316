package com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util;

import com.raltetec.prodcutClient.util.AliPayUtil;
import com.raltetec.prodcutClient.util.PicPropertiesUtil;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.config.AlipayConfig;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class test {

	/**
	 * Creates an instance and runs test(), which is an ordinary void method of that name and not a
	 * constructor.
	 */
	public static void main(String[] args) {
		test t=new test();
		t.test();

	}
	public void test(){
		
		   try {
				// The returned time is discarded.
				UtilDate.getCurrTime();
				
			  	String strRandom = UtilDate.buildRandom(8) + "";
				String WIDout_trade_no="2017103140527";
				String WIDsubject="天翼1分";
				String WIDtotal_fee= "0.01";
				//商户订单号
				String out_trade_no = WIDout_trade_no;
				//读取配置文件
				PicPropertiesUtil picPropertiesUtil = new PicPropertiesUtil();
				picPropertiesUtil.init();
		    	// The settings for channel 17 supply the service, partner, seller, return, notify
		    	// and request-from values below.
		    	Map<String, String> configMap = AliPayUtil.getAliPayConfig(17);
		    	// out_trade_no is a fixed literal here, so this branch always runs.
		    	if(null!=out_trade_no){
					//订单名称
					String subject = WIDsubject;
					String total_fee = WIDtotal_fee;

					String product_code = "GENERAL_WITHHOLDING";
					String integration_type ="ALIAPP";

					String request_from_url = configMap.get("alipayRequestFromUrl");
					
					Map<String, String> sParaTemp = new HashMap<String, String>();
					sParaTemp.put("service", configMap.get("alipayService"));
					
					sParaTemp.put("partner", configMap.get("alipayPartner"));
					sParaTemp.put("_input_charset", AlipayConfig.input_charset);
					sParaTemp.put("out_trade_no", out_trade_no);
					sParaTemp.put("subject", subject);
					sParaTemp.put("product_code",product_code);
					sParaTemp.put("total_fee", total_fee);
					sParaTemp.put("seller_id", configMap.get("alipaySellerId"));
					//前台回调页面
					sParaTemp.put("return_url",configMap.get("alipayReturnUrl") );
					//服务器异步通知页面路径
					sParaTemp.put("notify_url",configMap.get("alipayNotifyUrl"));
					sParaTemp.put("integration_type", integration_type);
					sParaTemp.put("request_from_url", request_from_url);
					String alipaySignedNotifyUrl = configMap.get("alipaySignedNotifyUrl");
					// Hand-built JSON. With the order number above it reads
					// {"productCode":"GENERAL_WITHHOLDING_P","scene":"INDUSTRY|DIGITAL_MEDIA","externalAgreementNo":"2017103140527","notifyUrl":...}.
					String valTmp = "{\"productCode\":\"GENERAL_WITHHOLDING_P\",\"scene\":\"INDUSTRY|DIGITAL_MEDIA\""
							+ ",\"externalAgreementNo\":\"" + out_trade_no + "\""
							+ ",\"notifyUrl\":\""+alipaySignedNotifyUrl+"\"}";//签约订单扩展信息
					sParaTemp.put("agreement_sign_parameters", valTmp);

					//生成请求参数串
					String qrcodeUrl = AlipaySubmit.buildRequest(sParaTemp);
					// The whole signed query string is URL-encoded again and passed as the url
					// parameter of the launch link.
					String tmp = "alipays://platformapi/startapp?appId=20000067&url="
							+ URLEncoder.encode(qrcodeUrl, AlipayConfig.input_charset);
					// Output goes only to standard out, and nothing is sent.
					System.out.println(tmp);
		    	}
			} catch (Exception e) {
			}
		
	}
}
