/*
 * Contract for exposing one service object under its metadata, failing with SCFException.
 */
package com.raltetec.scf.provider;

import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;

public interface SCFServicePublish {
	
	public void export(SCFServiceMetaData metaData, Object servicePOJO)
			throws SCFException ;
}
