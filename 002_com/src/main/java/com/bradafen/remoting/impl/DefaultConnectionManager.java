/*
 * Hands out clients per application name and target URL, using the URL's _CONNECTIONNUM property
 * to choose between one cached client and a commons-pool of clients. Listeners passed by callers
 * wait in client2listeners until the nested repositories, all keyed by appName#url, first build
 * the client or pool for that key. When obtaining a client fails, or a factory's listener reports
 * an unexpected close, and _AUTORECONNECT is true, a ReconnectTask starts on a shared thread pool.
 * reconnectTasks is also the monitor that stopAllReconnectThread waits on, and shutdown stops
 * reconnects before closing the repositories and factories.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.Client;
import com.bradafen.remoting.ClientManager;
import com.bradafen.remoting.ConnectionFactory;
import com.bradafen.remoting.Processor;
import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.impl.processor.MessageReceivedProcessor;
import com.bradafen.remoting.iolistener.ConnectionEvtListener;
import com.bradafen.remoting.iolistener.ConnectionLifecycleListener;
import com.bradafen.remoting.iolistener.ConnectionMsgReceivedListener;
import com.bradafen.remoting.util.ConnectionUrl;
import com.bradafen.remoting.util.LoggerInit;
import com.bradafen.remoting.util.NamedThreadFactory;
import com.bradafen.remoting.util.ResourceInvalidException;
import com.bradafen.remoting.util.SharedResourcesInit;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.PooledObjectFactory;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.ByteBufferAllocator;

/**
 * 客户端连接管理器，负责客户端链接的创建和销毁.
 *     1.创建连接
 *     2.销毁连接
 */
public class DefaultConnectionManager implements ClientManager {
    
    private static final Log LOGGER = LoggerInit.LOGGER;
    
    private static final String      RECONNECT_THREADNAME     = "RemotingReconnect";
    
    /**
     * Built eagerly when the class loads, so getInstance needs no locking.
     */
    private static DefaultConnectionManager _self  = new DefaultConnectionManager();                               
    
    /** 
  * client needs to maintain a connection listener list.
  * a connection listener is used to monitor the connection's events. 
  */
    private ConcurrentHashMap<String, List<ConnectionEvtListener>> client2listeners = new ConcurrentHashMap<String, List<ConnectionEvtListener>>();
    
    /**
     * Holds at most one task per target URL, shared across app names; the map is also the monitor
     * for wait/notifyAll between adding or removing tasks and stopAllReconnectThread.
     */
    private final ConcurrentHashMap<String, ReconnectTask> reconnectTasks = new ConcurrentHashMap<String, ReconnectTask>();
    
    private final ExecutorService reconnectThreadPool = Executors.newCachedThreadPool(new NamedThreadFactory(
            RECONNECT_THREADNAME, true));
    
    /**
     * Holds one ClientConnectionFactory per app name, each with a ConnectionListenerForReconnect
     * attached.
     */
    private ConnectionFactoryFactory factoryFactory = new ConnectionFactoryFactory();
    
    private SingleClientRepository singleClientRepo = new SingleClientRepository();
    
    ClientPoolRepository clientPoolRepo = new ClientPoolRepository();
    
    public static DefaultConnectionManager getInstance() {
        return _self;
    }
    
    /** 
  * @see com.bradafen.remoting.ClientManager#get(java.lang.String, java.lang.String)
  */
    @Override
    public Client get(String appName, String targetUrl) throws RemotingException {
        // The typed local picks the Map overload; a bare null argument would be ambiguous between
        // the Map and List overloads.
        Map<Class<?>, Processor> processors = null;
        return get(appName, targetUrl, processors);
    }
    
    /** 
  * @see com.bradafen.remoting.ClientManager#get(java.lang.String, java.lang.String, java.util.Map)
  */
    @Override
    public Client get(String appName, String targetUrl, Map<Class<?>, Processor> processors)
                                                                                            throws RemotingException {
        List<ConnectionEvtListener> listeners = null;
        // All processors go into one MessageReceivedProcessor, which becomes the only listener;
        // with null processors no listener list is passed on.
        if (processors != null) {
            ConnectionMsgReceivedListener msgListener = new MessageReceivedProcessor();
            for (Map.Entry<Class<?>, Processor> entry : processors.entrySet()) {
                msgListener.registerProcessor(entry.getKey(), entry.getValue());
            }
            listeners = new ArrayList<ConnectionEvtListener>();
            listeners.add(msgListener);
        }
        return get(appName, targetUrl, listeners);
    }
    
    public Client get(String appName, String targetUrl, List<ConnectionEvtListener> listeners)
                                                                                              throws RemotingException {
        // Null metadata means nothing is sent on the client after it is obtained.
        return get(appName, targetUrl, listeners, null);
    }
    
    /**
     * 获取Client：
     *   1.单连接：即根据appName， 目标URL获取连接，以appName+#+URL为键存入{@link SingleClientRepository}中缓存 
     *   2.连接池：即根据appName， 目标URL获取连接，以appName+#+URL为键存入{@link GenericObjectPool}中缓存  
     * @param appName 应用名称
     * @param targetUrl 目标地址
     * @param listeners Client连接状态监听器
     * @param meta 元数据信息
     * @return Client 客户端
     */
    private Client get(String appName, String targetUrl, List<ConnectionEvtListener> listeners,
                       ConnectionMetadata meta) throws RemotingException {
        // _CONNECTIONNUM must be present and numeric, or Integer.parseInt throws
        // NumberFormatException before any repository is touched. A value of 1 selects the single
        // client; any other value, including 0 or a negative one, takes the pool path.
        ConnectionUrl urlObj = ConnectionUrl.get(targetUrl);
        int count = Integer.parseInt(urlObj.getProperty("_CONNECTIONNUM"));
        
        if (1 == count) {
            String key = singleClientRepo.getClientKey(appName, targetUrl);
            if (listeners != null) {
                // putIfAbsent keeps the first list registered for this key, and the repository
                // takes it only when it builds the client, so listeners passed after the client
                // exists are not attached to it.
                registerClientListener(key, listeners);
            }
            try {
                Client client = singleClientRepo.getResource(key);
                //add client metadata to heart beat.
                if (meta != null) {
                    // Sent on every call that carries metadata, including calls from
                    // ReconnectTask, so each reconnect sends it again.
                    client.oneway(meta);
                }
                return client;
            } catch (Exception e) {
                // Schedules a retry before rethrowing. When a ReconnectTask's own call to get
                // fails, its URL is already in reconnectTasks, so no second task starts.
                addTaskIfReconnect(appName, targetUrl, listeners, meta);
                throw new RemotingException("获取连接失败", "连接的目标地址为：" + targetUrl, e);
            }
        } else {
            String key = clientPoolRepo.getPoolKey(appName, targetUrl);
            if (listeners != null) {
                registerClientListener(key, listeners);
            }
            try {
                GenericObjectPool clientPool = clientPoolRepo.getResource(key);
                Client client = null;
                //borrow & return,打开和发送心跳
                synchronized (clientPool) {
                    // Because testOnBorrow is set, a client that fails validateObject is destroyed
                    // rather than handed out. The client is returned at once and given to the
                    // caller while still in the pool, so callers share pooled clients rather than
                    // owning them. The lock keeps each borrow and return paired.
                    client = (Client) clientPool.borrowObject();
                    try {
                        if (meta != null)
                            client.oneway(meta);//send metadata.
                    } finally {
                        // In finally so a failed oneway still returns the client; otherwise the
                        // count objects would be used up and later borrowObject calls would block.
                        clientPool.returnObject(client);
                    }
                }
                return client;
            } catch (Exception e) {
                addTaskIfReconnect(appName, targetUrl, listeners, meta);
                throw new RemotingException("获取连接失败", "连接的目标地址为：" + targetUrl, e);
            }
        }
    }
    
    public ConnectionFactory getConnectionFactory(String appName) {
        return factoryFactory.ensureConnectionFactory(appName);
    }
    
    private void registerClientListener(String clientKey, List<ConnectionEvtListener> listeners) {
        client2listeners.putIfAbsent(clientKey, listeners);
    }
    
    private List<ConnectionEvtListener> removeClientListener(String clientKey) {
        // Returns null when nothing was registered, which makes the repositories use the
        // createClient overload without listeners.
        return client2listeners.remove(clientKey);
    }
    
    public void stopAllReconnectThread() throws InterruptedException {
        ReconnectTask task = null;
        synchronized (reconnectTasks) {
            // With no task yet, this waits up to 5000 ms for the notifyAll in addTaskIfReconnect,
            // so a reconnect that is just being scheduled can still be cancelled. If none arrives,
            // the loops below find the map empty and the method returns.
            if (reconnectTasks.size() == 0) {
                reconnectTasks.wait(5000);
            }
        }
        for (Map.Entry<String, ReconnectTask> entry : reconnectTasks.entrySet()) {
            task = entry.getValue();
            // A task checks this flag only between attempts, so it may finish its current sleep of
            // reconnectInterval and one more get before it exits.
            task.isContinue = false;
        }
        synchronized (reconnectTasks) {
            // Each finished task calls removeReconnectTask, whose notifyAll wakes this loop until
            // the map is empty.
            while (reconnectTasks.size() > 0) {
                reconnectTasks.wait();
            }
        }
    }
    
    private void addTaskIfReconnect(String appName, final String targetUrl,
                                    List<ConnectionEvtListener> listeners, ConnectionMetadata metadata) {
        ConnectionUrl url = ConnectionUrl.get(targetUrl);
        // Boolean.valueOf is true only for "true", ignoring case, so a missing property turns
        // reconnecting off.
        boolean autoReconnect = Boolean.valueOf(url.getProperty("_AUTORECONNECT"));
        // Keyed by URL alone: while a task runs, a second app failing on the same URL adds no
        // task, and the running task reconnects only with its own app name, listeners and
        // metadata. putIfAbsent settles the race when two callers pass the containsKey check
        // together.
        if (autoReconnect && !reconnectTasks.containsKey(targetUrl)) {
            ReconnectTask reconnectTask = new ReconnectTask(appName, targetUrl, listeners, metadata);
            if (reconnectTasks.putIfAbsent(targetUrl, reconnectTask) == null) {
                reconnectThreadPool.execute(reconnectTask);
                synchronized (reconnectTasks) {
                    // Wakes the timed wait in stopAllReconnectThread.
                    reconnectTasks.notifyAll();
                }
            }
        }
    }
    
    private void removeReconnectTask(final String targetUrl) {
        // Removed before notifyAll so that a woken waiter sees the smaller size.
        reconnectTasks.remove(targetUrl);
        synchronized (reconnectTasks) {
            reconnectTasks.notifyAll();
        }
    }
    
    class ClientPoolRepository extends SharedResourcesInit<GenericObjectPool> {
        
        private String getPoolKey(String appName, String url) {
            return appName + "#" + url;
        }
        
        private String[] parsePoolKey(String clientKey) {
            return clientKey.split("#");
        }
        
        @Override
        protected boolean isSingletonResource() {
            return false;
        }
        
        @Override
        protected GenericObjectPool initResource() throws Exception {
            return null;
        }
        
        @Override
        protected GenericObjectPool<Client> keyedInitResource(String poolKey) {
            // The listeners for this key are taken here, once, and given to the object factory, so
            // every client the pool creates, replacements included, gets the same list.
            String[] temp = parsePoolKey(poolKey);
            String appName = temp[0];
            String url = temp[1];
            ConnectionUrl urlObj = ConnectionUrl.get(url);
            // Read again from the URL, so the pool size matches the value get used to choose the
            // pool path.
            int count = Integer.parseInt(urlObj.getProperty("_CONNECTIONNUM"));
            
            GenericObjectPool<Client> clientPool = new GenericObjectPool<Client>(
                new PoolableClientFactory(url, appName, removeClientListener(poolKey)));
            clientPool.setTestOnBorrow(true);
            clientPool.setMaxTotal(count);
            // A negative maxIdle sets no limit on idle objects, so returned clients are kept
            // rather than destroyed.
            clientPool.setMaxIdle(-1);
            clientPool.setMinIdle(-1);
            
            //pre create the pooling object.
            try {
                // Fills the pool with count clients up front. The first failure stops the filling
                // and is only logged, so the pool may start with fewer clients and create the rest
                // on later borrows.
                for (int i = 0; i < count; ++i) {
                    clientPool.addObject();
                }
            } catch (Exception e) {
                LOGGER.error("预先创建连接池连接失败[" + url + "], " + e.getMessage());
            }
            return clientPool;
        }
        
        @Override
        protected void validate(GenericObjectPool clientPool) throws ResourceInvalidException {
            if (clientPool == null) {
                throw new ResourceInvalidException(new NullPointerException());
            }
        }
    }
    
    class ConnectionFactoryFactory extends SharedResourcesInit<ClientConnectionFactory> {
        
        @Override
        protected boolean isSingletonResource() {
            return false;
        }
        @Override
        protected ClientConnectionFactory initResource() {
            return null;
        }
        @Override
        protected ClientConnectionFactory keyedInitResource(String appName) {
            ClientConnectionFactory factory = new ClientConnectionFactory(appName);
            // Every app's factory reports closes to this listener, which is how dropped
            // connections start ReconnectTasks.
            factory.addListener(new ConnectionListenerForReconnect());
            return factory;
        }
        @Override
        protected void validate(ClientConnectionFactory factory) throws ResourceInvalidException {
            if (factory == null) {
                throw new ResourceInvalidException(new NullPointerException());
            }
        }
        /**
         * Returns null, with a warning, when getResource throws, instead of passing the exception
         * on.
         */
        private ClientConnectionFactory ensureConnectionFactory(String appName) {
            ClientConnectionFactory factory = null;
            try {
                factory = this.getResource(appName);
            } catch (Exception e) {
                LOGGER.warn("创建客户端连接工厂[" + appName + "]失败.", e);
            }
            return factory;
        }
        
    }
    
    class ConnectionListenerForReconnect implements ConnectionLifecycleListener {
        @Override
        public void connectionClosed(Connection conn) {
            // Server-side connections, and closes marked with the initClose attribute, are
            // skipped, so only client connections that close without that mark are reconnected.
            if (!conn.isClientSide() || conn.getAttribute("initClose") != null) {
                return;
            }
            Client closedClient = conn.getClient();
            // Passes on the connection's own listeners and Metadata attribute so the reconnect
            // sets up the new client like the lost one.
            addTaskIfReconnect(closedClient.getAppName(), closedClient.getConnectionUrl(),
                conn.getConnectionEvtListeners(),
                (ConnectionMetadata) conn.getAttribute("Metadata"));
        }
        @Override
        public void connectionOpened(Connection conn) {
        }
        @Override
        public ConnectionFactory getConnectionFactory() {
            return null;
        }
        @Override
        public void setConnectionFactory(ConnectionFactory connFactory) {
        }
    }
    
    /**
     * 连接建立及销毁工厂
     */
    class PoolableClientFactory implements PooledObjectFactory<Client> {
        
        private final String                    url;
        
        private final String                    appName;
        
        private final List<ConnectionEvtListener>  listeners;
        
        private ClientConnectionFactory         factory;
        
        PoolableClientFactory(String _url, String _appName,
                              List<ConnectionEvtListener> _listeners) {
            url = _url;
            appName = _appName;
            listeners = _listeners;
            // Resolved once per pool, so every client of the pool comes from the same app's
            // factory.
            factory = factoryFactory.ensureConnectionFactory(appName);
        }
        
        @Override
        public PooledObject<Client> makeObject() throws Exception {
            if (listeners != null) {
                return new DefaultPooledObject<Client>(factory.createClient(url, listeners));
            } else {
                return new DefaultPooledObject<Client>(factory.createClient(url));
            }
        }
        
        @Override
        public void destroyObject(PooledObject<Client> pooledobject) throws Exception {
            Client client = pooledobject.getObject();
            client.destroy();
            factory.destory();
        }
        
        @Override
        public boolean validateObject(PooledObject<Client> pooledobject) {
            Client client = pooledobject.getObject();
            // Called on borrow because testOnBorrow is set; a null or disconnected client fails.
            return (client == null || !client.isConnected()) ? false : true;
        }
        
        @Override
        public void activateObject(PooledObject<Client> pooledobject) throws Exception {
        }
        
        @Override
        public void passivateObject(PooledObject<Client> pooledobject) throws Exception {
        }
    }
    
    /** 
     * 客户端连接工厂，用于缓存和获取连接。
     *   1.创建后必须保证{@link #close()}方法被调用,以销毁缓存中的连接，否则连接将保持，且ReconnectTask还在不停的重试
     */
    class SingleClientRepository extends SharedResourcesInit<Client> {
        private String getClientKey(String appName, String url) {
            return appName + "#" + url;
        }
        private String[] parseClientKey(String clientKey) {
            return clientKey.split("#");
        }
        @Override
        protected boolean isSingletonResource() {
            return false;
        }
        @Override
        protected Client initResource() throws Exception {
            return null;
        }
        @Override
        protected Client keyedInitResource(String clientKey) throws RemotingException {
            String[] temp = parseClientKey(clientKey);
            String appName = temp[0];
            String url = temp[1];
            // Takes the listeners that get registered for this key; a list registered after the
            // client is cached is not seen here.
            List<ConnectionEvtListener>listeners = removeClientListener(clientKey);
            ClientConnectionFactory factory = factoryFactory.ensureConnectionFactory(appName);
            if (listeners != null) {
                return factory.createClient(url, listeners);
            } else {
                return factory.createClient(url);
            }
        }
        @Override
        protected void validate(Client client) throws ResourceInvalidException {
            if (client == null) {
                throw new ResourceInvalidException(new NullPointerException());
            } else if (!client.isConnected()) {
                throw new ResourceInvalidException("客户端连接已断开.");
            }
        }
    }
    
    /** 
   * reconnects to servers at a fixed interval until connection is successful or the ReconnectTask is canceled.
   *
   */
    class ReconnectTask implements Runnable {
        private final String                   appName;
        private final String                   targetUrl;
        private final List<ConnectionEvtListener> listeners;
        private final ConnectionMetadata       meta;
        private final long                     reconnectInterval;
        /**
         * volatile so that a cancel set on the thread running stopAllReconnectThread is seen by
         * this task's loop.
         */
        private volatile boolean               isContinue = true;
        ReconnectTask(String _appName, String _targetUrl, List<ConnectionEvtListener> _listeners,
                      ConnectionMetadata _meta) {
            appName = _appName;
            targetUrl = _targetUrl;
            listeners = _listeners;
            meta = _meta;
            ConnectionUrl url = ConnectionUrl.get(targetUrl);
            // Read once, in milliseconds for Thread.sleep. Long.valueOf throws
            // NumberFormatException when the property is absent, and in addTaskIfReconnect that
            // happens before the task is stored.
            reconnectInterval = Long.valueOf(url.getProperty("_AUTORECONNECT_SLEEPTIME"));
        }
        @Override
        public void run() {
            while (isContinue) {
                try {
                    // Also sleeps before the first attempt, so the first retry comes one interval
                    // after the failure; an interrupt only cuts the sleep short and the loop goes
                    // on.
                    Thread.sleep(reconnectInterval);
                } catch (InterruptedException e) {
                }
                try {
                    get(appName, targetUrl, listeners, meta);
                    // Leaves with isContinue still true, which the log below reports as success.
                    break;
                } catch (Exception re) {
                    LOGGER.warn("重建连接[" + targetUrl + "]失败，等待[" + reconnectInterval + "]ms后再重试");
                }
            }
            // Runs after both success and cancel, which frees the URL for a new task and wakes
            // stopAllReconnectThread.
            removeReconnectTask(targetUrl);
            if (isContinue) {
                LOGGER.warn("重连任务成功后退出,[" + targetUrl + "].");
            } else {
                LOGGER.warn("重连任务取消,[" + targetUrl + "].");
            }
        }
        
    }
    
    /** 
   * use to release the client connection pool.
   */
    public void shutdown() throws Exception {
        // Reconnect tasks stop first because a running one calls get and would rebuild clients in
        // the repositories closed below.
        stopAllReconnectThread();
        reconnectThreadPool.shutdown();
        singleClientRepo.close();
        clientPoolRepo.close();
        factoryFactory.close();
        
        //release byte pool.
        ByteBuffer.setAllocator(new ByteBufferAllocator() {
            
            @Override
            public void dispose() {
            }
            
            @Override
            public ByteBuffer allocate(int capacity, boolean direct) {
                // Once shutdown installs this allocator, every allocate and wrap through MINA's
                // static ByteBuffer in the JVM returns null, so shutdown must come after the last
                // use of MINA buffers.
                return null;
            }
            
            @Override
            public ByteBuffer wrap(java.nio.ByteBuffer nioBuffer) {
                return null;
            }
        });
    }
    
}
