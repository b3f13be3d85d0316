/*
 * Shared cache settings: expiry times in seconds, node type names that select a memcached client,
 * and module names that scope cache keys. NODE_TYPE_COMMON and NODE_TYPE_USER are the names that
 * MemcacheClientFactory registers at startup.
 */
package com.raltetec.prodcutClient.util.uic.cache;

/**
 * 缓存nodeServer节点类型常量类
 */
public class MemcacheConstant {
    /**
     * 5分钟
     */
    public static final int TIME_OUT_FIVE_MIN = 300;

    /**
     * 15分钟
     */
    public static final int TIME_OUT_FIFTEEN_MIN = 900;

    /**
     * 30分钟
     */
    public static final int TIME_OUT_THIRTY_MIN = 1800;

    /**
     * 1小时
     */
    public static final int TIME_OUT_ONE_HOUR = 3600;

    /**
     * 5小时
     */
    public static final int TIME_OUT_FIVE_HOUR = 18000;


    /**
     * 一天的过期时间（秒）
     */
    public static final int TIME_OUT_ONE_DAY = 86400;

    /**
     * 低优先级节点类型
     */
    public static final String NODE_TYPE_LOW = "low";

    /**
     * 一般节点类型
     */
    public static final String NODE_TYPE_COMMON = "common";

    /**
     * 用户数据节点类型
     */
    public static final String NODE_TYPE_USER = "user";

    /**
     * UIC cache没有模块名的前缀
     */
    public static final String UIC_NO_MODULE = "";

    /**
     * These are module names for UICCacheFactory. UICMemcacheClient prepends "SCFUIC_", so with
     * UIC_USER the key "42" is stored as "SCFUIC_UIC_USER42". UserMemcacheClient uses this one
     * with the user node type.
     */
    public static final String UIC_USER = "UIC_USER";

    public static final String UIC_POINT = "UIC_POINT";

    public static final String UIC_BOOKMARK = "UIC_BK";

    public static final String UIC_TERMINAL = "UIC_TM";

    public static final String UIC_FAVORITE = "UIC_FAV";

    public static final String UIC_MOBILE_AREA = "UIC_MAREA";

}
