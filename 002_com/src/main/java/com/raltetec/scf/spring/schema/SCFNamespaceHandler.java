/*
 * Maps the provider and consumer elements of the SCF XML namespace to parsers that build
 * SCFSpringProviderBean and SCFSpringConsumerBean definitions.
 */
package com.raltetec.scf.spring.schema;

import com.raltetec.scf.spring.util.SCFSpringConsumerBean;
import com.raltetec.scf.spring.util.SCFSpringProviderBean;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class SCFNamespaceHandler extends NamespaceHandlerSupport {
    public SCFNamespaceHandler() {
    }

    /**
     * Called by Spring before any element of this namespace is parsed.
     */
    public void init() {
        this.registerBeanDefinitionParser("provider", new SCFBeanDefinitionParser(SCFSpringProviderBean.class, true));
        this.registerBeanDefinitionParser("consumer", new SCFBeanDefinitionParser(SCFSpringConsumerBean.class, true));
    }
}
