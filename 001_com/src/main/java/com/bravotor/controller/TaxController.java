/*
 * Serves the tax page and passes the POSTed calculation request to TaxService.downloadResult. That
 * method writes directly to the response, so this handler returns nothing and picks no view.
 */
package com.bravotor.controller;

import com.bravotor.service.tax.TaxService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@Component
public class TaxController {

    @Autowired
    private TaxService taxService;

    @RequestMapping("skul/tax")
    public ModelAndView menu() {
        ModelAndView modelAndView = new ModelAndView("tax/tax");
        return modelAndView;
    }
    @RequestMapping(value = "skul/tax/taxCalculate",method = RequestMethod.POST)
    @ResponseBody
    public void sendCnetSms(HttpServletRequest request,HttpServletResponse response) {
        taxService.downloadResult(request,response);
    }

}
