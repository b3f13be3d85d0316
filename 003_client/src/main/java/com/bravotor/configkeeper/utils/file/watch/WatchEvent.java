/*
 * An immutable pair of an event kind and the item it concerns. It is built within this package, as
 * WatchService does.
 */
package com.bravotor.configkeeper.utils.file.watch;

/**
 * 一次文件变化: 类型与发生变化的文件
 */
public class WatchEvent<T> {

	private final Kind<T> kind;
	private final T context;

	WatchEvent(Kind<T> kind, T context) {
		this.kind = kind;
		this.context = context;
	}

	public Kind<T> kind() {
		return kind;
	}

	public T context() {
		return context;
	}

	/** 事件类型, 按引用比较 */
	public static final class Kind<T> {
		private final String name;

		/**
		 * Package-private, so new kinds can be made only within this package.
		 */
		Kind(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
