/*
 * Standalone bulk SMS sender. main reads content1, content2 and a send time from config.csv (GBK)
 * and waits until that time today. It then reads phone numbers from the first column of
 * phoneData.csv and posts them to the gateway in comma-joined batches of up to 1000. For each
 * batch, sendSMS3 posts content1 and, when content2 is set, a second request with content2 to the
 * same numbers. Configuration is kept in static fields set by main, so sendSMS3 depends on main
 * having loaded it first.
 */
package com.bravotor.singleton;

import com.bravotor.common.MD5;
import com.bravotor.common.util.SmsUtil;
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
	
	private final static Logger logger = Logger.getLogger(WebApiServletCJ.class);
	
	private static String smsContent = "";
	private static String smsContent2 = "";
	private static String url_yun = SmsUtil.url;
	
	
	private static double sleepMinute = 0.0;//等待的分钟数  
	/**
	 * Incremented once per sendSMS3 call and used to tag log lines with the batch number.
	 */
	public static int markSend = 0;   //发送批次计数

	private static String pathHead = "";
	/**
	 * The leading space is needed because the value is appended directly to a yyyy-MM-dd date
	 * before parsing with "yyyy-MM-dd HH:mm".
	 */
	private static String scheduleStr = " 15:00";//下午3:00开始执行发送短信
	
	//计算距离当天发送时间还需等待的分钟数
	public static void getSleepNum(){
		// Long division by 60000 truncates: at 14:58:30 with a 15:00 schedule, 90000 ms gives 1
		// minute. Once the time has passed the result is negative, so main does not wait. Any
		// failure falls back to 150 minutes.
		try{
			SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			SimpleDateFormat simpleFormat2 = new SimpleDateFormat("yyyy-MM-dd");  //如果使用mm则为分钟，使用MM则为月份
			String scheduleDateStr = simpleFormat2.format(new Date());
			long scheduleTime = simpleFormat.parse(scheduleDateStr + scheduleStr).getTime();
			long nowTime = new Date().getTime();
			sleepMinute = (scheduleTime - nowTime)/60000L;
		}catch(Exception e){
			sleepMinute = 150.0;
		}
	}
	
	
	
	public static void main(String[] args) {
		String baseInfo = "开始准备发送短信...";
		System.out.println(baseInfo);
		logger.info(baseInfo);
		//读取配置信息
		try{
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(pathHead + "config.csv"),"GBK")); 
			String line = null;
            while ((line = br.readLine()) != null) {
            	String[] arr = line.split("=");
            	// Only arr[1] is kept, so "content1=a=b" yields "a"; lines with an empty value or
            	// no "=" are ignored.
            	if(arr != null && arr.length >= 2 && arr[0] != null && arr[1] != null && !arr[1].equals("")){
            		if(arr[0].equals("content1")){smsContent = arr[1].trim();}
            		if(arr[0].equals("content2")){smsContent2 = arr[1].trim();}
            		// The value is the send time as HH:mm; "sleepMinuteZs=09:30" sets scheduleStr
            		// to " 09:30".
            		if(arr[0].equals("sleepMinuteZs")){scheduleStr = " " + arr[1].trim();}
            		
            	}
            }
            baseInfo = "读取配置信息," + "\n短信内容1=" + smsContent + "\n短信内容2=" + smsContent2;
			System.out.println(baseInfo);
			logger.info(baseInfo);
		}catch(Exception e){
			e.printStackTrace();
			logger.error("读取配置信息失败，停止发送", e);
			// A configuration failure stops the program before any file is opened or any message
			// is sent.
			return;
		}
		
		try{
			
			// phoneData.csv is opened before the wait, so a missing file fails at once rather than
			// after sleeping.
			FileReader fr = new FileReader(new File(pathHead + "phoneData.csv"));
			BufferedReader br = new BufferedReader(fr); 
			String line = null;
			//以下等待N分钟
			getSleepNum(); //查询需要等待多久
			if(sleepMinute > 0.0){
				baseInfo = "距离今天" + scheduleStr + "分还需等待：" + sleepMinute + "分钟,开始等待！！！";
				System.out.println(baseInfo);
				logger.info(baseInfo);
				// Minutes become milliseconds; 30 minutes sleeps 1,800,000 ms, and an interrupt
				// just ends the wait early.
				try {Thread.sleep(new Double(60000.0*sleepMinute).longValue());} catch (InterruptedException e) {e.printStackTrace();}
				baseInfo = "结束等待！！！";
				System.out.println(baseInfo);
				logger.info(baseInfo);
			}
			
			
			//解析phoneList
			ArrayList<String> dataList = new ArrayList<String>();
			StringBuffer phoneTmp = new StringBuffer();
			int mark = 0;
			int forI = 0;
            while ((line = br.readLine()) != null) {
            	String[] arr = line.split(",");
            	// An empty line splits to a single blank element and is skipped; only the first
            	// column is used.
            	if(StringUtils.isNotBlank(arr[0])){
            		dataList.add(arr[0]);
            	}
            }
            
            baseInfo = "开始发送短信。。。";
			System.out.println(baseInfo);
			logger.info(baseInfo);
			//每1000个号码发送一次
            for(int i=0;i<dataList.size();i++){
            	phoneTmp.append("," + dataList.get(i));
            	// forI always equals i. A batch is flushed when mark reaches 999 (the 1000th
            	// number) or at the last number, so 2500 numbers give batches of 1000, 1000 and
            	// 500.
            	if(mark != 999 && forI != dataList.size()-1){
            		mark++;
            	}else{
            		// Dropping the first character removes the leading comma that every append
            		// adds.
            		String strTmp = phoneTmp.toString().substring(1, phoneTmp.toString().length());
            		new WebApiServletCJ().sendSMS3(strTmp);
            		//清空
            		phoneTmp = new StringBuffer();
            		mark = 0;
            	}
            	forI ++;
            }
            
            baseInfo = "发送短信结束。。。";
			System.out.println(baseInfo);
			logger.info(baseInfo);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Standard output is closed whether the sending succeeded or failed.
		System.out.close();
	}	
	
	//云平台发送
	public void sendSMS3(String phone) {
		//key =方法参数，value=方法参数值
		Map<String, String> params = new HashMap<>();
		params.put("telephone", phone);
		// The token is the MD5 of a fixed prefix plus today's yyyy-MM-dd date, so it changes each
		// day.
		String token = MD5.MD5Encode("YOUR_TOKEN_SALT"+new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		params.put("content",smsContent);
		

		params.put("token", token);
		params.put("smsType", "0");
		params.put("spName", "YOUR_SP_NAME");
		
		
		//提交数据
		HttpOption httpOption=new HttpOption();
		//设置提交名称(POST提交)
		httpOption.setMethod(HttpOption.HttpMethod.POST);
		//set value
		httpOption.setParams(params);
		String result1 = null;
		String result2 = null;
		// The counter is incremented before sending, so batches whose send fails are still
		// numbered.
		markSend++;
		try {
			//Http发送
			result1 = HttpUtil.send(httpOption, url_yun, "UTF-8", 120000, 120000);
			logger.info(markSend + "-" + result1);
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		// The second request reuses the same map with only "content" replaced, so it carries the
		// same numbers and token; errors in either send are only printed, and the batch loop
		// continues.
		if(StringUtils.isNotBlank(smsContent2)){
			try {
				params.put("content",smsContent2);
				httpOption = new HttpOption();
				httpOption.setMethod(HttpOption.HttpMethod.POST);
				httpOption.setParams(params);
				//Http发送
				result2 = HttpUtil.send(httpOption, url_yun, "UTF-8", 120000, 120000);
				logger.info(markSend + "-" + result2);
			} catch (HttpException e) {
				e.printStackTrace();
			} catch (Exception ex) {
	            ex.printStackTrace();
	        }
		}
	}
	
}
