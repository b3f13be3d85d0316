/*
 * Wraps single Redis commands behind static methods that borrow a Jedis connection from
 * `RedisClientManager` and return it in `finally`. When the manager is disabled or cannot supply a
 * connection, each method returns a per-method sentinel (-1, 0, false or null) instead of
 * throwing. Exceptions are logged and mapped to the same kinds of sentinels. List pushes enforce a
 * length cap of `LIST_MAX_SIZE` by trimming. `shutdown` tears down the shared pool for every
 * caller.
 */
package com.raltetec.scf.stat;

import redis.clients.jedis.Jedis;
import com.raltetec.scf.util.LoggerInit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

public class RedisClientHelper {
    private static final Log LOG = LoggerInit.LOGGER;
    private static final long LIST_START_INDEX = 0;
    /**
     * Cap on list length enforced by `lpush` and `rpush`.
     */
    public static final long LIST_MAX_SIZE = 100000;
    /**
     * Status reply Redis returns for a successful LTRIM.
     */
    private static final String TIRM_STATE = "OK";

    /**
     * 向List头部里 添加元素,返回元素个数.
     * 超过最大长度时截断并返回最大长度; 失败返回-1.
     */
    public static long lpush(String key, String value) {
        Jedis redisClient = null;
        try {
            // Returns null when Redis is disabled or the pool cannot give a connection. Every
            // method below checks for this first.
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1;
            }
            Long len = redisClient.lpush(key, value);

            // For example, a push that brings the list to 100000 takes the else branch: it trims
            // to indices 0 through 100000 and reports 100000, whatever the real length was.
            if(len<LIST_MAX_SIZE){
                return len;
            }else{
                String resultStatus= redisClient.ltrim(key,LIST_START_INDEX,LIST_MAX_SIZE);
                boolean  r=resultStatus.equals(TIRM_STATE);
                return LIST_MAX_SIZE;
            }
        } catch (Exception e) {
            LOG.error("lpush cause exception: ", e);
            return -1;
        } finally {
            close(redisClient);
        }

    }

    /**
     * 向List中 删除元素,倒序开始找,返回影响的元素个数.
     */
    public static long lrem(String key, String value) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return 0;
            }
            // A count of -1 removes one matching element, searching from the tail. The result is
            // the number removed: 0 when none matched or no client exists, and -1 after an
            // exception.
            Long len = redisClient.lrem(key, -1, value);
            return len;
        } catch (Exception e) {
            LOG.error("RedisClientHelper.lrem have exception.", e);
            return -1;
        } finally {
            close(redisClient);
        }
    }

    /**
     * 向List尾部里 添加元素,返回是否添加成功.
     */
    public static boolean rpush(String key, String value) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return false;
            }
            Long len = redisClient.rpush(key, value);

            if(len<LIST_MAX_SIZE){
                return true;
            }else{
                // Trimming from index 1 drops the head element after a tail push reaches the cap.
                // The method reports true only when Redis answers "OK".
                String resultStatus= redisClient.ltrim(key,LIST_START_INDEX+1,LIST_MAX_SIZE+1);
                return resultStatus.equals(TIRM_STATE);
            }
        } catch (Exception e) {
            LOG.error("RedisClientHelper.rpush have exception.", e);
            return false;
        } finally {
            close(redisClient);
        }
    }

    /**
     * 查询一个元素是否在一个集合里面
     */
    public static boolean sIsMember(String key, String member) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return false;
            }
            return redisClient.sismember(key, member);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.sIsMember have exception.", e);
            return false;
        } finally {
            close(redisClient);
        }

    }
    /**
     * 一次性往集合放多个元素
     */
    public static Long sAddMembers(String key,String ...members){
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return null;
            }
            // Returns how many of the members were newly added. Failure gives null here but -1 in
            // `sAdd`.
            return redisClient.sadd(key, members);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.sIsMember have exception.", e);
            return null;
        } finally {
            close(redisClient);
        }
    }

    /**
     * 将值放进集合里面
     */
    public static long sAdd(String key, String ... member) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1L;
            }
            return redisClient.sadd(key, member);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.sAdd have exception.", e);
            return -1L;
        } finally {
            close(redisClient);
        }
    }

    /**
     * 获取 List 的全部元素. 如果失败,返回null;
     */
    public static List<String> getAllList(String key) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return null;
            }

            // The range 0 to -1 covers the whole list. A missing key gives an empty list, while
            // null means failure.
            List<String> list = redisClient.lrange(key, 0, -1);
            return list;
        } catch (Exception e) {
            LOG.error("RedisClientHelper.getAllList have exception.", e);
            return null;
        } finally {
            close(redisClient);
        }

    }

    /**
     * incr自增1，如果失败,返回-1
     */
    public static long incr(String key) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1L;
            }

            return redisClient.incr(key);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.incr have exception.", e);
            return -1L;
        } finally {
            close(redisClient);
        }

    }

    /**
     * incr自增指定偏移（正数表示增加；负数表示减少），如果失败,返回-1
     */
    public static long incrBy(String key, long step) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1L;
            }

            // A negative step decrements. A stored value that is not an integer makes Redis fail,
            // which returns -1.
            return redisClient.incrBy(key, step);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.incrBy have exception.", e);
            return -1L;
        } finally {
            close(redisClient);
        }

    }

    /**
     * hincr自增指定偏移（正数表示增加；负数表示减少），如果失败,返回-1
     */
    public static long hincrBy(String key, String field, long step) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1L;
            }
            // Creates the field at 0 before adding when the field or hash is missing.
            return redisClient.hincrBy(key, field, step);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.hincrBy have exception.", e);
            return -1L;
        } finally {
            close(redisClient);
        }

    }

    /**
     * get 获取指定key的值。
     */
    public static long get(String key) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1L;
            }
            // A missing key reads as 0. A non-numeric value throws in parseLong and returns -1, as
            // does a stored value of -1.
            String val = redisClient.get(key);
            if (null == val) {
                return 0;
            }
            return Long.parseLong(val);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.get have exception: ", e);
            return -1L;
        } finally {
            close(redisClient);
        }

    }

    /**
     * set 设置key的值。
     */
    public static void set(String key, String val) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return;
            }
            // Failures are only logged, so callers get no signal that the value was not written.
            redisClient.set(key, val);
        } catch (Exception e) {
            LOG.error("RedisClientHelper.get have exception: ", e);
        } finally {
            close(redisClient);
        }

    }

    /**
     * 获取 List 的head: index = 0的元素. 如果失败,返回null;
     */
    public static String getFirst(String key) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return null;
            }
            // Null is returned for an empty or missing list as well as for failure.
            String val = redisClient.lindex(key, 0);
            return val;
        } catch (Exception e) {
            LOG.error("RedisClientHelper.getFirst have exception.", e);
            return null;
        } finally {
            close(redisClient);
        }
    }

    /**
     * 删除指定key
     */
    public static long del(String key) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1L;
            }

            // Returns the number of keys removed, which is 0 when the key did not exist.
            return redisClient.del(key);

        } catch (Exception e) {
            LOG.error("RedisClientHelper.del have exception.", e);
            return -1L;
        } finally {
            close(redisClient);
        }
    }

    /**
     * 查看指定 key的长度
     *
     * @param key 指定列表，如果失败,则返回0.
     */
    public static Long len(String key) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return 0L;
            }
            // Failure returns 0, the same value as an empty or missing list.
            Long len = redisClient.llen(key);
            return len;
        } catch (Exception e) {
            LOG.error("RedisClientHelper.len have exception.", e);
            return 0L;
        } finally {
            close(redisClient);
        }

    }

    /**
     * 设置key的过期时间，过期时间为秒 返回true 设置成功 false 设置失败
     */
    public static boolean expire(String key, int seconds) {
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return false;
            }
            // Redis answers 1 when the timeout was set and 0 when the key does not exist, so a
            // missing key gives false.
            return redisClient.expire(key, seconds) == 1;
        } catch (Exception e) {
            LOG.error("RedisClientHelper.expire have exception.", e);
            return false;

        } finally {
            close(redisClient);
        }
    }

    /**
     * 返回服务器当前时间戳：单位：微秒
     */
    public static long nowMicroseconds() {
        long result = -1;
        Jedis redisClient = null;
        try {
            redisClient = RedisClientManager.getRedisClient();
            if (redisClient == null) {
                return -1;
            }
            List<String> time = redisClient.time();
            if (time != null && time.size() == 2) {
                // TIME returns seconds and the microseconds within that second. For example,
                // ["12", "345"] gives 12 * 1000000 + 345 = 12000345. Any reply that is not exactly
                // two elements leaves the result at -1.
                result = TimeUnit.SECONDS.toMicros(Long.parseLong(time.get(0))) + Long.parseLong(time.get(1));
            }

        } catch (Exception e) {
            LOG.error("RedisClientHelper.nowMicroseconds have exception.", e);
            return result;
        } finally {
            if (redisClient != null) {
                close(redisClient);
            }
        }
        return result;
    }

    /**
     * Closing a pooled Jedis hands it back to its pool. Errors here are logged so they never mask
     * the caller's result.
     */
    private static void close(Jedis redisClient) {
        try {
            if (redisClient != null) {
                redisClient.close();
            }
        } catch (Exception e) {
            LOG.error("close cause exception:", e);
        }
    }

    /**
     * Destroys the shared pool used by every method above. Calls after this rely on a later
     * `refreshConfig` to get a working pool.
     */
    public static void shutdown() {
        RedisClientManager.shutdown();
    }
}
