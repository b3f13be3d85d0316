/*
 * Keeps process-wide registries of service metadata: consumers in a list in the order they are
 * added, and providers in a concurrent map keyed by unique name. The consumer methods lock on the
 * class, but getConsumerMetadatas hands back the live list rather than a copy.
 * getProviderMetadatas builds a fresh snapshot list instead.
 */
package com.raltetec.scf;

import com.raltetec.scf.domain.SCFServiceMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SCFServiceMetadatas {
	private static List<SCFServiceMetaData> consumers = new ArrayList<SCFServiceMetaData>();
	private static ConcurrentHashMap<String, SCFServiceMetaData> providers = new ConcurrentHashMap<String, SCFServiceMetaData>();

	/**
	 * 消费者服务存储
	 * 
	 * @param metadata
	 */
	public static synchronized void addConsumerMetadata(
			SCFServiceMetaData metadata) {
		consumers.add(metadata);
	}

	/**
	 * 服务提供者存储
	 * 
	 * @param metadata
	 */
	public static void addProviderMetadata(SCFServiceMetaData metadata) {
		String serviceId = metadata.getUniqueName();
		// The first metadata stored under a unique name wins; a later one with the same name is
		// dropped without any notice.
		providers.putIfAbsent(serviceId, metadata);
	}

	public static Map<String, SCFServiceMetaData> getProviders() {
		return providers;
	}

	public static synchronized List<SCFServiceMetaData> getConsumerMetadatas() {
		return consumers;
	}

	public static List<SCFServiceMetaData> getProviderMetadatas() {
		List<SCFServiceMetaData> result = new ArrayList<SCFServiceMetaData>(
				providers.size());
		result.addAll(providers.values());
		return result;
	}
}
