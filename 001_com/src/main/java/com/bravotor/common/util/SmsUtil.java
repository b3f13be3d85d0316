/*
 * Collects target phone numbers from an uploaded form and posts SMS content to the platform at the
 * shared static url. getPhoneListByCnet returns either the single testPhone parameter or the
 * numbers read from an uploaded "file" part. sendSmsCount builds one POST with a token that
 * changes each day and returns the platform's raw reply, or null when the send throws.
 */
package com.bravotor.common.util;

import com.bravotor.common.MD5;
import com.bravotor.common.ReadFileCommon;
import com.bravotor.sms.tool.HttpException;
import com.bravotor.sms.tool.HttpOption;
import com.bravotor.sms.tool.HttpUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

public class SmsUtil {

    // 短信平台地址，系统属性 sms.url，网页群发与 WebApiServletCJ 共用
    public static final String url = System.getProperty("sms.url", "http://192.168.10.10:8080/ReadPlatform_Smsmms/WebApiServlet");

    public static List<String> getPhoneListByCnet(MultipartHttpServletRequest params){
        //读取文件或者单个号码
        List<String> phoneList =new ArrayList<>();
        String testPhone = params.getParameter("testPhone");
        // A non-blank testPhone takes priority, and any uploaded files are then ignored.
        if (StringUtils.isNotBlank(testPhone)){
            phoneList.add(testPhone);
        }else{
            List<MultipartFile> files = params.getFiles("file");
            if(files !=null && ! files.isEmpty()){
                try {
                    // When several parts are named "file", only the last one is read.
                    MultipartFile file = files.get(files.size()-1);
                    File fFile = ReadFileCommon.multipartFileToFile(file);
                    if(fFile !=null){
                        // If conversion or reading throws, the exception is printed and the caller
                        // gets the empty list created above.
                        phoneList = ReadFileCommon.readFile(fFile);
                    }
                } catch (Exception e) {e.printStackTrace();}
            }
        }
        return phoneList;
    }



    /**
     * 发送短信
     *
     * @param phone      手机号
     * @param smsContent 短信内容
     * @return 接口返回结果，失败时为null
     */
    public static String sendSmsCount(String phone,String smsContent) {
        Map<String, String> params = new HashMap<>();
            params.put("telephone", phone);
                // The token is the MD5 of a fixed prefix plus today's date as yyyy-MM-dd in the
                // server's default time zone, so it changes at local midnight.
                String token = MD5.MD5Encode("TOKEN_SALT_PLACEHOLDER" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            params.put("content", smsContent);
        params.put("token", token);
        params.put("smsType", "0");
        params.put("spName", "SP_NAME_PLACEHOLDER");
        HttpOption httpOption = new HttpOption();
        httpOption.setMethod(HttpOption.HttpMethod.POST);
        httpOption.setParams(params);
        String result = null;
        try {
            // Both timeout arguments are 120*1000 = 120000.
            result = HttpUtil.send(httpOption,
                    url,
                    "UTF-8",
                    120*1000,
                    120*1000);
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
