/*
 * Client-side registry that keeps one GetConfigRequest per dataId/group pair and resolves its
 * content from the local override store, the server (through a TTL content cache) or the snapshot
 * store, in an order that depends on the getter called. A single-thread scheduled executor polls
 * at a fixed delay: local changes first, then a server probe for modified items, then a snapshot
 * fallback for items never served. Changes from polling, from server pushes and from snapshots all
 * go through fireChange, which hands a ConfigEvent to the subscriber listener and then writes the
 * content as a snapshot. start must run before any polling happens, and it also starts the three
 * child stores; shutdown stops the executor and the children.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.client.ConfigListener;
import com.bravotor.configkeeper.client.internal.RequestProcessor;
import com.bravotor.configkeeper.client.internal.ServerNodeStore;
import com.bravotor.configkeeper.client.internal.Shutdownable;
import com.bravotor.configkeeper.client.internal.SubscriberListener;
import com.bravotor.configkeeper.client.internal.SubscriberRegistry;
import com.bravotor.configkeeper.client.log.LogUtil;
import com.bravotor.configkeeper.utils.ConfigKeeperUtils;
import com.bravotor.configkeeper.utils.Constants;
import com.bravotor.configkeeper.utils.MD5;
import com.bravotor.configkeeper.utils.NamedThreadFactory;
import com.bravotor.configkeeper.utils.NoExceptionRunnable;
import com.bravotor.configkeeper.utils.SimpleTTLCache;
import org.springframework.util.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class ConfigSubscriberRegistry implements SubscriberRegistry {

    private static final Log             logger = LogFactory.getLog(ConfigSubscriberRegistry.class);

    private final ServerNodeStore        serverNodeStore;

    private final SnapshotConfigStore    snapshotConfigStore;

    private final LocalConfigStore       localConfigStore;

    private final SubscriberListener     subscriberListener;

    private final ServerInvoker     serverInvoker;

    /**
     * Filled only by the constructor, in the order serverNodeStore, snapshotConfigStore,
     * localConfigStore; start and shutdown walk it in that same order.
     */
    private final CopyOnWriteArrayList<Shutdownable> children = new CopyOnWriteArrayList<Shutdownable>();

    /**
     * Two-level index, dataId to group to request; entries are created by the get* methods and
     * this class never removes them, so every pair ever read is polled from then on.
     */
    private final ConcurrentMap<String, ConcurrentHashMap<String, GetConfigRequest>> requests =
            new ConcurrentHashMap<String, ConcurrentHashMap<String, GetConfigRequest>>();

    /**
     * Keyed by makeContentCacheKey; filled with every non-null server response and with each
     * pushed change that has a new MD5.
     */
    private final SimpleTTLCache<String> contentCache = new SimpleTTLCache<String>();

    private final LocalConfigPressor     localConfigPressor = new LocalConfigPressor();

    private final SnapshotConfigPressor  snapshotConfigPressor = new SnapshotConfigPressor();

    /**
     * Volatile because isStarted and shutdown read and write it without holding the start lock.
     */
    private volatile boolean             started = false;

    /**
     * Created by initScheduledExecutor on start and replaced only once it has terminated.
     */
    private ScheduledExecutorService     scheduledExecutor;

    /**
     * For example, dataId "app" and group "db" give the key "app-db".
     */
    private static String makeContentCacheKey(String dataId, String group) {
        return dataId + "-" + group;
    }

    // 遍历所有请求，单个请求处理出错只记录日志，不影响其他请求
    private static void forEachRequest(ConcurrentMap<String, ConcurrentHashMap<String, GetConfigRequest>> requests,
                                       RequestProcessor requestProcessor) {
        // ConcurrentHashMap iteration is weakly consistent, so a request registered while a pass
        // runs may or may not be visited in that pass.
        for (Map.Entry<String, ConcurrentHashMap<String, GetConfigRequest>> requestsEntry : requests.entrySet()) {
            ConcurrentMap<String, GetConfigRequest> requestsValue = requestsEntry.getValue();
            if (null == requestsValue) {
                continue;
            }
            for (Map.Entry<String, GetConfigRequest> requestEntry : requestsValue.entrySet()) {
                GetConfigRequest request = requestEntry.getValue();
                if (request == null) {
                    continue;
                }
                // Catching Throwable also stops Errors, not only exceptions, from reaching the
                // scheduler thread.
                try {
                    requestProcessor.process(request);
                } catch (Throwable e) {
                    logger.error(requestProcessor.getClass().getName() + "处理配置项错误," + request, e);
                }
            }
        }
    }
    
    ConfigSubscriberRegistry(ServerNodeStore serverNodeStore,
                             SnapshotConfigStore snapshotConfigStore, LocalConfigStore localConfigStore,
                             ServerInvoker configServerInvoker, SubscriberListener subscriberListener) {
        this.serverNodeStore = serverNodeStore;
        this.snapshotConfigStore = snapshotConfigStore;
        this.localConfigStore = localConfigStore;
        this.serverInvoker = configServerInvoker;
        this.subscriberListener = subscriberListener;

        // Each addChild call builds a fresh Children wrapper, but all of them append to the shared
        // children list, so the chain simply registers the three stores in order.
        addChild(this.serverNodeStore)
                .addChild(this.snapshotConfigStore).addChild(this.localConfigStore);
    }

    @Override
    public synchronized void start() {
        // Synchronized together with this check, so two concurrent calls cannot both create an
        // executor and schedule the poll twice.
        if (isStarted()) {
            return;
        }
        // The executor must exist before asyncCheckConfigure schedules on it.
        initScheduledExecutor();

        startChildren();

        // The first poll runs only after one full polling interval, because the initial delay
        // equals the interval.
        asyncCheckConfigure();

        // 添加shutdownHook
        addShutdownHook();

        if (logger.isInfoEnabled()) {
            logger.info("当前使用的地址服务器 有：" + ClientConfig.getAddressServers());
            logger.info("当前使用的Configkeeper Server 有：" + serverNodeStore.getServerNodes());
        }
        // Set last, so isStarted stays false until every step above has finished; if one of them
        // throws, started stays false and a later start call tries again.
        started = true;
    }

    @Override
    public void addSubscriber(String dataId, String group, String instanceId,
                              List<ConfigListener> managerListeners) {
        // Null entries are stripped from the listener list before it is handed on.
        subscriberListener.addSubscriber(dataId, group, instanceId,
                ConfigKeeperUtils.removeNull(managerListeners));
    }

    @Override
    public List<ConfigListener> getConfigListeners(String dataId, String group,
                                                   String instanceId) {
        return subscriberListener.getSubscriber(dataId, group, instanceId);
    }

    @Override
    public String getConfigure(String dataId, String group, long timeout) {
        // Local or server first, then snapshot: if local and server both give null, the snapshot
        // content (possibly null) is returned.
        GetConfigRequest request = getOrCreateRequest(dataId, group);
        String content = getConfigureFromLocalOrServer(request, timeout);
        return content != null ? content : getSnapshotConfigItem(request);
    }

    @Override
    public String getConfigureFromSnapshot(String dataId, String group, long timeout) {
        // Reversed order: a snapshot hit is returned without asking the local store or the server.
        GetConfigRequest request = getOrCreateRequest(dataId, group);
        String content = getSnapshotConfigItem(request);
        return content != null ? content : getConfigureFromLocalOrServer(request, timeout);
    }

    @Override
    public String getConfigureExcludeSnapshot(String dataId, String group, long timeout) {
        // Never consults the snapshot, so it returns null whenever both local and server give
        // nothing.
        return getConfigureFromLocalOrServer(getOrCreateRequest(dataId, group), timeout);
    }

    @Override
    public void shutdown() {
        // Cleared first so that isStarted reports false at once; shutdownNow also interrupts a
        // poll that is running.
        started = false;
        if (scheduledExecutor != null && !scheduledExecutor.isTerminated()) {
            scheduledExecutor.shutdownNow();
        }
        shutDownChildren();
    }

    @Override
    public boolean isStarted() {
        // Requires all three, so an executor that terminated on its own makes this false and lets
        // start build a new one.
        return started && scheduledExecutor != null && !scheduledExecutor.isTerminated();
    }

    @Override
    public void receiveChangedFromServer(String dataId, String group, String content) {

        if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
            LogUtil.getConfigkeeperDataLog().info("接收到推送的配置项,dataId=" + dataId + ",group=" + group + ",content=" + content);
        }

        // Requests exist only for pairs already read through a get* method, so a push for any
        // other pair is logged and dropped.
        GetConfigRequest request = findRequest(dataId, group);
        if (request == null) {
            LogUtil.getConfigkeeperDataLog().warn("客户端没有订阅相应的配置,dataId=" + dataId + ",group=" + group);
            return;
        }

        if (request.isUseLocalConfig()) {
            //本地配置覆盖了ConfigKeeper的配置，中心推送会被忽略
            if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                LogUtil.getConfigkeeperDataLog().info("本地配置项,不需要更新,dataId=" + dataId + ",group=" + group);
            }
            return;
        }

        // The server content is compared by MD5 with the value stored on the request; an equal
        // hash ends the method without any event.
        String newMD5 = MD5.getInstance().getMD5String(content);
        if (request.getMd5().equals(newMD5)) {
            if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                LogUtil.getConfigkeeperDataLog().info("配置项内容没有变化,不需要更新,dataId=" + dataId + ",group=" + group + ",content=" + content);
            }
            return;
        }

        //把md5存下来，当变化的时候才通知
        request.setMd5(newMD5);
        // Updating the cache here means the next cached read in getConfigItem0 returns the pushed
        // content without a server call.
        contentCache.put(makeContentCacheKey(dataId, group), content);
        fireChange(new ConfigEvent(request, content, EventType.SERVER));
    }

    private void initScheduledExecutor() {
        // One thread only, so poll passes and the server fetch tasks queued by
        // getConfigItemFormServerAndNotify run one after another, never at the same time.
        if (scheduledExecutor == null || scheduledExecutor.isTerminated()) {
            //启动异步轮询线程
            scheduledExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("AsyncCheckConfigure"));
        }
    }

    private String getConfigureFromLocalOrServer(GetConfigRequest request, long timeout) {
        try {
            // A local hit is written to the snapshot and raises the fetch count, which stops
            // SnapshotConfigPressor from firing a snapshot event for this request later.
            String content = localConfigStore.getConfigure(request);
            if (content != null) {
                saveSnapshot(request.getDataId(), request.getGroup(), content);
                request.incrementFetchCountAndGet();
                if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                    LogUtil.getConfigkeeperDataLog()
                    .info("Get config in local." + "dataId=" + request.getDataId() + ",group="
                            + request.getGroup() + ",content=" + content);
                }
                return content;
            }

            if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                LogUtil.getConfigkeeperDataLog()
                        .info("Can not found config in local,try get from server." + "dataId=" + request.getDataId()
                                + ",group=" + request.getGroup());
            }
            try {
                // useCache true returns cached content with no server call;
                // forceCacheIfNotModified true passes the cache's forceGet value to the invoker.
                content = getConfigItem0(request, timeout, true, true);
            } catch (RuntimeException e) {

                // A RuntimeException leaves content null, so the code falls through to the warning
                // and returns null.
                logger.error(e);
            }

            if (content != null) {
                saveSnapshot(request.getDataId(), request.getGroup(), content);
                request.incrementFetchCountAndGet();
                if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                    LogUtil.getConfigkeeperDataLog()
                    .info("Get config from server." + "dataId=" + request.getDataId() + ",group="
                            + request.getGroup() + ",content=" + content);
                }
                return content;
            }
            if (LogUtil.getConfigkeeperDataLog().isWarnEnabled()) {
                LogUtil.getConfigkeeperDataLog()
                .warn("Can not found config from server." + "dataId=" + request.getDataId() + ",group="
                    + request.getGroup());
            }
            // content is always null here.
            return content;
        } catch (Throwable e) {
            logger.error("getConfigureFromLocalOrServer出错， dataId=" + request.getDataId() + ",group="
                    + request.getGroup(), e);
            return null;
        }
    }

    private GetConfigRequest getOrCreateRequest(String dataId, String group) {

        // A null or empty group becomes "DEFAULT_GROUP"; findRequest does not apply this default,
        // so pushes and probe results must carry the stored group name to match.
        if (!StringUtils.hasLength(group)) {
            group = "DEFAULT_GROUP";
        }
        ConcurrentHashMap<String, GetConfigRequest> requestMap = requests.get(dataId);
        if (requestMap == null) {
            requestMap = new ConcurrentHashMap<String, GetConfigRequest>();
            // If two threads both saw null, putIfAbsent lets only one map in; the loser adopts the
            // winner's map so both share it.
            ConcurrentHashMap<String, GetConfigRequest> oldRequestMap = requests.putIfAbsent(dataId, requestMap);
            if (oldRequestMap != null) {
                requestMap = oldRequestMap;
            }
        }

        GetConfigRequest request = requestMap.get(group);
        if (request == null) {
            request = new GetConfigRequest(dataId, group);
            // The same race handling per group ensures every caller for a pair gets the same
            // request object and its MD5 and fetch count.
            GetConfigRequest oldRequest = requestMap.putIfAbsent(group, request);
            if (oldRequest != null) {
                request = oldRequest;
            }
        }
        return request;
    }

    private void asyncCheckConfigure() {
        // Fixed delay: each pass starts pollingInterval seconds after the previous one ends, so a
        // slow server probe pushes back the next pass rather than overlapping it.
        scheduledExecutor.scheduleWithFixedDelay(new NoExceptionRunnable(
                "Unexpected error at asyncCheckConfigure", logger) {

            @Override
            protected void run0() throws Exception {
                // Each of the three steps has its own try so one failure does not skip the rest;
                // server errors are logged at warn with the message only, the others at error with
                // the stack trace.
                try {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Begain check local config items");
                    }
                    checkLocalConfigItems();
                } catch (Throwable e) {
                    LogUtil.getConfigkeeperDataLog().error("error at checkLocalConfigItems", e);
                }
                try {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Begain check server config items");
                    }
                    // The receive wait time serves as the timeout for the probe and for every
                    // fetch it triggers.
                    checkServerConfigItems(ClientConfig.getReceiveWaitTime());
                } catch (Throwable e) {
                    LogUtil.getConfigkeeperDataLog().warn("error at checkServerConfigItems," + e.getMessage());
                }
                try {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Begain check snapshot config items");
                    }
                    checkSnapshotConfigItems();
                } catch (Throwable e) {
                    LogUtil.getConfigkeeperDataLog().error("error at checkSnapshotConfigItems", e);
                }
            }

        }, ClientConfig.getPollingInterval(), ClientConfig.getPollingInterval(), TimeUnit.SECONDS);
    }

    private void checkLocalConfigItems() {

        forEachRequest(requests, localConfigPressor);

    }

    protected void checkSnapshotConfigItems() {
        forEachRequest(requests, snapshotConfigPressor);
    }

    private void checkServerConfigItems(long timeout) {
        // The probe covers every request not overridden locally; the server answers with the pairs
        // whose content differs.
        String probeModifyString = probModifyString();
        Set<String> dataIdGroupPairs = serverInvoker.probModifies(probeModifyString, timeout);
        // A null or empty answer means nothing changed, so no fetch is queued.
        if (null == dataIdGroupPairs || dataIdGroupPairs.size() == 0) {
            if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                LogUtil.getConfigkeeperDataLog().info("没有被修改的DataID");
            }
            return;
        }
        for (String dataIdGroupPair : dataIdGroupPairs) {

            // Splits at the first separator only, so for "X" + separator + "Y" + separator + "Z"
            // the dataId is X and the group is "Y" + separator + "Z"; entries without a separator
            // are skipped.
            int middleIndex = dataIdGroupPair.indexOf(Constants.WORD_SEPARATOR);
            if (middleIndex == -1) {
                continue;
            }
            String dataId = dataIdGroupPair.substring(0, middleIndex);
            String group = dataIdGroupPair.substring(middleIndex + 1);
            // Pairs this client has never read are ignored.
            GetConfigRequest request = findRequest(dataId, group);
            if (null == request) {
                continue;
            }
            // Each fetch is queued on the single polling thread, so it runs only after the current
            // pass, including its snapshot step, has finished.
            getConfigItemFormServerAndNotify(request, timeout);
        }
    }

    private GetConfigRequest findRequest(String dataId, String group) {
        ConcurrentHashMap<String, GetConfigRequest> cacheDatas = requests.get(dataId);
        if (null == cacheDatas) {
            return null;
        }
        return cacheDatas.get(group);
    }

    private void getConfigItemFormServerAndNotify(final GetConfigRequest request, final long timeout) {

        logger.debug("getConfigItemFormServerAndNotify");
        scheduledExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // useCache false forces a server round trip, and forceCacheIfNotModified false
                // sends null instead of cached content.
                String content = getConfigItem0(request, timeout, false, false);

                if (null == content) {
                    if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                        logger.info("Can not found config from server." + "dataId=" + request.getDataId() + ",group="
                                + request.getGroup());
                    }
                    return;
                }
                if (null == subscriberListener) {
                    LogUtil.getConfigkeeperDataLog().warn("null == subscriberListener");
                    return;
                }
                fireChange(new ConfigEvent(request, content, EventType.SERVER));
            }

        });
    }

    private String getConfigItem0(GetConfigRequest request, long timeout, boolean useCache, boolean forceCacheIfNotModified) {
        final String contentCacheKey = makeContentCacheKey(request.getDataId(), request.getGroup());
        // A cache hit skips the server entirely, whatever the timeout.
        if (useCache) {
            String content = contentCache.get(contentCacheKey);
            if (content != null) {
                return content;
            }
        }
        // When forceCacheIfNotModified is set, whatever forceGet holds for the key goes to the
        // invoker as its second argument; otherwise null is passed.
        String content = serverInvoker.getConfigItem(request, forceCacheIfNotModified ? contentCache.forceGet(contentCacheKey) : null,
                timeout);
        // Null responses are not cached, so the next call asks the server again.
        if (content != null) {
            contentCache.put(contentCacheKey, content);
            return content;
        }
        return null;
    }

    private String probModifyString() {
        // Each request adds one line: dataId, separator, group, separator, MD5, line separator; an
        // empty group or MD5 is left out but its separator stays, so the fields keep their
        // positions. For dataId d, group g and no MD5 the line is "d" + separator + "g" +
        // separator + line separator.
        final StringBuilder probeModifyString = new StringBuilder();
        forEachRequest(requests, new RequestProcessor() {
            @Override
            public void process(GetConfigRequest request) throws Exception {
                // Locally overridden items are left out of the probe, so server changes to them
                // are never fetched by polling.
                if (request.isUseLocalConfig()) {
                    return;
                }
                probeModifyString.append(request.getDataId()).append(Constants.WORD_SEPARATOR);
                if (StringUtils.hasLength(request.getGroup())) {
                    probeModifyString.append(request.getGroup());
                }
                probeModifyString.append(Constants.WORD_SEPARATOR);
                if (StringUtils.hasLength(request.getMd5())) {
                    probeModifyString.append(request.getMd5());
                }
                probeModifyString.append(Constants.LINE_SEPARATOR);
            }
        });
        return probeModifyString.toString();
    }

    private String getSnapshotConfigItem(GetConfigRequest request) {
        try {
            // A non-null snapshot counts as a fetch, the same as a local or server hit.
            String content = snapshotConfigStore.getConfigure(request);
            if (content != null && request != null) {
                request.incrementFetchCountAndGet();
                if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                    LogUtil.getConfigkeeperDataLog().info(
                            "Get config from snapshot." + "dataId=" + request.getDataId() + ",group="
                                    + request.getGroup() + ",content=" + content);
                }
            } else {
                if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                    LogUtil.getConfigkeeperDataLog().info(
                            "Can not found config from Snapshot." + "dataId=" + request.getDataId() + ",group="
                                    + request.getGroup());
                }
            }
            return content;
        } catch (Throwable e) {
            logger.error("获取snapshot出错， dataId=" + request.getDataId() + ",group=" + request.getGroup(), e);
            return null;
        }

    }

    private void saveSnapshot(String dataId, String group, String content) {
        try {
            // Save failures are only logged, so a broken snapshot store never fails a read or a
            // notification.
            snapshotConfigStore.saveSnaptshot(dataId, group, content);
        } catch (Exception e) {
            logger.error("保存snapshot出错,dataId=" + dataId + ",group=" + group, e);
        }
    }

    /**
     * Raises the fetch count before delivery so SnapshotConfigPressor skips this request from then
     * on. With no listener executor, receive runs on the calling thread (the poll thread or the
     * push caller); otherwise it runs as a task on that executor. In both cases the snapshot is
     * saved after receive, so if receive throws, no snapshot is written for this event.
     */
    void fireChange(final ConfigEvent configEvent) {
        configEvent.getRequest().incrementFetchCountAndGet();
        if (subscriberListener.getExecutor() == null) {
            subscriberListener.receive(configEvent);
            saveSnapshot(configEvent.getDataId(), configEvent.getGroup(), configEvent.getContent());
        } else {
            subscriberListener.getExecutor().execute(new NoExceptionRunnable(
                    "arror at execute subscriberListener.receive", logger) {

                public void run0() {
                    subscriberListener.receive(configEvent);
                    saveSnapshot(configEvent.getDataId(), configEvent.getGroup(), configEvent.getContent());
                }
            });
        }
    }

    private void addShutdownHook() {
        // Calls shutdown when the JVM exits; each start call registers its own hook.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                shutdown();
            }
        });
    }

    /**
     * Children holds no state of its own, so a new instance per call is just a view over the
     * shared children list.
     */
    private Children addChild(Shutdownable shutdownable) {
        return new Children().addChild(shutdownable);
    }

    private void startChildren() {
        new Children().startAll();
    }

    private void shutDownChildren() {
        new Children().shutDownAll();
    }

    private class LocalConfigPressor implements RequestProcessor {
        @Override
        public void process(GetConfigRequest request) throws Exception {
            // A non-null result fires a LOCAL event, and the content is saved as a snapshot here
            // as well as inside fireChange.
            String content = localConfigStore.getConfigureIfChanged(request);
            if (null != content) {
                if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                    LogUtil.getConfigkeeperDataLog().info(
                            "本地配置信息被读取, dataId:" + request.getDataId() + ", group:" + request.getGroup());
                }
                fireChange(new ConfigEvent(request, content, EventType.LOCAL));
                saveSnapshot(request.getDataId(), request.getGroup(), content);
            } else {
                if (LogUtil.getConfigkeeperDataLog().isInfoEnabled()) {
                    LogUtil.getConfigkeeperDataLog().info(
                            "Can not found the changed config from local, dataId:" + request.getDataId() + ", group:"
                                    + request.getGroup());
                }
            }
        }
    }

    private class SnapshotConfigPressor implements RequestProcessor {
        @Override
        public void process(GetConfigRequest request) throws Exception {
            // Locally overridden items never take snapshot content.
            if (request.isUseLocalConfig()) {
                return;
            }
            // Only requests that have never been served from any source get snapshot content;
            // fireChange then raises the count, so the next pass skips this request.
            if (request.getFetchCount() != 0) {
                return;
            }
            String content = getSnapshotConfigItem(request);
            if (content != null) {
                fireChange(new ConfigEvent(request, content, EventType.SNAPSHOT));
            }
        }
    }

    /**
     * Starts or shuts down every registered store in the order it was added, skipping null
     * entries.
     */
    private class Children {

        Children addChild(Shutdownable shutdownable) {
            children.add(shutdownable);
            return this;
        }

        public void shutDownAll() {
            for (Shutdownable each : children) {
                if (each != null) {
                    // A child that throws here stops the loop, so the children after it are not
                    // shut down.
                    each.shutdown();
                }
            }
        }

        public void startAll() {
            for (Shutdownable each : children) {
                if (each != null) {
                    // A child that throws here stops the loop and the call to start, so started
                    // stays false.
                    each.start();
                }
            }
        }
    }
}
