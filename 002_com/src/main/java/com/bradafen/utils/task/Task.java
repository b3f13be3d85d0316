/*
 * Base for a unit of repeated work. TaskManager merges duplicates by the id, and the type selects
 * the processor. interval is the pause in milliseconds between runs.
 */
package com.bradafen.utils.task;

/**
 * 由 {@link TaskManager} 按类型交给处理器反复执行的任务.
 */
public abstract class Task {
	private final String taskId;
	private final String type;
	/** 两次执行之间的间隔(毫秒). */
	private final long interval;

	protected Task(String taskId, String type, long interval) {
		this.taskId = taskId;
		this.type = type;
		this.interval = interval;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getType() {
		return type;
	}

	public long getInterval() {
		return interval;
	}

	/** 同ID的任务再次加入时, 合并到已有任务. */
	public abstract void merge(Task task);
}
