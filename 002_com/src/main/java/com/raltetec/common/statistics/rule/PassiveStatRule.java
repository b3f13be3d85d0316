package com.raltetec.common.statistics.rule;

import com.raltetec.common.statistics.TaskExecutor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * This class represents a rule which accepts offered values and, once enabled,
 * checks the collected value against its condition every period.
 */
public abstract class PassiveStatRule extends StatRule implements PassiveStat {

    /**
     * the period of polling task
     */
    private final long period ;

    private final TimeUnit timeUnit ;

    private transient ScheduledFuture<?> taskHandler ;

    /**
     * Creates a Monitor Rule which can accept offered value, and will poll
     * the conditions and triggered action task every "period" once enabled
     * @param keys matched {@link RuleKeys} for the
     *             Counter Item of the Physical Node
     *
     * @param period   The time interval of checking alarm condition
     * @param unit     Time unit of "period"
     * @param condition specified condition to compare with passed value
     */
    public PassiveStatRule(RuleKeys keys, int period, TimeUnit unit,
            RuleCondition condition) {
        super( keys, condition );
        this.period = period;
        this.timeUnit = unit;
    }

    /**
     * Creates a Monitor Rule which can accept offered value, and will poll
     * the conditions and triggered action task every "period" once enabled
     * @param keys matched {@link RuleKeys} for the
     *             Counter Item of the Physical Node
     *
     * @param period   The time interval of checking alarm condition
     * @param unit     Time unit of "period"
     * @param timeZone specified the time-zone that the Counter item needs
     *                 to be checked.
     * @param condition specified condition to compare with passed value
     */
    public PassiveStatRule(RuleKeys keys, int period, TimeUnit unit,
            MonitorTimeZone timeZone, RuleCondition condition ) {
        super( keys, timeZone, condition );
        this.period = period;
        this.timeUnit = unit;
    }

    /**
     * Get the period of time interval
     */
    public long getPeriod()
    {
        return period ;
    }

    /**
     * Get the Time Unit
     */
    public TimeUnit getPeriodTimeUnit()
    {
        return timeUnit ;
    }

    /**
     * Cancels any earlier schedule first so one rule is never checked by two tasks.
     */
    public void enable() {
        disable();
        taskHandler = TaskExecutor.addTask(this, getPeriod(), getPeriodTimeUnit());
    }

    public void disable() {

        // Nothing is scheduled yet.
        if(taskHandler == null){
            return;
        }

        // A finished or cancelled task keeps its handle, so isEnabled stays true afterwards.
        if(taskHandler.isDone() || taskHandler.isCancelled()){
            return;
        }

        // false lets a check already in progress finish instead of interrupting it.
        taskHandler.cancel(false);
        taskHandler = null;
    }

    public boolean isEnabled() {
        return taskHandler != null;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (int)(period ^ (period >>> 32));
        result = prime * result + ((timeUnit == null) ? 0 : timeUnit.hashCode());
        return result;
    }

    /**
     * This overloads rather than overrides equals(Object), so it is used only when the static type
     * is PassiveStatRule.
     */
    public boolean equals(PassiveStatRule obj)
    {
        return equals( (StatRule)obj )
            && period == obj.period && (
                (timeUnit == null && obj.timeUnit == null) || (timeUnit.equals(obj.timeUnit) )
                   );
    }
}
