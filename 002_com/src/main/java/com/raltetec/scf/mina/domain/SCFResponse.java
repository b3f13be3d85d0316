/*
 * Serializable reply to a request, matched by requestId, carrying either a result object or error
 * text plus a server stack trace; protocol is transient, so Java serialization does not write it.
 */
package com.raltetec.scf.mina.domain;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class SCFResponse implements Serializable {
	private static final long serialVersionUID = 8504100116737828293L;
	
	private long requestId;
	private boolean isError = false;
	private String error;
	private String errorStack;
	private Object response;
	private transient byte protocol;

	public long getRequestId() {
		return requestId;
	}

	public Object getResponse() {
		return response;
	}

	public boolean isError() {
		return isError;
	}

	public String getError() {
		return error;
	}

	public String getErrorStack() {
		return errorStack;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}

	public void setResponse(Object response) {
		this.response = response;
	}

	/**
	 * Setting any error text, even null, marks the response as an error.
	 */
	public void setError(String error) {
		this.error = error;
		this.isError = true;
	}

	public void setErrorStack(String errorStack) {
		this.errorStack = "[Server Error Stack]: " + errorStack;
	}

	/**
	 * Records t.toString() as the error and the full printed stack trace as the stack, which
	 * setErrorStack prefixes with its server marker.
	 */
	public void setThrowable(Throwable t) {
		setError(t.toString());
		StringWriter stringWriter = new StringWriter();
		PrintWriter writer = new PrintWriter(stringWriter);
		t.printStackTrace(writer);
		writer.flush();
		setErrorStack(stringWriter.toString());
		writer.close();
	}

	public byte getProtocol() {
		return protocol;
	}

	public void setProtocol(byte protocol) {
		this.protocol = protocol;
	}
}
