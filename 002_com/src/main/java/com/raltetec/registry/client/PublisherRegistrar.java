/*
 * Static entry point for publishers that forwards every call to impl, a
 * DefaultPublisherRegistrarImpl unless code in this package replaces it.
 */
package com.raltetec.registry.client;

import java.io.Serializable;

public class PublisherRegistrar {
	
	static PublisherRegistrarImpl impl = new DefaultPublisherRegistrarImpl();

	/**
	 * 注册点地址发布者
	 * 
	 * @return 发布者 (已存在时复用) 异常:入参非法
	 */
	public static <T extends Serializable> Publisher<T> register(PublisherRegistration<T> registration) {
		return impl.register(registration);
	}
	
	/**
	 * Synchronized on the class; DefaultPublisher calls this once the server confirms an
	 * unregister.
	 */
	public synchronized static boolean remove(String dataId, String clientId) {
		return impl.remove(dataId, clientId);
	}
	
	public static Publisher<?> find (String dataId, String clientId){
		return impl.find(dataId, clientId);
	}
	
	static void notifyDisconnection() {
		impl.notifyDisconnection();
	}

	/**
	 * 解注册发布者.
	 * @return true:解注册成功; false:解注册时发生异常.
	 */
	public static boolean unregister(Publisher<?> registrar) {
		// Only disables the publisher; its entry stays findable until that confirmation arrives.
		return impl.unregister(registrar);
	}
	
	public static void shutdownClient() {
		impl.shutdownClient();
	}
	
}
