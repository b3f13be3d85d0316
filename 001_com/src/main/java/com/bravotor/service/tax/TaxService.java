/*
 * Reads the last uploaded Excel file into TaxUserEntity rows, passes each row through
 * TaxUtil.jsgz, and writes the same list back as an Excel download on the servlet response.
 * taxCalculate also puts each jsgz result into the model as a JSON string. downloadResult only
 * streams the file, under a different sheet title and file name. Both do nothing when no file part
 * named "file" is present.
 */
package com.bravotor.service.tax;

import com.alibaba.fastjson.JSON;
import com.bravotor.common.easypoi.EasyPoiCommon;
import com.bravotor.common.util.TaxUtil;
import com.bravotor.entity.TaxUserEntity;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

@Service
public class TaxService {


    public ModelAndView taxCalculate(HttpServletRequest request, HttpServletResponse response, ModelAndView modelAndView){

        MultipartHttpServletRequest params = ((MultipartHttpServletRequest) request);
        List<MultipartFile> files = params.getFiles("file");

        List<String> infoList = new ArrayList<>();
        if(files != null && !files.isEmpty()){
            try{
                // When several files are uploaded under "file", only the last one is read.
                MultipartFile file = files.get(files.size() - 1);

                List<TaxUserEntity> userList  = EasyPoiCommon.importExcel(file, 0, 1,TaxUserEntity.class);

                for(int i=0;i<userList.size();i++){
                    infoList.add(JSON.toJSONString(TaxUtil.jsgz(userList.get(i))));
                }

                // The export runs after every row has passed through jsgz and uses the same list
                // instance that was imported.
                EasyPoiCommon.exportExcel(userList,
                        "test1",
                        "1",
                        TaxUserEntity.class,
                        "test23232.xlsx",
                        response);
            }catch (Exception e){
                // On failure the model receives an empty userList, even if some rows had already
                // been computed.
                infoList = new ArrayList<>();
                e.printStackTrace();
            }
        }
        modelAndView.addObject("userList",infoList);
        return modelAndView;
    }


    public void downloadResult(HttpServletRequest request,HttpServletResponse response){

        MultipartHttpServletRequest params = ((MultipartHttpServletRequest) request);
        List<MultipartFile> files = params.getFiles("file");

        if(files != null && !files.isEmpty()){
            try{
                MultipartFile file = files.get(files.size() - 1);

                List<TaxUserEntity> userList  = EasyPoiCommon.importExcel(file, 0, 1,TaxUserEntity.class);

                for(int i=0;i<userList.size();i++){
                    // The return value of jsgz is ignored here; the export writes the imported
                    // entities as they stand after each call.
                    TaxUtil.jsgz(userList.get(i));
                }

                EasyPoiCommon.exportExcel(userList,
                        "个人所得税计算",
                        "咋西泡",
                        TaxUserEntity.class,
                        "LALALA.xls",
                        response);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
