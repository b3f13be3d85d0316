/*
 * Unchecked exception for client failures that always carries a message and the underlying cause.
 */
package com.bravotor.configkeeper.client;

/**
 * 客户端运行时异常
 * 
 * 
 */
public class ConfigkeeperClientRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ConfigkeeperClientRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
