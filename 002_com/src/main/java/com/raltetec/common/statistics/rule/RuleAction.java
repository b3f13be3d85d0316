/*
 * Callback run with the rule's value and its consecutive-match count.
 */
package com.raltetec.common.statistics.rule;

public interface RuleAction {
    void invoke( RuleStat occur ) throws Exception ;
}
