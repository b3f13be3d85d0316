/*
 * Serves the CNet SMS page and hands its POSTed form to CNetSmsService. Both handlers render the
 * "sms/smsCNet" view, so the send result shows on the same page.
 */
package com.bravotor.controller;

import com.bravotor.service.sms.cnet.CNetSmsService;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@Component
public class SmsController {

    private Logger logger = Logger.getLogger(getClass());

    //注入Service
    @Autowired
    private CNetSmsService cNetSmsService;


    @RequestMapping("skul/smsCNet")
    public ModelAndView menu() {
        ModelAndView modelAndView = new ModelAndView("sms/smsCNet");
        return modelAndView;
    }
    /**
     * cnet 发送短信
     *
     * @param request  请求对象
     * @return ModelAndView 结果封装到view
     */
    @RequestMapping(value = "skul/smsCNet/sendCnetSms",method = RequestMethod.POST)
    @ResponseBody
    public ModelAndView sendCnetSms(HttpServletRequest request) {
        logger.info("invoke sendCnetSms");
        // The view is created before the call so the service can add its result to it. The object
        // the service returns replaces it.
        ModelAndView modelAndView = new ModelAndView("sms/smsCNet");
        modelAndView = cNetSmsService.sendCNetSms(request,modelAndView);
        return modelAndView;
    }

}
