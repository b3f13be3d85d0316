/*
 * Provides one process-wide SCFSocketServerMBean, created lazily on the first getSCFSocketServer
 * call. The JVM runs Holder's static initializer once and thread-safely, loading SCFSocketServer
 * by name through the context class loader and creating it by reflection.
 */
package com.raltetec.scf.provider.impl;

import com.raltetec.scf.util.LoggerInit;

import org.apache.commons.logging.Log;

/**
 * 提供统一的服务器提供类
 *
 */
public final class SCFSocketServerHolder {
    private static final Log LOG=LoggerInit.LOGGER;
    
    private SCFSocketServerHolder() {
    }

    private static final class Holder {
        private static SCFSocketServerMBean instance;

        static {
            try {
                Class clazz = Class.forName("com.raltetec.scf.provider.impl.SCFSocketServer", false, Thread.currentThread().getContextClassLoader());
                instance = (SCFSocketServerMBean) clazz.newInstance();
            } catch (Exception e) {
                // If loading fails, the error is only logged and instance stays null, so every
                // later getSCFSocketServer call returns null.
                LOG.error("find com.raltetec.scf.provider.impl.SCFSocketServer cause error : ", e);
            }
        }
    } 
    
    
	public static SCFSocketServerMBean getSCFSocketServer() {
		return Holder.instance;
    }
}
