/*
 * Rule that also takes values pushed in by callers.
 */
package com.raltetec.common.statistics.rule;

public interface PassiveStat extends Rule {

    void addValue(long value);
}
