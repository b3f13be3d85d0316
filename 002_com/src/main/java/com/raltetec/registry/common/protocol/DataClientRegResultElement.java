/*
 * Abstract base for registration result elements; it only passes the data and client ids upward.
 */
package com.raltetec.registry.common.protocol;

public abstract class DataClientRegResultElement extends DataClientResultElement {

    private static final long serialVersionUID = 1308067745821923683L;

    public DataClientRegResultElement(String dataId, String clientId) {
        super(dataId, clientId);
    }

}
