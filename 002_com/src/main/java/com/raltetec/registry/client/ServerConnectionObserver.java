/*
 * Callback contract for reacting when the server connection is lost.
 */
package com.raltetec.registry.client;

interface ServerConnectionObserver {
    /**
     * 处理断开连接
     */
    void handleDisconnection();
}
