package com.raltetec.common.statistics.rule;

public interface RuleCondition {
    /**
     * Evaluates whether the value satisfies this condition
     * @param value value be checked
     * @return true if this condition holds, false if it does not
     */
    public boolean check(long value) ;
}
