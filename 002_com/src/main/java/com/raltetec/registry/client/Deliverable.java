/*
 * Implemented by clients that report delivery and add their pending elements to a ProtocolPackage.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.protocol.ProtocolPackage;

public interface Deliverable {
	
	public boolean isDelivered();
	
	public boolean pack(ProtocolPackage protocolPackage);
	
}
