/*
 * Publishes a service by registering the target object as a worker on the socket server under the
 * metadata's unique name, the same key the request processor uses to find a service.
 */
package com.raltetec.scf.provider.impl;

import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;
import com.raltetec.scf.provider.SCFServicePublish;

/**
 * 缺省服务发布管理类
 *
 * 
 */

public class SCFServiceDefaultExporterPOJO implements SCFServicePublish {

    private SCFSocketServerMBean socketServer = null;

    public void setSocketServer(SCFSocketServerMBean socketServer) {
        this.socketServer = socketServer;
    }

    @Override
    public void export(SCFServiceMetaData metadata, Object target) throws SCFException {

        // A socket server must be set before export; without one, export fails with SCFException
        // and registers nothing.
        if (this.socketServer==null) {
            throw new SCFException("所依赖的SCF Socket Server为Null");
        }
        
        // If the name is already registered, the earlier target is kept and the clash is only
        // logged by the processor.
        socketServer.addWorker(metadata.getUniqueName(), target);

    }

}
