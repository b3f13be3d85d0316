/*
 * Turns an SCF XML element into a Spring bean definition for the bean class fixed at construction,
 * and registers it under the element's id when one is given. Attribute values are copied into bean
 * properties, with a separate attribute-to-property mapping for the provider and the consumer bean
 * class. Blank or absent attributes add nothing, so the bean keeps its own defaults. Every
 * definition is eager and has init as its init method; for the provider bean, init runs
 * checkConfig and addMetadata.
 */
package com.raltetec.scf.spring.schema;

import com.raltetec.scf.spring.util.SCFSpringConsumerBean;
import com.raltetec.scf.spring.util.SCFSpringProviderBean;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.beans.factory.xml.BeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

public class SCFBeanDefinitionParser implements BeanDefinitionParser {
    /**
     * Class instantiated for every element this parser handles; the namespace handler creates one
     * parser per tag.
     */
    private final Class<?> beanClass;
    private final boolean required;

    public SCFBeanDefinitionParser(Class<?> beanClass, boolean required) {
        this.beanClass = beanClass;
        this.required = required;
    }

    @Override
    public BeanDefinition parse(Element element, ParserContext parserContext) {
        // Delegates using the fields, so the public overload can run the same logic with another
        // class.
        return parse(element, parserContext, this.beanClass, this.required);
    }

    public BeanDefinition parse(Element element, ParserContext parserContext, Class<?> beanClass, boolean required) {
        RootBeanDefinition beanDefinition = new RootBeanDefinition();
        beanDefinition.setBeanClass(beanClass);
        // Not lazy, so the bean and its setApplicationContext hook run during context refresh, not
        // on first lookup.
        beanDefinition.setLazyInit(false);
        String id = element.getAttribute("id");
        // getAttribute returns an empty string for an absent attribute, so a missing id skips
        // registration and the definition is only returned.
        if (id != null && id.length() > 0) {
            // A second element with the same id fails the parse instead of replacing the first
            // definition.
            if (parserContext.getRegistry().containsBeanDefinition(id)) {
                throw new IllegalStateException("Duplicate spring bean id " + id);
            }

            // Registered before properties are added; they are added to this same object
            // afterwards, so the registered definition still receives them.
            parserContext.getRegistry().registerBeanDefinition(id, beanDefinition);
        }

        // Provider attributes map to differently named properties; for example, interface becomes
        // serviceInterface and serializeType becomes _serializeType.
        if (SCFSpringProviderBean.class.equals(beanClass)) {
            String interfaceName = element.getAttribute("interface");
            if (!StringUtils.isBlank(interfaceName)) {
                beanDefinition.getPropertyValues().addPropertyValue("serviceInterface", interfaceName);
            }

            String version = element.getAttribute("version");
            if (!StringUtils.isBlank(version)) {
                beanDefinition.getPropertyValues().addPropertyValue("serviceVersion", version);
            }

            String group = element.getAttribute("group");
            if (!StringUtils.isBlank(group)) {
                beanDefinition.getPropertyValues().addPropertyValue("serviceGroup", group);
            }

            String target = element.getAttribute("target");
            if (!StringUtils.isBlank(target)) {
                // target names a bean here; RuntimeBeanReference makes Spring inject the
                // referenced bean object, not the name string.
                beanDefinition.getPropertyValues().addPropertyValue("target", new RuntimeBeanReference(target));
            }

            String serviceName = element.getAttribute("serviceName");
            if (!StringUtils.isBlank(serviceName)) {
                beanDefinition.getPropertyValues().addPropertyValue("serviceName", serviceName);
            }

            String serviceDesc = element.getAttribute("serviceDesc");
            if (!StringUtils.isBlank(serviceDesc)) {
                beanDefinition.getPropertyValues().addPropertyValue("serviceDesc", serviceDesc);
            }

            String clientTimeout = element.getAttribute("clientTimeout");
            if (!StringUtils.isBlank(clientTimeout)) {
                // Passed as a string; Spring converts it to the setter's declared type when the
                // bean is built.
                beanDefinition.getPropertyValues().addPropertyValue("clientTimeout", clientTimeout);
            }

            String clientMaxConnection = element.getAttribute("clientMaxConnection");
            if (!StringUtils.isBlank(clientMaxConnection)) {
                beanDefinition.getPropertyValues().addPropertyValue("clientMaxConnection", clientMaxConnection);
            }

            // The break makes the body run at most once, so this acts like the if blocks above.
            for (String clientIdleTimeout = element.getAttribute("clientIdleTimeout"); !StringUtils.isBlank(clientIdleTimeout); clientIdleTimeout = element.getAttribute("clientIdleTimeout")) {
                beanDefinition.getPropertyValues().addPropertyValue("clientIdleTimeout", clientIdleTimeout);
                break;
            }

            for (String serializeType = element.getAttribute("serializeType"); !StringUtils.isBlank(serializeType); serializeType = element.getAttribute("serializeType")) {
                beanDefinition.getPropertyValues().addPropertyValue("_serializeType", serializeType);
                break;
            }
        }

        // For consumers, target is passed as a plain string, while in the provider branch it names
        // a bean.
        if (SCFSpringConsumerBean.class.equals(beanClass)) {
            String interfaceName = element.getAttribute("interface");
            if (!StringUtils.isBlank(interfaceName)) {
                beanDefinition.getPropertyValues().addPropertyValue("interfaceName", interfaceName);
            }

            String version = element.getAttribute("version");
            if (!StringUtils.isBlank(version)) {
                beanDefinition.getPropertyValues().addPropertyValue("version", version);
            }

            String group = element.getAttribute("group");
            if (!StringUtils.isBlank(group)) {
                beanDefinition.getPropertyValues().addPropertyValue("group", group);
            }

            String target = element.getAttribute("target");
            if (!StringUtils.isBlank(target)) {
                beanDefinition.getPropertyValues().addPropertyValue("target", target);
            }
        }

        // Set for both bean kinds; Spring calls init after the properties are applied.
        beanDefinition.setInitMethodName("init");
        return beanDefinition;
    }
}
