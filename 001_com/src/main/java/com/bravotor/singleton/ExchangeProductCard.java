package com.bravotor.singleton;

import com.bravotor.common.ReadFileCommon;
import com.bravotor.common.util.BeanTool;
import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.domain.result.BaseResult;
import com.raltetec.prodcutClient.service.proxy.UserTicketService;
import com.raltetec.prodcutClient.util.paramUtil.TicketParam;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.ImportResource;

@SpringBootApplication
@ImportResource(locations={"classpath:scf-consumer.xml"})
@Import(BeanTool.class)
public class ExchangeProductCard implements CommandLineRunner {

    // Prefix prepended to both CSV file names; when it is empty the names resolve against the
    // working directory.
    private String path = "";//输入文件的路径
    private Logger logdb = Logger.getLogger(getClass());

    @Resource(name = "sCFUserTicketService")
    private UserTicketService userTicketService;

    private static List<String[]> infoArray = new ArrayList<>();//存储输入信息的List
    // When two ticket rows share a card number, the later row replaces the earlier one.
    private static Map<String,String[]> ticketMap = new HashMap<>();//key=卡券号,value=卡券信息行


    public static void main(String[] args) {
        SpringApplication.run(ExchangeProductCard.class, args);
    }

    @Override
    public void run(String... strings) throws Exception {
        logdb.info("命令行启动了");
        go();
        logdb.info("执行结束,开始关闭程序!");
        EmbeddedWebApplicationContext context = (EmbeddedWebApplicationContext) BeanTool.getAppContext();
        context.getEmbeddedServletContainer().stop();
        System.out.close();
    }

    public void go(){
        List<String> ticketInfo = ReadFileCommon.readFile(path + "ticketInfo.csv");
        for(int i=0;i<ticketInfo.size();i++){
            // A line with no comma gives a one-element array, so tmp[1] throws and the exception
            // propagates out of go() and run().
            String[] tmp = ticketInfo.get(i).split(",");
            ticketMap.put(tmp[1],tmp);
        }

        List<String> userInfoList = ReadFileCommon.readFile(path + "userInfo.csv");
        for(int i=0;i<userInfoList.size();i++){
            String[] tmp = userInfoList.get(i).split(",");
            infoArray.add(tmp);
        }

        // Empty input is only logged; the loop below then runs zero times.
        if(infoArray == null || infoArray.size() == 0){
            logdb.info("读取数据失败");
        }

        String baseInfo = "查询到=" + infoArray.size() + "条数;";
        logdb.info(baseInfo);

        for(int i=0;i<infoArray.size();i++){
            String[] userInfo = infoArray.get(i);
            TicketParam param = new TicketParam();

            // User column 2 selects the ticket; column 1 must parse as a long, otherwise
            // the row is logged and skipped.
            String[] ticketTmpInfo = ticketMap.get(userInfo[2]);
            if(ticketTmpInfo != null){
                try{
                    param.setUserId(Long.valueOf(userInfo[1]));
                }catch (NumberFormatException e){
                    logdb.error(String.join(",", userInfo) + ";用户ID无效", e);
                    continue;
                }
                param.setTicketNumber(ticketTmpInfo[1]);
                param.setTicketPassword(ticketTmpInfo[2]);
                param.setProductLine(17L);

                // The log line carries the row index, user column 0, user id, card number and
                // ticket column 3, with the password masked; a ticket row shorter than four
                // columns throws here, outside the try.
                String baseInfoTmp = i + ";mark=" + userInfo[0] + ";userId=" + userInfo[1] + ";ticketNum=" + ticketTmpInfo[1] + ";ticketPwd=******" + ";ID=" + ticketTmpInfo[3];

                try{
                    BaseResult resObj = userTicketService.exchangeProductCard(param);
                    // A successful exchange is logged with code 0, and a failed one with the
                    // service's result code and message.
                    if(resObj.isSuccess()){
                        logdb.info(baseInfoTmp + ";0;成功");
                    }else{
                        logdb.info(baseInfoTmp + ";" + resObj.getResultCode() + ";" + resObj.getResultMsg());
                    }
                    System.out.println(baseInfoTmp + ";" + resObj.getResultCode() + ";" + resObj.isSuccess());

                }catch (PICException e){
                    logdb.error(baseInfoTmp + ";异常",e);
                    logdb.info(baseInfoTmp + ";异常");
                }catch (Exception e){
                    logdb.error(baseInfoTmp + ";异常",e);
                }
            }else{
                logdb.error(String.join(",", infoArray.get(i)) + ";卡券不存在");
            }
        }

        logdb.info(baseInfo + ";结束！");

    }

    // Appends every comma-split line of the given file to the shared static infoArray, so those
    // rows would be processed by a later go() along with userInfo.csv.
    public static void readRelaInfo(String filePath){
        try{
            FileReader fr = new FileReader(new File(filePath));
            BufferedReader br = new BufferedReader(fr);
            String line = null;
            while ((line = br.readLine()) != null) {
                try{
                    infoArray.add(line.split(","));
                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        }catch (Exception e){
            System.out.println(e.getStackTrace());
        }
    }
}
