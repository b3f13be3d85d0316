/*
 * Revised data snapshot that also records the time the object was created.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.Revision;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 用户数据
 *
 */
class UserData extends RevisedData implements Serializable {
    /**
     * Not serialized; a deserialized instance has null here because field initializers are
     * skipped.
     */
    transient Date           time = new Date();

    private static final long serialVersionUID = 8032380612961485674L;

    public UserData(List<Object> data, Revision rev) {
        super(data, rev);
    }

}
