package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.traffic.CtTraffic;

/**
 * Order Service.
 */
public interface OrderTrafficService {
    /**
     * 流量订购.
     *
     * @param ctTraffic the ctTraffic
     * @return boolean
     */
    boolean order(CtTraffic ctTraffic);
}
