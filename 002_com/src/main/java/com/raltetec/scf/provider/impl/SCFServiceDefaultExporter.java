/*
 * Publishes a service object through an internal SCFServiceDefaultExporterPOJO, which registers it
 * as a worker on the socket server passed to the constructor. Each export call is passed straight
 * to that helper.
 */
package com.raltetec.scf.provider.impl;

import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;

public class SCFServiceDefaultExporter implements SCFServiceDefaultExporterMBean {

    private SCFServiceDefaultExporterPOJO exporter = new SCFServiceDefaultExporterPOJO();
    
    public SCFServiceDefaultExporter(SCFSocketServerMBean socketServer){
        setSCFSocketServer(socketServer);
    }
    
    /**
     * The server can be replaced later; exports made after the change register on the new server.
     */
    public void setSCFSocketServer(SCFSocketServerMBean socketServer){
        exporter.setSocketServer(socketServer);
    }

    @Override
    public void export(SCFServiceMetaData metadata, Object target) throws SCFException {
        exporter.export(metadata, target);
    }

}
