package com.raltetec.registry.common.info;

import com.raltetec.registry.common.Revision;

import java.util.List;

/**
 * 发布者
 */
public interface Publisher extends Client {
    /**
     * 返回数据ID
     * <p/>
     * Returns datum ID.
     *
     * @return Datum ID.
     */
    String getDatumId();

    List<Object> getData();

    /**
     * Whether this publisher's data is marked persistent.
     */
    boolean isPersistent();

    Revision getRevision();
}
