/*
 * Provider-side counterpart of the consumer listener. On refresh of its own root application
 * context, it initialises the publish process and publishes. On close of that context, it shuts
 * the process down. Atomic flags limit each action to one run per listener. The publish path has
 * no try block, so an exception from init or publish propagates to whoever published the refresh
 * event, while shutdown errors are only logged.
 */
package com.raltetec.scf.spring.listener;

import com.raltetec.scf.provider.SCFServicePublishProcess;
import com.raltetec.scf.provider.SCFServicePublishProcessMBean;
import com.raltetec.scf.util.LoggerInit;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;

public class SCFProviderApplicationListener implements ApplicationListener {
    private static Log LOG = LoggerInit.LOGGER;
    private SCFServicePublishProcessMBean publishProcess = new SCFServicePublishProcess();
    private ApplicationContext applicationContext;
    private AtomicBoolean isPublish = new AtomicBoolean();
    private AtomicBoolean isUnPublish = new AtomicBoolean();

    public SCFProviderApplicationListener(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void onApplicationEvent(ApplicationEvent srcEvent) {
        if (srcEvent instanceof ContextRefreshedEvent) {
            ContextRefreshedEvent event = (ContextRefreshedEvent)srcEvent;
            if (event.getApplicationContext() != this.applicationContext) {
                return;
            }

            ApplicationContext app = event.getApplicationContext();
            // Only a root context, one with no parent, publishes, so a listener bound to a child
            // context never publishes.
            if (null == app.getParent()) {
                // The flag is set before init runs, so a failing init or publish is not retried on
                // a later refresh.
                if (this.isPublish.compareAndSet(false, true)) {
                    this.publishProcess.init();
                    LOG.info("begin SCFServicePublishProcess... ");
                    this.publishProcess.publish();
                }
            }
        } else if (srcEvent instanceof ContextClosedEvent) {
            ContextClosedEvent event = (ContextClosedEvent)srcEvent;
            if (event.getApplicationContext() != this.applicationContext) {
                return;
            }

            // Shutdown runs at most once, and its failures are only logged, so closing the context
            // continues.
            if (this.isUnPublish.compareAndSet(false, true)) {
                try {
                    LOG.info("importerProcess subscribe");
                    this.publishProcess.shutdown();
                } catch (Exception e) {
                    LOG.error("mporterProcess subscribe cause error: ", e);
                }
            }
        }

    }
}
