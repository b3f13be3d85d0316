package com.bradafen.utils.task;

/**
 * 任务处理器.
 */
public interface TaskProcessor {
	/** @return true 任务已完成, 移出队列; false 下个间隔再执行. */
	boolean process(String taskType, Task task);
}
