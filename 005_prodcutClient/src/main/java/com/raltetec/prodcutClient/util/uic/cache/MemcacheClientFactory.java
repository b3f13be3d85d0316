/*
 * Hands out shared memcached clients by node type. The static block sets up the connection pool
 * and registers clients for the common and user node types when the class loads. Any other name is
 * fetched from CacheClientFactory on its first request and kept in the map for later calls.
 */
package com.raltetec.prodcutClient.util.uic.cache;

import com.ytxt.memcached.CacheClient;
import com.ytxt.memcached.CacheClientFactory;
import com.ytxt.memcached.xmemcached.CacheClientInitilize;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * Memcache缓存工厂类
 */
public class MemcacheClientFactory {

    private static Logger log = Logger.getLogger(MemcacheClientFactory.class);

    private static ConcurrentHashMap<String, CacheClient> cacheClientMap = new ConcurrentHashMap<String, CacheClient>();

    static {
        // A failure here is only logged, so the map may lack either entry, and getCacheClient then
        // fetches that entry on demand.
        try {
            //初始化连接池
            CacheClientInitilize.getInstance().cacheClientPoolInitialized();

            cacheClientMap.put(MemcacheConstant.NODE_TYPE_COMMON, CacheClientFactory.getCacheClient(MemcacheConstant.NODE_TYPE_COMMON));

            cacheClientMap.put(MemcacheConstant.NODE_TYPE_USER, CacheClientFactory.getCacheClient(MemcacheConstant.NODE_TYPE_USER));

        } catch (Exception e) {
            log.error("init memcached fail.", e);
        }

        log.info("init cacheClient success.");
    }
    
    public static CacheClient getCommonCacheClient(){
    	return getCacheClient(MemcacheConstant.NODE_TYPE_COMMON);
    }
    
    public static CacheClient getUserCacheClient(){
    	return getCacheClient(MemcacheConstant.NODE_TYPE_USER);
    }
    /**
     * 获取Memcache客户端
     */
    public static CacheClient getCacheClient(String name){
        CacheClient client = cacheClientMap.get(name);
        if(client!= null){
            return client;
        }
        try {
            // If two threads race, putIfAbsent keeps the first client and the final get returns
            // that one. After an IOException it returns whatever the map holds, possibly null.
            cacheClientMap.putIfAbsent(name, CacheClientFactory.getCacheClient(name));
        } catch (IOException e) {
            log.error("getCacheClient fail", e);
        }
        return cacheClientMap.get(name);
    }
}
