/*
 * Runs tasks repeatedly on one background daemon thread until their processor reports them done.
 * addTask stores a task or merges it by id, marks a new task due at once, starts the worker if
 * none is running and wakes it. The worker runs due tasks, reschedules the others interval
 * milliseconds later and sleeps until the nearest due time. close interrupts and drops the worker,
 * which exits once it sees it is no longer current.
 */
package com.bradafen.utils.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 单线程任务管理器: 按任务类型找到处理器, 每隔任务间隔执行一次, 直到处理器返回 true.
 * close() 停止线程(任务保留), 之后再加入任务时线程重新启动.
 */
public class TaskManager {
	private static final Log LOGGER = LogFactory.getLog(TaskManager.class);

	private final String threadName;
	private final Map<String, TaskProcessor> processors = new ConcurrentHashMap<String, TaskProcessor>();
	private final Map<String, Task> tasks = new ConcurrentHashMap<String, Task>();
	/**
	 * Next due time for each task id, in epoch milliseconds. 0 means due immediately.
	 */
	private final Map<String, Long> nextRunTimes = new ConcurrentHashMap<String, Long>();
	private Thread worker;

	public TaskManager(String threadName) {
		this.threadName = threadName;
	}

	public void addProcessor(String taskType, TaskProcessor processor) {
		processors.put(taskType, processor);
	}

	public void removeProcessor(String taskType) {
		processors.remove(taskType);
	}

	public synchronized void addTask(Task task) {
		Task existing = tasks.get(task.getTaskId());
		// Merging leaves the existing task's schedule unchanged.
		if (existing != null) existing.merge(task);
		else {
			tasks.put(task.getTaskId(), task);
			nextRunTimes.put(task.getTaskId(), 0L);
		}
		if (worker == null) {
			worker = new Thread(new Runnable() {
				@Override
				public void run() {
					runTasks(Thread.currentThread());
				}
			}, threadName);
			worker.setDaemon(true);
			worker.start();
		}
		// Wakes a waiting worker, so a newly added task due at 0 runs now instead of after the old
		// wait.
		notifyAll();
	}

	public synchronized void close() {
		if (worker != null) {
			worker.interrupt();
			worker = null;
		}
	}

	private void runTasks(Thread self) {
		while (isCurrentWorker(self)) {
			long wait = Long.MAX_VALUE;
			long now = System.currentTimeMillis();
			for (Task task : tasks.values()) {
				String id = task.getTaskId();
				Long next = nextRunTimes.get(id);
				if (next != null && next > now) {
					// Tracks the soonest due time. For example, tasks due in 200 ms and 50 ms make
					// the worker wait 50 ms.
					wait = Math.min(wait, next - now);
					continue;
				}
				TaskProcessor processor = processors.get(task.getType());
				boolean done = false;
				try {
					// A task whose type has no processor is not dropped; it stays and is retried
					// every interval.
					done = processor != null && processor.process(task.getType(), task);
				} catch (Throwable t) {
					LOGGER.error("执行任务[" + id + "]出错", t);
				}
				if (done) {
					tasks.remove(id);
					nextRunTimes.remove(id);
				} else {
					// Intervals below 1 ms are raised to 1, so a zero interval does not spin. The
					// next run is counted from the start of this pass, not from when processing
					// ended.
					nextRunTimes.put(id, now + Math.max(1L, task.getInterval()));
					wait = Math.min(wait, Math.max(1L, task.getInterval()));
				}
			}
			synchronized (this) {
				// Rechecked under the lock, so a close that happens between the loop-top check and
				// here still ends this thread.
				if (worker != self) return;
				try {
					// With no tasks the worker blocks until addTask notifies it. An interrupt from
					// close ends it.
					if (tasks.isEmpty()) wait();
					else if (wait != Long.MAX_VALUE) wait(wait);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	private synchronized boolean isCurrentWorker(Thread self) {
		return worker == self;
	}
}
