/*
 * Abstract registration element holding the data, client and datum ids as public fields, filled in
 * by the request packets.
 */
package com.raltetec.registry.common.protocol;

public abstract class DataClientRegElement implements ProtocolElement {

    public String                dataId;
    public String                clientId;
    public String                datumId;

    private static final long serialVersionUID = -1430034313424438182L;
}
