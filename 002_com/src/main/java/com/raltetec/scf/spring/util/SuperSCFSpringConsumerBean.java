/*
 * Builds a client-side proxy for a remote service interface and wires it to a consumer invocation
 * handler. `init` loads the interface, creates a JDK proxy that also implements
 * `SCFSpringHandler`, fills an `SCFServiceMetaData`, and injects the consumer handler into the
 * proxy. It then subscribes to the registry so provider updates reach that handler.
 * `initProxyObject` does the same wiring without the registry subscription. Both methods overwrite
 * the shared `handler` field, and `getTargets` reads it afterwards, so one of them must run first.
 */
package com.raltetec.scf.spring.util;

import com.raltetec.registry.client.Subscriber;
import com.raltetec.registry.client.SubscriberRegistrar;
import com.raltetec.registry.client.SubscriberRegistration;
import com.raltetec.scf.consumer.impl.SCFServiceConsumerInvocationHandler;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.spring.SCFSpringHandler;
import com.raltetec.scf.util.LoggerInit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;

/**
 * 服务接口实例bean
 */
public class SuperSCFSpringConsumerBean {

    static private Log log = LoggerInit.LOGGER;

    /**
     * Defaults used when no setter overrides them: version "1.0.0", importer type "default" and
     * group "SCF".
     */
    private final static String DEFAULT_VERSION = "1.0.0";
    private final static String DEFAULT_IMPORTER = "default";
    private final static String DEFAULT_TOPIC = "SCF";
    /**
     * Prepended to the service unique name to form the subscriber id, e.g. "SCFSubscriber-" +
     * name.
     */
    private final static String SUBSCRIBER_PREFFIX = "SCFSubscriber-";

    // 接口名称
    private String interfaceName;

    // 接口的目标，指定的服务提供者
    private String target;
    // 服务版本
    private String version = DEFAULT_VERSION;
    // 调用方式
    private String importerType = DEFAULT_IMPORTER;
    // 异步调用的接口方法
    private List<String> asyncallMethods = new ArrayList<String>();
    // 服务对接口的调用
    private InvocationHandler handler = null;
    // bean代理
    private Object proxyObj = null;
    // 服务分组
    private String group = DEFAULT_TOPIC;

    public void setTarget(String target) {
        this.target = target;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setImporterType(String importerType) {
        this.importerType = importerType;
    }

    /**
     * Replaces the default empty list. A null list makes `init` and `initProxyObject` throw at the
     * loop over async methods.
     */
    public void setAsyncallMethods(List<String> asyncallMethods) {
        this.asyncallMethods = asyncallMethods;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getTarget() {
        return target;
    }

    public String getVersion() {
        return version;
    }

    public String getGroup() {
        return group;
    }

    /**
     * The steps before the try block can throw out of this method, e.g. when `interfaceName` is
     * null or names no loadable class. Failures inside the try are only logged, so the method then
     * returns normally with `proxyObj` already set.
     */
    public void init() throws Exception {

        Class<?> interfaceClass = Class.forName(interfaceName);
        handler = new SCFSpringConsumerBeanHandler(target, interfaceName, version);
        // Each proxy call is dispatched to the `SCFSpringConsumerBeanHandler` instance passed
        // here. It stays bound to the proxy even after `getInvocationHandler` later reassigns the
        // `handler` field.
        proxyObj = Proxy.newProxyInstance(SCFSpringConsumerBean.class.getClassLoader(), new Class[] { interfaceClass, SCFSpringHandler.class },
                handler);

        SCFServiceMetaData serviceMetaData = new SCFServiceMetaData();
        serviceMetaData.setTarget(proxyObj);
        serviceMetaData.setInterfaceName(interfaceName);
        serviceMetaData.setVersion(version);

        // The group is copied as set, including null. A null group skips the registry group
        // assignment below.
        serviceMetaData.setGroup(group);

            // Each listed method name is registered as an asynchronous call on the metadata.
            for (String method : asyncallMethods) {
                serviceMetaData.addAsyncallMethod(method);
            }
            serviceMetaData.addImporter(importerType, new Properties());

            // 设置服务提供者地址
            if (target != null && !"".equals(target.trim())) {
                // A target that is null, empty or only whitespace adds no "target" property.
                serviceMetaData.addProperty("target", target);
            }

            try {
                // 3000 is passed as consumerProfiler and 0 as runmode. The call also replaces the
                // `handler` field with the consumer handler it returns.
                InvocationHandler ivkHandler = getInvocationHandler(serviceMetaData, 3000, 0);
                ((SCFSpringHandler) serviceMetaData.getTarget())._setSCFHandler(ivkHandler);

                // The unique name serves as the registry data id, and the prefixed form serves as
                // the subscriber id.
                String serviceName = serviceMetaData.getUniqueName();
                String dataId = serviceName;
                String subscriberId = SUBSCRIBER_PREFFIX + serviceName;
                SubscriberRegistration registration = new SubscriberRegistration(subscriberId, dataId);
                if (serviceMetaData.getGroup() != null) {
                    registration.setGroup(serviceMetaData.getGroup());
                }
                // The data observer comes from the consumer handler, so provider lists pushed by
                // the registry reach the same handler the proxy was given.
                Subscriber subscriber = SubscriberRegistrar.register(registration);
                // 设置路由信息
                subscriber.setDataObserver(((SCFServiceConsumerInvocationHandler) ivkHandler).getProvidersListener());

                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("成功设置对服务接口【");
                logBuilder.append(serviceMetaData.getInterfaceName()).append("】服务版本【");
                logBuilder.append(serviceMetaData.getVersion()).append("】");
                logBuilder.append("的服务的调用");
                log.warn(logBuilder.toString());
            } catch (Exception e) {
                // The error is logged with the interface and version but not rethrown, so callers
                // cannot tell this failure from success.
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("设置对接口【");
                logBuilder.append(serviceMetaData.getInterfaceName()).append("】版本【");
                logBuilder.append(serviceMetaData.getVersion()).append("】");
                logBuilder.append("的服务的调用失败");
                log.error(logBuilder.toString(),e);
            }
    }

    public Object getObject() throws Exception {
        return proxyObj;
    }

    /**
     * Falls back to `SCFSpringConsumerBean.class` when `interfaceName` is null or cannot be
     * loaded, instead of throwing.
     */
    public Class<?> getObjectType() {
        try {
            if (interfaceName == null) {
                return SCFSpringConsumerBean.class;
            } else {
                return Class.forName(interfaceName);
            }
        } catch (ClassNotFoundException e) {
            return SCFSpringConsumerBean.class;
        }
    }

    public boolean isSingleton() {
        return true;
    }

    /**
     * Same proxy and metadata wiring as `init`, but without the registry subscription or success
     * log. The factory uses it for per-target beans.
     */
    public void initProxyObject() throws Exception {

        Class<?> interfaceClass = Class.forName(interfaceName);
        handler = new SCFSpringConsumerBeanHandler(target, interfaceName, version);
        proxyObj = Proxy.newProxyInstance(SCFSpringConsumerBean.class.getClassLoader(), new Class[] { interfaceClass, SCFSpringHandler.class },
                handler);

        SCFServiceMetaData serviceMetaData = new SCFServiceMetaData();
        serviceMetaData.setTarget(proxyObj);
        serviceMetaData.setInterfaceName(interfaceName);
        serviceMetaData.setVersion(version);

        serviceMetaData.setGroup(group);

            for (String method : asyncallMethods) {
                serviceMetaData.addAsyncallMethod(method);
            }
            serviceMetaData.addImporter(importerType, new Properties());

            // 设置服务提供者地址
            if (target != null && !"".equals(target.trim())) {
                serviceMetaData.addProperty("target", target);
            }

            try {
                // On success the `handler` field holds an `SCFServiceConsumerInvocationHandler`,
                // which `getTargets` requires.
                InvocationHandler ivkHandler = getInvocationHandler(serviceMetaData, 3000, 0);
                ((SCFSpringHandler) serviceMetaData.getTarget())._setSCFHandler(ivkHandler);

            } catch (Exception e) {
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("设置对接口【");
                logBuilder.append(serviceMetaData.getInterfaceName()).append("】版本【");
                logBuilder.append(serviceMetaData.getVersion()).append("】");
                logBuilder.append("的服务的调用失败");
                log.error(logBuilder.toString(),e);
            }
    }

    /**
     * The cast only succeeds once `init` or `initProxyObject` has reached `getInvocationHandler`.
     * Before that, `handler` is null or still the `SCFSpringConsumerBeanHandler`.
     */
    public List<Object> getTargets(){
        return ((SCFServiceConsumerInvocationHandler)handler).getTargets();
    }

    /**
     * Stores the new handler in the `handler` field as well as returning it. Later `getTargets`
     * calls read that field.
     */
    private InvocationHandler getInvocationHandler(SCFServiceMetaData metadata, int consumerProfiler, int runmode) throws Exception {
        handler = new SCFServiceConsumerInvocationHandler(metadata, null, consumerProfiler, runmode);
        return handler;
    }
}
