/*
 * Serves the pic page and delegates resetUserAccount requests to PicService.resetTicketNumber,
 * which fills and returns the "pic/pic" view it is given.
 */
package com.bravotor.controller.pic;

import com.bravotor.service.pic.PicService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class PicController {

    @Autowired
    private PicService picService;


    @RequestMapping("skul/pic")
    public ModelAndView picPage() {
        ModelAndView modelAndView = new ModelAndView("pic/pic");
        return modelAndView;
    }
    @RequestMapping("skul/pic/resetUserAccount")
    public ModelAndView resetTicketNumber (HttpServletRequest request) {
        // The view is created here so the service can add its result before returning it.
        ModelAndView modelAndView = new ModelAndView("pic/pic");
        modelAndView = picService.resetTicketNumber(request,modelAndView);
        return modelAndView;
    }

}
