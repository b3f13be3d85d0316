package com.raltetec.common.statistics.rule;

/**
 * This class is used to represent Statistics informations which is calculated or collected
 * by single Rule.
 */
public class RuleStat {

    private Rule rule ;

    private Long value;

    private int count;

    /**
     * Holds the value for the period and the number of consecutive periods it matched, which is at
     * least the rule's occurFreq when an action is invoked.
     */
    public RuleStat(Rule rule, Long value, int count) {
        super();
        this.rule = rule;
        this.value = value;
        this.count = count;
    }

    public final Rule getRule() {
        return rule;
    }

    public final void setRule(Rule rule) {
        this.rule = rule;
    }

    public final Long getValue() {
        return value;
    }

    public final void setValue(Long value) {
        this.value = value;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
