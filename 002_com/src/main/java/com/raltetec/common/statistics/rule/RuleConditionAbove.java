/*
 * Condition that holds when a value is strictly greater than a fixed threshold; equality and
 * hashing go by that threshold alone.
 */
package com.raltetec.common.statistics.rule;

public class RuleConditionAbove implements RuleCondition {

    private final long threshold ;

    public boolean check( long value ) {
        // Strict: with threshold 100, a value of 100 fails and 101 passes.
        return (value > threshold) ;
    }

    public RuleConditionAbove(long condition)
    {
        this.threshold = condition ;
    }

    @Override
    public boolean equals(Object obj) {
        if ( ! ( obj instanceof RuleConditionAbove)) {
            return false ;
        }
        return this.threshold == ((RuleConditionAbove)obj).threshold  ;
    }

    public int hashCode() {
        return (int)(threshold ^ (threshold >>> 32));
    }

}
