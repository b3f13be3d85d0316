/*
 * Tracks the connections that wrap MINA sessions, groups them by name, and routes session events
 * to listeners. The inner DefaultIoHandler takes each MINA callback, creates or looks up the
 * Connection in session2connection, then calls the global listeners followed by the connection's
 * own listeners. Two listeners are registered at construction. One puts every opened connection
 * into the default group and takes closed ones out of all groups. The other closes connections
 * that have gone too long without reading, or else sends a heart-beat from the client side.
 * MetadataProcessor moves a connection into a named group, and randomGetConnectionByGroup picks
 * one member of a group at random.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.Client;
import com.bradafen.remoting.ConnectionFactory;
import com.bradafen.remoting.Processor;
import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.iolistener.ConnectionEvtListener;
import com.bradafen.remoting.iolistener.ConnectionIdleListener;
import com.bradafen.remoting.iolistener.ConnectionLifecycleListener;
import com.bradafen.remoting.iolistener.ConnectionMsgReceivedListener;
import com.bradafen.remoting.util.BizMsgProcessorsUtil;
import com.bradafen.remoting.util.ConnectionUrl;
import com.bradafen.remoting.util.LoggerInit;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoHandlerAdapter;
import org.apache.mina.common.IoSession;

/**
 * Represents a default implementation of ConnectionFactory
 */
public class DefaultConnectionFactory implements ConnectionFactory {
    private final static Log LOGGER = LoggerInit.LOGGER;

    /**
     * Filled by addNew from sessionOpened and emptied by removeSession from sessionClosed, so a
     * lookup by session only finds a connection between those two callbacks.
     */
    private ConcurrentHashMap<IoSession, Connection> session2connection = new ConcurrentHashMap<IoSession, Connection>();

    /** to default group, which if no other group */
    private static final String DEFAULT_GROUP_NAME = "DEFAULT_GROUP_NAME";
    /* 全局随机数， 在申请连接时， 随机分配连接 */
    private final Random random = new Random();
    /** Groups * */
    private ConcurrentHashMap<String/* group */, ConcurrentHashMap<String/* connectionKey */, Connection/* connection */>> groups = new ConcurrentHashMap<String, ConcurrentHashMap<String, Connection>>();

    /** global connection listeners */
    private CopyOnWriteArrayList<ConnectionEvtListener> globalListeners = new CopyOnWriteArrayList<ConnectionEvtListener>();

    /** global user process for message */
    private final BizMsgProcessorsUtil globalProcessors = new BizMsgProcessorsUtil();

    /**
     * 新建连接
     */
    protected final Connection addNew(IoSession ioSession) {
        // Wraps the session and registers it under that session, so the later idle, message and
        // exception callbacks for the same session can find this wrapper.
        Connection connection = new DefaultConnection(ioSession, this);
        this.session2connection.putIfAbsent(ioSession, connection);
        return connection;
    }

    /**
     * 根据SESSION，删除连接
     */
    protected final Connection removeSession(IoSession ioSession) {
        // Returns the removed connection, or null if the session was never registered.
        return this.session2connection.remove(ioSession);
    }

    protected final Connection findBySession(IoSession ioSession) {
        // Returns null for a session that was never registered or has already been closed.
        return this.session2connection.get(ioSession);
    }

    protected final boolean isManaged(Connection connection) {
        // Linear scan that compares by identity rather than equals(), so its cost grows with the
        // number of open sessions.
        for (Map.Entry<IoSession, Connection> entry : session2connection.entrySet()) {
            if (connection == entry.getValue()) {
                return true;
            }
        }
        return false;
    }

    private void addConnectionToDefaultGroup(Connection conn) {
        addConnectionToGroup(DEFAULT_GROUP_NAME, conn);
    }

    protected void addConnectionToGroup(String groupName, Connection conn) {
        // Groups are created lazily. putIfAbsent returns the map some other thread already stored,
        // or null when this thread's map won, in which case it is re-read with get. If two threads
        // add to group "A" at once, both end up writing into the same map.
        ConcurrentHashMap<String, Connection> conns = groups.get(groupName);
        if (conns == null) {
            conns = groups.putIfAbsent(groupName, new ConcurrentHashMap<String, Connection>());
            if (conns == null) {
                conns = groups.get(groupName);
            }
        }
        // The key is remote address plus port, and putIfAbsent keeps the first connection stored
        // under that key.
        conns.putIfAbsent(connectionKey(conn), conn);
        /**
         * 既然connection已加入组groupName，也就不必再在默认组中存在【如果同时存在在两个组中，若connection被加入的组groupName，则request不应该被转到defaultgroup】
         */
        if (!DEFAULT_GROUP_NAME.equals(groupName)) {
            removeConnectionFromGroup(DEFAULT_GROUP_NAME, conn);
        }
    }

    private void removeConnectionFromGroup(String groupName, Connection conn) {
        ConcurrentHashMap<String, Connection> conns = groups.get(groupName);
        // A group that does not exist has nothing to remove, so the call just returns.
        if (conns == null) {
            groups.remove(groupName);
            return;
        }
        conns.remove(connectionKey(conn));
        /*
         * 默认分组作为所有连接的最终分组不应该被删除的
         */
        if (conns.isEmpty() && !groupName.equals(DEFAULT_GROUP_NAME)) {
            groups.remove(groupName);
        }
    }

    private void removeConnectionFromGroups(Connection conn) {
        // The ConcurrentHashMap iterator is weakly consistent, so removeConnectionFromGroup may
        // drop groups during this loop without a ConcurrentModificationException.
        for (Map.Entry<String, ConcurrentHashMap<String, Connection>> entry : groups.entrySet()) {
            this.removeConnectionFromGroup(entry.getKey(), conn);
        }
    }

    protected Collection<Connection> getGroupConnections(String group) {
        ConcurrentHashMap<String, Connection> conns = groups.get(group);
        // An unknown group gives an empty collection instead of null, so callers can call size()
        // or isEmpty() without a null check.
        if (conns == null) {
            conns = new ConcurrentHashMap<String, Connection>();
        }
        return conns.values();
    }

    /**
     * 获取组的一条连接, 采用随机规则
     * 
     * @param groupName
     * @return
     */
    protected Connection randomGetConnectionByGroup(String groupName) {
        Collection<Connection> conns = this.getGroupConnections(groupName);
        Connection result = null;
        // An empty group gives null, and a single member is returned without building an array.
        if (conns.isEmpty()) {
            result = null;
        }
        else if (conns.size() == 1) {
            result = conns.iterator().next();
        }
        else {
            Connection[] connArray = new Connection[conns.size()];
            connArray = conns.toArray(connArray);
            // For three members, toArray fills a three-slot array and nextInt(3) returns 0, 1 or 2
            // with equal chance.
            result = connArray[random.nextInt(conns.size())];
        }
        return result;
    }

    public Map<String, Integer> getConnectionCount() {
        // Builds a snapshot HashMap of group name to member count. It includes the default group
        // even when that group is empty.
        Map<String, Integer> connCount = new HashMap<String, Integer>();
        Iterator<Map.Entry<String, ConcurrentHashMap<String, Connection>>> iter = groups.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, ConcurrentHashMap<String, Connection>> entry = iter.next();
            ConcurrentHashMap<String, Connection> connsInGroup = entry.getValue();
            connCount.put(entry.getKey(), connsInGroup == null ? 0 : connsInGroup.size());
        }
        return connCount;
    }

    protected int getConnectionCountInGroup(String groupId) {
        // Returns 0 for a group that does not exist.
        return getGroupConnections(groupId).size();
    }

    private String connectionKey(Connection conn) {
        // The key is the string form of getRemoteAddress() followed by ":" and the port, e.g.
        // "<address>:8080".
        return conn.getRemoteAddress() + ":" + conn.getRemotePort();
    }

    /**
     * 新建ConnectionFactory，注册默认监听器和处理器。
     */
    public DefaultConnectionFactory() {
        /** add default group manager listener */
        this.addListener(new ConnectionLifecycleListener() {
            public void connectionOpened(Connection conn) {
                // Every newly opened connection starts in the default group, and stays there until
                // a metadata request moves it to a named group.
                addConnectionToDefaultGroup(conn);
            }

            public void connectionClosed(Connection conn) {
                // A closed connection may sit in the default group or in any named group, so all
                // groups are cleared of it.
                removeConnectionFromGroups(conn);
            }

            public ConnectionFactory getConnectionFactory() {
                return DefaultConnectionFactory.this;
            }

            // The factory passed in is ignored, because getConnectionFactory always returns the
            // enclosing instance.
            public void setConnectionFactory(ConnectionFactory factory) {
                // ignore
            }
        });
        /** close expired connections, otherwise send heart-beat from the client side */
        this.addListener(new ConnectionIdleListener() {
            /** 默认最大读IDLE时间 30s */
            public static final int DEFAULT_MAX_READ_IDLE = 30;

            public ConnectionFactory getConnectionFactory() {
                return DefaultConnectionFactory.this;
            }

            public void setConnectionFactory(ConnectionFactory paramConnectionFactory) {
            }

            public void connectionIdle(Connection conn) {
                // Client-side connections read the URL from their Client, and server-side ones get
                // it from HeartBeatProcessor. With no URL there is no idle timeout to compare
                // against, so nothing happens.
                String url = conn.isClientSide() ? conn.getClient().getConnectionUrl() : HeartBeatProcessor.clientTargetUrl(conn);
                if (null == url) {
                    return;
                }
                
                long current = System.currentTimeMillis();
                // The value from getIdleTimeout is multiplied by 1000, so it is treated as
                // seconds.
                long idleTime = ConnectionUrl.getIdleTimeout(url) * 1000L; /*连接过期时间*/
                long maxRead = DEFAULT_MAX_READ_IDLE * 1000;

                long lastRead = ((DefaultConnection) conn).ioSession.getLastReadTime();
                // A connection expires after the idle timeout plus a 30 s grace period. With a 60
                // s timeout it is closed once 90000 ms have passed since the last read; at 45 s
                // idle the heart-beat branch runs instead.
                boolean expired = current - lastRead >= idleTime + maxRead;
                if (expired) { /* CONNECTION EXPIRED */
                    // The connection is closed before the warning is built, and the warning still
                    // prints it.
                    conn.close();
                    StringBuilder sb = new StringBuilder();
                    sb.append("**********").append("由于读IDLE持续时间超过[").append(maxRead / 1000).append("s],");
                    sb.append(conn.isClientSide() ? "客户端连接被关闭." : "服务端连接被关闭.");
                    sb.append(conn);
                    LOGGER.warn(sb.toString());
                }
                else {
                    /*
                     * CONNECTION 没有过期, 已经达到可以发心跳的时间
                     */
                    if (conn.isClientSide()) { // CASE-A: 由客户端发起心跳
                        // Only client-side connections send a heart-beat here. The server side
                        // does nothing in this branch.
                        Client client = conn.getClient();
                        ConnectionHeartBeat hb = new ConnectionHeartBeat(client.getConnectionUrl());
                        try {
                            // invokeWithFuture is used and its result is never awaited, so the
                            // idle callback does not block on the heart-beat round trip.
                            client.invokeWithFuture(hb);
                        }
                        catch (RemotingException e) {
                            LOGGER.error("[heart-beat] To " + conn.getRemoteAddress() + ":" + conn.getRemotePort()
                                    + " cause error: ", e);
                        }
                        // This debug line is written even after a failed invoke has been logged as
                        // an error.
                        LOGGER.debug("[heart-beat] To " + conn.getRemoteAddress() + ":" + conn.getRemotePort());
                    }
                }
            }
        });

        /**
         * 注册心跳包的处理器
         */
        this.registerProcessor(ConnectionHeartBeat.class, HeartBeatProcessor.instance);
        /**
         * 注册分组处理器
         */
        this.registerProcessor(ConnectionMetadata.class, new MetadataProcessor());
    }

    public final void addListener(ConnectionEvtListener listener) {
        // The list is copy-on-write, so the dispatch loops in DefaultIoHandler can iterate it
        // while listeners are added or removed.
        this.globalListeners.add(listener);
        listener.setConnectionFactory(this);
    }

    public final void removeListener(ConnectionEvtListener listener) {
        this.globalListeners.remove(listener);
        // Unbinds the listener from this factory once it is taken out of the list.
        listener.setConnectionFactory(null);
    }

    public void registerProcessor(Class<?> paramClass, Processor processor) {
        // Processors are keyed by request class; ConnectionMetadata requests, for example, go to
        // MetadataProcessor.
        this.globalProcessors.registerProcessor(paramClass, processor);
    }

    public void removeProcessor(Class<?> paramClass) {
        this.globalProcessors.removeProcessor(paramClass);
    }

    public Map<Class<?>, Processor> getProcessors() {
        return this.globalProcessors.getProcessors();
    }

    /**
     * Non-static inner class, so each MINA callback can reach this factory's session map and
     * global listeners.
     */
    class DefaultIoHandler extends IoHandlerAdapter {
        public void sessionOpened(IoSession ioSession) throws Exception {
            // When no reader idle time is configured, it is set to 30 (MINA counts this in
            // seconds). That ensures READER_IDLE events reach the idle listener for expiry and
            // heart-beats.
            if (ioSession.getIdleTime(IdleStatus.READER_IDLE) <= 0) {
                ioSession.setIdleTime(IdleStatus.READER_IDLE, 30);
            }
            /* 添加新的连接 */
            Connection connection = DefaultConnectionFactory.this.addNew(ioSession);

            // Global listeners run first, so the connection is already in the default group before
            // its own listeners see it.
            callConnectionOpenedListeners(connection, globalListeners);
            callConnectionOpenedListeners(connection, connection.getConnectionEvtListeners());
        }

        public void sessionClosed(IoSession ioSession) throws Exception {
            /*
             * 连接关闭时，从DefaultConnectionFactory cache中, 删除相应链接.
             */
            Connection connection = DefaultConnectionFactory.this.removeSession(ioSession);

            /* 连接断开事件回调 */
            callConnectionClosedListeners(connection, globalListeners);
            // The connection's own listeners run after the global ones have already removed it
            // from every group.
            callConnectionClosedListeners(connection, connection.getConnectionEvtListeners());
        }

        public void sessionIdle(IoSession ioSession, IdleStatus status) throws Exception {
            // Only READER_IDLE events reach the idle listeners. Write-only and both idle events
            // are ignored here.
            if (IdleStatus.READER_IDLE != status) {
                // Only READER_IDLE events go on to the idle listeners; other idle statuses return
                // here.
                return;
            }
            Connection connection = DefaultConnectionFactory.this.findBySession(ioSession);
            /* 连接空闲事件回调 */
            callConnectionIdleListeners(connection, globalListeners);
            callConnectionIdleListeners(connection, connection.getConnectionEvtListeners());
        }

        public void messageReceived(IoSession ioSession, Object message) throws Exception {
            Connection connection = DefaultConnectionFactory.this.findBySession(ioSession);
            // Each message is handed to the listener owned by its connection, not to a
            // factory-wide handler.
            ConnectionMsgReceivedListener msgListener = connection.getMsgReceivedListener();
            msgListener.messageReceived(connection, message);
        }

        public void exceptionCaught(IoSession ioSession, Throwable cause) throws Exception {
            Connection connection = DefaultConnectionFactory.this.findBySession(ioSession);
            // IOExceptions are neither logged nor closed here. Any other Throwable closes the
            // connection, and sessions with no registered connection are ignored.
            if (connection != null && (!(cause instanceof IOException))) {
                connection.close();
                LOGGER.error("通讯层出现未知错误，关闭连接：" + cause.getMessage(), cause);
            }
        }

        private void callConnectionOpenedListeners(Connection connection, List<ConnectionEvtListener> listeners) {
            ConnectionLifecycleListener lifeListener = null;
            // The list mixes listener kinds, so each one is checked by type and only lifecycle
            // listeners are called.
            for (ConnectionEvtListener listener : listeners) {
                if (listener instanceof ConnectionLifecycleListener) {
                    lifeListener = (ConnectionLifecycleListener) listener;
                    lifeListener.connectionOpened(connection);
                }
            }
        }

        private void callConnectionClosedListeners(Connection connection, List<ConnectionEvtListener> listeners) {
            ConnectionLifecycleListener lifeListener = null;
            for (ConnectionEvtListener listener : listeners) {
                if (listener instanceof ConnectionLifecycleListener) {
                    lifeListener = (ConnectionLifecycleListener) listener;
                    lifeListener.connectionClosed(connection);
                }
            }
        }

        private void callConnectionIdleListeners(Connection connection, List<ConnectionEvtListener> listeners) {
            ConnectionIdleListener idleListener = null;
            // Only listeners that implement ConnectionIdleListener receive the idle callback; the
            // rest are skipped.
            for (ConnectionEvtListener listener : listeners) {
                if (listener instanceof ConnectionIdleListener) {
                    idleListener = (ConnectionIdleListener) listener;
                    idleListener.connectionIdle(connection);
                }
            }
        }

    } // end-class

    /**
     * Static class: it reaches the factory through the connection and casts it to
     * DefaultConnectionFactory, so it only works with connections that this factory type created.
     */
    public static class MetadataProcessor implements Processor {
        public final void handleRequest(Object appRequest, AppResponseOutput output) {
            Connection connection = output.getConnection();
            DefaultConnectionFactory factory = (DefaultConnectionFactory) connection.getConnectionFactory();
            ConnectionMetadata metaData = (ConnectionMetadata) appRequest;
            // calcMetaKey is public and not final, so a subclass can derive the group name
            // differently. A non-null key moves the connection into that group and out of the
            // default group.
            String metaKey = calcMetaKey(metaData, connection);
            if (metaKey != null) {
                factory.addConnectionToGroup(metaKey, connection);
            }
            else {
                StringBuilder sb = new StringBuilder();
                sb.append("由归组请求[").append(metaData).append("]计算得到的组名为NULL, ");
                sb.append("因此断开连接[").append(connection).append("].");
                LOGGER.warn(sb.toString());
                connection.close();
            }
        }

        public String calcMetaKey(ConnectionMetadata meta, Connection connection) {
            // Uses the request's own metaKey as the group name by default.
            return meta.getMetaKey();
        }
    }

    public void destory() {
    }

}
