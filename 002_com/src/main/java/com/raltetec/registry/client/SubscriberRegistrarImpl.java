package com.raltetec.registry.client;

/**
 * 订阅者注册器实现
 *
 */
public interface SubscriberRegistrarImpl {
    /**
     * 注册订阅者
     */
    Subscriber register(SubscriberRegistration registration);

    /**
     * 查找订阅者
     */
    Subscriber find(String dataId, String clientId);

    /**
     * 处理连接断开连接
     */
    void notifyDisconnection();

    /**
     * 关闭客户端
     */
    void shutdownClient();
}
