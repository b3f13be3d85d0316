/*
 * Contract for the provider-side socket server: start, stop and state, registering and looking up
 * workers by name, setting the profiler threshold and metadata, and running a request in process.
 * SCFSocketServer implements it, and the holder and exporters pass it around.
 */
package com.raltetec.scf.provider.impl;

import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;

import java.util.Map;

/**
 * SCF服务器端封装的Socket服务类
 *
 */
public interface SCFSocketServerMBean {

    final String THREAD_NAME = "SCF";
    
    /**
     * Must be set before requests arrive, since each handled call reads its service's _TIMEOUT
     * from these metadata.
     */
    void setProviderMetadatas(Map<String, SCFServiceMetaData> metadatas);

    void startSCFServer() throws SCFException;
    
    void stopSCFServer() throws SCFException;

    void addWorker(String workerName, Object target);

    void removeWorker(String workerName);

    String getWorkers();

    void setProviderProfiler(int threshold);

    void handleRequest(SCFRequest request) throws SCFException;
	
    boolean isStarted();
    
    Object getWorker(String workerName);
}
