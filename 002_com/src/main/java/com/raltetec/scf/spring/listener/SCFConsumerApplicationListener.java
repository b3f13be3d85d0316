/*
 * Ties SCF consumer subscription to one Spring application context. When that context finishes
 * refreshing, the listener initialises the importer process and subscribes it. When the context
 * closes, it unsubscribes. Events from other contexts are ignored by a reference comparison. Two
 * atomic flags make each action run at most once per listener, even if refresh or close events
 * repeat. Failures in either step are logged and not propagated, so they do not abort context
 * startup or shutdown.
 */
package com.raltetec.scf.spring.listener;

import com.raltetec.scf.consumer.SCFServiceImporterProcess;
import com.raltetec.scf.consumer.SCFServiceImporterProcessMBean;
import com.raltetec.scf.util.LoggerInit;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;

public class SCFConsumerApplicationListener implements ApplicationListener {
    private static final Log LOG = LoggerInit.LOGGER;
    /**
     * Created eagerly, one per listener; both the subscribe and the unsubscribe path act on this
     * same instance.
     */
    private SCFServiceImporterProcessMBean importerProcess = new SCFServiceImporterProcess();
    private ApplicationContext applicationContext;
    /**
     * Set on the first handled refresh of a root context, so later refreshes skip subscribing.
     */
    private AtomicBoolean isPublish;
    private AtomicBoolean isUnPublish;

    public SCFConsumerApplicationListener(ApplicationContext applicationContext) {
        this.isPublish = new AtomicBoolean();
        this.isUnPublish = new AtomicBoolean();
        this.applicationContext = applicationContext;
    }

    @Override
    public void onApplicationEvent(ApplicationEvent srcEvent) {
        if (srcEvent instanceof ContextRefreshedEvent) {
            ContextRefreshedEvent event = (ContextRefreshedEvent)srcEvent;
            // Reference comparison drops events published by other contexts, such as a child
            // context's events that Spring also delivers to its parent.
            if (event.getApplicationContext() != this.applicationContext) {
                return;
            }

            ApplicationContext app = event.getApplicationContext();
            if (app != this.applicationContext) {
                return;
            }

            // Only a context without a parent subscribes, so a listener bound to a child context
            // never calls init or subscribe.
            if (null == app.getParent()) {
                if (this.isPublish.compareAndSet(false, true)) {
                    try {
                        // init runs before subscribe; if init throws, subscribe is skipped and the
                        // error is logged. The flag stays true, so a later refresh does not retry.
                        this.importerProcess.init();
                        LOG.info("importerProcess subscribe");
                        this.importerProcess.subscribe();
                    } catch (Exception e) {
                        LOG.error("mporterProcess subscribe cause error: ", e);
                    }
                }
            }
        } else if (srcEvent instanceof ContextClosedEvent) {
            ContextClosedEvent event = (ContextClosedEvent)srcEvent;
            if (event.getApplicationContext() != this.applicationContext) {
                return;
            }

            // Guarded apart from subscribe, so unsubscribe runs on the first close even if
            // subscription never happened or failed.
            if (this.isUnPublish.compareAndSet(false, true)) {
                try {
                    LOG.info("importerProcess subscribe");
                    this.importerProcess.unSubscribe();
                } catch (Exception e) {
                    LOG.error("mporterProcess subscribe cause error: ", e);
                }
            }
        }

    }
}
