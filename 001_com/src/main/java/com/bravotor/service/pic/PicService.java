/*
 * Resets ticket numbers for a comma-separated list of user ids posted in a multipart form. It
 * calls the injected ticket service once per non-blank id and collects "id;结果:" plus the
 * JSON-serialized result for each call. The count placed in the model as "number" is the raw count
 * of comma-separated entries, so blank entries are counted even though no reset is sent for them.
 */
package com.bravotor.service.pic;

import com.alibaba.fastjson.JSON;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.service.proxy.UserTicketService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

@Service
public class PicService {

    @Resource(name = "sCFUserTicketService")
    private UserTicketService userTicketService;


    public ModelAndView resetTicketNumber(HttpServletRequest request, ModelAndView modelAndView){
        // The cast sits outside the try, so a request that is not multipart throws
        // ClassCastException to the caller instead of producing an empty result.
        MultipartHttpServletRequest params = ((MultipartHttpServletRequest) request);

        List<String> infoList = new ArrayList<>();
        int userNumber = 0;//查询的用户个数

        try{
            String userIdInfo = params.getParameter("userIdInfo");
            if(StringUtils.isNotBlank(userIdInfo)){
                String[] userIdArray = userIdInfo.trim().split(",");
                // Blank ids are skipped, but non-numeric ids are not: NumberUtils.toLong turns them into 0,
                // so a reset is still requested for user 0.
                userNumber = (userIdArray.length == 0)?userNumber:userIdArray.length;
                for(int i=0;i<userIdArray.length;i++){
                    String userId = userIdArray[i].trim();
                    if(StringUtils.isBlank(userId)){
                        continue;
                    }
                    // A failure for one id is only printed and adds no entry, so the remaining ids
                    // are still processed.
                    try{
                        BaseResult resObj = userTicketService.resetTicketNumber(NumberUtils.toLong(userId));
                        infoList.add(userId + ";结果:" + JSON.toJSONString(resObj));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        }catch (Exception e){
            // Any failure outside the per-id handler discards all results collected so far, but
            // userNumber keeps the value already set.
            infoList = new ArrayList<>();
            e.printStackTrace();
        }

        modelAndView.addObject("number",userNumber);
        modelAndView.addObject("infoList",infoList);
        return modelAndView;
    }


}
