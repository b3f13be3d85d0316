package com.raltetec.registry.client;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 为同名的多个registrant提供递增的不同ID ({@code registrant ID}).
 */
class InstanceIdKeeper {

    private static final ConcurrentHashMap<String, AtomicInteger> instanceIdMap = new ConcurrentHashMap<String, AtomicInteger>();

    /**
     * When a new dataId and clientName come, reset {@code registrant ID} to start count. 
     */
    public int getNewInstanceId(String instanceName) {
        // putIfAbsent keeps the first counter, so concurrent callers share it. Ids per name run 1,
        // 2, 3… and are never reset.
        AtomicInteger newId = new AtomicInteger(0);
        AtomicInteger currentId = instanceIdMap.putIfAbsent(instanceName, newId);
        if (currentId == null) {
            currentId = newId;
        }
        return currentId.incrementAndGet();
    }

}
