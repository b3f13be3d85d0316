/*
 * Static facade over the user-node cache client for module UIC_USER, so user keys are stored under
 * the "SCFUIC_UIC_USER" prefix. Each method forwards to UICMemcacheClient, catching and logging
 * anything thrown and falling back to false or null.
 */
package com.raltetec.prodcutClient.util.uic.cache;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserMemcacheClient {

    private static Log log = LogFactory.getLog(UserMemcacheClient.class);

    //用户对象缓存key
    public static final String USER_CACHE_KEY = "user";
    //第三方用户对象缓存key
    public static final String TH_USER_CACHE_KEY = "thirdpartyuser";
    //绑定用户对象缓存key
    public static final String BOUND_USER_CACHE_KEY = "bounduser";
    //用户设置信息缓存
    public static final String USER_SETTING_CACHE_KEY = "usersetting";

    //推荐主版的用户信息的缓存key
    public static final String CLIENT_USER_CACHE_KEY = "storeRecommClientUser";

    /**
     * Set when the class loads. If no client exists yet for this module, that call creates one and
     * also triggers MemcacheClientFactory's static setup.
     */
    private static UICMemcacheClient memcacheClient = UICCacheFactory.getUserCacheClient(MemcacheConstant.UIC_USER);

    public static boolean set(String key, Serializable serializable) {
        boolean result = false;
        try {
            result = memcacheClient.set(key, serializable);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    public static boolean set(String key, Serializable serializable, int time) {
        boolean result = false;
        try {
            result = memcacheClient.set(key, serializable, time);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    /**
     * Returns Object, so no cast can fail inside this call, and callers cast the result
     * themselves.
     */
    public static Object get(String key) {
        Object result = null;
        try {
            result = memcacheClient.get(key);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    public static boolean delete(String key) {
        boolean result = false;
        try {
            result = memcacheClient.delete(key);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    /**
     * Expiry times in seconds: 1800, 7200, 18000 and 86400. timeOneDay equals the one-day default
     * of the two-argument set.
     */
    public static final int timeHalfHour = 60 * 30;

    public static final int timeTwoHours = 60 * 60 * 2;

    public static final int timeFiveHours = 60 * 60 * 5;

    public static final int timeOneDay = 60 * 60 * 24;

}
