/*
 * Deprecated static shim in which only getProviderDatas does anything, returning DataRepository's
 * list for the provider ID; remove, removePersistenceFile and add do nothing.
 */
package com.raltetec.registry.client;

import java.util.List;
import java.util.Map;

@Deprecated
public class ProviderDataMap {
	@Deprecated
	public static List<Object> getProviderDatas(String providerId) {
		// may return null
		return DataRepository.get(providerId);
	}
	
	@Deprecated
	public static void remove(Map<String, List<Object>> providersMap) {
		//ignore
	}
	@Deprecated
	public static void removePersistenceFile() {
		//ignore
	}

	@Deprecated
	public static void add(String providerId, List<Object> providerDatas) {
		//Ignore
	}
}
