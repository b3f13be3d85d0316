/*
 * Exercises AliPayUtil and WeiXinPayUtil end to end against a local payment gateway stub. The
 * config server must be up before the gateway stub, and both gateway URLs are set as system
 * properties before PicPropertiesUtil.init(). The tests then assert how each utility maps the
 * stub's canned refusals, or its prepay answer, into a BaseResult.
 */
package com.raltetec.prodcutClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.bravotor.configkeeper.stub.ConfigServerStub;
import com.raltetec.prodcutClient.domain.TRechargeOrder;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.util.thirdPartyPayUtil.alipay.util.WeiXinPayNotify;

import stub.paygateway.PayGatewayStub;

/**
 * 支付宝代扣/解约、微信统一下单：请求签名后发到本机支付网关替身，处理其未支付/未签约的应答（商户配置取自配置中心替身）
 */
public class PayGatewayTest {

	private static ConfigServerStub config;
	private static PayGatewayStub gateway;

	@BeforeClass
	public static void start() throws Exception {
		config = Loopback.configServer(new File("../stubs/configkeeper-server/data"));
		// 替身持有与 thirdPartyPayConfig 相同的商户密钥，据此验签
		gateway = new PayGatewayStub(0, "testAlipayMd5Key", "0123456789abcdef0123456789abcdef").start();
		// The Alipay URL keeps a trailing "?" to which the request parameters are appended. The
		// WeChat one is a base URL that API paths are added to.
		System.setProperty("alipay.gateway", "http://127.0.0.1:" + gateway.getPort() + "/gateway.do?");
		System.setProperty("weixin.pay.gateway", "http://127.0.0.1:" + gateway.getPort());
		new PicPropertiesUtil().init();
	}

	@AfterClass
	public static void stop() {
		gateway.stop();
		config.stop();
	}

	/**
	 * Builds an order with fixed fields, so the signed requests and the stub's derived answers are
	 * the same on every run.
	 */
	private static TRechargeOrder order(Long id) {
		TRechargeOrder o = new TRechargeOrder();
		o.setOrderId(id);
		o.setCreateTime(Timestamp.valueOf("2020-01-31 10:20:30"));
		o.setPayFee(1000L);
		o.setMessage("包月 10 元");
		o.setPayTradeNo("2020013100000001");
		return o;
	}

	@Test
	public void alipayWithholdingIsRefusedUnpaidAndUnsignIsNotSigned() {
		TRechargeOrder agentOrder = order(5L);
		agentOrder.setRechargeChannel(AliPayUtil.aliPayAgentChannel); // 渠道 37 只读 <key>_37
		// Order 5 is the withholding order and order 4 is the original signed order passed
		// alongside it.
		BaseResult pay = AliPayUtil.createAgentPaySign(agentOrder, order(4L));
		// The stub answers withholding with is_success T but result ORDER_FAIL. AliPayUtil reports
		// that as this generic -99999 failure, not as the detailed error code.
		assertEquals("-99999", pay.getResultCode());
		assertEquals("请求免密支付失败", pay.getResultMsg());
		// 网关验签通过才会答“无此协议”（签名不对时是 ILLEGAL_SIGN）
		BaseResult unsign = AliPayUtil.unSignAction(order(4L));
		// The stub answers unsigning with is_success F and an error code, which AliPayUtil returns
		// as -4 with that code in the message.
		assertEquals("-4", unsign.getResultCode());
		assertEquals("支付宝错误码AGREEMENT_NOT_EXIST", unsign.getResultMsg());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void weiXinUnifiedOrderGivesTheAppAnUnpaidSignedPrepayOrder() {
		// Succeeds only if the stub accepted the request's uppercase MD5 signature and answered
		// with a prepay id.
		BaseResult r = WeiXinPayUtil.createFixedTimeOrderUrl(order(6L));
		assertTrue(r.getResultMsg(), r.isSuccess());
		Map<String, String> app = (Map<String, String>) r.getDefaultModule();
		// The stub makes the prepay id from "wx" plus the out_trade_no it received, so this checks
		// the order number WeiXinPayUtil sent.
		assertEquals("wx202001316", app.get("prepayid"));
		assertEquals("1900000000", app.get("partnerid"));
		// The parameters handed to the app carry their own signature, which must verify with the
		// same merchant key.
		assertTrue(WeiXinPayNotify.verify(new HashMap<String, String>(app)));
	}
}
