/*
 * Exposes one web endpoint that calls an injected third-party pay service for a fixed product id.
 * It returns the result as JSON text appended to a greeting, and also prints that JSON to standard
 * output.
 */
package com.bravotor.apple;

import com.alibaba.fastjson.JSON;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.service.ThirdPartyPayService;

import javax.annotation.Resource;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@EnableAutoConfiguration
public class AppleApplication {
	/**
	 * Spring injects the bean registered under exactly this name, and startup fails if no bean has
	 * that name.
	 */
	@Resource(name="sCFThirdPartyPayService")
	private ThirdPartyPayService thirdPartyPayService;
		
    @RequestMapping("/test")
    String home() {
    	// The id is fixed, so every request queries the same product.
    	BaseResult resObj = thirdPartyPayService.findMonthProductThirdPartyPayPrice(Long.valueOf(180336288));
    	System.out.println(JSON.toJSONString(resObj));
        return "Hello World old you see see!\r\n"+JSON.toJSONString(resObj);
    }
}
