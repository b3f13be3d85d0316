package com.raltetec.registry.client;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * 订阅信息
 *
 */
public interface Subscription {
    /**
     * 是否有下一条记录
     */
    boolean hasNext();

    /**
     * 等待下一条记录
     */
    List<Object> waitNext() throws CancellationException, InterruptedException;

    /**
     * 以超时时间等待下一条记录
     */
    List<Object> waitNext(long timeout) throws CancellationException, InterruptedException;
}
