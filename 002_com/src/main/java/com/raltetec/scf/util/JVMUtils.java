/*
 * Reports on the running JVM through the platform management beans, writing text to a caller's
 * stream or a heap dump to a file.
 */
package com.raltetec.scf.util;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;
import java.lang.management.ThreadInfo;

import com.sun.management.HotSpotDiagnosticMXBean;

/**
 * 线程栈, 堆使用率和堆转储.
 */
public class JVMUtils {
	public static void jstack(OutputStream out) throws IOException {
		// Includes locked monitors and synchronizers; ThreadInfo.toString prints only the top
		// frames of each stack.
		for (ThreadInfo info : ManagementFactory.getThreadMXBean().dumpAllThreads(true, true)) {
			out.write(info.toString().getBytes("UTF-8"));
		}
		out.flush();
	}

	/** 写出堆使用情况, 返回已用/最大的比例. */
	public static double memoryUsed(OutputStream out) throws IOException {
		MemoryUsage heap = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
		// getMax is -1 when undefined, so committed size becomes the divisor; e.g. 300 MB used of
		// 1000 MB gives 0.3.
		long max = heap.getMax() > 0 ? heap.getMax() : heap.getCommitted();
		out.write(("Heap: " + heap + "\n").getBytes("UTF-8"));
		out.flush();
		return (double) heap.getUsed() / max;
	}

	public static void jMap(String file, boolean live) throws IOException {
		// With live true only reachable objects are dumped.
		ManagementFactory.newPlatformMXBeanProxy(ManagementFactory.getPlatformMBeanServer(), "com.sun.management:type=HotSpotDiagnostic",
				HotSpotDiagnosticMXBean.class).dumpHeap(file, live);
	}
}
