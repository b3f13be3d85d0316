/*
 * Row type for the tax feature. The easypoi @Excel annotations give each field a column header and
 * an orderNum from 0 to 8. TaxUtil.jsgz reads name, sqgz, wxyj and qzz as inputs, then fills sl,
 * jsgz, sskzz, js and sfgz.
 */
package com.bravotor.entity;

import cn.afterturn.easypoi.excel.annotation.Excel;

public class TaxUserEntity {

    @Excel(name = "姓名", orderNum = "0")
    private String name;

    /**
     * A null in sqgz, wxyj or qzz fails once TaxUtil.gzInfo does arithmetic on it.
     */
    @Excel(name = "税前工资", orderNum = "1")
    private Double sqgz;

    @Excel(name = "五险一金", orderNum = "2")
    private Double wxyj;

    @Excel(name = "起征值", orderNum = "3")
    private Double qzz;

    /**
     * A whole-number percentage that stays 0 until jsgz sets it, and is 0 when income is at or
     * below the threshold.
     */
    @Excel(name = "税率", orderNum = "4")
    private int sl;

    @Excel(name = "计税工资", orderNum = "5")
    private Double jsgz;

    @Excel(name = "速算扣除值", orderNum = "6")
    private Double sskzz;

    @Excel(name = "缴税", orderNum = "7")
    private Double js;

    @Excel(name = "实发工资", orderNum = "8")
    private Double sfgz;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getSqgz() {
        return sqgz;
    }

    public void setSqgz(Double sqgz) {
        this.sqgz = sqgz;
    }

    public Double getWxyj() {
        return wxyj;
    }

    public void setWxyj(Double wxyj) {
        this.wxyj = wxyj;
    }

    public Double getQzz() {
        return qzz;
    }

    public void setQzz(Double qzz) {
        this.qzz = qzz;
    }

    public int getSl() {
        return sl;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }

    public Double getJsgz() {
        return jsgz;
    }

    public void setJsgz(Double jsgz) {
        this.jsgz = jsgz;
    }

    public Double getSskzz() {
        return sskzz;
    }

    public void setSskzz(Double sskzz) {
        this.sskzz = sskzz;
    }

    public Double getJs() {
        return js;
    }

    public void setJs(Double js) {
        this.js = js;
    }

    public Double getSfgz() {
        return sfgz;
    }

    public void setSfgz(Double sfgz) {
        this.sfgz = sfgz;
    }
}
