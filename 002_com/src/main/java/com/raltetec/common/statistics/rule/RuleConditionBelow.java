/*
 * Condition that holds when a value is strictly less than a fixed threshold; equality and hashing
 * use only that threshold.
 */
package com.raltetec.common.statistics.rule;

public class RuleConditionBelow implements RuleCondition {

    private final long threshold ;

    public boolean check( long value ) {
        // Strict: with threshold 10, a value of 10 fails and 9 passes.
        return (value < threshold) ;
    }

    public RuleConditionBelow(long value)
    {
        this.threshold = value ;
    }

    @Override
    public boolean equals(Object obj) {
        if ( ! ( obj instanceof RuleConditionBelow)) {
            return false ;
        }
        return this.threshold == ((RuleConditionBelow)obj).threshold  ;
    }

    public int hashCode() {
        return (int)(threshold ^ (threshold >>> 32));
    }

}
