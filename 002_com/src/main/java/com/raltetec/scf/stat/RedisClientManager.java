/*
 * Holds the process-wide Jedis pool and the `enable` switch that `RedisClientHelper` reads on
 * every call. `refreshConfig` parses a space-separated key=value string, sets `enable`, and either
 * builds the first pool or swaps in a new one and destroys the old. Until `refreshConfig` has set
 * `enable` to true and built a pool, `getRedisClient` returns null. `shutdown` destroys the
 * current pool.
 */
package com.raltetec.scf.stat;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import com.raltetec.scf.util.LoggerInit;

import java.io.StringReader;
import java.util.Properties;

import org.apache.commons.logging.Log;

/**
 * Redis连接池管理类
 */
public class RedisClientManager {

    private static final Log LOG = LoggerInit.LOGGER;

    /**
     * 获取连接的最大等待时间(毫秒)
     */
    private static final long MAX_WAIT_MILLIS = 1000;

    /**
     * 系统资源池最大链接数
     */
    private static final int DEFAULT_MAX_TOTAL = 20;

    /**
     * Passed to JedisPool as the connection and socket timeout in milliseconds.
     */
    private static final int DEFAULT_TIMEOUT = 1000;

    /**
     * 连接池
     */
    private static volatile JedisPool pool;
    // 是否打开开关
    private static boolean enable ;

    /**
     * 刷新Redis配置，配置项之间以空格分隔
     */
    public static synchronized void refreshConfig(String content, boolean isReConfig) {
        // A null, empty or whitespace-only config is ignored, leaving the current pool and switch
        // unchanged.
        if(null == content){
            return;
        }
        content = content.trim();
        if("".equals(content)){
            return;
        }

        // Each space-separated token becomes one properties line. For example, "enable=true
        // servers=host:6379" becomes "enable=true\nservers=host:6379\n". Values therefore cannot
        // contain spaces.
        String[] configs = content.split(" ");
        content="";

        for(int i=0;i<configs.length;i++){
            content+=(configs[i]+"\n");
        }

        try {
            Properties props = new Properties();
            props.load(new StringReader(content));
            // A missing key or any value other than "true", ignoring case, turns the switch off.
            enable = Boolean.parseBoolean(props.getProperty("enable"));
            // Reconfiguration swaps pools and destroys the old one. Otherwise the new pool simply
            // replaces the field without closing any previous pool.
            if (isReConfig) {
                restartRedisClient(props);
            } else {
                pool = buildCient(props);
            }
        } catch (Exception ex) {
            LOG.error("refreshConfig cause error :  ", ex);
        }
    }

    /**
     * Numeric settings that are blank or unparsable keep their defaults; each error is logged
     * separately. Returns null unless "servers" gives exactly one host and a non-zero port.
     */
    private static JedisPool buildCient(Properties props) {
        String serverIp = null;
        int port = 0;
        long maxWaitMillis = MAX_WAIT_MILLIS;
        int maxTotal = DEFAULT_MAX_TOTAL;
        int timeout = DEFAULT_TIMEOUT;

        // 解析servers配置，格式为 host:port
        try {
            String cfg = props.getProperty("servers", "");
            String trimToNull = cfg.trim();
            if ("".equals(trimToNull)) {
                trimToNull = null;
            }
            if ( trimToNull != null ) {
                // Only a single "host:port" pair is accepted. A value with no colon or more than
                // one colon leaves the host unset, so no pool is built.
                String[] hostCfg = trimToNull.split(":");
                if (hostCfg != null && hostCfg.length == 2) {
                    serverIp = hostCfg[0].trim();
                    // When the port is not a number, the host is already set but the port stays 0,
                    // which still yields a null pool below.
                    port = Integer.parseInt(hostCfg[1]);
                }
            }
        } catch (NumberFormatException e) {
            LOG.error("parse  servers  Config cause error: ", e);
        }

        // 解析maxWaitMillis配置
        try {
            String maxWaitMillisStr = props.getProperty("maxWaitMillis", "").trim();
            if ("".equals(maxWaitMillisStr)) {
                maxWaitMillisStr = null;
            }
            if (maxWaitMillisStr != null) {
                maxWaitMillis = Long.parseLong(maxWaitMillisStr);
            }
        } catch (NumberFormatException e) {
            LOG.error("parse   maxWaitMillis cause error: ", e);
        }

        // 解析maxTotal配置
        try {
            String maxTotalStr = props.getProperty("maxTotal", "").trim();
            if ("".equals(maxTotalStr)) {
                maxTotalStr = null;
            }
            if (maxTotalStr != null) {
                maxTotal = Integer.parseInt(maxTotalStr);
            }
        } catch (NumberFormatException e) {
            LOG.error("parse maxTotal cause error: ", e);
        }

        // 解析timeout配置
        try {
            String timeoutStr = props.getProperty("timeout", "").trim();
            if ("".equals(timeoutStr)) {
                timeoutStr = null;
            }
            if (timeoutStr != null) {
                timeout = Integer.parseInt(timeoutStr);
            }
        } catch (NumberFormatException e) {
            LOG.error("parse timeoutStr cause error: ", e);
        }

        if ((serverIp == null) || (port == 0)) {
            LOG.error(" serverInfo is error");
            return null;
        }

        try {
            JedisPoolConfig config = new JedisPoolConfig();
            config.setMaxTotal(maxTotal);
            // Max idle equals max total, so idle connections are kept up to the full pool size.
            config.setMaxIdle(maxTotal);
            // Connections are not pinged on borrow, so a dead connection surfaces as an error in
            // the command that uses it.
            config.setTestOnBorrow(false);
            config.setMaxWaitMillis(maxWaitMillis);
            JedisPool pool = new JedisPool(config, serverIp, port, timeout);
            return pool;
        } catch (Exception e) {
            LOG.error("redis init fail.", e);
            return null;
        }

    }

    /**
     * 重启Redis客户端
     */
    private static void restartRedisClient(Properties props) {

        try {

            JedisPool newPool = buildCient(props);
            // The new pool is published before the old one is destroyed, so callers switch to it
            // right away. If building failed, the field becomes null and `getRedisClient` then
            // returns null.
            JedisPool oldPool = pool;

            // 赋值新Pool
            pool = newPool;
            // 销毁旧Pool
            oldPool.destroy();
            // 其他需要联动的，在此处调用。
            reInitOther();

        } catch (Exception e) {
            LOG.error("restartRedisClient cause error: ", e);
        }
    }

    /**
     * Leaves the destroyed pool in the field and `enable` unchanged. Later borrows fail and are
     * logged by `getRedisClient`.
     */
    public static void shutdown() {
        if (pool != null) {
            try {
                pool.destroy();
            } catch (Exception e) {
                LOG.error("restartRedisClient cause error: ", e);
            }
        }
    }

    /**
     * 其他与REDIS关联需要重置的地方
     */
    private static void reInitOther() {
    }

    /**
     * Returns null rather than throwing, both when the switch is off and when borrowing fails,
     * including when no pool has been built. A borrow may wait up to the configured maxWaitMillis
     * when all connections are in use.
     */
    public static Jedis getRedisClient() {

        if (!enable) {
            return null;
        }

        try {
            return pool.getResource();
        } catch (Exception e) {
            LOG.error("getRedisClient fail.", e);
            return null;
        }
    }

}
