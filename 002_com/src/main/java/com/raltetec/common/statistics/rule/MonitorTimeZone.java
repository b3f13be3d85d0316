package com.raltetec.common.statistics.rule;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The Class represents a period of time that the Counter item under monitoring. The finest period of time is
 * one hour, and it treats one day as 24 hours; every hour of every day of the week is an independent
 * check item.<p>
 * The class also provides some pre-defined time-zone object, please refer to the following table
 * <table border=1>
 * <tr><td>Name</td><td>Description</td></tr>
 * <tr><td>{@link MonitorTimeZone#MONITOR_TIMEZONE_WEEKDAYS}</td><td>All day, Monday to Friday (Saturday and Sunday are not included)</td></tr>
 * <tr><td>{@link MonitorTimeZone#MONITOR_TIMEZONE_WORKTIME}</td><td>9:00~18:00 Monday to Friday, except 12:00~13:00</td></tr>
 * </table>
 * The time definition follow the {@link java.util.Calendar}, please pay attention on following conversion
 * <table border=1>
 * <tr><td colspan=3 align=center>The convertion between Day-Of-Week and Java Calendar Constant</td></tr>
 * <tr><td>Mon</td><td align=center>==</td><td>{@link Calendar#MONDAY}</td></tr>
 * <tr><td>Tus</td><td align=center>==</td><td>{@link Calendar#TUESDAY}</td></tr>
 * <tr><td>Wen</td><td align=center>==</td><td>{@link Calendar#WEDNESDAY}</td></tr>
 * <tr><td>Thu</td><td align=center>==</td><td>{@link Calendar#THURSDAY}</td></tr>
 * <tr><td>Fri</td><td align=center>==</td><td>{@link Calendar#FRIDAY}</td></tr>
 * <tr><td>Sat</td><td align=center>==</td><td>{@link Calendar#SATURDAY}</td></tr>
 * <tr><td>Sun</td><td align=center>==</td><td>{@link Calendar#SUNDAY}</td></tr>
 * </table>
 * @see Calendar
 */
public class MonitorTimeZone {

    /**
     * Java Calendar constant for minimum day-of-week
     */
    public static final int MIN_DAY_OF_WEEK = Calendar.getInstance().getMinimum( Calendar.DAY_OF_WEEK );

    /**
     * Calendar constant for maximum day-of-week
     */
    public static final int MAX_DAY_OF_WEEK = Calendar.getInstance().getMaximum( Calendar.DAY_OF_WEEK );

    /**
     * Row count of the states grid; day d maps to row d - MIN_DAY_OF_WEEK.
     */
    private static final int DAYS_PER_WEEK  = 7 ;

    private static final int HOURS_PER_DAY  = 24 ;

    /**
     * One entry per hour 0 to 23, all enabled.
     */
    private static final boolean[] FULL_DAY = new boolean[] { true, true, true, true, true, true, true, true, true,
                                                              true, true, true, true, true, true, true, true, true,
                                                              true, true, true, true, true, true };
    /**
     * All hours disabled, since Java boolean arrays start as false.
     */
    private static final boolean[] EMPTY_DAY = new boolean[HOURS_PER_DAY];
    /**
     * Hours 9 to 11 and 13 to 17 are enabled, so a rule is active from 9:00 to 18:00 except 12:00
     * to 13:00.
     */
    private static final boolean[] WORK_DAY = new boolean[] { false, false, false, false, false, false, false, false,
                                                              false, true, true, true,      false, true, true, true, true, true,
                                                              false, false, false, false, false, false };

    /**
     * Row 0 is the minimum Calendar day-of-week and the last row the maximum, which is why the
     * first and last rows are the empty weekend days.
     */
    private static final boolean[][] PREDEFINED_WEEKDAYS = { EMPTY_DAY, FULL_DAY, FULL_DAY, FULL_DAY, FULL_DAY ,FULL_DAY,EMPTY_DAY};

    /**
     * The five weekday rows share one WORK_DAY array, so the zone constructor copies each row
     * before use.
     */
    private static final boolean[][] PREDEFINED_WORKTIME = { EMPTY_DAY, WORK_DAY, WORK_DAY, WORK_DAY, WORK_DAY ,WORK_DAY,EMPTY_DAY};

    /**
     * Pre-defined time zone, represents all day time Monday to Friday
     */
    public static final MonitorTimeZone MONITOR_TIMEZONE_WEEKDAYS
            = new MonitorTimeZone(PREDEFINED_WEEKDAYS) ;

    /**
     * Pre-defined time zone, represents working hours Monday to Friday
     */
    public static final MonitorTimeZone MONITOR_TIMEZONE_WORKTIME
            = new MonitorTimeZone(PREDEFINED_WORKTIME) ;

    /**
     * Indexed as [day - MIN_DAY_OF_WEEK][hour]; 7 rows by 24 hours.
     */
    private final boolean[][] states ;

    /**
     * Manually set every day hour as specified value
     * @param state true if needs to make this hour into monitor time zone
     */
    public void setAllTime( boolean state ) {
        // Covers every Calendar day constant, inclusive of both ends.
        for ( int d = MIN_DAY_OF_WEEK; d <= MAX_DAY_OF_WEEK; ++d ){
            setWeekDay( d, state );
        }
    }

    /**
     * Manually Set all hours of a day as specified value
     * @param day Day-Of-Week for hours, values are:<p>
     *           <ul><li>{@link java.util.Calendar#MONDAY}</li>
     *               <li>{@link java.util.Calendar#TUESDAY}</li>
     *               <li>{@link java.util.Calendar#WEDNESDAY}</li>
     *               <li>{@link java.util.Calendar#THURSDAY}</li>
     *               <li>{@link java.util.Calendar#FRIDAY}</li>
     *               <li>{@link java.util.Calendar#SATURDAY}</li>
     *               <li>{@link java.util.Calendar#SUNDAY}</li>
     *          </ul>
     * @param state true if needs to make this hour into monitor time zone
     */
    public void setWeekDay( int day, boolean state )
    {
        // Row 0 is used for the length since every row has the same 24 hours.
        for ( int fromHour = 0;   fromHour < states[0].length; ++fromHour ) {
            setDayHour( day, fromHour, state ) ;
        }
    }

    /**
     * Manually set a hour as specified value
     * @param day Day-Of-Week for hours, values are:<p>
     *           <ul><li>{@link java.util.Calendar#MONDAY}</li>
     *               <li>{@link java.util.Calendar#TUESDAY}</li>
     *               <li>{@link java.util.Calendar#WEDNESDAY}</li>
     *               <li>{@link java.util.Calendar#THURSDAY}</li>
     *               <li>{@link java.util.Calendar#FRIDAY}</li>
     *               <li>{@link java.util.Calendar#SATURDAY}</li>
     *               <li>{@link java.util.Calendar#SUNDAY}</li>
     *          </ul>
     * @param  hour  one hour of a day, from 0 ~ 23
     * @param state  true if needs to make this hour into monitor time zone
     */
    public void setDayHour(int day, int hour, boolean state)
    {
        // Only values below the minimum are checked here; a day or hour past the top of the grid
        // fails with ArrayIndexOutOfBoundsException.
        if (day < MIN_DAY_OF_WEEK) throw new IllegalArgumentException();
        states[day - MIN_DAY_OF_WEEK][hour] = state ;
    }

    /**
     * Manually set a range of days as specified value
     * @param fromDay the first day-of-week for period of time
     * @param toDay  the last day-of-week for period of time
     * @param state true if needs to make this hour into monitor time zone
     */
    public void setDayRange(int fromDay, int toDay, boolean state)
    {
        // Both ends are inclusive; if fromDay is greater than toDay nothing is changed.
        for ( int day = fromDay; day <= toDay; ++day ) {
            setWeekDay( day, state ) ;
        }
    }

    /**
     * Manually Set a range hour in a day as specified value
     * @param day Day-Of-Week for hours, values are:<p>
     *           <ul><li>{@link java.util.Calendar#MONDAY}</li>
     *               <li>{@link java.util.Calendar#TUESDAY}</li>
     *               <li>{@link java.util.Calendar#WEDNESDAY}</li>
     *               <li>{@link java.util.Calendar#THURSDAY}</li>
     *               <li>{@link java.util.Calendar#FRIDAY}</li>
     *               <li>{@link java.util.Calendar#SATURDAY}</li>
     *               <li>{@link java.util.Calendar#SUNDAY}</li>
     *          </ul>
     * @param fromHour the first hour of the time zone
     * @param toHour   the last hour of the time zone
     * @param state true if needs to make this hour into monitor time zone
     */
    public void setDayHourRange(int day, int fromHour, int toHour, boolean state)
    {
        // Both ends are inclusive, e.g. 9 to 11 sets three hours.
        for ( int hour = fromHour; hour <= toHour; hour++ ) {
            setDayHour( day, hour, state ) ;
        }
    }

    /**
     * Get time-zone state for specified hour<br>
     *  <ul>
     *  <li><b>True</b> means the hour is set in time zone, in other words, the monitor rule is
     *    enabled on that hour,
     *  <li><b>False</b> means the hour is not set in time zone, monitor rule is disabled on
     *    that hour.
     *  </ul>
     * @param day Day-Of-Week for hours, values are:<p>
     *           <ul><li>{@link java.util.Calendar#MONDAY}</li>
     *               <li>{@link java.util.Calendar#TUESDAY}</li>
     *               <li>{@link java.util.Calendar#WEDNESDAY}</li>
     *               <li>{@link java.util.Calendar#THURSDAY}</li>
     *               <li>{@link java.util.Calendar#FRIDAY}</li>
     *               <li>{@link java.util.Calendar#SATURDAY}</li>
     *               <li>{@link java.util.Calendar#SUNDAY}</li>
     *          </ul>
     * @param  hour  one hour of a day, from 0 ~ 23
     * @return  state of Time zone for specified hour on specified day
     */
    public boolean getDayHour(int day, int hour)
    {
        if (day < MIN_DAY_OF_WEEK) throw new IllegalArgumentException();
        return states[day - MIN_DAY_OF_WEEK][hour];
    }

    /**
     * create a time zone which contains every hour of every day of week
     */
    public MonitorTimeZone () {
        this(true) ;
    }

    /**
     * create a time zone
     * @param initialState initial state of time zone
     */
    public MonitorTimeZone (boolean initialState) {
        this.states = new boolean[DAYS_PER_WEEK][HOURS_PER_DAY] ;
        setAllTime( initialState );
    }

    /**
     * Copies every row of the given array, so the predefined zones do not share their rows with
     * the static tables.
     */
    private MonitorTimeZone (boolean[][] predefinedWeekHours) {
        this.states = new boolean[predefinedWeekHours.length][] ;
        for ( int r = 0; r < predefinedWeekHours.length; ++r ) {
            this.states[r] = predefinedWeekHours[r].clone() ;
        }
    }

    /**
     * test equality by comparing corresponding time of the day one by one
     */
    public boolean equals(Object obj)
    {
        if ( ! (obj instanceof MonitorTimeZone) )
            return false;

        MonitorTimeZone that = (MonitorTimeZone)obj;

        // Assumes the other zone has the same grid shape, which holds for every constructor shown.
        for (int r = 0; r < this.states.length ; ++r)
        {
            for (int v = 0; v < this.states[r].length ; ++v)
                if (this.states[r][v] != that.states[r][v])
                    return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Content hash of the grid, so two zones equal by content hash the same.
        return Arrays.deepHashCode( states ) ;
    }

}
