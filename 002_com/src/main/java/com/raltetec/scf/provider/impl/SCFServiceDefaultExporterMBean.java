/*
 * Adds a setter for the socket server to the SCFServicePublish export contract, so exporters can
 * be told where to register workers.
 */
package com.raltetec.scf.provider.impl;

import com.raltetec.scf.provider.SCFServicePublish;

/**
 * 缺省服务发布管理类
 *
 */
public interface SCFServiceDefaultExporterMBean extends SCFServicePublish{

    
    public void setSCFSocketServer(SCFSocketServerMBean socketServer);
}
