package com.raltetec.registry.client;

import java.io.Serializable;

/**
 * 发布者接口类.
 * 
 * <p>
 * {@link Publisher} provides functions to publish your data to the rest of
 * other applications.
 * 
 * <p>
 * Specially, {@code Publisher} is thread-safe, problems caused by multi-thread
 * have been tackled.
 * 
 * 
 * @see PublisherRegistrar
 * @see PublisherRegistration
 * 
 */
public interface Publisher<T extends Serializable> extends DataClient {

	/**
	 * Publish 'serializable' data.
	 * 
	 * @param data
	 *            a new datum will be published out when invoking this method or
	 *            after registering.
	 */
	public void publish(T data);

	/**
	 * Get the Registration object of this Publisher.
	 * 
	 * @return Registration object
	 * @see PublisherRegistration
	 */
	public PublisherRegistration<T> getRegistration();

}
