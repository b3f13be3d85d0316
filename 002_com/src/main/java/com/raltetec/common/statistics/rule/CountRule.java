package com.raltetec.common.statistics.rule;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Counter Rule is used for a specified period of time, to check whether
 * the sum of the values offered to it is above or below a threshold.<p>
 * When the time zone is right and the sum satisfies the
 * evaluate condition, the registered actions are executed.
 */
public class CountRule extends PassiveStatRule {

    /**
     * concurrent-safe counter to represents the sum of values
     */
    private final AtomicLong sum = new AtomicLong() ;

    /**
     * Values are summed, not counted, so offering 5 then 3 gives 8.
     */
    @Override
    public void addValue(long value) {
        sum.addAndGet(value) ;
    }

    @Override
    public Long getValue() {
        // Never null, so an idle period still reports 0 and is checked against the condition.
        return sum.get() ;
    }

    @Override
    public void resetValue() {
        sum.set(0) ;
    }

    @Override
    public boolean equals(Object obj) {
        if ( ! (obj instanceof CountRule)) {
            return false ;
        }

        CountRule thatRule = (CountRule) obj ;
        return super.equals(thatRule)
               && this.sum.get() == thatRule.sum.get() ;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Long.valueOf(sum.get()).hashCode() ;
    }

    public CountRule(RuleKeys keys, RuleCondition condition, int period, TimeUnit unit)
    {
        super(keys, period, unit, condition);
    }

    public CountRule(RuleKeys keys, RuleCondition condition, int period, TimeUnit unit,
                     int occurFreq, RuleAction action)
    {
        this(keys, condition, period, unit) ;
        setOccurFreq(occurFreq) ;
        addAction(action) ;
    }

}
