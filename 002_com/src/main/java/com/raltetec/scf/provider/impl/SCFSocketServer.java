/*
 * Owns the remoting server, the business thread pool and the one SCFServiceProviderProcessor that
 * dispatches requests. startSCFServer builds the pool, hands it to the processor, starts the
 * server and registers the processor for SCFRequest messages. stopSCFServer waits for in-flight
 * work, then stops the server and shuts the pool down. Worker, profiler and metadata calls are
 * passed on to the processor, and handleRequest runs a request on the caller's own thread. Start
 * and stop are synchronized and checked against isStarted, so a repeated call only logs a warning.
 */
package com.raltetec.scf.provider.impl;

import com.bradafen.remoting.RemotingException;
import com.bradafen.remoting.Server;
import com.bradafen.remoting.impl.DefaultServer;
import com.bradafen.remoting.util.NamedThreadFactory;
import com.raltetec.scf.configuration.SCFConfiguration;
import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.domain.SCFResponse;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;
import com.raltetec.scf.util.LoggerInit;

import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

/**
 * SCF服务器端封装的Socket服务类
 *
 */

public class SCFSocketServer implements SCFSocketServerMBean {
    private static final Log  LOGGER  = LoggerInit.LOGGER;
    private static final String LINESEPARATOR         = System.getProperty("line.separator");
    private static final String LINE = "------------------------------------";
    /**
     * Seconds that idle threads above the minimum pool size stay alive.
     */
    private static final long DEFAULT_THREAD_ALIVE_TIME = 600L;

    private Server            server                  = null;
    private ThreadPoolExecutor threadPool               = null;
    /**
     * Created with the server, so workers and metadata can be set before start.
     */
    private SCFServiceProviderProcessor processor             = new SCFServiceProviderProcessor();
    private final AtomicBoolean isStarted      		= new AtomicBoolean(false);

    @Override
    public synchronized void startSCFServer() throws SCFException {
    
    	// The check runs under the method's lock, so two concurrent starts cannot both pass it.
    	if(isStarted.get()) {
             LOGGER.warn("SCFServer is already started.");
             return;
         }
         
        try {
            // SynchronousQueue with AbortPolicy hands tasks straight to threads, up to the maximum
            // pool size; beyond that the processor gets a rejection.
            threadPool = new ThreadPoolExecutor(SCFConfiguration.getSCFServerMinPoolSize(), SCFConfiguration.getSCFServerMaxPoolSize(),
            									DEFAULT_THREAD_ALIVE_TIME, TimeUnit.SECONDS,
                    							new SynchronousQueue<Runnable>(),
                    							new NamedThreadFactory("SCFBizProcessor"),
                    							new ThreadPoolExecutor.AbortPolicy());
            // Set before the processor is registered, so no request reaches it without a pool.
            processor.setThreadPoolExecutor(threadPool);
            
            server = new DefaultServer(SCFConfiguration.getSCFServerPort());
            server.start();
            server.registerProcessor(SCFRequest.class, processor);
            // Set only after every step succeeds; a RemotingException leaves it false, so a later
            // start can try again.
            isStarted.set(true);
            
        } catch (RemotingException e) {
            throw new SCFException("启动SCF服务器端错误", e);

        }
        
        StringBuilder sb = new StringBuilder();
        sb.append(LINE).append(LINESEPARATOR);
        sb.append(" SCF服务器已启动: " + SCFConfiguration.getSCFServerPort()).append(LINESEPARATOR);
        sb.append(LINE).append(LINESEPARATOR);
        // The I/O thread count shown is computed here as availableProcessors() + 1, not read from
        // the server.
        sb.append(" I/O线程数     : " + (Runtime.getRuntime().availableProcessors() + 1)).append(LINESEPARATOR);
        sb.append(" 处理最小线程数 : " + SCFConfiguration.getSCFServerMinPoolSize()).append(LINESEPARATOR);
        sb.append(" 处理最大线程数 : "+ SCFConfiguration.getSCFServerMaxPoolSize()).append(LINESEPARATOR);
        sb.append(LINE);
        
        LOGGER.warn(sb.toString());
    }

    @Override
    public synchronized void stopSCFServer() throws SCFException {
    	
    	if(isStoped()) {
            LOGGER.warn("SCFServer is already stoped.");
            return;
        }
    	
        try {
            /********* 停止接收请求的缓冲期 && 待处理请求完成 ********/
            LOGGER.info("wait 10s remote invoke finish");
            // Waits 6 to 30 seconds: the check is skipped for the first five seconds, then the
            // loop ends once the completed task count equals the task count; an interrupt ends the
            // wait early and shutdown goes ahead.
            int waitSencods = 30;
            for (int i = 1; i <= waitSencods; i++) {
                LOGGER.info(String.format("( %d/%d ) wait remote invoke finish", i, waitSencods));
                Thread.sleep(1000);
                if ((i > 5) && (threadPool.getCompletedTaskCount() == threadPool.getTaskCount())) {
                    LOGGER.info("remote invoke finish, break wait");
                    break;
                }
            }
		} catch (Exception e) {
			// ignore
		}
        
		try {
			// Stops accepting connections before removing the processor; threadPool.shutdown then
			// lets submitted tasks finish but takes no new ones.
			server.stop();
			server.removeProcessor(SCFRequest.class);
			threadPool.shutdown();
			// Stays true if stopping throws, so a later stop call will try again.
			isStarted.set(false);
		} catch (RemotingException e) {
			throw new SCFException("停止SCF服务器端错误", e);
		}
        
        StringBuilder sb = new StringBuilder();
        sb.append(LINE).append(LINESEPARATOR);
        sb.append(" SCF服务器已停止运行 : " + SCFConfiguration.getSCFServerPort()).append(LINESEPARATOR);
        sb.append(LINE);
        
        LOGGER.warn(sb.toString());    
    }

    public void addWorker(String workerName, Object target) {
        processor.addWorker(workerName, target);
    }

    public Object getWorker(String workerName) {
        return processor == null ? null : processor.getWorkers().get(workerName);
    }

    public void removeWorker(String workerName) {
        processor.removeWorker(workerName);
    }

    public String getWorkers() {
        Map<String, Object> workers=processor.getWorkers();
        
        StringBuilder workersInfoBuilder= new StringBuilder(); 
        // Writes one line per worker, as the name, ";", then the target's toString().
        for (Map.Entry<String, Object> e : workers.entrySet()) {
            workersInfoBuilder.append(e.getKey());
            workersInfoBuilder.append(";");
            workersInfoBuilder.append(e.getValue());
            workersInfoBuilder.append(LINESEPARATOR);
        }
        return workersInfoBuilder.toString();
    }

    public void setProviderProfiler(int threshold) {
        processor.setProviderProfiler(threshold);
    }

    public void setProviderMetadatas(Map<String, SCFServiceMetaData> metadatas) {
        processor.setMetadatas(metadatas);
    }

    public void handleRequest(SCFRequest request) throws SCFException {
        // Runs on the caller's thread, so the pool and its rejection are bypassed; "UNKNOWN"
        // appears as the remote host in logs.
        SCFResponse costumSocketResponse = processor.handleRequest0(request, "UNKNOWN");
        // A response flagged as an error becomes an SCFException carrying its message; the
        // application result itself is dropped.
        if (costumSocketResponse.isError()) {
            throw new SCFException(costumSocketResponse.getErrorMsg());
        }
    }

    /**
     * Uses the same lock as start and stop, so it waits for a running start or stop and then
     * returns the state it leaves.
     */
    public synchronized boolean isStarted() {
        return isStarted.get();
    }

    /**
     * stopSCFServer calls this while already holding the lock, which Java locks allow because they
     * are reentrant.
     */
    private boolean isStoped() {
        return !isStarted();
    }
}
