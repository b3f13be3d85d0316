/*
 * Checked exception that validate throws to make SharedResourcesInit drop and destroy a cached
 * resource.
 */
package com.bradafen.remoting.util;

/**
 * 缓存的共享资源已失效.
 */
public class ResourceInvalidException extends Exception {
	private static final long serialVersionUID = 1L;

	public ResourceInvalidException(String msg) {
		super(msg);
	}

	public ResourceInvalidException(Throwable cause) {
		super(cause);
	}
}
