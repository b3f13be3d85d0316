/*
 * Wraps a memcached client so that each key is prefixed with a module name, letting several
 * modules share one client without key clashes. set, get and delete catch any exception, log it
 * and return false or null, so callers never get an exception from the cache call itself.
 */
package com.raltetec.prodcutClient.util.uic.cache;

import com.ytxt.memcached.CacheClient;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * memcache客户端
 */
public class UICMemcacheClient {

    private String moduleName;

    private String clientType;

    private final CacheClient cacheClient;


    private static Logger log = Logger.getLogger(UICMemcacheClient.class);

    /**
     * 构造方法
     *
     * @param moduleName 模块名称
     * @param cacheClient  cacheClient客户端
     * @param clientType 客户端的节点类型
     */
    public UICMemcacheClient(String moduleName, CacheClient cacheClient, String clientType) {
        // Module "UIC_BK" gives the prefix "SCFUIC_UIC_BK", so the key "7" is stored as
        // "SCFUIC_UIC_BK7".
        this.moduleName = "SCFUIC_" + moduleName;
        this.cacheClient = cacheClient;
        this.clientType=clientType;
        log.info("the cacheClient whit clientType:"+this.clientType+", moduleName:" + moduleName + " has created.");
    }

    /**
     * 设置 key和value，过期时间为一天
     *
     * @return boolean
     */
    public boolean set(String key, Serializable serializable) {

        // The default lifetime is 86400 seconds, one day.
        return set(key, serializable, MemcacheConstant.TIME_OUT_ONE_DAY);
    }

    /**
     * 设置 key、value和time
     *
     * @return boolean
     */
    public boolean set(String key, Serializable serializable, int time) {
        try {

            return cacheClient.set(moduleName + key, serializable, time);
        } catch (Exception e) {
            log.error("UICMemcacheClient.set() fail.", e);
            return false;
        }
    }

    /**
     * 通过Key取值
     *
     * @return 缓存的值，失败时为null
     */
    public <T> T get(String key) {
        try {

            // The cast is unchecked, so a value of the wrong type fails with ClassCastException at
            // the caller's assignment, outside this try.
            return (T) cacheClient.get(moduleName + key);
        } catch (Exception e) {
            log.error("UICMemcacheClient.get() fail.", e);
            return null;
        }
    }

    /**
     * 通过Key删除
     *
     * @return boolean
     */
    public boolean delete(String key) {
        try {
            return cacheClient.delete(moduleName + key);
        } catch (Exception e) {
            log.error("UICMemcacheClient.delete() fail.", e);
            return false;
        }
    }

    /**
     * The raw client adds no prefix, so keys used through it do not match the keys written by this
     * class.
     */
    public CacheClient getCacheClient() {
        return cacheClient;
    }

}
