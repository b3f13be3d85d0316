/*
 * Thread-safe map from business message class to its Processor, shared by registration calls and
 * dispatch.
 */
package com.bradafen.remoting.util;

import com.bradafen.remoting.Processor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按消息类保存的业务处理器集合.
 */
public class BizMsgProcessorsUtil {
	/**
	 * ConcurrentHashMap rejects null keys and values, so registering a null class or processor
	 * throws NullPointerException.
	 */
	private final Map<Class<?>, Processor> processors = new ConcurrentHashMap<Class<?>, Processor>();

	public void registerProcessor(Class<?> messageClass, Processor processor) {
		processors.put(messageClass, processor);
	}

	public void removeProcessor(Class<?> messageClass) {
		processors.remove(messageClass);
	}

	/**
	 * Returns the live map, not a copy, so changes made through it affect dispatch.
	 */
	public Map<Class<?>, Processor> getProcessors() {
		return processors;
	}

	/** 新处理器加入或覆盖同类的旧处理器. */
	public void updateProcessors(Map<Class<?>, Processor> newProcessors) {
		// A null map is ignored, and existing entries missing from newProcessors are kept.
		if (newProcessors != null) processors.putAll(newProcessors);
	}

	public Processor getProcessor(Class<?> messageClass) {
		return processors.get(messageClass);
	}
}
