package com.raltetec.common.statistics.rule;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The Average Rule is used for a specified period of time, to check whether
 * the average of the values offered to it is above or below a threshold.<p>
 * When the time zone is right and the average value satisfies the
 * evaluate condition, the registered actions are executed.
 */
public class AverageRule extends PassiveStatRule {

    /**
     * used for represents a paired data: sum of an accumulated value, and it's counted times.<p>
     * The class specific to use as a element saved into {@link AverageRule#atomicAverage}
     */
    private static class SumCountPair {
        public final long sum;
        public final int count;

        public SumCountPair(long s, int c) { sum = s; count = c; }
    }

    /**
     * concurrent-safe to store accumulated value and it's counted times to
     * represents the running average values.
     */
    private final AtomicReference<SumCountPair> atomicAverage = new AtomicReference<SumCountPair>( new SumCountPair(0, 0) ) ;

    @Override
    public void addValue(long value) {
        // Sum and count are swapped as one immutable pair so a reader never sees a sum without its
        // matching count.
        SumCountPair oldAvg, newAvg ;
        do {
            oldAvg = atomicAverage.get() ;
            newAvg = new SumCountPair( oldAvg.sum + value, oldAvg.count + 1 ) ;
        } while( ! atomicAverage.compareAndSet(oldAvg, newAvg) ) ;
    }

    @Override
    public Long getValue() {
        // Reads the pair once so sum and count come from the same snapshot.
        SumCountPair avg = atomicAverage.get() ;
        // No values offered this period yields null, which makes the periodic check skip the
        // condition and clear the run of hits.
        if ( avg.count == 0 ) {
            return null ;
        }
        // Integer division truncates toward zero, e.g. sum 10 over count 4 gives 2, and sum -7
        // over 2 gives -3.
        return avg.sum / avg.count ;
    }

    @Override
    public void resetValue() {
        atomicAverage.set( new SumCountPair(0, 0) ) ;
    }

    @Override
    public boolean equals(Object obj) {
        if ( ! (obj instanceof AverageRule)) {
            return false ;
        }

        AverageRule thatRule = (AverageRule) obj ;

        // Each rule's pair is read once, so sum and count are compared from consistent snapshots.
        SumCountPair thisAvg = this.atomicAverage.get() ;
        SumCountPair thatAvg = thatRule.atomicAverage.get() ;
        return super.equals(thatRule)
               && thisAvg.count == thatAvg.count
               && thisAvg.sum == thatAvg.sum ;
    }

    @Override
    public int hashCode() {
        SumCountPair avg = atomicAverage.get() ;
        return ( super.hashCode() * 31 + (int) ( avg.sum ^ ( avg.sum >>> 32 ) ) ) * 31 + avg.count ;
    }

    public AverageRule(RuleKeys keys, RuleCondition condition, int period, TimeUnit unit)
    {
        super(keys, period, unit, condition);
    }

    public AverageRule(RuleKeys keys, RuleCondition condition, int period, TimeUnit unit,
                       int occurFreq, RuleAction action)
    {
        this(keys, condition, period, unit) ;
        setOccurFreq(occurFreq) ;
        addAction(action) ;
    }

}
