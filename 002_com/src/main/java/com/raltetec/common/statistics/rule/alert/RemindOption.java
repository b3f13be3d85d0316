/*
 * Holds the throttling settings RuleAlert reads on each trigger: how many alerts may go out in a
 * row, and how many seconds to stay quiet afterwards. The defaults, Integer.MAX_VALUE and 0, mean
 * no throttling.
 */
package com.raltetec.common.statistics.rule.alert;

public class RemindOption {
    /**
     * 进入沉默期前允许连续提醒的最大次数
     */
    public int getRemindLimit() {
        return remindLimit;
    }

    /**
     * 预警提醒的沉默时间(秒)
     *
     * @return 时间
     */
    public int getRemindDormancy() {
        return remindDormancy;
    }


    /**
     * 设置进入沉默期前最多提醒的次数(不使用时默认为无限大)
     *
     * @param limit 提醒次数
     */
    public void setRemindLimit(int limit) {
        remindLimit = limit;
    }

    /**
     * 设定超过提醒次数后沉默多少秒再重新提醒（不使用时默认为0）
     *
     * @param dormancy 沉默时间
     */
    public void setRemindDormancy(int dormancy) {
        remindDormancy = dormancy;
    }

    /**
     * 进入沉默期前允许连续提醒的最大次数
     */
    private int remindLimit = Integer.MAX_VALUE;

    /**
     * 预警提醒的沉默时间(秒)，即在该时间内将不重复提醒预警规则
     */
    private int remindDormancy = 0;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RemindOption)) {
            return false;
        }
        RemindOption ro = (RemindOption) obj;
        return this.remindLimit == ro.remindLimit && this.remindDormancy == ro.remindDormancy;
    }

    @Override
    public int hashCode() {
        // Example: limit 3 and dormancy 60 give 3 + 60 * 31 = 1863.
        return this.remindLimit + this.remindDormancy * 31;
    }
}
