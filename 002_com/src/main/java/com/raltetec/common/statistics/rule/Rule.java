package com.raltetec.common.statistics.rule;

/**
 * This interface represents a RULE use for Runtime-Monitoring.
 */
public interface Rule {

    /**
     * Get the RuleKeys
     */
    public RuleKeys getKeys();

    /**
     * Set a period of time that the Counter item under monitoring. The finest period of time is
     * one hour, and it treats one day as 24 hours.
     */
    public void setTimeZone(MonitorTimeZone timeZone) ;

    /**
     * Set the condition for evaluating value
     */
    public void setCondition(RuleCondition condition) ;

    /**
     * Sets how many consecutive times the condition must hold before actions are invoked.
     * 1 means every time the condition holds.
     */
    public void setOccurFreq(int freq) ;

    /**
     * Get MonitorTimeZone object. If no time zone is set, returns null.
     */
    public MonitorTimeZone getTimeZone() ;

    /**
     * Get RuleCondition object. If no condition is set, returns null.
     */
    public RuleCondition getCondition() ;

    /**
     * Get the occur freq value
     */
    public int getOccurFreq() ;

}
