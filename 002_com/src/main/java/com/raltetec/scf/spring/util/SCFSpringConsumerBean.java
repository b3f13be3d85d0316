/*
 * Exposes a consumer configuration to Spring as a singleton factory bean whose product is the
 * configured proxy, and registers the consumer lifecycle listener once Spring supplies the
 * application context.
 */
package com.raltetec.scf.spring.util;

import com.raltetec.scf.spring.config.SCFConsumerConfig;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SCFSpringConsumerBean<T> extends SCFConsumerConfig<T> implements FactoryBean, ApplicationContextAware {
    public Object getObject() throws Exception {
        return this.getProxyObj();
    }

    public Class<?> getObjectType() {
        return this.getProxyObjType();
    }

    /**
     * Returning true lets Spring cache the proxy from getObject instead of asking for it again.
     */
    public boolean isSingleton() {
        return true;
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SCFApplicationListenerRegister.registerConsumer(applicationContext);
    }
}
