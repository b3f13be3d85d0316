/*
 * Receives new data for a data ID through update, then signal to notify readers.
 */
package com.raltetec.registry.client;

interface InternalSubscriberDataObserver {
	
	void update(String dataId, RevisedData revisedData);
	void signal();
	
}
