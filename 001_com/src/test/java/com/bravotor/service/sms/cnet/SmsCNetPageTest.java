/*
 * Runs an SMS gateway stub on a free port, points sms.url at it, and uploads phone files to the
 * send page through MockMvc. The page cuts the text into pieces and sends each piece to all
 * numbers in one request. It reports successes and failures in its model and HTML, and the stub's
 * outbox records what arrived.
 */
package com.bravotor.service.sms.cnet;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

import com.bravotor.apple.CommandLine;

import stub.smsgateway.SmsGatewayStub;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = CommandLine.class)
@AutoConfigureMockMvc
public class SmsCNetPageTest {

	private static SmsGatewayStub gateway;

	@Autowired
	private MockMvc mvc;

	@BeforeClass
	public static void startGateway() throws Exception {
		// Port 0 lets the stub take any free port, and the URL is built from the port it got.
		gateway = new SmsGatewayStub(0).start();
		System.setProperty("sms.url", "http://127.0.0.1:" + gateway.getPort() + "/ReadPlatform_Smsmms/WebApiServlet");
	}

	@AfterClass
	public static void stopGateway() {
		gateway.stop();
	}

	@Test
	public void phoneFileIsSentPieceByPieceAndThePageCountsTheReplies() throws Exception {
		// The file holds three numbers in GBK with CRLF line ends; the replies report the third
		// one, 1380000, as failed.
		MockMultipartFile file = new MockMultipartFile("file", "phones.csv", "text/plain",
				"13800000001\r\n13800000002\r\n1380000\r\n".getBytes("GBK"));
		// The 17-character text with textNum 8 splits after each 。 into 今天天气很好。, 明天下雨带伞。 and 后天晴,
		// so three requests go out. The six successes are two good numbers times three pieces, and
		// each piece adds one failure for 1380000.
		mvc.perform(fileUpload("/skul/smsCNet/sendCnetSms").file(file).param("textNum", "8")
				.param("smsContent", "今天天气很好。明天下雨带伞。后天晴"))
				.andExpect(model().attribute("successMark", 6))
				.andExpect(model().attribute("failList", hasSize(3)))
				.andExpect(model().attribute("failList", everyItem(containsString("\"telephone\":\"1380000\""))))
				.andExpect(content().string(containsString("6</span>")))
				.andExpect(content().string(containsString("明天下雨带伞。</li>")));
		assertEquals(3, gateway.outbox.size());
		assertEquals("13800000001,13800000002,1380000", gateway.outbox.get(0).get("telephone"));
		assertEquals("今天天气很好。", gateway.outbox.get(0).get("content"));
		assertEquals("后天晴", gateway.outbox.get(2).get("content"));
	}

	@Test
	public void emptyContentOrNoPhoneShowsTheMissingParametersMessage() throws Exception {
		// A test phone with empty content still shows the missing-parameters text on the page.
		mvc.perform(fileUpload("/skul/smsCNet/sendCnetSms").param("testPhone", "13800000001").param("smsContent", ""))
				.andExpect(content().string(containsString("参数信息不全")));
		// Content without any phone number or file puts the same message into errmsg.
		mvc.perform(fileUpload("/skul/smsCNet/sendCnetSms").param("smsContent", "内容"))
				.andExpect(model().attribute("errmsg", "参数信息不全"));
	}
}
