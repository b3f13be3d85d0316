/*
 * Pluggable serializer for one class, told the protocol byte. deserialize reads from an offset
 * into the whole frame.
 */
package com.bradafen.remoting.serialize;

import java.io.IOException;

/**
 * 按类名注册的自定义序列化.
 */
public interface CustomSerialization<T> {
	byte[] serialize(byte protocol, T object) throws IOException;

	/** bytes 为整个帧, idx 为负载的起始位置. */
	T deserialize(byte protocol, byte[] bytes, int idx) throws IOException;
}
