/*
 * Answers each heartbeat with the byte 1. When the heartbeat carries the client's URL, it stores
 * that URL on the connection and applies the URL's idle timeout as the session's reader-idle time,
 * and clientTargetUrl reads the URL back.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.Processor;
import com.bradafen.remoting.util.ConnectionUrl;

import org.apache.mina.common.IdleStatus;

/**
 * 心跳处理器
 */
public class HeartBeatProcessor implements Processor {
    
    private static final Byte              HEARTBEAT_RESPONSE = 1;
    
    public static final HeartBeatProcessor instance           = new HeartBeatProcessor();
    
    @Override
    public void handleRequest(Object paramObject, AppResponseOutput respOut) {
        ConnectionHeartBeat appRequest = (ConnectionHeartBeat) paramObject;
        String clientUrl = appRequest.getClientUrl();
        if (null != clientUrl) {
            Connection conn = respOut.getConnection();
            conn.setAttribute("ClientUrl", clientUrl);
            int idleTime = ConnectionUrl.getIdleTimeout(clientUrl);
            // A zero or negative timeout leaves the session's idle setting unchanged.
            if (0 < idleTime) {
                ((DefaultConnection) conn).getIoSession().setIdleTime(IdleStatus.READER_IDLE,
                    idleTime);
            }
        }
        //always response.
        respOut.write(HEARTBEAT_RESPONSE);
    }
    
    public static String clientTargetUrl(Connection conn) {
        if (conn.isClientSide()) {
            // Null for client-side connections, and also for server ones until a heartbeat with a
            // URL has arrived.
            return null;
        }
        return (String) conn.getAttribute("ClientUrl");
    }
    
}
