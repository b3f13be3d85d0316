/*
 * The three sources a configuration change can come from.
 */
package com.bravotor.configkeeper.client.internal.impl;

/**
 * 配置变化的来源
 */
public enum EventType {
	LOCAL, SERVER, SNAPSHOT
}
