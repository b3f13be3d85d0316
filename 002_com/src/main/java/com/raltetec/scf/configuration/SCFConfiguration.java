/*
 * Loads the framework's settings once into static fields and serves them through getters. Static
 * field initializers run first, so the local IP and host name are fixed before the static block
 * calls initSCFConfig and records a start event naming the host. initSCFConfig picks a properties
 * file, reads it, and fills each field through getIntValue or getBooleanValue, which keep the
 * current default on absent or bad input. The port may be overridden by a system property, while
 * auto-publish and method-invoke stats come only from system properties. Its last step hands the
 * Redis statistics settings to RedisClientManager.
 */
package com.raltetec.scf.configuration;

import com.raltetec.scf.common.util.RuntimeServerUtil;
import com.raltetec.scf.stat.RedisClientManager;
import com.raltetec.scf.stat.StatUtil;
import com.raltetec.scf.util.LoggerInit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

public class SCFConfiguration {
    private static final Log LOG = LoggerInit.LOGGER;


    //服务器IP列表
    public static final String LOCAL_IP = getLocalIPList();

    //服务器主机名
    public static final String LOCAL_HOSTNAME = getLocalHostName();
    /**
     * SCF 配置文件名称
     */
    private static final String SCFCONFIG_PROPERTIES_FILE = "scfconfig.properties";
    /**
     * SCF 配置文件属性名称
     */
    private static final String SCFCONFIG_FILE_KEY = "scf.config.file";
    /**
     * SCF 服务端端口属性名称
     */
    private static final String SCF_SERVER_PORT_KEY = "scf.server.port";
    /**
     * SCF 服务端最小连接池属性名称
     */
    private static final String SCF_SERVER_MIN_POOLSIZE_KEY = "scf.server.min.poolsize";
    /**
     * SCF 服务端最大连接池属性名称
     */
    private static final String SCF_SERVER_MAX_POOLSIZE_KEY = "scf.server.max.poolsize";
    /**
     * SCF 运行模式
     */
    private static final String SCF_RUN_MODE_KEY = "scf.run.mode";
    /**
     * SCF 是否自动开启服务
     */
    private static final String SCF_AUTO_PUBLISH_KEY = "scf.auto.publish";
    /**
     * SCF 是否线上服务。
     */
    private static final String SCF_SERVICE_ONLINE_KEY = "scf.service.online";

    /**
     * Redis settings for statistics; when absent or empty a built-in default string (Redis on this
     * machine) is used instead.
     */
    private static final String SCF_STAT_CONFIG_REDIS = "scf.stat.config.redis";
    /**
     * jvm dump文件地址
     */
    private static final String SCF_JVM_DUMP_PATH_KEY = "scf.jvm.dump.path";
    /**
     * 是否统计方法调用时间
     */
    private static final String SCF_STAT_METHOD_INVOKE_KEY = "scf.stat.method.invoke";
    /**
     * SCF提供者慢接口监控的基数，超过这个基数的值，会进行打印日志
     */
    private static final String SCF_SLOW_API_DATUM_MILLIS_KEY = "scf.slow.api.datum.millis";
    /**
     * SCF消费者慢接口监控的基数，超过这个基数的值，会进行打印日志
     */
    private static final String SCF_CLIENT_SLOW_API_DATUM_MILLIS_KEY = "scf.client.slow.api.datum.millis";

    private static String scfConfigFile;
    private static String registryIp;
    /**
     * SCFServer 线程池属性
     */
    private static int scfServerMinPoolSize = 100;
    private static int scfServerMaxPoolSize = 800;

    /**
     * 服务提供者执行时间，单位毫秒
     */
    private static int providerProfiler = 500;
    /**
     * 服务消费者执行时间，单位毫秒
     */
    private static int consumerProfiler = 3000;

    /**
     * SCFServer 端口
     */
    private static int scfServerPort = 12200;
    /**
     * 是否自动发布服务
     */
    private static boolean isAutoPublish = true;

    /**
     * 是否线上服务
     */
    private static boolean isOnLineService = true;

    /**
     * Only the scf.stat.method.invoke system property sets this; being volatile, like the two
     * slow-API thresholds, its loaded value is visible to other threads.
     */
    private static volatile boolean isStatMethodInvoke = false;

    private static String jvmDumpPath;

    /**
     * Read from scf.run.mode in the file; it stays 0 when the key is absent.
     */
    private static int runmode = 0;

    private static volatile int slowApiDatumMillis = 200;

    private static volatile int clientSlowApiDatumMillis = 500;

    /**
     * Set to true before any loading happens, so a load that fails part way is never retried;
     * every later call just logs a warning.
     */
    private static final AtomicBoolean inited = new AtomicBoolean(false);

    static {
        // Any first use of this class triggers the load, so explicit initSCFConfig calls made
        // afterwards only reach the already-inited warning.
        initSCFConfig();
        StatUtil.recordEventAsync("scf_timeup", "SCF Host" + LOCAL_HOSTNAME + " Start");
    }

    /**
     * 启动加载配置文件
     */
    public static void initSCFConfig() {
        // 如果已经初始化就不再进行初始化，直接退出
        if (!inited.compareAndSet(false, true)) {
            LOG.warn("scfConfig has already inited.");
            return;
        }

        // 获取配置文件路径
        scfConfigFile = System.getProperty(SCFCONFIG_FILE_KEY);
        // Lookup order: the scf.config.file system property, else the properties file in the
        // user's home directory; if that path doesn't exist, a server conf directory is tried when
        // one is reported.
        if (scfConfigFile == null) {
            scfConfigFile = System.getProperty("user.home")
                    + File.separator + SCFCONFIG_PROPERTIES_FILE;
        }
        if (!new File(scfConfigFile).exists()) { // 本地文件不存在
            String serverConfPath = RuntimeServerUtil.getServerConfPath();
            if (serverConfPath != null) {
                // The conf path is joined to the file name with no separator added, so it has to
                // end in one.
                scfConfigFile = serverConfPath + SCFCONFIG_PROPERTIES_FILE;
            }
        }
        // DNS lookup of a fixed host name; any failure leaves registryIp as "UNKNOWN_IP" instead
        // of throwing.
        registryIp = getHostIp("registry.example");
        Properties props = new Properties();
        InputStream in = null;
        try {
            // If neither file exists and the classpath has no such resource, in stays null,
            // props.load throws, and every field below keeps its default.
            File configFile = new File(scfConfigFile);
            // 文件存在
            if (configFile.exists()) {
                in = new FileInputStream(configFile);
            } else { // 文件不存在，使用classpath下面的文件
                in = Thread.currentThread().getContextClassLoader()
                        .getResourceAsStream(SCFCONFIG_PROPERTIES_FILE);
            }
            props.load(in);
            // A system property beats the file: -Dscf.server.port=13000 yields 13000 whatever the
            // file says, and an unparseable value keeps 12200.
            String serverPort = System.getProperty(SCF_SERVER_PORT_KEY);
            if (serverPort != null) {
                scfServerPort = getIntValue(serverPort, scfServerPort);
            } else {
                scfServerPort = getIntValue(
                        props.getProperty(SCF_SERVER_PORT_KEY), scfServerPort);
            }
            isOnLineService = getBooleanValue(
                    props.getProperty(SCF_SERVICE_ONLINE_KEY),
                    isOnLineService);
            // Unlike the online flag just above, these two flags read only system properties, so
            // putting them in the file has no effect.
            isAutoPublish = getBooleanValue(
                    System.getProperty(SCF_AUTO_PUBLISH_KEY), isAutoPublish);
            isStatMethodInvoke = getBooleanValue(
                    System.getProperty(SCF_STAT_METHOD_INVOKE_KEY),
                    isStatMethodInvoke);

            // SCFServer 线程池
            scfServerMinPoolSize = getIntValue(
                    props.getProperty(SCF_SERVER_MIN_POOLSIZE_KEY),
                    scfServerMinPoolSize);
            scfServerMaxPoolSize = getIntValue(
                    props.getProperty(SCF_SERVER_MAX_POOLSIZE_KEY),
                    scfServerMaxPoolSize);

            runmode = getIntValue(props.getProperty(SCF_RUN_MODE_KEY), runmode);

            /* ***************** 慢接口监控 *****************/
            slowApiDatumMillis = getIntValue(props.getProperty(SCF_SLOW_API_DATUM_MILLIS_KEY), slowApiDatumMillis);
            clientSlowApiDatumMillis = getIntValue(props.getProperty(SCF_CLIENT_SLOW_API_DATUM_MILLIS_KEY), clientSlowApiDatumMillis);
            // An empty value in the file is kept as the empty string; only a missing key gets the
            // default, which ends in a separator.
            jvmDumpPath = props.getProperty(SCF_JVM_DUMP_PATH_KEY);
            if (jvmDumpPath == null) {
                jvmDumpPath = System.getProperty("user.home") + File.separator + "jvmdump" + File.separator;
            }

            String redisConfig = props.getProperty(SCF_STAT_CONFIG_REDIS);
            LOG.info("redisConfig is " + redisConfig);
            if (null == redisConfig || "".equals(redisConfig)) {
                redisConfig = "servers=127.0.0.1:6379 timeout=1000 maxWaitMillis=1000 maxTotal=200 enable=true";
            }
            // Reached only when every earlier step succeeded; an exception above skips the Redis
            // setup entirely.
            RedisClientManager.refreshConfig(redisConfig, false);

        } catch (Exception ex) {
            // Fields assigned before the failing step keep their new values; the rest keep their
            // defaults.
            LOG.error("read SCFCONFIG_PROPERTIES_FILE cause error: ", ex);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Null or empty returns the default without logging; otherwise the trimmed text is parsed. For
     * example, " 300 " gives 300, "abc" logs an error and gives the default, and "  " (not empty
     * before trimming) also fails to parse and falls back.
     */
    private static int getIntValue(String val, int defalutVal) {
        if (val == null || val.isEmpty()) {
            return defalutVal;
        }
        int result = defalutVal;
        try {
            result = Integer.parseInt(val.trim());
        } catch (Exception e) {
            LOG.error("getIntValue cause error, val:" + val, e);
        }
        return result;
    }

    private static boolean getBooleanValue(String val, boolean defalutVal) {
        if (val == null || val.isEmpty()) {
            return defalutVal;
        }
        boolean result = defalutVal;
        try {
            // Boolean.parseBoolean treats only "true", in any letter case, as true, so a non-empty
            // value like "yes" or "1" yields false, not the default.
            result = Boolean.parseBoolean(val.trim());
        } catch (Exception e) {
            LOG.error("getBooleanValue cause error, val:" + val, e);
        }
        return result;
    }

    /**
     * 获取SCF运行模式，默认为0
     *
     * @return
     */
    public static int getRunmode() {
        return runmode;
    }

    public static int getSCFServerPort() {
        return scfServerPort;
    }

    public static int getSCFServerMaxPoolSize() {
        return scfServerMaxPoolSize;
    }

    public static int getSCFServerMinPoolSize() {
        return scfServerMinPoolSize;
    }

    /**
     * Neither profiler value is assigned by the loader, so they stay at 3000 and 500 ms.
     */
    public static int getConsumerProfiler() {
        return consumerProfiler;
    }

    public static int getProviderProfiler() {
        return providerProfiler;
    }

    public static boolean isAutoPublish() {
        return isAutoPublish;
    }

    public static String getScfConfigFile() {
        return scfConfigFile;
    }

    public static boolean isOnLineService() {
        return isOnLineService;
    }

    /**
     * Overrides whatever scf.service.online the file supplied; a later initSCFConfig call doesn't
     * restore it because loading runs only once.
     */
    public static void setOnLineService(boolean parseIsOnlieService) {
        SCFConfiguration.isOnLineService = parseIsOnlieService;
    }

    public static String getJvmDumpPath() {
        return jvmDumpPath;
    }

    /**
     * 当前服务器ip列表
     *
     * @return
     */
    public static String getLocalIPList() {
        List<String> ipList = new ArrayList<String>();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
                    .getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces
                        .nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface
                        .getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (inetAddress != null
                            && inetAddress instanceof Inet4Address
                            && !inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()
                            && !inetAddress.isMulticastAddress()) {
                        String ip = inetAddress.getHostAddress();
                        ipList.add(ip);
                    }
                }
            }
        } catch (Exception ex) {
            // Addresses gathered before the exception are still used for the choice below.
            ex.printStackTrace();
        }
        //优先返回192和172的ip
        for (int i = 0; i < ipList.size(); i++) {
            // The test looks only at the leading characters, so any address starting with 172
            // counts, not just a private range.
            if (ipList.get(i).startsWith("192") || ipList.get(i).startsWith("172")) {
                return ipList.get(i);
            }
        }

        if (ipList.size() > 0) {
            return ipList.get(0);
        }
        return "UNKNOWN_HOST";
    }

    public static String getLocalHostName() {
        try {
            // A failure to resolve the local host, or a null result, gives "UNKNOWN_HOST" rather
            // than an exception.
            InetAddress localHost = InetAddress.getLocalHost();
            if (localHost == null) {
                return "UNKNOWN_HOST";
            }
            return localHost.getHostName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "UNKNOWN_HOST";
    }

    public static String getRegistryIp() {
        return registryIp;
    }

    private static String getHostIp(String name) {
        try {
            InetAddress addr = InetAddress.getByName(name);
            return addr.getHostAddress();
        } catch (Exception ex) {
            return "UNKNOWN_IP";
        }

    }

    public static boolean isStatMethodInvoke() {
        return isStatMethodInvoke;
    }

    public static int getSlowApiDatumMillis() {
        return slowApiDatumMillis;
    }

    /**
     * The stored int widens to long here, unlike getSlowApiDatumMillis, which returns int.
     */
    public static long getClientSlowApiDatumMillis() {
        return clientSlowApiDatumMillis;
    }
}
