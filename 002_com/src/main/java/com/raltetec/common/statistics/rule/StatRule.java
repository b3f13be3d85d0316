/*
 * Base for rules that check a collected value: the subclass supplies and clears the value, while
 * each scheduled run reads it, skips hours outside the time zone, and invokes the actions once the
 * condition has held for occurFreq periods in a row. Exceptions from a run are kept for
 * getLastException.
 */
package com.raltetec.common.statistics.rule;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StatRule implements Rule, Runnable {

    private final RuleKeys keys ;

    private RuleCondition condition ;

    private int occurFreq ;

    /**
     * Copy-on-write, so invokeAction iterates a snapshot while other threads add or remove
     * actions.
     */
    private final List<RuleAction> actions = new CopyOnWriteArrayList<RuleAction> () ;

    private MonitorTimeZone timeZone ;

    /**
     * Volatile so threads calling getLastException see what the scheduler thread wrote.
     */
    private transient volatile Exception lastException ;

    private transient int occurCount = 0 ;

    public abstract Long getValue() ;

    public abstract void resetValue() ;

    public abstract boolean equals(Object obj) ;


    /**
     * Overload of equals, not an override; it compares configuration and is reached from subclass
     * equality through PassiveStatRule.
     */
    public boolean equals(StatRule obj)
    {
        return  (this.keys == null && obj.keys == null)
             || ( this.keys.equals(obj.keys)
                    && ( (this.condition == null && obj.condition == null)
                      ||    (this.condition.equals(obj.condition)
                              && this.occurFreq == obj.occurFreq
                            && ( (this.actions == null && obj.actions == null)
                              || (
                                     this.actions.equals(obj.actions)
                                     &&  ( (this.timeZone == null && obj.timeZone == null)
                                        || (this.timeZone.equals(obj.timeZone)) )
                                 ) )
                           ) )
                  )
                ;
    }

    @Override
    public int hashCode()
    {
        return  this.keys.hashCode() * 31
               + this.condition.hashCode() * 29
               + this.occurFreq * 23
               + this.actions.hashCode() * 19
               + (this.timeZone == null ? 0 : this.timeZone.hashCode())
            ;
    }

    @Override
    public RuleKeys getKeys() {
        return keys;
    }

    @Override
    public void setTimeZone(MonitorTimeZone timeZone) {
        this.timeZone = timeZone ;
    }

    @Override
    public void setCondition(RuleCondition condition) {
        this.condition = condition ;
    }

    @Override
    public void setOccurFreq(int freq) {
        this.occurFreq = freq ;
    }

    public boolean addAction(RuleAction action) {
        // An action already present by equals is not added again, and false is returned.
        if (actions.contains(action)) {
            return false ;
        }
        return actions.add(action) ;
    }

    public boolean removeAction(RuleAction action)
    {
        return actions.remove(action) ;
    }

    /**
     * Remove all registered Action in the MonitorRule
     */
    public void removeAllActions()
    {
        actions.clear() ;
    }

    public MonitorTimeZone getTimeZone()
    {
        return this.timeZone ;
    }

    public RuleCondition getCondition()
    {
        return this.condition ;
    }

    public int getOccurFreq()
    {
        return this.occurFreq ;
    }

    /**
     * Get Last Exception happened on Monitor Rule.<br>
     *
     * Because monitor rule is used for running in asynchronous
     * process(ie. other thread), the exception happened on
     * MonitorRule is not able to thrown to main Java thread,
     * use this method in main "thread" to examine are there
     * any exception happened on the monitor rule.
     */
    public Exception getLastException() {
        return lastException ;
    }

    protected StatRule(RuleKeys keys, MonitorTimeZone timeZone, RuleCondition condition)
    {
        this.keys = keys ;
        setTimeZone(timeZone) ;
        setCondition(condition) ;
        // The default of 1 fires on every qualifying period; values below 1 act the same, since
        // the count is at least 1 when compared.
        setOccurFreq(1) ;
    }

    protected StatRule(RuleKeys keys, RuleCondition condition)
    {
        this(keys, null, condition) ;
    }

    public void run() {
        try {
            // Catching here matters: an exception escaping a fixed-rate task would stop its later
            // runs.
            periodicTask() ;
        }
        catch(Exception e) {
            lastException = e ;
        }
    }

    public void periodicTask() {

        Long value = null;

        try {
            value = getValue() ;

        } finally {
            // The reset happens in finally, so each period starts from an empty value even if
            // getValue throws.
            resetValue() ;

        }

        Calendar now = Calendar.getInstance() ;

        if (timeZone != null) {

            // Uses the JVM default time zone. An excluded hour returns without resetting
            // occurCount, so a streak spans it, though its value is already discarded.
            if ( ! timeZone.getDayHour(
                    now.get(Calendar.DAY_OF_WEEK),
                    now.get(Calendar.HOUR_OF_DAY)
                 ) )
            {
                return ;
            }
        }

        //invoke actions only when the value satisfies the condition
        //for at least occurFreq consecutive periods
        if  ((  value != null )
             && ( condition.check( value.longValue() ) ) )
        {
            // With occurFreq 3: two qualifying periods return early, the third fires with count 3,
            // and a fourth fires again with count 4.
            ++occurCount ;
            if ( occurCount < getOccurFreq() ) {
                return ;
            }

            invokeAction(new RuleStat(this, value, occurCount));
        }
        else {
            // A null value, such as an average with no samples, or a failed check breaks the
            // streak.
            occurCount = 0 ;
        }

    }

    private void invokeAction(final RuleStat stat)
    {
        // Each action's exception is swallowed so the rest still run; these are not recorded in
        // lastException.
        for (RuleAction action : actions) {
            try {
                action.invoke( stat ) ;
            }
            catch( Exception e)
            {
                //ignored ;
            }
        }
    }

}
