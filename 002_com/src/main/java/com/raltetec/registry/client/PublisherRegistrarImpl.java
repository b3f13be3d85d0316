/*
 * Operations behind PublisherRegistrar's static methods; the shown implementation keys publishers
 * by the data ID plus the client ID.
 */
package com.raltetec.registry.client;

import java.io.Serializable;

public interface PublisherRegistrarImpl {

	<T extends Serializable> Publisher<T> register(PublisherRegistration<T> registration);

	Publisher<?> find(String dataId, String clientId);

	void notifyDisconnection();

	boolean remove(String dataId, String clientId);

	boolean unregister(Publisher<?> registrar);

	void shutdownClient();
}
