/*
 * Package-private base for result elements that carry data and client ids plus an optional error.
 */
package com.raltetec.registry.common.protocol;

abstract class DataClientResultElement implements ProtocolElement {

    private static final long serialVersionUID = 2413618912727260964L;

    public final String       dataId;
    public final String       clientId;

    public Error              error            = null;

    public String getClientId() {
        return this.clientId;
    }

    /**
     * Success means the error field is still null.
     */
    public boolean getResult() {
        return this.error == null;
    }

    /**
     * Wraps the message in a new Error that is stored, not thrown, so getResult returns false
     * afterwards.
     */
    public void setError(String err) {
        this.error = new Error(err);
    }

    public Error getError() {
        return this.error;
    }

    @Override
    public abstract ProtocolElementUid uid();

    public DataClientResultElement(String dataId, String clientId) {
        this.dataId = dataId;
        this.clientId = clientId;
    }
}
