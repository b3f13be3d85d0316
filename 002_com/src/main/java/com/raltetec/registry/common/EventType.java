/*
 * An enum with a single constant and no fields or methods.
 */
package com.raltetec.registry.common;

/**
 * 旧版客户端可监听的事件类型
 */
public enum EventType {
	RECEIVING_PROVIDER_DATA
}
