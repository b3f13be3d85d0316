/*
 * Marker interface through which an invocation handler can be handed to a consumer proxy.
 */
package com.raltetec.scf.spring;

import java.lang.reflect.InvocationHandler;

public interface SCFSpringHandler {
    void _setSCFHandler(InvocationHandler handler);
}
