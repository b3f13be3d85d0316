/*
 * Pairs a data list with the Revision it was read at, as returned to subscription readers.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.Revision;

import java.io.Serializable;
import java.util.List;

/**
 * Data and its revision.
 *
 */
class RevisedData implements Serializable {
	
	private final List<Object> data;
	/**
	 * Transient, so a deserialized instance has a null revision and getRevision falls back to
	 * UNINITIALIZED_REVISION.
	 */
	private final transient Revision revision;
	private static final long serialVersionUID = -2249358518856851526L;

	public RevisedData () {
		data = null;
		revision = Revision.UNINITIALIZED_REVISION;
	}
	
	public RevisedData(List<Object> data, Revision revision) {
		this.data = data;
		this.revision = revision;
	}
	
	
	public List<Object> getData() {
		return data;
	}
	
	
	public Revision getRevision() {
		return revision == null ? Revision.UNINITIALIZED_REVISION : revision ;
	}
}
