/*
 * Attaches the provider and consumer lifecycle listeners to a Spring application context, each at
 * most once per loaded class, through static atomic flags. Registration first calls a public
 * addApplicationListener method, found by reflection on the context's runtime class. If that
 * lookup or call throws, it falls back to the declared addListener method of
 * AbstractApplicationContext, forced accessible. Errors from either attempt are only logged, so
 * bean creation continues even when no listener is attached.
 */
package com.raltetec.scf.spring.util;

import com.raltetec.scf.spring.listener.SCFConsumerApplicationListener;
import com.raltetec.scf.spring.listener.SCFProviderApplicationListener;
import com.raltetec.scf.util.LoggerInit;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.support.AbstractApplicationContext;

public class SCFApplicationListenerRegister {
    private static final Log LOG = LoggerInit.LOGGER;
    /**
     * Static, so only the first context passed in gets a provider listener; later calls, even with
     * another context, do nothing.
     */
    private static final AtomicBoolean isProviderRegisted = new AtomicBoolean(false);
    private static final AtomicBoolean isConsumerRegisted = new AtomicBoolean(false);

    public static void registerProvider(ApplicationContext applicationContext) {
        // The flag is set before registration, so a failed registration is not retried by the next
        // provider bean.
        if (isProviderRegisted.compareAndSet(false, true)) {
            SCFProviderApplicationListener listener = new SCFProviderApplicationListener(applicationContext);

            try {
                // getMethod finds only public methods, including inherited ones, of the concrete
                // context class.
                Method method = applicationContext.getClass().getMethod("addApplicationListener", ApplicationListener.class);
                method.invoke(applicationContext, listener);
            } catch (Throwable t) {
                LOG.error("addApplicationListener cause error: ", t);
                // The fallback applies only to AbstractApplicationContext subclasses; other
                // context types end with just the logged error.
                if (applicationContext instanceof AbstractApplicationContext) {
                    try {
                        Method method = AbstractApplicationContext.class.getDeclaredMethod("addListener", ApplicationListener.class);
                        // Without this, invoking a non-public addListener would throw
                        // IllegalAccessException.
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }

                        method.invoke(applicationContext, listener);
                    } catch (Throwable t2) {
                        LOG.error("addListener cause error: ", t2);
                    }
                }
            }
        }

    }

    public static void registerConsumer(ApplicationContext applicationContext) {
        // Same once-only pattern as the provider path but with its own flag, so provider and
        // consumer listeners register independently.
        if (isConsumerRegisted.compareAndSet(false, true)) {
            SCFConsumerApplicationListener listener = new SCFConsumerApplicationListener(applicationContext);

            try {
                Method method = applicationContext.getClass().getMethod("addApplicationListener", ApplicationListener.class);
                method.invoke(applicationContext, listener);
            } catch (Throwable t) {
                LOG.error("addApplicationListener cause error: ", t);
                if (applicationContext instanceof AbstractApplicationContext) {
                    try {
                        Method method = AbstractApplicationContext.class.getDeclaredMethod("addListener", ApplicationListener.class);
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }

                        method.invoke(applicationContext, listener);
                    } catch (Throwable t2) {
                        LOG.error("addListener cause error: ", t2);
                    }
                }
            }
        }

    }
}
