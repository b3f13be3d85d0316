/*
 * An atomic counter whose values stay non-negative, for use as a round-robin index.
 */
package com.bravotor.configkeeper.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 溢出后仍为非负数的计数器 (用于取模轮询)
 */
public class PositiveAtomicCounter {

	private final AtomicInteger counter = new AtomicInteger();

	public int incrementAndGet() {
		// Clearing the sign bit maps MIN_VALUE, reached after MAX_VALUE, to 0.
		return counter.incrementAndGet() & Integer.MAX_VALUE;
	}
}
