/*
 * Turns each trigger of a monitored rule into a notification, throttled by a RemindOption. invoke
 * counts triggers and sends through sendAlert while the count is within the limit. After that it
 * stays silent until the dormancy window passes, then starts a new run. sendAlert formats the
 * title and body from the RuleStat and hands them to the Notifier. Subclasses may override
 * sendAlert but not the throttling in invoke, which is final.
 */
package com.raltetec.common.statistics.rule.alert;

import com.raltetec.common.statistics.rule.RuleAction;
import com.raltetec.common.statistics.rule.RuleStat;

import java.util.Date;

/**
 * 规则监控的预警操作。超过提醒次数后进入沉默期，沉默期结束后重新开始提醒。
 * <p>
 * 本类相应的预警消息为：预警规则 + 连续触发次数 + 最近一次的数值
 * </p>
 */
public class RuleAlert implements RuleAction {
    /**
     * 报警配置项
     */
    public RemindOption getRemindOption() {
        return remindOption;
    }

    /**
     * @param alerter 预警器
     */
    public RuleAlert(Notifier alerter) {
        remindOption = new RemindOption();
        this.alerter = alerter;
    }

    /**
     * @param alerter 预警器
     * @param option  提醒设置
     */
    public RuleAlert(Notifier alerter, RemindOption option) {
        // The option is kept by reference, and its getters are read on every trigger, so later
        // setter calls on it change this alert's throttling.
        this.remindOption = option;
        this.alerter = alerter;

    }

    public final void invoke(RuleStat stat) throws Exception {
        alertCount++;
        // With the default limit of Integer.MAX_VALUE this test holds for any int count, so every
        // trigger is sent.
        if (alertCount <= remindOption.getRemindLimit()) {
            sendAlert(stat);
        } else {
            Date now = new Date();
            // Example with limit 3 and dormancy 60: calls 1 to 3 send, and call 4 only opens a 60
            // s window. Later calls inside the window send nothing. The first call after it resets
            // the count to 1 and sends, which begins the next run of three.
            if (dormancyEnd == null) dormancyEnd = new Date(now.getTime() + remindOption.getRemindDormancy() * 1000L);
            else if (now.getTime() > dormancyEnd.getTime()) {
                dormancyEnd = null;
                alertCount = 1;
                sendAlert(stat);
            }
        }
    }

    protected Notifier getAlerter() {
        return this.alerter;
    }

    protected String getKeySplitter() {
        return keySplitter;
    }

    /**
     * 消息预警方式，也可继承来实现
     *
     * @param stat 规则统计
     */
    protected void sendAlert(RuleStat stat) throws Exception {
        // The rule's keys are joined with the single-space splitter, and this text is used in both
        // the title and the body.
        String rule = stat.getRule().getKeys().getString(getKeySplitter());
        String title = "[预警] " + rule;
        String msg = "预警规则 " + rule + " 已连续触发 " +
                stat.getCount() + " 次，最近一次的数值是 " +
                stat.getValue() + " 。";
        getAlerter().send(title, msg);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RuleAlert)) {
            return false;
        }
        RuleAlert ra = (RuleAlert) obj;
        // Only the option and the notifier are compared, so two alerts with different counters or
        // dormancy state are still equal.
        return this.remindOption.equals(ra.remindOption) &&
                this.alerter.equals(ra.alerter);
    }

    @Override
    public int hashCode() {
        return this.alerter.hashCode() * 31 + this.remindOption.hashCode();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // private fields
    ///////////////////////////////////////////////////////////////////////////////

    /**
     * 关键字分隔符
     */
    private final String keySplitter = " ";

    private final Notifier alerter;

    private final RemindOption remindOption;

    ///////////////////////////////////////////////////////////////////////////////
    // transient fields
    ///////////////////////////////////////////////////////////////////////////////
    private transient int alertCount = 0;

    /**
     * 下一次可以预警的时间（日期）
     */
    private transient Date dormancyEnd;




}
