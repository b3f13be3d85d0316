/*
 * Dynamic proxy handler that turns calls on a consumer interface into SCF remote requests. With a
 * direct target address, it builds an SCFRequest naming the interface, version, method and
 * parameter types. It sends the request through a client from the connection manager and returns
 * the application response after the shared consumer check. Without a target, it forwards to a
 * handler supplied at runtime through _setSCFHandler; with neither, it throws SCF-6005.
 */
package com.raltetec.scf.spring.util;

import com.bradafen.remoting.Client;
import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.impl.DefaultConnectionManager;
import com.bradafen.remoting.serialize.SerializationUtil;
import com.raltetec.scf.consumer.impl.SCFServiceConsumerInvocationHandler;
import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.domain.SCFResponse;
import com.raltetec.scf.exception.SCFException;
import com.raltetec.scf.serialize.OldSCFSerialization;
import com.raltetec.scf.serialize.SCFSerialization;
import com.raltetec.scf.util.SCFServiceTargetUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class SCFSpringConsumerBeanHandler implements InvocationHandler {
    private static final String DEFAULT_VERSION = "1.0.0";
    /**
     * Set only by a _setSCFHandler call on the proxy, and used only when target is null.
     */
    private InvocationHandler targetHandler;
    private final String target;
    private final String serviceInterface;
    private final String version;

    public SCFSpringConsumerBeanHandler(String target, String serviceInterface, String version) {
        this.target = target;
        this.serviceInterface = serviceInterface;
        // A null, empty or whitespace-only version falls back to 1.0.0, so interface com.x.Foo
        // with no version is addressed as com.x.Foo:1.0.0.
        if (version != null && !"".equals(version.trim())) {
            this.version = version;
        } else {
            this.version = "1.0.0";
        }

        // Registers the serializers in static state on every construction, so all handlers share
        // one serialization setup.
        SerializationUtil.addCustom(SCFRequest.class.getName(), new SCFSerialization());
        SerializationUtil.setOldVersionSerialization(new OldSCFSerialization());
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Answered locally with the handler's class name, so toString never becomes a remote call.
        if ("toString".equals(method.getName())) {
            return SCFSpringConsumerBeanHandler.class.toString();
        } else if ("_setSCFHandler".equals(method.getName())) {
            // The first argument must be an InvocationHandler, or the cast throws
            // ClassCastException; the proxy call returns null.
            this.targetHandler = (InvocationHandler)args[0];
            return null;
        } else if (this.target != null) {
            SCFRequest request = new SCFRequest();
            request.setMethodArgs(args);
            request.setMethodName(method.getName());
            // Interface and version joined by a colon, for example com.x.Foo:1.0.0.
            request.setTargetServiceUniqueName(this.serviceInterface + ":" + this.version);
            // Class names of the declared parameter types, so overloads can be told apart; an int
            // parameter gives int and a String gives java.lang.String.
            request.setMethodArgSigs(this.createParamSignature(method.getParameterTypes()));
            SCFResponse scfResp;
            try {
                // The client is looked up by the _SCF key and the formatted target URL.
                Client serviceConsumer = DefaultConnectionManager.getInstance().get("_SCF", SCFServiceTargetUtil.formatTargetURL(this.target));
                scfResp = (SCFResponse)serviceConsumer.invoke(request);
            } catch (RemotingException e) {
                // Transport failures surface as an SCFException wrapping the RemotingException.
                throw new SCFException(e.getMessage(), e);
            }
            // An error response (unknown service or version, full pool, failed invocation) fails the call.
            if (scfResp.isError()) {
                throw new SCFException(scfResp.getErrorMsg(), scfResp.getErrorMsg());
            }
            Object appResp = scfResp.getAppResponse();
            // The response and the called method go through the shared consumer check, which may
            // throw instead of letting the value return.
            SCFServiceConsumerInvocationHandler.checkAppRespForException(appResp, method);
            return appResp;
        } else if (this.targetHandler != null) {
            return this.targetHandler.invoke(proxy, method, args);
        } else {
            // Neither a target nor a handler is available; the string equals
            // Code.CONSUMERBEAN_NOTARGET.
            throw new SCFException("SCF-6005");
        }
    }

    private String[] createParamSignature(Class<?>[] args) {
        // Null or zero-length input gives an empty array, never null.
        if (args != null && args.length != 0) {
            String[] paramSig = new String[args.length];

            for(int x = 0; x < args.length; ++x) {
                paramSig[x] = args[x].getName();
            }

            return paramSig;
        } else {
            return new String[0];
        }
    }

    protected String targetIP(String targetURL) {
        int idx = targetURL.indexOf(":");
        return targetURL.substring(0, idx);
    }

    protected boolean isOldProtocol(String url) {
        // A URL without an underscore counts as the old protocol.
        return !url.contains("_");
    }
}
