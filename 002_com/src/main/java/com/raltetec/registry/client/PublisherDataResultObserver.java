/*
 * Receives the server's result for data a publisher sent.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.protocol.UserDataResultElement;

interface PublisherDataResultObserver {

	void handleDataResult(UserDataResultElement element);

}
