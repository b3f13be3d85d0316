/*
 * Holds one ten-thread scheduler shared by every caller; addTask starts repeating tasks and the
 * shutdown methods stop it for all.
 */
package com.raltetec.common.statistics;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public static final int POOL_SIZE = 10 ;

    private static  ScheduledExecutorService  scheduler
            = new ScheduledThreadPoolExecutor( POOL_SIZE, new ThreadPoolExecutor.DiscardPolicy() );

    public static ScheduledFuture<?> addTask( Runnable task, long period, TimeUnit unit )
    {
        // The initial delay equals the period, so the first run comes one period after scheduling;
        // after shutdown, the DiscardPolicy drops the task silently.
        return scheduler.scheduleAtFixedRate( task, period, period, unit ) ;
    }

    public static void shutdown()
    {
        scheduler.shutdown();
    }

    public static void shutdownNow()
    {
        scheduler.shutdownNow();
    }

    public static boolean isShutdown()
    {
        return scheduler.isShutdown();
    }

}
