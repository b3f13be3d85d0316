/*
 * The three event kinds WatchService can report. Kind has no equals override, so these single
 * instances are matched by reference.
 */
package com.bravotor.configkeeper.utils.file.watch;

import com.bravotor.configkeeper.utils.file.Path;

public class StandardWatchEventKind {

	public static final WatchEvent.Kind<Path> ENTRY_CREATE = new WatchEvent.Kind<Path>("ENTRY_CREATE");
	public static final WatchEvent.Kind<Path> ENTRY_DELETE = new WatchEvent.Kind<Path>("ENTRY_DELETE");
	public static final WatchEvent.Kind<Path> ENTRY_MODIFY = new WatchEvent.Kind<Path>("ENTRY_MODIFY");
}
