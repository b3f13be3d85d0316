/*
 * Computes income tax for one TaxUserEntity from a bracket table that Spring binds from
 * gs.gsLevelInfo in gsConfig.properties. setGsLevelInfo stores that JSON string in a static field.
 * On the first call, jsgz runs slb to parse it into three parallel lists. jsgz then copies the
 * entity's inputs into static fields, runs gzInfo and writes its five results back. jsgz is
 * synchronized because gzInfo and getSl work on that shared static state; calling gzInfo directly
 * skips both the lock and the lazy load.
 */
package com.bravotor.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravotor.entity.TaxUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "gs")
@PropertySource("classpath:/gsConfig.properties")
public class TaxUtil {

    public static String name = "张三";



    public static Double sqNumber = 12000.0;
    public static Double wxyj = 1100.0;
    public static Double qzz = 3500.0;

    public static List<Double> priceList = new ArrayList<Double>();
    public static List<Integer> slList = new ArrayList<Integer>();
    public static List<Double> kjList = new ArrayList<Double>();

    public static void main(String[] args) {


    }

    public static synchronized TaxUserEntity jsgz(TaxUserEntity entity){
        if(priceList.isEmpty())
            slb();

        sqNumber = entity.getSqgz();
        wxyj = entity.getWxyj();
        qzz = entity.getQzz();
        name = entity.getName();

        List<String> info = gzInfo();

        entity.setJsgz(NumberUtils.toDouble(info.get(0)));
        entity.setSl(NumberUtils.toInt(info.get(1)));
        entity.setSskzz(NumberUtils.toDouble(info.get(2)));
        entity.setJs(NumberUtils.toDouble(info.get(3)));
        entity.setSfgz(NumberUtils.toDouble(info.get(4)));
        return entity;
    }
    public static List<String> gzInfo(){

        List<String> info = new ArrayList<String>();
        double tmp=0;
        double js=0;

        int djNumber =slList.size()-1;

        // With sqNumber 12000, wxyj 1100 and qzz 3500, tmp is 7400; the tax is then 7400 times the
        // chosen bracket's rate percent, minus that bracket's deduction. At or below the
        // threshold, tmp and the tax stay 0.
        if(((sqNumber - wxyj) > qzz)){
           tmp = sqNumber - wxyj - qzz;

            djNumber = getSl(tmp);

            // slList holds whole percentages, hence the factor 0.01.
            js= tmp*slList.get(djNumber)*0.01-kjList.get(djNumber);

        }
        double sf = sqNumber -wxyj-js;
        // The order of these five entries must match the get(0) to get(4) reads in jsgz.
        info.add(tmp+"");
        info.add((tmp > 0 ? slList.get(djNumber) : 0)+"");
        info.add((tmp > 0 ? kjList.get(djNumber) : 0.0)+"");
        info.add(js+"");
        info.add(sf+"");
         return info;
    }

    /**
     * Returns the index of the first bracket whose bound exceeds tmp, and falls back to 0 when tmp
     * is at or above every bound.
     */
    public static int getSl(double tmp){
        for(int i = 0;i<priceList.size();i++){
            if(tmp<priceList.get(i)){
               return i;
            }
        }
        return 0;
    }
    /**
     * Each object needs all three keys. NumberUtils turns a non-numeric value into 0, and a
     * missing key throws on toString.
     */
    public static void slb(){
        JSONArray infoList = JSON.parseArray(gsLevelInfo);
        for(int i =0;i<infoList.size();i++){
            JSONObject jsonObj = infoList.getJSONObject(i);
            priceList.add(NumberUtils.toDouble(jsonObj.get("应纳税所得额").toString()));
            slList.add(NumberUtils.toInt(jsonObj.get("税率").toString()));
            kjList.add(NumberUtils.toDouble(jsonObj.get("速算扣除数").toString()));
        }
    }


    private static String gsLevelInfo;

    public String getGsLevelInfo() {
        return gsLevelInfo;
    }

    public void setGsLevelInfo(String gsLevelInfo) {
        TaxUtil.gsLevelInfo = gsLevelInfo;
    }

}
