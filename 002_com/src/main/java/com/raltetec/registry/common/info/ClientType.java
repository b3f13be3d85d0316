/*
 * Client kinds; PublisherInfo, SubscriberInfo and RegexSubscriberInfo each set theirs on
 * construction.
 */
package com.raltetec.registry.common.info;

/**
 * 客户端类型
 */
public enum ClientType {
    PUBLISHER,
    SUBSCRIBER,
    REGEX_SUBSCRIBER
}
