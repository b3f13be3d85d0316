/*
 * Condition that holds only when every wrapped condition holds, checked in array order.
 */
package com.raltetec.common.statistics.rule;

public class RuleConditionAnd implements RuleCondition {

    private final RuleCondition[] conditions ;

    public RuleConditionAnd(RuleCondition[] conditions) {
        this.conditions = conditions ;
    }

    public boolean check(long value) {
        // Stops at the first failing condition; an empty array yields true.
        for (RuleCondition condition : this.conditions) {
            if ( ! condition.check(value)) {
                return false ;
            }
        }
        return true ;
    }

}
