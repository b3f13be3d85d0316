/*
 * Sends one SMS text to a list of phone numbers taken from a multipart form and reports how many
 * per-recipient results succeeded, plus the failed ones. The text is split into segments and the
 * numbers into batches. Every batch is sent each segment in order, so each recipient gets all
 * segments. Form inputs are echoed into the model so the page can redisplay them, including when
 * parameters are missing.
 */
package com.bravotor.service.sms.cnet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravotor.common.util.CommonUtil;
import com.bravotor.common.util.SmsUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

@Service
public class CNetSmsService {

    private Logger logger = Logger.getLogger(getClass());

    /**
     * Delimiter passed to CommonUtil.subContent when the message text is split into segments.
     */
    private static String markFH = "。";

    public ModelAndView sendCNetSms(HttpServletRequest request, ModelAndView modelAndView) {
        String baseInfo = "sendCNetSms param ";
        int successMark = 0;
        List<String> failList = new ArrayList<>();
        try{
            MultipartHttpServletRequest params = ((MultipartHttpServletRequest) request);

            String textNum = params.getParameter("textNum");
            String smsContent = params.getParameter("smsContent");
            List<String> phoneList = SmsUtil.getPhoneListByCnet(params);
            baseInfo = baseInfo + (baseInfo + "phoneList=" + phoneList.toString() + ";smsContent=" + smsContent);
            logger.info(baseInfo);
            modelAndView.addObject("testPhone",params.getParameter("testPhone"));
            modelAndView.addObject("smsContent",smsContent);
            modelAndView.addObject("textNum",textNum);

            // Missing content or a null or empty number list returns early with the echoed inputs
            // and an error message, and neither successMark nor failList is set.
            if(StringUtils.isBlank(smsContent) || phoneList == null || phoneList.isEmpty()){
                modelAndView.addObject("errmsg","参数信息不全");
                return modelAndView;
            }else{
                //发送短信
                List<String> contentSplitList = CommonUtil.subContent(smsContent, NumberUtils.toInt(textNum), markFH);
                // Numbers are grouped 1000 to a batch; for example, 2500 numbers and 2 segments
                // give 3 batches and 6 send calls.
                List<String> phoneSplitList = CommonUtil.subListToString(phoneList, 1000);
                logger.info(baseInfo + ";filter phoneList=" + phoneSplitList.toString() + ";smsContent=" + contentSplitList.toString());
                for(int i=0;i<phoneSplitList.size();i++){
                    for(int j=0;j<contentSplitList.size();j++){
                        String resStr = SmsUtil.sendSmsCount(phoneSplitList.get(i),contentSplitList.get(j));
                        // The gateway reply must parse as a JSON array of per-recipient entries.
                        // getBooleanValue yields false when "success" is absent, so such entries
                        // go to failList together with the segment they belong to.
                        JSONArray resJsonList = JSON.parseArray(resStr);
                        logger.info(baseInfo + ";resStr=" + resStr + ";resJsonList=" + resJsonList.toJSONString());
                        for(int k=0;k<resJsonList.size();k++){
                            JSONObject tmpObj = (JSONObject)resJsonList.get(k);
                            if(tmpObj.getBooleanValue("success")){
                                successMark++;
                            }else{
                                failList.add(tmpObj.toJSONString() + ";" + contentSplitList.get(j));
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            logger.info(baseInfo , e);
            return modelAndView.addObject("errmsg","系统异常");
        }

        modelAndView.addObject("successMark",successMark);
        modelAndView.addObject("failList",failList);
        return modelAndView;
    }

}
