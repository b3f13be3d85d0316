/*
 * Hands out one consumer bean per known service target for an interface and version. A first,
 * fully initialised bean per key is cached in a static map and queried for its target list. A
 * fresh bean bound to each target is then built with `initProxyObject` and returned. The returned
 * per-target beans are never cached, so each call builds new ones.
 */
package com.raltetec.scf.spring.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务接口实例bean获取工厂
 */
public class SuperSCFSpringConsumerBeanFactory {

    /**
     * Shared across all threads, keyed by interface and version. Holds only beans whose `init` did
     * not throw.
     */
    private static ConcurrentHashMap<String, SuperSCFSpringConsumerBean> cachedBeans = new ConcurrentHashMap<String, SuperSCFSpringConsumerBean>();
    public static List<SuperSCFSpringConsumerBean> getBeans(String interfaceName, String version) {

        // For example, interface "a.B" with version "1.0.0" gives key "a.B:1.0.0". A null version
        // yields "a.B:null".
        String key = interfaceName + ":" + version;
        List<SuperSCFSpringConsumerBean> beanInstances=new ArrayList<SuperSCFSpringConsumerBean>();
        // A bean is cached only when init succeeds, so later calls for the same key retry
        // initialisation after a failure.
        if (!cachedBeans.containsKey(key)) {

            SuperSCFSpringConsumerBean bean = new SuperSCFSpringConsumerBean();
            bean.setInterfaceName(interfaceName);
            bean.setVersion(version);

            try {
                bean.init();
                cachedBeans.put(key, bean);
            } catch (Exception e) {
                System.err.println("初始化SuperSCFSpringConsumerBean错误！");
                e.printStackTrace();
                // A failed `init` returns an empty list and leaves the key uncached.
                return beanInstances;
            }

            try {
                // The one-second pause happens only on the call that created the cached bean. An
                // interrupt is swallowed without restoring the flag.
                Thread.sleep(1000);
            } catch (InterruptedException ie) {
            }

        }
        // This call throws ClassCastException if the cached bean's `init` logged a handler
        // failure, because its `handler` then has the wrong type.
        List<Object> serviceTargets=cachedBeans.get(key).getTargets();

        // A null target list yields an empty result rather than an exception.
        if(serviceTargets==null){
            return beanInstances;
        }

        Iterator<Object> iterator= serviceTargets.iterator();
        while(iterator.hasNext()){
            Object serviceTarget=iterator.next();
            SuperSCFSpringConsumerBean beanInstance = new SuperSCFSpringConsumerBean();
            beanInstance.setInterfaceName(interfaceName);
            beanInstance.setVersion(version);
            // Each target must be a String. Any other type throws ClassCastException out of this
            // method.
            beanInstance.setTarget((String)serviceTarget);
            try {
                // A bean whose `initProxyObject` throws is still added to the result, so the list
                // length always equals the number of targets.
                beanInstance.initProxyObject();
            } catch (Exception e) {
                System.err.println("SuperSCFSpringConsumerBean.initProxyObject错误！");
                e.printStackTrace();
            }
            beanInstances.add(beanInstance);
        }
        return  beanInstances;

    }
}
