/*
 * Contract for checking whether a given revision is current and for waiting, with or without a
 * timeout, when it is.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.Revision;

/**
 * 订阅者提供者
 *
 */
interface SubscriptionProvider {
    boolean isUpToDate(Revision revision);

    /**
     * 如果指定的修订已是最新，则等待更新数据
     */
    RevisedData waitIfUpToDate(Revision revision) throws InterruptedException;

    /**
     * 以超时时间等待
     */
    RevisedData waitIfUpToDate(Revision revision, long timeout) throws InterruptedException;
}
