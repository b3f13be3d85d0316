/*
 * Holds the settings for a remote-service consumer and turns them into a JDK dynamic proxy plus a
 * registered metadata entry. Setters collect the interface name, version, group, target, importer
 * type, async method names and per-method specials. The first getProxyObj call, or an explicit
 * init, loads the interface through the context class loader and wraps it in a proxy backed by an
 * SCFSpringConsumerBeanHandler. It then records an SCFServiceMetaData with SCFServiceMetadatas.
 * The synchronized init, the inited flag and the volatile proxyObj let that work succeed once per
 * instance.
 */
package com.raltetec.scf.spring.config;

import com.raltetec.scf.SCFServiceMetadatas;
import com.raltetec.scf.domain.MethodSpecial;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.spring.SCFSpringHandler;
import com.raltetec.scf.spring.util.SCFSpringConsumerBeanHandler;
import com.raltetec.scf.util.LoggerInit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

public class SCFConsumerConfig<T> {
    private static final Log LOG = LoggerInit.LOGGER;
    /**
     * Set before the proxy is built and cleared again only if proxy creation throws a
     * RuntimeException.
     */
    private final AtomicBoolean inited = new AtomicBoolean(false);
    private static final String DEFAULT_VERSION = "1.0.0";
    private static final String DEFAULT_IMPORTER = "default";
    private String interfaceName;
    private String target;
    private String version = "1.0.0";
    private String importerType = "default";
    private String group = "SCF";
    /**
     * Must be non-null by the time init runs, because init iterates it directly.
     */
    private List<String> asyncallMethods = new ArrayList();
    private MethodSpecial[] methodSpecials;
    private InvocationHandler handler = null;
    /**
     * Cached class, so once getProxyObjType has resolved it, createJdkDynamicProxy skips loading
     * it again.
     */
    private Class<?> interfaceClass;
    /**
     * Volatile so the unlocked null check in getProxyObj sees the proxy written inside the
     * synchronized init.
     */
    private transient volatile T proxyObj;

    public SCFConsumerConfig() {
    }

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

    public void setAsyncallMethods(List<String> asyncallMethods) {
        this.asyncallMethods = asyncallMethods;
    }

    public void setMethodSpecials(MethodSpecial[] _methodSpecials) {
        this.methodSpecials = _methodSpecials;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    // Lazily initializes the proxy; initialization failures are thrown as IllegalStateException.
    protected T getProxyObj() {
        // A caller arriving while another thread is still initializing waits for that init to finish.
        if (this.proxyObj == null) {
            try {
                this.init();
            } catch (Exception e) {
                throw new IllegalStateException("SCF服务：" + this.interfaceName + ":" + this.version + " 初始化失败", e);
            }
        }

        return this.proxyObj;
    }

    /**
     * Returns this config's own class when no interface name is set; otherwise it loads the
     * interface and caches it for proxy creation.
     */
    protected Class<?> getProxyObjType() {
        try {
            if (this.interfaceName == null) {
                return this.getClass();
            } else {
                // Passing true runs the interface's static initializers while it is loaded.
                this.interfaceClass = Class.forName(this.interfaceName, true, Thread.currentThread().getContextClassLoader());
                return this.interfaceClass;
            }
        } catch (ClassNotFoundException e) {
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append("ConsumerBean中指定的接口类不存在[");
            errorMsg.append(this.interfaceName).append("].");
            throw new IllegalStateException(errorMsg.toString(), e);
        }
    }

    public synchronized void init() throws Exception {
        // Only the first successful call builds and registers; a failed proxy creation clears the
        // flag so it can be retried, and later calls only warn.
        if (!this.inited.compareAndSet(false, true)) {
            LOG.warn("SCF服务：" + this.interfaceName + ":" + this.version + " 重复初始化！");
        } else {
            try {
                // The proxy must exist first because the metadata's target is the proxy itself.
                this.proxyObj = this.createJdkDynamicProxy();
            } catch (RuntimeException e) {
                this.inited.set(false);
                throw e;
            }
            SCFServiceMetaData metadata = new SCFServiceMetaData();
            metadata.setTarget(this.proxyObj);
            metadata.setInterfaceName(this.interfaceName);
            metadata.setVersion(this.version);
            metadata.setGroup(this.group);
            Iterator<String> methodIterator = this.asyncallMethods.iterator();

            while(methodIterator.hasNext()) {
                String method = methodIterator.next();
                metadata.addAsyncallMethod(method);
            }

            // The configured importer type is always registered, with empty properties.
            metadata.addImporter(this.importerType, new Properties());
            // A blank target such as "  " trims to "" and is left out of the metadata.
            if (this.target != null && !"".equals(this.target.trim())) {
                metadata.addProperty("target", this.target);
            }

            if (this.methodSpecials != null) {
                metadata.setMethodSpecials(this.methodSpecials);
            }

            // Registration comes last, so the metadata is published with every field already
            // filled in.
            SCFServiceMetadatas.addConsumerMetadata(metadata);
        }
    }

    private T createJdkDynamicProxy() {
        if (this.interfaceClass == null) {
            try {
                this.interfaceClass = Class.forName(this.interfaceName, true, Thread.currentThread().getContextClassLoader());
            } catch (ClassNotFoundException e) {
                StringBuilder errorMsg = new StringBuilder();
                errorMsg.append("ConsumerBean中指定的接口类不存在[");
                errorMsg.append(this.interfaceName).append("].");
                throw new IllegalStateException(errorMsg.toString(), e);
            }
        }

        // A new handler replaces any earlier one on each proxy creation.
        this.handler = new SCFSpringConsumerBeanHandler(this.target, this.interfaceName, this.version);
        // The proxy implements both the service interface and SCFSpringHandler, so calls to
        // _setSCFHandler also reach this handler's invoke.
        return (T) Proxy.newProxyInstance(this.interfaceClass.getClassLoader(), new Class[]{this.interfaceClass, SCFSpringHandler.class}, this.handler);
    }
}
