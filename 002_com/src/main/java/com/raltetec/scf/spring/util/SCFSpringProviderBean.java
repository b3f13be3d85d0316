/*
 * Spring-managed provider configuration that validates and records its service metadata once, in
 * init. When it receives the application context, it registers the provider lifecycle listener,
 * which publishes on context refresh.
 */
package com.raltetec.scf.spring.util;

import com.raltetec.scf.spring.config.SCFProviderConfig;
import com.raltetec.scf.util.LoggerInit;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public final class SCFSpringProviderBean extends SCFProviderConfig implements ApplicationContextAware {
    private static final Log LOG = LoggerInit.LOGGER;
    private final AtomicBoolean inited = new AtomicBoolean(false);

    public SCFSpringProviderBean() {
    }

    public void init() throws Exception {
        // A repeated init only logs a warning with the service's unique name, so checkConfig and
        // addMetadata run once per bean.
        if (!this.inited.compareAndSet(false, true)) {
            LOG.warn("SCF服务：" + this.getUniqueName() + " 重复初始化！");
        } else {
            LoggerInit.initScfLogFromBizLog();
            // If checkConfig throws, inited stays true, so a retried init only logs the warning.
            this.checkConfig();
            this.addMetadata();
        }
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SCFApplicationListenerRegister.registerProvider(applicationContext);
    }
}
