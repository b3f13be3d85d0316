/*
 * Watches a registered directory by repeated scanning rather than OS notification. Each check
 * records every file's modification time and length, descending into subdirectories if asked. It
 * diffs this against the previous scan to build create, modify and delete events, keeping only the
 * kinds that were registered. A non-empty batch is queued as a WatchKey for poll or take. The
 * first register call starts a daemon Timer that runs check every interval; close stops it, and
 * check does nothing before register or after close.
 */
package com.bravotor.configkeeper.utils.file.watch;

import com.bravotor.configkeeper.utils.file.Path;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 按间隔扫描已注册目录的文件监控: 比较每个文件的修改时间和长度, 产生创建/修改/删除事件。
 * 第一次扫描把已有文件报告为创建。扫描由一个守护定时线程执行, check() 立即扫描一次。
 */
public class WatchService {

	private final long intervalMillis;
	private final BlockingQueue<WatchKey> keys = new LinkedBlockingQueue<WatchKey>();
	/**
	 * Maps each file to "lastModified/length" from the previous scan; it is only touched while
	 * holding this object's lock.
	 */
	private final Map<File, String> lastSeen = new HashMap<File, String>();
	private final List<WatchEvent.Kind<?>> kinds = new ArrayList<WatchEvent.Kind<?>>();
	private Timer timer;
	private File root;
	private boolean recursive;
	private volatile boolean closed;

	public WatchService(long intervalMillis) {
		this.intervalMillis = intervalMillis;
	}

	public synchronized void register(Path path, boolean recursive, WatchEvent.Kind<?>... kinds) {
		// A later register replaces the root but adds to the kinds already held.
		this.root = path.getFile();
		this.recursive = recursive;
		this.kinds.addAll(Arrays.asList(kinds));
		// Only one timer is ever created; its first run comes after intervalMillis unless check is
		// called sooner.
		if (timer == null) {
			timer = new Timer("configkeeper-client-watchservice", true);
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					check();
				}
			}, intervalMillis, intervalMillis);
		}
	}

	/** 立即扫描一次, 产生的事件可马上 poll */
	public synchronized void check() {
		if (root == null || closed) {
			return;
		}
		Map<File, String> current = new HashMap<File, String>();
		scan(root, current);
		List<WatchEvent<?>> events = new ArrayList<WatchEvent<?>>();
		for (Map.Entry<File, String> entry : current.entrySet()) {
			String old = lastSeen.get(entry.getKey());
			if (old == null) {
				addEvent(events, StandardWatchEventKind.ENTRY_CREATE, entry.getKey());
			} else if (!old.equals(entry.getValue())) {
				addEvent(events, StandardWatchEventKind.ENTRY_MODIFY, entry.getKey());
			}
		}
		for (File file : lastSeen.keySet()) {
			if (!current.containsKey(file)) {
				addEvent(events, StandardWatchEventKind.ENTRY_DELETE, file);
			}
		}
		// Replacing the snapshot after the diff means each change is reported once.
		lastSeen.clear();
		lastSeen.putAll(current);
		if (!events.isEmpty()) {
			keys.add(new WatchKey(this, events));
		}
	}

	private void addEvent(List<WatchEvent<?>> events, WatchEvent.Kind<Path> kind, File file) {
		if (kinds.contains(kind)) {
			events.add(new WatchEvent<Path>(kind, new Path(file)));
		}
	}

	private void scan(File dir, Map<File, String> result) {
		File[] children = dir.listFiles();
		// listFiles gives null for a missing or unreadable directory. The scan then finds no
		// files, so every file seen before is reported deleted.
		if (children == null) {
			return;
		}
		for (File child : children) {
			// Only regular files are recorded, never directories.
			if (child.isFile()) {
				result.put(child, child.lastModified() + "/" + child.length());
			} else if (recursive && child.isDirectory()) {
				scan(child, result);
			}
		}
	}

	/**
	 * Returns null at once when no key is queued, while take blocks until one arrives.
	 */
	public WatchKey poll() {
		return keys.poll();
	}

	public WatchKey take() throws InterruptedException {
		return keys.take();
	}

	public synchronized void close() {
		// Keys already queued stay queued, but reset on them now returns false.
		closed = true;
		if (timer != null) {
			timer.cancel();
		}
	}

	boolean isClosed() {
		return closed;
	}
}
