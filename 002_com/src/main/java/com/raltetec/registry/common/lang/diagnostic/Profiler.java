/*
 * Times nested steps of one thread as a tree held in two ThreadLocals: root for dump and current
 * for where enter attaches. start replaces any earlier tree; enter adds a child under current and
 * moves into it; release stamps the end time and steps back to the parent. enter and release do
 * nothing until start has run in that thread, and reset removes both values.
 */
package com.raltetec.registry.common.lang.diagnostic;

import java.util.ArrayList;
import java.util.List;

/**
 * 线程内的耗时剖析: start 开始一棵计时树, enter/release 进出子节点, dump 输出各节点耗时.
 */
public final class Profiler {
	private static final ThreadLocal<Entry> root = new ThreadLocal<Entry>();
	private static final ThreadLocal<Entry> current = new ThreadLocal<Entry>();

	private Profiler() {
	}

	public static void start(String message) {
		Entry entry = new Entry(message, null);
		root.set(entry);
		current.set(entry);
	}

	public static void enter(String message) {
		Entry parent = current.get();
		if (parent != null) {
			Entry entry = new Entry(message, parent);
			parent.subEntries.add(entry);
			current.set(entry);
		}
	}

	public static void release() {
		Entry entry = current.get();
		if (entry != null) {
			entry.endTime = System.currentTimeMillis();
			// The root has no parent, so after its release current stays on it.
			if (entry.parent != null) current.set(entry.parent);
		}
	}

	public static void reset() {
		root.remove();
		current.remove();
	}

	/** 当前线程的根节点, 没有进行中的剖析时为 null. */
	public static Entry getEntry() {
		return root.get();
	}

	public static String dump(String firstPrefix, String prefix) {
		Entry entry = root.get();
		if (entry == null) return "";
		StringBuilder sb = new StringBuilder();
		entry.dump(sb, firstPrefix, prefix, entry.startTime);
		return sb.toString();
	}

	public static final class Entry {
		private final String message;
		private final Entry parent;
		private final List<Entry> subEntries = new ArrayList<Entry>();
		private final long startTime = System.currentTimeMillis();
		private long endTime;

		private Entry(String message, Entry parent) {
			this.message = message;
			this.parent = parent;
		}

		private void dump(StringBuilder sb, String firstPrefix, String prefix, long baseTime) {
			// endTime 0 marks a step never released, measured up to now. A line reads "[offset
			// from root start, duration ms] - message", e.g. "[3, 5ms] - query", with children
			// indented one level deeper.
			long end = endTime == 0 ? System.currentTimeMillis() : endTime;
			sb.append(firstPrefix).append('[').append(startTime - baseTime).append(", ").append(end - startTime).append("ms] - ").append(message);
			for (Entry sub : subEntries) {
				sb.append('\n');
				sub.dump(sb, prefix + "`---", prefix + "    ", baseTime);
			}
		}
	}
}
