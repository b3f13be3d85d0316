/*
 * Centralizes client settings: HTTP tunables and the tyven dataId and group are read from system
 * properties once, when the class loads. Timing values and the address-server list live on a
 * single instance created lazily through Holder. The constructor fills the address-server list
 * from the keys of a properties resource, and falls back to a default list when that yields
 * nothing. Every static getter and setter goes through Holder.instance, so the first call to any
 * of them triggers that load; the URL helpers only format strings and never touch the instance.
 */
package com.bravotor.configkeeper.client;

import com.bravotor.configkeeper.utils.Constants;
import com.bravotor.configkeeper.utils.ResourceUtils;
import com.bravotor.configkeeper.utils.SystemUtils;
import com.bravotor.configkeeper.utils.VersionProperties;
import com.bravotor.configkeeper.utils.domain.Node;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 目前可配置项(用户, jvm参数)的客户端配置类
 * 
 *
 */
public class ClientConfig {

    /** HTTP请求超时时间 */
    public static final int HTTP_SO_TIMEOUT = SystemUtils.getSystemPropertyAsInt("configkeeper.client.http.sotimeout", 20000);
    /** 是否支持HTTP长连接 */
    public static final boolean HTTP_KEEPALIVE = SystemUtils.getSystemPropertyAsBool("configkeeper.client.http.keepalive",
            true);
    /** HTTP是否需要检查连上server有效 */
    public static final boolean HTTP_STALE_CHECK = SystemUtils.getSystemPropertyAsBool("configkeeper.client.http.stalecheck",
            true);
    /** 客户端连上server的过期时间 */
    public static final int HTTP_CONN_TIMEOUT = SystemUtils.getSystemPropertyAsInt("configkeeper.client.http.conntimeout",
            2000);
    /** User-Agent */
    public static final String HTTP_USERAGENT = "Configkeeper-Client/" + VersionProperties.VERSION;
    /** 与server总共最大的连接数 */
    public static final int HTTP_MAX_TOTAL_CONN = SystemUtils.getSystemPropertyAsInt(
            "configkeeper.client.http.maxtotalconn", 50);
    /** 与每个server建立最大的连接数 */
    public static final int HTTP_MAX_CONN_PER_ROUTE = SystemUtils.getSystemPropertyAsInt(
            "configkeeper.client.http.maxconnperroute", 5);

    private static final Log logger = LogFactory.getLog(ClientConfig.class);

    /** 默认从configkeeper.address.servers这个属性中读取服务器列表 */
    private static final String DEFAULT_ADDRESS_SERVERS = System.getProperty("configkeeper.address.servers",
            "configkeeper1.address.example:61234,configkeeper2.address.example:61234").trim();
    /**
     * Each URL helper fills %s with node.toString(), so the host part is whatever Node renders.
     */
    private static final String SERVERNODESURL_FORMAT = "http://%s/configkeeper-server/ServerNodes";
    private static final String PROMODIFYURL_FORMAT = "http://%s/configkeeper-server/config.do";
    /**
     * String.format inserts dataId and group verbatim, so callers must pass values that are
     * already valid inside a query string.
     */
    private static final String GETCONFIGITEMURL_FORMAT = "http://%s/configkeeper-server/config.do?dataId=%s&group=%s";

    private static final String DEFAULT_TYVEN_DATAID = System.getProperty("configkeeper.tyven.servers","configkeeper_tyven");
    private static final String DEFAULT_TYVEN_GROUP = System.getProperty("configkeeper.tyven.servers","configkeeper");
    
    
    /** 地址服务器列表 */
    private final List<Node> addressServers = new LinkedList<Node>();
    /** 每隔多久时间(秒)再次从地址服务器获取服务器 */
    private int acquireServerNodesInterval = SystemUtils.getSystemPropertyAsInt("configkeeper.client.acquireServerNodesInterval",
            300);

    /** 获取配置的超时时间 */
    private long getConfigTimeout = 5000;
    /** 未收到长推后间歇多久重新获取一次配置(秒) */
    private long pollingInterval = 15;
    /** 等长推时间(毫秒) */
    private long receiveWaitTime = getConfigTimeout * 3;
    /** 配置文件监控定时任务频率 */
    private long fileWatchInterval = Long.valueOf(System.getProperty(
            "file.watch.interval", "5000"));
    /** 服务器节点选取策略,默认simple */
    private String serverNodeType = System.getProperty("configkeeper.client.serverNode.type", "simple");

    /**
     * Private, so the only instance is the one Holder builds. The instance field initializers run
     * here first, so a non-numeric file.watch.interval makes Long.valueOf throw and fails the
     * initialization of Holder itself.
     */
    private ClientConfig() {
        try {
            String pathString = Constants.CLIENT_ADDRESS_SERVER_FILE + File.separator + "addressServers";
            Properties addressServerProperties = ResourceUtils.getResourceAsProperties(pathString);
            // Only the keys are parsed into nodes; the property values are ignored.
            for (Object each : addressServerProperties.keySet()) {
                addressServers.add(Node.parse(String.valueOf(each)));
            }
        } catch (Exception e) {
            // Any failure, whether a missing resource or an unparseable key, is only logged, and
            // nodes added before the failure stay in the list.
            logger.info("没有从文件加载到地址服务器列表,msg:" + e.getMessage());
        }

        // 文件中没有地址服务器时使用默认列表
        if (addressServers.isEmpty()) {
            addressServers.clear();
            // The default string was trimmed at class load and comes from
            // configkeeper.address.servers when that property is set.
            addressServers.addAll(Node.toNodes(DEFAULT_ADDRESS_SERVERS));
            logger.info("使用默认的地址服务器列表: " + addressServers);
        }
    }

    // -------------------------------------------
    // Getter / Setter
    // -------------------------------------------

    public static List<Node> getAddressServers() {
        // Returns the singleton's own list, so changes made by one caller are seen by every later
        // caller.
        return Holder.instance.addressServers;
    }

    /**
     * Holder is initialized on first use, and class initialization runs once per class loader, so
     * every caller gets the same instance.
     */
    public static ClientConfig getInstance() {
        return Holder.instance;
    }

    public static String getServerNodesUrl(Node node) {
        return String.format(SERVERNODESURL_FORMAT, node.toString());
    }

    public static String getProbModifyUrl(Node node) {
        return String.format(PROMODIFYURL_FORMAT, node.toString());
    }

    public static String getConfigItemUrl(Node node, String dataId, String group) {
        return String.format(GETCONFIGITEMURL_FORMAT, node.toString(), dataId, group);
    }

    /**
     * The value is in seconds and defaults to 300 unless
     * configkeeper.client.acquireServerNodesInterval is set.
     */
    public static int getAcquireServerNodesInterval() {
        return Holder.instance.acquireServerNodesInterval;
    }

    public static void setAcquireServerNodesInterval(int acquireServerNodesInterval) {
        Holder.instance.acquireServerNodesInterval = acquireServerNodesInterval;
    }

    /**
     * 获取配置的超时时间
     * 
     */
    public static long getGetConfigTimeout() {
        return Holder.instance.getConfigTimeout;
    }

    /**
     * Changing this does not update receiveWaitTime, which was fixed at construction as three
     * times the initial 5000, giving 15000 ms.
     */
    public static void setGetConfigTimeout(long getConfigTimeout) {
        Holder.instance.getConfigTimeout = getConfigTimeout;
    }

    /**
     * 获取等待Server长推时间
     * 
     */
    public static long getReceiveWaitTime() {
        return Holder.instance.receiveWaitTime;
    }

    public static void setReceiveWaitTime(long receiveWaitTime) {
        Holder.instance.receiveWaitTime = receiveWaitTime;
    }

    /**
     * 获取从服务器获取配置的间隙时间
     * 
     */
    public static long getPollingInterval() {
        // The value is in seconds and defaults to 15; no system property overrides it.
        return Holder.instance.pollingInterval;
    }

    public static void setPollingInterval(long pollingInterval) {
        Holder.instance.pollingInterval = pollingInterval;
    }
    /**
	 * 配置文件监控定时任务频率
	 * 
	 */
	public static long getFileWatchInterval() {
		// The value is in milliseconds, defaults to 5000 and is read from file.watch.interval at
		// construction.
		return Holder.instance.fileWatchInterval;
	}
	
	public static void setFileWatchInterval(long fileWatchInterval) {
		Holder.instance.fileWatchInterval = fileWatchInterval;
	}
	/**
	 * Defaults to simple unless configkeeper.client.serverNode.type is set; the setters write
	 * plain fields with no validation.
	 */
	public static String getServerNodeType() {
		return Holder.instance.serverNodeType;
	}

	public static void setServerNodeType(String serverNodeType) {
		Holder.instance.serverNodeType = serverNodeType;
	}

    // -------------------------------------------
    // Inner Class...
    // -------------------------------------------

    /**
     * 静态内部类,延迟创建单例
     */
    private static class Holder {
        private static final ClientConfig instance = new ClientConfig();
    }
    
    /**
     * Fixed at class load, so setting the system property afterwards has no effect.
     */
    public static String getTyvenDataId() {
        return DEFAULT_TYVEN_DATAID;
    }
    
    public static String getTyvenGroup() {
        return DEFAULT_TYVEN_GROUP;
    }
}
