/*
 * Adapts a low-level remoting CallbackListener to three application-facing callbacks.
 * SCFCallbackAdapter unwraps each SCFResponse and routes it: framework errors and remoting
 * failures go to onSCFException, an application exception carried as the payload goes to
 * onAppException, and any other payload goes to onAppResponse.
 */
package com.raltetec.scf.consumer.impl;

import com.bradafen.remoting.CallbackListener;
import com.raltetec.scf.domain.SCFResponse;
import com.raltetec.scf.exception.SCFException;

/**
 * 回调监听器函数的适配器，将底层异常和返回数据转换为SCF异常和应用程序数据
 */
public interface SCFCallbackListener {
    public void onAppResponse(Object appResponse);

    public void onAppException(Throwable appException);

    public void onSCFException(SCFException scfException);

    public static class SCFCallbackAdapter implements CallbackListener {
        private final SCFCallbackListener scfCallback;

        public SCFCallbackAdapter(SCFCallbackListener _callback) {
            this.scfCallback = _callback;
        }

        @Override
        public void handleResponse(Object appResponse) {
            // The cast assumes every response delivered here is an SCFResponse; any other type
            // throws ClassCastException before a callback runs.
            SCFResponse scfResp = (SCFResponse) appResponse;
            Object appResp = scfResp.getAppResponse();
            // The error flag is tested first, so an error response whose payload is a Throwable is
            // reported as an SCF exception, not an application exception.
            if (scfResp.isError()) {
                scfCallback.onSCFException(new SCFException(scfResp.getErrorMsg(), scfResp.getErrorMsg()));
            } else if (appResp instanceof Throwable) {
                scfCallback.onAppException((Throwable) appResp);
            } else {
                scfCallback.onAppResponse(appResp);
            }
        }

        @Override
        public void onRemotingException(int errorType, String errorMsg) {
            // Only the message reaches the callback; errorType is not passed on.
            scfCallback.onSCFException(new SCFException(errorMsg, errorMsg));
        }
    }
}
