/*
 * Sends a bulk SMS campaign: it reads message texts and a send time from config.csv, waits until
 * that time today, then posts the phone numbers from phoneData.csv to an HTTP SMS gateway in
 * batches of up to 1000. main drives the whole flow, getSleepNum turns the configured time into a
 * wait in minutes, and sendSMS3 posts one batch once for each configured message. The static
 * fields carry the configuration from main's parsing into sendSMS3, so config.csv must be read
 * before any batch is sent.
 */
package com.bravotor.singleton;

import com.bravotor.common.MD5;
import com.bravotor.sms.tool.HttpOption;
import com.bravotor.sms.tool.HttpUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpException;
import org.apache.log4j.Logger;

public class WebApiServletCJ {

	private static final Logger logger = Logger.getLogger(WebApiServletCJ.class);

	private static String smsContent = "";

	private static String smsContent2 = "";

	private static String url_yun = "http://192.168.10.10:8080/ReadPlatform_Smsmms/WebApiServlet";

	private static double sleepMinute = 0;

	/**
	 * Counts sendSMS3 calls across the run, so each log entry is tagged with its batch number.
	 */
	public static int markSend = 0;

	private static String pathHead = "";

	/**
	 * Time of day, with a leading space, appended to today's date; the config key sleepMinuteZs
	 * overrides it.
	 */
	private static String scheduleStr = " 15:00";

	public static void getSleepNum() {
		try {
			SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			SimpleDateFormat simpleFormat2 = new SimpleDateFormat("yyyy-MM-dd");

			String scheduleDateStr = simpleFormat2.format(new Date());
			long scheduleTime = simpleFormat.parse(scheduleDateStr + scheduleStr).getTime();
			long nowTime = new Date().getTime();
			// Long integer division truncates to whole minutes: at 14:20:30 with a 15:00 target
			// this gives 39, not 39.5. Once the time has passed the result is negative, so main
			// does not wait.
			sleepMinute = (scheduleTime - nowTime) / (1000 * 60);
		} catch (Exception e) {
			// If the configured time does not parse, the wait falls back to 150 minutes.
			sleepMinute = 150;
		}
	}

	public static void main(String[] args) {
		String baseInfo = "开始准备发送短信...";
		System.out.println(baseInfo);
		logger.info(baseInfo);

		// 读取config.csv
		try {
			String line = null;
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(pathHead + "config.csv"), "GBK"));
			while ((line = br.readLine()) != null) {
				String[] arr = line.split("=");

				// Only key=value lines with a non-empty value count; a value containing '=' keeps
				// just the text before its second '='.
				if (arr != null && arr.length >= 2 && arr[0] != null && arr[1] != null && !arr[1].equals("")) {
					if (arr[0].equals("content1")) {
						smsContent = arr[1].trim();
					}
					if (arr[0].equals("content2")) {
						smsContent2 = arr[1].trim();
					}
					if (arr[0].equals("sleepMinuteZs")) {
						scheduleStr = " " + arr[1].trim();
					}
				}
			}

			baseInfo = "读取配置信息,\n短信内容1=" + smsContent + "\n短信内容2=" + smsContent2;
			System.out.println(baseInfo);
			logger.info(baseInfo);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("config.csv read failed", e);
			// Without configuration there is nothing to send, so the run stops here.
			return;
		}

		// 读取phoneData.csv字符串拼接
		try {
			FileReader fr = new FileReader(new File(pathHead + "phoneData.csv"));
			BufferedReader br = new BufferedReader(fr);
			String line = null;

			// 等待到预定发送时间
			getSleepNum();
			if (sleepMinute > 0) {
				baseInfo = "距离今天" + scheduleStr + "分还需等待：" + sleepMinute + "分钟,开始等待！！！";
				System.out.println(baseInfo);
				logger.info(baseInfo);
				try {
					Thread.sleep(new Double((1000 * 60) * sleepMinute).longValue());
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				baseInfo = "结束等待！！！";
				System.out.println(baseInfo);
				logger.info(baseInfo);
			}

			ArrayList<String> dataList = new ArrayList<String>();
			StringBuffer phoneTmp = new StringBuffer();
			String strTmp = "";
			int mark = 0;
			int forI = 0;
			while ((line = br.readLine()) != null) {
				String[] arr = line.split(",");
				// Only the first comma-separated column is taken as the phone number; blank
				// entries are skipped.
				if (StringUtils.isNotBlank(arr[0])) {
					dataList.add(arr[0]);
				}
			}

			baseInfo = "开始发送短信。。。";
			System.out.println(baseInfo);
			logger.info(baseInfo);
			// 每1000个号码或到最后一个号码时发送一批
			for (int i = 0; i < dataList.size(); i++) {
				phoneTmp.append("," + dataList.get(i));

				// mark reaches 999 after 1000 numbers have been appended, and forI tracks i, so
				// 2500 numbers go out as batches of 1000, 1000 and 500.
				if (mark == 999 || forI == dataList.size() - 1) {
					// Drops the leading comma that each append adds before a number.
					strTmp = phoneTmp.toString().substring(1, phoneTmp.toString().length());
					new WebApiServletCJ().sendSMS3(strTmp);
					phoneTmp = new StringBuffer();
					mark = 0;
				} else {
					mark++;
				}
				forI++;
			}
			baseInfo = "发送短信结束。。。";
			System.out.println(baseInfo);
			logger.info(baseInfo);

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.close();
	}

	public void sendSMS3(String phone) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("telephone", phone);
		// 密钥加当天日期做MD5生成签名（token）
		String token = MD5.MD5Encode("SECRET_KEY" + (new SimpleDateFormat("yyyy-MM-dd")).format(new Date()));
		params.put("content", smsContent);
		params.put("token", token);
		params.put("smsType", "0");
		params.put("spName", "YOUR_SP_NAME");
		HttpOption httpOption = new HttpOption();
		httpOption.setMethod(HttpOption.HttpMethod.POST);
		httpOption.setParams(params);
		String result1 = null;
		String result2 = null;

		markSend++;
		try {
			// Connect and read timeouts are both 120000 ms; a failed batch is only printed, not
			// retried.
			result1 = HttpUtil.send(httpOption, url_yun, "UTF-8", (int) (60000 * 2), (int) (60000 * 2));
			logger.info(markSend + "-" + result1);
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 如果短信内容2存在，则也进行发送
		if (StringUtils.isNotBlank(smsContent2)) {
			try {
				// Reuses the same params map and replaces only content, so the second message goes
				// to the same numbers with the same token.
				params.put("content", smsContent2);
				httpOption = new HttpOption();
				httpOption.setMethod(HttpOption.HttpMethod.POST);
				httpOption.setParams(params);
				result2 = HttpUtil.send(httpOption, url_yun, "UTF-8", (int) (60000 * 2), (int) (60000 * 2));
				logger.info(markSend + "-" + result2);
			} catch (HttpException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
